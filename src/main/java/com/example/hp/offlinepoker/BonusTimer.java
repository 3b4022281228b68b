/*
 * Runs a fixed-length automatic turn for the seat at currentSeat. Each tick dims all six player
 * frames and relights the current seat's frame if that seat is active. When time runs out, it
 * rolls a new turnDelayMs, labels the seat's action, steps currentSeat on and calls advanceStage.
 */
package com.example.hp.offlinepoker;

import android.os.CountDownTimer;
import android.view.View;

import java.util.Random;

final class BonusTimer extends CountDownTimer {
    final MainActivity activity;

    BonusTimer(MainActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        Random random = new Random();
        // The new delay does not change this timer, whose length and interval were fixed at
        // construction; RoundStartTimer builds it with turnDelayMs and turnDelayMs - 100.
        activity.turnDelayMs = random.nextInt(activity.maxDelayMs - activity.minDelayMs) + activity.minDelayMs;
        // From stepCounter 17 on the seat checks. Before that it calls callAmount, and its bet
        // amount is shown.
        if (activity.stepCounter >= 17) {
            activity.callLabels[activity.currentSeat].setText("Check");
        } else {
            activity.callLabels[activity.currentSeat].setText("call");
            activity.betAmountLabels[activity.currentSeat].setText("$" + activity.callAmount);
            activity.betLayouts[activity.currentSeat].setVisibility(View.VISIBLE);
        }

        activity.currentSeat = activity.currentSeat + 1;
        // Only the value 6 can occur here, and it wraps to seat 0.
        if (activity.currentSeat == 6) {
            activity.currentSeat = 0;
        }
        activity.advanceStage(activity.stepCounter);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        for (int seat = 0; seat < 6; ++seat) {
            activity.playerFrames[seat].setAlpha(0.6F);
        }

        if (activity.playerActive[activity.currentSeat]) {
            activity.playerFrames[activity.currentSeat].setAlpha(1.0F);
        }
    }
}
