package com.example.hp.offlinepoker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class FirstHoleCard2Listener extends AnimatorListenerAdapter {
    final MainActivity activity;

    FirstHoleCard2Listener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * When the watched animation ends, seat 2's first hole card shows deck[9], then firstCardGrow2
     * plays on it.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        // Seat n's first hole card is deck[5 + 2n], so seat 2 takes deck[9], matching DealTimer.
        this.activity.firstHoleCards[2].setBackgroundResource(this.activity.cardImageIds[this.activity.deck[9]]);
        this.activity.firstCardGrow2.setTarget(this.activity.firstHoleCards[2]);
        this.activity.firstCardGrow2.start();
    }
}
