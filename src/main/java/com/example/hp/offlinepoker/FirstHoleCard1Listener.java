package com.example.hp.offlinepoker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class FirstHoleCard1Listener extends AnimatorListenerAdapter {
    final MainActivity activity;

    FirstHoleCard1Listener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * When the watched animation ends, seat 1's first hole card shows deck[7], then firstCardGrow1
     * plays on it.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        // Seat n's first hole card is deck[5 + 2n], so seat 1 takes deck[7], matching DealTimer.
        this.activity.firstHoleCards[1].setBackgroundResource(this.activity.cardImageIds[this.activity.deck[7]]);
        this.activity.firstCardGrow1.setTarget(this.activity.firstHoleCards[1]);
        this.activity.firstCardGrow1.start();
    }
}
