/*
 * Checks HandEvaluator.evaluateHand on seven-card hands written as text. It covers the value
 * returned for each hand class, its handName, and the score it stores for comparing two hands of
 * the same rank.
 */
package com.example.hp.offlinepoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HandEvaluatorTest {

    /** Seven cards as DealTimer passes them: five community cards, then the seat's two. */
    private static int[] hand(String... cards) {
        int[] indexes = new int[cards.length];
        for (int i = 0; i < cards.length; i++) {
            int suit = "cfkl".indexOf(cards[i].charAt(0));
            int rank = Integer.parseInt(cards[i].substring(1));
            // The suit is the letter's position in "cfkl" and ranks run from 2 to 14, so "c10"
            // becomes 8 and "f2" becomes 13. Each card gets a distinct index from 0 to 51.
            indexes[i] = 13 * suit + rank - 2;
        }
        return indexes;
    }

    private static int rank(String... cards) {
        return HandEvaluator.evaluateHand(hand(cards), 0);
    }

    @Test
    public void ranksEveryHandFromRoyalFlushDownToHighCard() {
        assertEquals(100, rank("c10", "c11", "c12", "c13", "c14", "f2", "k5"));
        assertEquals(80, rank("c5", "c6", "c7", "c8", "c9", "f2", "k13"));
        assertEquals(70, rank("c9", "f9", "k9", "l9", "c2", "f5", "k13"));
        assertEquals(60, rank("c9", "f9", "k9", "c13", "f13", "l2", "k5"));
        // Two sets of three count as a full house.
        assertEquals(60, rank("c3", "f3", "k3", "c7", "f7", "k7", "l9"));
        assertEquals(50, rank("c2", "c5", "c8", "c11", "c13", "f3", "k9"));
        // The four low cards with the off-suit 14 also make a 14-2-3-4-5 run, but the flush's 50
        // is returned over the straight's 40.
        assertEquals(50, rank("c2", "c3", "c4", "c5", "c9", "f14", "k13"));
        assertEquals(40, rank("c5", "f6", "k7", "l8", "c9", "f13", "k2"));
        assertEquals(40, rank("c14", "f2", "k3", "l4", "c5", "f13", "k9"));
        assertEquals(30, rank("c9", "f9", "k9", "c2", "f5", "k11", "l13"));
        assertEquals(20, rank("c9", "f9", "k13", "l13", "c2", "f5", "k11"));
        assertEquals(10, rank("c9", "f9", "c2", "f5", "k11", "l13", "c7"));
        assertEquals(0, rank("c2", "f3", "k5", "l7", "c9", "f11", "k13"));
        assertEquals("High card", HandEvaluator.handName);
    }

    @Test
    public void scoreOrdersTwoHandsOfOneRankByTheirCards() {
        // Both hands share five cards and differ only in the pair, 13s against 3s. The score is
        // read from handScores[0] right after each call.
        rank("c13", "f13", "c2", "f5", "k7", "l9", "c11");
        int kings = MainActivity.handScores[0];
        rank("c3", "f3", "c2", "f5", "k7", "l9", "c11");
        assertTrue(kings > MainActivity.handScores[0]);
    }
}
