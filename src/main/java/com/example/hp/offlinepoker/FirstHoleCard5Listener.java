package com.example.hp.offlinepoker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class FirstHoleCard5Listener extends AnimatorListenerAdapter {
    final MainActivity activity;

    FirstHoleCard5Listener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * When the watched animation ends, seat 5's first hole card shows deck[15], then firstCardGrow5
     * plays on it.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        // Seat n's first hole card is deck[5 + 2n], so seat 5 takes deck[15]. Seat 4 is turned up
        // in RevealTimer instead.
        this.activity.firstHoleCards[5].setBackgroundResource(this.activity.cardImageIds[this.activity.deck[15]]);
        this.activity.firstCardGrow5.setTarget(this.activity.firstHoleCards[5]);
        this.activity.firstCardGrow5.start();
    }
}
