package com.example.hp.offlinepoker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * After the preceding animation ends, card slot 5 shows the card at deck position 16 and seatGrowH
 * is retargeted and replayed on it.
 */
final class HoleCardAnimationListener extends AnimatorListenerAdapter {

    final MainActivity mainActivity;

    HoleCardAnimationListener(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        mainActivity.secondHoleCards[5].setBackgroundResource(mainActivity.cardImageIds[mainActivity.deck[16]]);
        mainActivity.seatGrowH.setTarget(mainActivity.secondHoleCards[5]);
        mainActivity.seatGrowH.start();
    }
}
