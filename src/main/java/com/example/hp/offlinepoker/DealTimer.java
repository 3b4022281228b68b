/*
 * Runs the deal phase of a hand. Over its ticks it shows the dealer button, then the blind chips
 * and their bet areas. When it ends, it scores each active seat's hand and starts revealTimer.
 * Scoring reuses the shared static handCards array: each seat's two cards are written into slots 5
 * and 6 just before that seat is evaluated. The write and the evaluation must therefore happen one
 * seat at a time, in order.
 */
package com.example.hp.offlinepoker;

import android.os.CountDownTimer;
import android.view.View;

import com.Texas.Holdem.Offline.Poker.OfflinePoker.R;

final class DealTimer extends CountDownTimer {
    final MainActivity activity;

    DealTimer(MainActivity activity) {
        // The timer runs 6.1 seconds with 2-second ticks, and each tick performs at most one of
        // the chip steps in onTick.
        super(6100L, 2000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        int i;
        // Seat s holds deck[5 + 2s] and deck[6 + 2s]. For example, seat 0 gets deck[5] and
        // deck[6], and seat 5 gets deck[15] and deck[16].
        MainActivity.handCards[5] = activity.deck[5];
        MainActivity.handCards[6] = activity.deck[6];
        if (activity.playerActive[0]) {
            // An inactive seat is not scored and keeps whatever its handRanks entry held before.
            activity.handRanks[0] = HandEvaluator.evaluateHand(MainActivity.handCards, 0);
        }

        MainActivity.handCards[5] = activity.deck[7];
        MainActivity.handCards[6] = activity.deck[8];
        if (activity.playerActive[1]) {
            activity.handRanks[1] = HandEvaluator.evaluateHand(MainActivity.handCards, 1);
        }

        MainActivity.handCards[5] = activity.deck[9];
        MainActivity.handCards[6] = activity.deck[10];
        if (activity.playerActive[2]) {
            activity.handRanks[2] = HandEvaluator.evaluateHand(MainActivity.handCards, 2);
        }

        MainActivity.handCards[5] = activity.deck[11];
        MainActivity.handCards[6] = activity.deck[12];
        if (activity.playerActive[3]) {
            activity.handRanks[3] = HandEvaluator.evaluateHand(MainActivity.handCards, 3);
        }

        MainActivity.handCards[5] = activity.deck[13];
        MainActivity.handCards[6] = activity.deck[14];
        if (activity.playerActive[4]) {
            activity.handRanks[4] = HandEvaluator.evaluateHand(MainActivity.handCards, 4);
        }

        MainActivity.handCards[5] = activity.deck[15];
        MainActivity.handCards[6] = activity.deck[16];
        if (activity.playerActive[5]) {
            activity.handRanks[5] = HandEvaluator.evaluateHand(MainActivity.handCards, 5);
        }

        for (i = 0; i < activity.handRanks.length; ++i) {
            System.out.println("High Card[" + i + "]" + MainActivity.handScores[i]);
        }
        // revealTimer then animates the hole cards out to the seats and afterwards starts the
        // first turn.
        activity.revealTimer.start();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Once the game stops, dealing halts. Otherwise, a tick that finds the dealer chip hidden
        // shows it, and a later tick shows both blinds together.
        if (!activity.gameRunning) {
            activity.dealTimer.cancel();
        } else if (activity.chipImages[activity.dealerSeat].getVisibility() == View.INVISIBLE) {
            activity.chipImages[activity.dealerSeat].setBackgroundResource(R.drawable.d);
            activity.chipImages[activity.dealerSeat].setVisibility(View.VISIBLE);
        } else if (activity.chipImages[activity.smallBlindSeat].getVisibility() == View.INVISIBLE) {
            activity.chipImages[activity.smallBlindSeat].setVisibility(View.VISIBLE);
            activity.betLayouts[activity.smallBlindSeat].setVisibility(View.VISIBLE);
            activity.chipImages[activity.bigBlindSeat].setVisibility(View.VISIBLE);
            activity.betLayouts[activity.bigBlindSeat].setVisibility(View.VISIBLE);
        }

    }
}
