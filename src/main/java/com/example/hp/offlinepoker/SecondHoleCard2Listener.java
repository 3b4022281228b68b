package com.example.hp.offlinepoker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class SecondHoleCard2Listener extends AnimatorListenerAdapter {
    final MainActivity activity;

    SecondHoleCard2Listener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * When the watched animation ends, seat 2's second hole card shows deck[10], then secondCardGrow2
     * plays on it.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        // Seat n's second hole card is deck[6 + 2n], so seat 2 takes deck[10], matching DealTimer.
        this.activity.secondHoleCards[2].setBackgroundResource(this.activity.cardImageIds[this.activity.deck[10]]);
        this.activity.secondCardGrow2.setTarget(this.activity.secondHoleCards[2]);
        this.activity.secondCardGrow2.start();
    }
}
