/*
 * Drives single betting decisions at the six-seat table, where seat 4 starts with 10,000 and the
 * blinds are 100 and 200. It covers how a robot acts for a given hand rank and stack. It also
 * covers how the player's call, raise and cancelled raise move the stacks, the bets, the current
 * call and the stored coins. Each test fixes the dealer seat and advances the clock to a seat's
 * turn, then lets the robot act or clicks the player's buttons.
 */
package com.example.hp.offlinepoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;
import android.widget.TextView;

import com.Texas.Holdem.Offline.Poker.OfflinePoker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BettingTest extends TableFixture {

    /** With seat 1 first, seat 5 acts first pre-flop, owing the big blind of 200. */
    private int robotActsFirst(int rank, String stack) {
        // Dealer 1 puts the first pre-flop turn at seat 5, four seats on. The rank and stack are
        // set once that turn starts and before the robot has acted.
        dealerSeat(1);
        untilTurn(5);
        table.handRanks[5] = rank;
        if (stack != null) {
            table.coinLabels[5].setText(stack);
        }
        int before = amount(table.coinLabels[5]);
        // The robot's decision shows as text in its call label, which is empty until then. The
        // wait fails if nothing appears within 6 seconds.
        until(() -> table.callLabels[5].length() > 0, 6_000);
        return before;
    }

    @Test
    public void robotWithRankZeroFolds() {
        robotActsFirst(0, null);
        assertEquals("fold", table.callLabels[5].getText().toString());
        assertFalse(table.playerActive[5]);
    }

    @Test
    public void robotCallsWhatItOwes() {
        int before = robotActsFirst(10, null);
        assertEquals("call", table.callLabels[5].getText().toString());
        assertEquals("$200", table.betAmountLabels[5].getText().toString());
        assertEquals(before - 200, amount(table.coinLabels[5]));
    }

    @Test
    public void robotWithLessThanTheCallGoesAllIn() {
        // A $150 stack is below the 200 owed, so the whole stack goes in: the bet shows $150, the
        // stack 0, and the table's all-in flag is set.
        robotActsFirst(10, "$150");
        assertEquals("call", table.callLabels[5].getText().toString());
        assertEquals("$150", table.betAmountLabels[5].getText().toString());
        assertEquals(0, amount(table.coinLabels[5]));
        assertTrue(table.allInFlag);
    }

    /** Plays pre-flop with every seat calling, so that the flop's betting opens at seat 2. */
    private void toTheFlop(int robotRank) {
        dealerSeat(1);
        // robotsCallAndCheck gives the player rank 100. The robots' ranks are then overwritten
        // with robotRank, so 10 stays below the player and 100 matches it.
        robotsCallAndCheck();
        for (int seat : new int[]{0, 1, 2, 3, 5}) {
            table.handRanks[seat] = robotRank;
        }
        untilTurn(4);
        // The player's call settles pre-flop, and streetIndex 1 marks the flop.
        table.callButton.performClick();
        until(() -> table.streetIndex == 1, 30_000);
        untilTurn(2);
    }

    @Test
    public void robotsCheckOnceBetsAreCollectedAfterTheFlop() {
        toTheFlop(10);
        until(() -> table.callLabels[2].length() > 0, 6_000);
        // Robot checks show with a capital C, while the player's own check reads check.
        assertEquals("Check", table.callLabels[2].getText().toString());
    }

    @Test
    public void robotAtLeastAsStrongAsThePlayerRaisesOncePerRound() {
        // Rank 100 equals the player's, and seat 2 raises with it: the call goes to 250 and seat 2
        // pays 250 from its stack. Seat 3, just as strong, then calls the 250 instead of raising
        // again.
        toTheFlop(100);
        int before = amount(table.coinLabels[2]);
        until(() -> table.callLabels[2].length() > 0, 6_000);
        assertEquals("raise", table.callLabels[2].getText().toString());
        assertEquals(250, table.callAmount);
        assertEquals("$250", table.betAmountLabels[2].getText().toString());
        assertEquals(before - 250, amount(table.coinLabels[2]));
        until(() -> table.callLabels[3].length() > 0, 6_000);
        assertEquals("call", table.callLabels[3].getText().toString());
        assertEquals("$250", table.betAmountLabels[3].getText().toString());
    }

    @Test
    public void playerCallPaysWhatIsOwedAndLaterChecks() {
        // Dealer 3 makes seat 4 the small blind with 100 in front and the call at 200, so calling
        // costs 100 more. The stack of 10,000 becomes 9,900, now shown with grouping, and the
        // stored coins follow at once.
        dealerSeat(3);
        robotsCallAndCheck();
        untilTurn(4);
        assertEquals("$100", table.betAmountLabels[4].getText().toString());
        assertEquals("call", table.callButton.getText().toString());
        table.callButton.performClick();
        assertEquals("$9,900", table.coinLabels[4].getText().toString());
        assertEquals("$200", table.betAmountLabels[4].getText().toString());
        assertEquals(9900L, Preference.loadLong());
        // The table's own coin label uses a leading space instead of a dollar sign. Home's label
        // catches up only after its handler runs on the next frame.
        assertEquals(" 9,900", MainActivity.coinLabel.getText().toString());
        advance(15);
        assertEquals("9,900", home.coinLabel.getText().toString());
        until(() -> table.streetIndex == 1, 30_000);
        untilTurn(4);
        // With nothing owed on the flop, the call button offers check, and checking costs nothing.
        assertEquals("check", table.callButton.getText().toString());
        table.callButton.performClick();
        assertEquals("check", table.callLabels[4].getText().toString());
        assertEquals("$9,900", table.coinLabels[4].getText().toString());
        assertEquals(9900L, Preference.loadLong());
    }

    /**
     * Opens the raise dialog on the player's first turn, with the small blind of 100 in front, and
     * moves its seek bar 200 above the minimum.
     */
    private void raiseByTwoHundred() {
        dealerSeat(3);
        untilTurn(4);
        table.raiseButton.performClick();
        assertTrue(table.amountDialog.isShowing());
        ((SeekBar) table.amountDialog.findViewById(R.id.seekBar)).setProgress(200);
    }

    @Test
    public void playerRaiseMakesTheSeekBarAmountTheCall() {
        raiseByTwoHundred();
        // Progress 200 reads $500, so progress 0 stands for 300.
        assertEquals("$500", ((TextView) table.amountDialog.findViewById(R.id.selected_coin)).getText().toString());
        table.amountDialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(table.amountDialog.isShowing());
        assertEquals(500, table.callAmount);
        assertEquals("raise", table.callLabels[4].getText().toString());
        assertEquals("$500", table.betAmountLabels[4].getText().toString());
        // The player had 100 in front, so raising to 500 costs 400: 10,000 becomes 9,600.
        assertEquals("$9,600", table.coinLabels[4].getText().toString());
        assertEquals(9600L, Preference.loadLong());
    }

    @Test
    public void cancelledRaiseLeavesEverythingAsItWas() {
        raiseByTwoHundred();
        table.amountDialog.findViewById(R.id.btn_cancle).performClick();
        assertFalse(table.amountDialog.isShowing());
        assertEquals("raise", table.raiseButton.getText().toString());
        // Cancel keeps the call at the big blind and the stack unformatted at $10000. Pressing OK
        // afterwards on the closed dialog still does not apply the seek bar's 500.
        assertEquals(200, table.callAmount);
        assertEquals("$10000", table.coinLabels[4].getText().toString());
        assertEquals(10000L, Preference.loadLong());
        table.amountDialog.findViewById(R.id.btn_ok).performClick();
        assertEquals(200, table.callAmount);
    }
}
