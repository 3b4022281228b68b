package com.example.hp.offlinepoker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class SecondHoleCard0Listener extends AnimatorListenerAdapter {
    final MainActivity activity;

    SecondHoleCard0Listener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * When the watched animation ends, seat 0's second hole card shows deck[6], then secondCardGrow0
     * plays on it.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        // Seat n's second hole card is deck[6 + 2n], the same pairing DealTimer uses when ranking
        // hands.
        this.activity.secondHoleCards[0].setBackgroundResource(this.activity.cardImageIds[this.activity.deck[6]]);
        this.activity.secondCardGrow0.setTarget(this.activity.secondHoleCards[0]);
        this.activity.secondCardGrow0.start();
    }
}
