package com.example.hp.offlinepoker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class SecondHoleCard3Listener extends AnimatorListenerAdapter {
    final MainActivity activity;

    SecondHoleCard3Listener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * When the watched animation ends, seat 3's second hole card shows deck[12], then secondCardGrow3
     * plays on it.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        // Seat n's second hole card is deck[6 + 2n], so seat 3 takes deck[12], matching DealTimer.
        this.activity.secondHoleCards[3].setBackgroundResource(this.activity.cardImageIds[this.activity.deck[12]]);
        this.activity.secondCardGrow3.setTarget(this.activity.secondHoleCards[3]);
        this.activity.secondCardGrow3.start();
    }
}
