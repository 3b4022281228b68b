/*
 * Counts down before a hand, showing the seconds left on roundLabel, and then sets up the new
 * hand. On finish it resets the counters and seats the dealer at roundCount. It places the small
 * and big blinds on the next two seats, wrapping around the table. It then builds a fresh set of
 * phase timers and starts only DealTimer. turnDelayMs is rolled before the three fixed-length turn
 * timers are built, so all three share that one length.
 */
package com.example.hp.offlinepoker;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;

import com.Texas.Holdem.Offline.Poker.OfflinePoker.R;

import java.util.Random;

final class RoundStartTimer extends CountDownTimer {
    final MainActivity activity;

    RoundStartTimer(MainActivity activity) {
        // Six seconds with one-second ticks. Each tick shows countdownSeconds as the seconds left
        // and then decrements it.
        super(6000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        // Resets the countdown, so the next round's label starts from 5.
        this.activity.countdownSeconds = 5;
        this.activity.roundLabel.setVisibility(View.INVISIBLE);
        // A new hand starts at stepCounter 0; the turn timers treat every value below 17 as a call
        // stage.
        this.activity.stepCounter = 0;
        Random random = new Random();
        this.activity.turnDelayMs = random.nextInt(this.activity.maxDelayMs - this.activity.minDelayMs) + this.activity.minDelayMs;
        // A roundCount of 6 wraps to seat 0, so the value can index the six seats.
        if (this.activity.roundCount == 6) {
            this.activity.roundCount = 0;
        }

        this.activity.currentSeat = this.activity.roundCount;
        // RevealTimer starts dealing at this seat, and lastSeat names the seat whose card is in
        // flight.
        this.activity.lastSeat = this.activity.currentSeat;
        this.activity.dealingFirstCards = true;
        this.activity.cardsDealt = 0;
        Log.e("num", "" + this.activity.roundCount);
        // DealTimer puts the dealer chip on dealerSeat.
        this.activity.dealerSeat = this.activity.currentSeat;
        // Small blind is the seat after currentSeat, wrapping seat 6 to 0. smallBlindSeat records
        // that seat.
        if (this.activity.currentSeat + 1 == 6) {
            this.activity.chipImages[0].setBackgroundResource(R.drawable.sb);
            this.activity.smallBlindSeat = 0;
            this.activity.betAmountLabels[0].setText("$" + this.activity.smallBlind);
        } else {
            this.activity.chipImages[this.activity.currentSeat + 1].setBackgroundResource(R.drawable.sb);
            this.activity.smallBlindSeat = this.activity.currentSeat + 1;
            this.activity.betAmountLabels[this.activity.currentSeat + 1].setText("$" + this.activity.smallBlind);
        }

        // The big blind is two seats on and can wrap to either of two seats: currentSeat 4 gives
        // 6, which is seat 0, and currentSeat 5 gives 7, which is seat 1 (that case also put the
        // small blind on seat 0).
        if (this.activity.currentSeat + 2 == 6) {
            this.activity.chipImages[0].setBackgroundResource(R.drawable.bb);
            this.activity.bigBlindSeat = 0;
            this.activity.betAmountLabels[0].setText("$" + this.activity.bigBlind);
        } else if (this.activity.currentSeat + 2 == 7) {
            this.activity.chipImages[1].setBackgroundResource(R.drawable.bb);
            this.activity.bigBlindSeat = 1;
            this.activity.betAmountLabels[1].setText("$" + this.activity.bigBlind);
        } else {
            this.activity.chipImages[this.activity.currentSeat + 2].setBackgroundResource(R.drawable.bb);
            this.activity.bigBlindSeat = this.activity.currentSeat + 2;
            this.activity.betAmountLabels[this.activity.currentSeat + 2].setText("$" + this.activity.bigBlind);
        }

        this.activity.autoTimer = new AutoTimer(this.activity);
        // Each of these three turn timers lasts turnDelayMs, with an interval 100 ms shorter; for
        // example, a 1500 ms timer has a 1400 ms interval.
        this.activity.chipTimer = new ChipTimer(this.activity, this.activity.turnDelayMs, this.activity.turnDelayMs - 100);
        this.activity.blinkTimer = new BlinkTimer(this.activity, this.activity.turnDelayMs, this.activity.turnDelayMs - 100);
        this.activity.bonusTimer = new BonusTimer(this.activity, this.activity.turnDelayMs, this.activity.turnDelayMs - 100);
        this.activity.revealTimer = new RevealTimer(this.activity);
        this.activity.dealTimer = new DealTimer(this.activity);
        // Only DealTimer starts now. Its onFinish starts revealTimer, and revealTimer's onFinish
        // calls startTurnTimer.
        this.activity.dealTimer.start();
        this.activity.turnTimers = new CountDownTimer[]{this.activity.dealTimer, this.activity.revealTimer, this.activity.bonusTimer, this.activity.blinkTimer, this.activity.chipTimer, this.activity.autoTimer};
        // An initial translation toward the dealer's frame; RevealTimer replaces collectAnimation
        // before each card it deals.
        this.activity.collectAnimation = new TranslateAnimation(0.0F, this.activity.playerFrames[this.activity.currentSeat].getLeft() - this.activity.backCardImage.getLeft(), 0.0F, this.activity.playerFrames[this.activity.currentSeat].getTop() - this.activity.backCardImage.getTop());
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.activity.roundLabel.setTypeface(GameUtil.typeface, Typeface.BOLD);
        this.activity.roundLabel.setTextColor(Color.rgb(249, 196, 2));
        this.activity.roundLabel.setShadowLayer(3.0F, 3.0F, 3.0F, Color.BLACK);
        // The label shows countdownSeconds before it is decremented, so a value of 5 displays 5 on
        // the first tick.
        this.activity.roundLabel.setText("Round Start In " + this.activity.countdownSeconds + " Second");
        --this.activity.countdownSeconds;
    }
}
