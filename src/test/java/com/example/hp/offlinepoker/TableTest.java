/*
 * Follows whole hands at the table by advancing the clock. It covers the start countdown, blinds
 * and dealing, folds by button and by timeout, the streets and the pot, and the showdown and
 * payout. It also covers the table's dialogs, sound toggle, reset and shutdown. A few tests call
 * table methods directly, one through reflection, after setting stacks, ranks, scores, seats or
 * bets by hand to force a case.
 */
package com.example.hp.offlinepoker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.Texas.Holdem.Offline.Poker.OfflinePoker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
public class TableTest extends TableFixture {

    @Test
    public void tableOpensAndDeals() {
        for (int seat = 0; seat < 6; seat++) {
            int stack = amount(table.coinLabels[seat]);
            // Robot stacks lie from 5,000 up to but not including 20,000, and seat 4 holds the
            // buy-in.
            assertTrue(seat == 4 || stack >= 5000 && stack < 20000);
        }
        assertEquals("$10000", table.coinLabels[4].getText().toString());
        // Dealer 2 must be set before the countdown ends. It puts the small blind on seat 3, the
        // big blind on seat 4 and the dealer chip on seat 2.
        dealerSeat(2);
        advance(15);
        // The countdown drops by one each second from 5. After about 6.1 seconds the label hides
        // and the blinds have been posted.
        assertEquals("Round Start In 5 Second", table.roundLabel.getText().toString());
        advance(1000);
        assertEquals("Round Start In 4 Second", table.roundLabel.getText().toString());
        advance(5100);
        assertEquals(View.INVISIBLE, table.roundLabel.getVisibility());
        assertEquals("$100", table.betAmountLabels[3].getText().toString());
        assertEquals("$200", table.betAmountLabels[4].getText().toString());
        assertEquals(R.drawable.sb, resourceOf(table.chipImages[3]));
        assertEquals(R.drawable.bb, resourceOf(table.chipImages[4]));
        assertEquals(View.VISIBLE, table.chipImages[2].getVisibility());
        assertEquals(R.drawable.d, resourceOf(table.chipImages[2]));
        // The blind chips are visible two seconds later, and eight seconds after that every seat
        // has both hole cards.
        advance(2000);
        assertEquals(View.VISIBLE, table.chipImages[3].getVisibility());
        assertEquals(View.VISIBLE, table.chipImages[4].getVisibility());
        advance(8000);
        for (int seat = 0; seat < 6; seat++) {
            assertEquals(View.VISIBLE, table.firstHoleCards[seat].getVisibility());
            assertEquals(View.VISIBLE, table.secondHoleCards[seat].getVisibility());
        }
        // Only seat 4's cards face up, from deck[13] and deck[14]; the robots show the card back.
        assertEquals((int) table.cardImageIds[table.deck[13]], resourceOf(table.firstHoleCards[4]));
        assertEquals((int) table.cardImageIds[table.deck[14]], resourceOf(table.secondHoleCards[4]));
        assertEquals(R.drawable.back_card, resourceOf(table.firstHoleCards[0]));
    }

    @Test
    public void dealGoesRoundWhenNoStackExceedsTheCall() {
        // Every stack is $100, below the big blind of 200, yet dealing still reaches all six seats
        // before the first turn.
        for (TextView label : table.coinLabels) {
            label.setText("$100");
        }
        until(() -> table.turnRunnable != null, 30_000);
        for (int seat = 0; seat < 6; seat++) {
            assertEquals(View.VISIBLE, table.firstHoleCards[seat].getVisibility());
            assertEquals(View.VISIBLE, table.secondHoleCards[seat].getVisibility());
        }
    }

    @Test
    public void playerFoldLeavesTheHandAndPlayGoesOn() {
        // Dealer 0 puts the first pre-flop turn at seat 4.
        dealerSeat(0);
        untilTurn(4);
        // The fold button is looked up through the call button's root view.
        table.callButton.getRootView().findViewById(R.id.btn_fold).performClick();
        assertEquals("fold", table.callLabels[4].getText().toString());
        assertFalse(table.playerActive[4]);
        untilTurn(5);
    }

