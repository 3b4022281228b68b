package com.example.hp.offlinepoker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class FirstHoleCard3Listener extends AnimatorListenerAdapter {
    final MainActivity activity;

    FirstHoleCard3Listener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * When the watched animation ends, seat 3's first hole card shows deck[11], then firstCardGrow3
     * plays on it.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        // Seat n's first hole card is deck[5 + 2n], so seat 3 takes deck[11], matching DealTimer.
        this.activity.firstHoleCards[3].setBackgroundResource(this.activity.cardImageIds[this.activity.deck[11]]);
        this.activity.firstCardGrow3.setTarget(this.activity.firstHoleCards[3]);
        this.activity.firstCardGrow3.start();
    }
}
