package com.example.hp.offlinepoker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class FirstHoleCard0Listener extends AnimatorListenerAdapter {
    final MainActivity activity;

    FirstHoleCard0Listener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * When the watched animation ends, seat 0's first hole card shows deck[5], then firstCardGrow0
     * plays on it.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        // Seat n's first hole card is deck[5 + 2n], the same pairing DealTimer uses when ranking
        // hands.
        this.activity.firstHoleCards[0].setBackgroundResource(this.activity.cardImageIds[this.activity.deck[5]]);
        this.activity.firstCardGrow0.setTarget(this.activity.firstHoleCards[0]);
        this.activity.firstCardGrow0.start();
    }
}