    @Test
    public void playerWhoLetsTheCountdownRunOutFolds() {
        dealerSeat(0);
        untilTurn(4);
        for (int seat = 0; seat < 6; seat++) {
            assertEquals(seat == 4 ? View.VISIBLE : View.INVISIBLE, table.playerTimers[seat].getVisibility());
        }
        // The player's countdown lasts 15 seconds: the player is still in the hand at 14 seconds
        // and has folded by 15.1.
        advance(14_000);
        assertTrue(table.playerActive[4]);
        advance(1_100);
        assertEquals("fold", table.callLabels[4].getText().toString());
        assertFalse(table.playerActive[4]);
    }

    @Test
    public void streetsShowTheirCardsAndBetsGoIntoThePot() {
        // Dealer 1 puts seat 4 last before the flop, so its call settles the pre-flop round.
        dealerSeat(1);
        robotsCallAndCheck();
        untilTurn(4);
        table.callButton.performClick();
        until(() -> table.streetIndex == 1, 30_000);
        // streetIndex turns to 1 before the flop shows, and the three cards appear within 2.1
        // seconds.
        assertEquals(View.INVISIBLE, table.communityCards[0].getVisibility());
        advance(2_100);
        for (int card = 0; card < 5; card++) {
            assertEquals(card < 3 ? View.VISIBLE : View.INVISIBLE, table.communityCards[card].getVisibility());
        }
        // Six seats each put in 200, giving 1,200. The pot stays there through the turn and the
        // river because no further chips go in.
        assertEquals("$1200", table.potLabel.getText().toString());
        until(() -> table.communityCards[3].getVisibility() == View.VISIBLE, 60_000);
        assertEquals(View.INVISIBLE, table.communityCards[4].getVisibility());
        until(() -> table.communityCards[4].getVisibility() == View.VISIBLE, 60_000);
        assertEquals("$1200", table.potLabel.getText().toString());
    }

    /** Plays to the river's end, then fixes the showdown's scores; returns the pot. */
    private int toShowdown(int[] scores) {
        robotsCallAndCheck();
        until(() -> table.streetIndex == 4, 200_000);
        // The scores are replaced once the river's betting has ended, at streetIndex 4, and before
        // the showdown reads them.
        MainActivity.handScores = scores;
        // The add-amount label holds the pot that the winner is to be paid.
        return amount(table.addAmountLabel);
    }

    private void winnerGetsThePot(int winner, int pot) {
        int stack = amount(table.coinLabels[winner]);
        // Waits for the winner's stack label to change, then checks that it rose by exactly the
        // pot.
        until(() -> amount(table.coinLabels[winner]) != stack, 10_000);
        assertEquals(winner, table.winnerSeat);
        assertEquals(stack + pot, amount(table.coinLabels[winner]));
    }

    @Test
    public void showdownNamesTheHandShowsTheCardsPaysTheWinnerAndDealsAgain() {
        // Seat 0 holds the only nonzero score and is paid, and the result names its hand One Pair.
        int pot = toShowdown(new int[]{500, 0, 0, 0, 0, 0});
        until(() -> table.resultLabel.getVisibility() == View.VISIBLE, 5_000);
        assertEquals("One Pair", table.resultLabel.getText().toString());
        advance(300);
        for (int seat : new int[]{0, 1, 2, 3, 5}) {
            // Each robot's hole cards now face up: seat s shows deck[5 + 2s] and deck[6 + 2s], so
            // seat 0 shows deck[5] and deck[6].
            assertEquals((int) table.cardImageIds[table.deck[5 + 2 * seat]], resourceOf(table.firstHoleCards[seat]));
            assertEquals((int) table.cardImageIds[table.deck[6 + 2 * seat]], resourceOf(table.secondHoleCards[seat]));
        }
        winnerGetsThePot(0, pot);
        assertEquals(View.VISIBLE, table.roundLabel.getVisibility());
        // Next, a new hand is dealt and its first pre-flop turn starts with the player back in.
        until(() -> table.turnRunnable != null && table.streetIndex == 0 && table.playerActive[4], 30_000);
        for (int seat = 0; seat < 6; seat++) {
            assertEquals(View.VISIBLE, table.firstHoleCards[seat].getVisibility());
            assertEquals(View.VISIBLE, table.secondHoleCards[seat].getVisibility());
        }
    }

