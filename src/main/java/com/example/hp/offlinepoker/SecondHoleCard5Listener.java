package com.example.hp.offlinepoker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * After the preceding animation ends, seat 5's second hole card shows deck[16] and secondCardGrow5
 * is retargeted and replayed on it.
 */
final class SecondHoleCard5Listener extends AnimatorListenerAdapter {

    final MainActivity mainActivity;

    SecondHoleCard5Listener(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        mainActivity.secondHoleCards[5].setBackgroundResource(mainActivity.cardImageIds[mainActivity.deck[16]]);
        mainActivity.secondCardGrow5.setTarget(mainActivity.secondHoleCards[5]);
        mainActivity.secondCardGrow5.start();
    }
}
