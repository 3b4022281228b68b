package com.example.hp.offlinepoker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class SecondHoleCard1Listener extends AnimatorListenerAdapter {
    final MainActivity activity;

    SecondHoleCard1Listener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * When the watched animation ends, seat 1's second hole card shows deck[8], then secondCardGrow1
     * plays on it.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        // Seat n's second hole card is deck[6 + 2n], so seat 1 takes deck[8], matching DealTimer.
        this.activity.secondHoleCards[1].setBackgroundResource(this.activity.cardImageIds[this.activity.deck[8]]);
        this.activity.secondCardGrow1.setTarget(this.activity.secondHoleCards[1]);
        this.activity.secondCardGrow1.start();
    }
}