    @Test
    public void highCardShowdownAfterARankedOneLightsSeatFivesCardsAndPaysSeatFive() {
        // The first hand is played out so that the second showdown follows a ranked one.
        toShowdown(new int[]{500, 0, 0, 0, 0, 0});
        until(() -> table.resultLabel.getVisibility() == View.VISIBLE, 5_000);
        until(() -> table.resultLabel.getVisibility() == View.INVISIBLE, 30_000);
        int pot = toShowdown(new int[]{0, 0, 0, 0, 0, 500});
        // Rank 0 for the winning seat 5 gives the High Card result.
        table.handRanks[5] = 0;
        until(() -> table.resultLabel.getVisibility() == View.VISIBLE, 5_000);
        assertEquals("High Card", table.resultLabel.getText().toString());
        // The high-card showdown animates player6Card1 and leaves player1Card1 without an
        // animation.
        assertNotNull(table.player6Card1.getAnimation());
        assertNull(table.player1Card1.getAnimation());
        winnerGetsThePot(5, pot);
    }

    @Test
    public void foldedSeatsBetterScoreNeitherHidesTheHandNorTakesThePot() {
        int pot = toShowdown(new int[]{300, 0, 0, 0, 0, 500});
        // Seat 5 has the higher score, 500 against 300, but is marked folded after the scores are
        // set. Seat 0 is paid instead, and the result is still shown.
        table.playerActive[5] = false;
        until(() -> table.resultLabel.getVisibility() == View.VISIBLE, 5_000);
        assertEquals("One Pair", table.resultLabel.getText().toString());
        winnerGetsThePot(0, pot);
    }

    @Test
    public void seatThatCannotCoverTheCallGetsTheNoChipsDialogWhoseOkEndsTheTable() {
        // A $150 stack cannot cover the big blind of 200, and resetting the hand with that stack
        // raises the dialog.
        table.coinLabels[4].setText("$150");
        table.resetButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Enough Chips", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        advance(15);
        // The positive button finishes the table after one frame.
        assertTrue(table.isFinishing());
    }

    @Test
    public void soundButtonTogglesTheStoredSettingWhichSurvivesARestart() {
        assertEquals(R.drawable.sound_on_button, resourceOf(table.soundButton));
        table.soundButton.performClick();
        assertFalse(Preference.loadBoolean());
        assertEquals(R.drawable.sound_off_button, resourceOf(table.soundButton));
        // The sound setting is stored through Preference, so a second MainActivity starts with the
        // button in the stored state, and toggling there flips it back.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(Preference.loadBoolean());
        assertEquals(R.drawable.sound_off_button, resourceOf(again.soundButton));
        again.soundButton.performClick();
        assertTrue(Preference.loadBoolean());
        assertEquals(R.drawable.sound_on_button, resourceOf(again.soundButton));
    }

    @Test
    public void pauseDialogOpensFromHomeAndBackAndClosesOrLeavesForTheLobby() {
        // The home button and the back key open the same pause dialog, and both return and quit
        // close it.
        table.homeButton.performClick();
        assertTrue(table.pauseDialog.isShowing());
        table.pauseDialog.findViewById(R.id.btn_return_dialog).performClick();
        assertFalse(table.pauseDialog.isShowing());
        table.onBackPressed();
        assertTrue(table.pauseDialog.isShowing());
        table.pauseDialog.findViewById(R.id.btn_quite).performClick();
        assertFalse(table.pauseDialog.isShowing());
        table.onBackPressed();
        Preference.saveLong(4321L);
        // Lobby closes the dialog and finishes the table. One frame later Home's label shows the
        // stored coins, 4321 as 4,321.
        table.pauseDialog.findViewById(R.id.btn_lobby).performClick();
        assertFalse(table.pauseDialog.isShowing());
        assertTrue(table.isFinishing());
        advance(15);
        assertEquals("4,321", home.coinLabel.getText().toString());
    }

    @Test
    public void resetCancelsTheHandAndDealsANewOne() {
        robotsCallAndCheck();
        // Reset builds a new deck array rather than reusing the old one and shows the countdown.
        // It brings every seat back into the hand and hides the hole cards until they are dealt
        // again.
        int[] oldDeck = table.deck;
        table.resetButton.performClick();
        assertNotSame(oldDeck, table.deck);
        assertEquals(View.VISIBLE, table.roundLabel.getVisibility());
        for (int seat = 0; seat < 6; seat++) {
            assertTrue(table.playerActive[seat]);
            assertEquals(View.INVISIBLE, table.firstHoleCards[seat].getVisibility());
        }
        until(() -> table.secondHoleCards[4].getVisibility() == View.VISIBLE, 20_000);
        until(() -> table.turnRunnable != null, 10_000);
    }

    @Test
    public void leavingTheTableStopsItsTimersAndEndsIt() {
        robotsCallAndCheck();
        // Pausing the activity ends it: the game flag clears and the turn timer is dropped. 20
        // seconds later no seat's action label has changed.
        controller.pause();
        assertTrue(table.isFinishing());
        assertFalse(table.gameRunning);
        assertEquals(null, table.turnTimer);
        String[] actions = Arrays.stream(table.callLabels).map(label -> label.getText().toString()).toArray(String[]::new);
        advance(20_000);
        assertArrayEquals(actions, Arrays.stream(table.callLabels).map(label -> label.getText().toString()).toArray());
    }

    @Test
    public void shuffleDealsFiftyTwoDistinctCardsAndHoldsNoneBack() {
        boolean firstCardMoved = false;
        for (int hand = 0; hand < 5; hand++) {
            // Each call must leave deck as a permutation of 0 to 51.
            table.startNewRound();
            int[] sorted = table.deck.clone();
            Arrays.sort(sorted);
            assertArrayEquals(IntStream.range(0, 52).toArray(), sorted);
            // Across five shuffles the last position must at least once hold a card other than 0.
            // A uniform shuffle leaves 0 there all five times with a chance of 1 in 52 to the
            // fifth power.
            firstCardMoved |= table.deck[51] != 0;
        }
        assertTrue(firstCardMoved);
    }

    @Test
    public void nextActivePlayerWrapsFromSeatFiveAndSkipsFoldedSeats() {
        // 6.1 seconds gets past the start countdown before the seats are set by hand.
        advance(6_100);
        table.currentSeat = 5;
        table.playerActive = new boolean[]{true, true, true, true, true, false};
        // From seat 5 the search wraps to seat 0, and with seats 0 and 1 folded it goes on to seat
        // 2.
        table.findNextActivePlayer();
        assertEquals(0, table.currentSeat);
        table.currentSeat = 5;
        table.playerActive = new boolean[]{false, false, true, true, true, false};
        table.findNextActivePlayer();
        assertEquals(2, table.currentSeat);
    }

    @Test
    public void showdownPicksTheStrongestRankThenTheLowerSeatElseHighCard() throws Exception {
        // evaluateHand is private, so it is called through reflection.
        Method evaluateHand = MainActivity.class.getDeclaredMethod("evaluateHand");
        evaluateHand.setAccessible(true);
        table.playerActive = new boolean[]{true, true, true, true, true, true};
        // Seats 1 and 3 tie on the top rank of 40 and on a score of 120, and the result names the
        // rank Straight. handCards[5] equals deck[7], seat 1's first hole card, so the lower seat
        // wins.
        table.handRanks = new int[]{10, 40, 0, 40, 20, 0};
        MainActivity.handScores = new int[]{60, 120, 0, 120, 90, 0};
        evaluateHand.invoke(table);
        assertEquals("Straight", table.resultLabel.getText().toString());
        assertEquals(table.deck[7], MainActivity.handCards[5]);
        table.playerActive = new boolean[]{true, true, true, true, true, false};
        table.handRanks = new int[]{10, 10, 10, 10, 10, 10};
        MainActivity.handScores = new int[]{10, 10, 10, 10, 10, 99};
        // With every active seat on rank 10 and score 10, and seat 5 alone with a higher score but
        // folded, the call returns false and the result reads High Card.
        assertEquals(false, evaluateHand.invoke(table));
        assertEquals("High Card", table.resultLabel.getText().toString());
    }

    @Test
    public void collectBetsAddsTheBetsOfSeatsThatFoldedSinceToThePot() {
        // Six bets of 300 with seat 2 folded still give a pot of 1,800, so the folded seat's bet
        // counts. The 600 ms advance lets the pot label update.
        for (int seat = 0; seat < 6; seat++) {
            table.betAmountLabels[seat].setText("$300");
        }
        table.playerActive[2] = false;
        table.collectBets();
        advance(600);
        assertEquals("$1800", table.potLabel.getText().toString());
    }
}
