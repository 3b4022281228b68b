/*
 * Scores a poker hand given as deck indices: evaluateHand turns each index into a suit letter and
 * a rank, then tries the detectors from strongest to weakest and returns the first match's
 * category score while setting handName. Each detector also rewrites
 * MainActivity.handScores[playerIndex] with a finer sum. All state is static and rebuilt per call,
 * so calls must not overlap. Detectors read value positions 5 and 6, and hasStraightFlush reads
 * seven suit-sorted cards, so hands need at least seven cards.
 */
package com.example.hp.offlinepoker;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;

public final class HandEvaluator {

    public static String colors[] = new String[4];
    public static String handColors[];
    /**
     * Rank treated as wild: 1 when not dealing, which no card has since ranks run 2 to 14, or 2
     * while MainActivity.isDealing, making every deuce wild.
     */
    public static int wildValue = 1;
    public static String handName = "";
    public static int playerIndex = 0;
    /**
     * Values of the last straight window tested, from its highest position down.
     */
    public static int[] sequenceValues = new int[5];
    public static String lastSuit = "";
    public static String[] cardNames;
    public static int[] cardValues;
    public static String flushColor;
    /**
     * Set only by hasFullHouse.
     */
    public static int firstGroupValue = 0, secondGroupValue = 0;

    public static int evaluateHand(int[] handCards, int playerIndex) {

        int score = 0;
        HandEvaluator.playerIndex = playerIndex;
        wildValue = MainActivity.isDealing ? 2 : 1;
        colors = new String[]{"c", "f", "k", "l"};
        // Index n names suit n / 13 and rank n % 13 + 2, so 0 is "c_2", 13 is "f_2" and 51 is
        // "l_14"; handCards entries must lie in 0 to 51.
        cardNames = new String[]{"c_2", "c_3", "c_4", "c_5", "c_6", "c_7", "c_8",
                "c_9", "c_10", "c_11", "c_12", "c_13", "c_14", "f_2", "f_3", "f_4", "f_5", "f_6",
                "f_7", "f_8", "f_9", "f_10", "f_11", "f_12", "f_13", "f_14", "k_2", "k_3", "k_4",
                "k_5", "k_6", "k_7", "k_8", "k_9", "k_10", "k_11", "k_12", "k_13", "k_14",
                "l_2", "l_3", "l_4", "l_5", "l_6", "l_7", "l_8", "l_9", "l_10", "l_11", "l_12",
                "l_13", "l_14"};

        handColors = new String[handCards.length];

        // GET ALL HAND COLORS
        for (int j = 0; j < handCards.length; j++) {
            handColors[j] = cardNames[handCards[j]].split("_")[0];
            Log.e("Card Color", "" + handColors[j]);
        }

        // GET ALL HAND VALUES
        fillCardValues(handCards);

        // The chain stops at the first match; each detector resets handScores before summing, so
        // that value is what the matching detector wrote, or for a high card what the last
        // hasPairs call wrote.
        if (hasStraightFlush(handCards, "Royal Flush")) {
            System.out.println("Royal Flush");
            handName = "Royal Flush";
            score = 100;
        }

        else if (hasOfKind("FiveOfKind")) {
            System.out.println("Five Of Kind");
            handName = "Five Of Kind";
            score = 90;

        }

        else if (hasStraightFlush(handCards, "Straight Flush")) {
            System.out.println("Straight Flush");
            handName = "Straight Flush";
            score = 80;

        }

        else if (hasOfKind("FourOfKind")) {
            System.out.println("Four Of Kind");
            handName = "Four Of Kind";
            score = 70;

        }

        else if (hasFullHouse(handCards)) {
            System.out.println("Full House");
            handName = "Full House";
            score = 60;
        }

        else if (hasFlush()) {
            System.out.println("Flush");
            handName = "Flush";
            score = 50;
        }

        else if (hasStraight()) {
            System.out.println("Straight");
            handName = "Straight";
            score = 40;

        }

        else if (hasOfKind("ThreeOfKind")) {
            System.out.println("Three Of Kind");
            handName = "Three Of Kind";
            score = 30;

        }

        else if (hasPairs("TwoPair") && (!MainActivity.isDealing)) {
            System.out.println("Two Pair");
            handName = "Two Pair";
            score = 20;

        }

        else if (hasPairs("OnePair") && (!MainActivity.isDealing)) {
            System.out.println("One Pair");
            handName = "One Pair";
            score = 10;

        }

        else {
            score = 0;
            handName = "High card";

        }

        return score;
    }

    /**
     * Parses the rank after the underscore, 2 to 14, keeping handCards order.
     */
    private static void fillCardValues(int[] handCards) {
        cardValues = new int[handCards.length];
        for (int j = 0; j < handCards.length; j++) {
            cardValues[j] = Integer.parseInt(cardNames[handCards[j]].split("_")[1]);
            Log.e("Card Value", "" + cardValues[j]);
        }
    }

    /**
     * Returns true for the first suit, in c, f, k, l order, that five or more cards share,
     * counting wild-rank cards toward every suit; handScores is all counted values plus 90.
     * Example: clubs 3, 7, 9, 12 and a non-club deuce while dealing give counter 5 and
     * 3+7+9+12+2+90 = 123.
     */
    private static boolean hasFlush() {

        boolean isFlush = false;

        for (int p = 0; p < colors.length; p++) {
            MainActivity.handScores[playerIndex] = 0;
            int counter = 0;
            for (int k = 0; k < handColors.length; k++) {

                if (colors[p].equalsIgnoreCase(handColors[k]) || cardValues[k] == wildValue) {

                    MainActivity.handScores[playerIndex] += cardValues[k];
                    counter++;
                    if (counter >= 5) flushColor = colors[p];
                }
            }
            if (counter >= 5) {
                Log.e("Flush", String.valueOf(counter));

                MainActivity.handScores[playerIndex] += 90;
                isFlush = true;
                break;
            }
        }
        return isFlush;
    }

    /**
     * Scans ranks upward and stops at the first whose cards, plus wild-rank cards, reach the size
     * condition names, so the lowest qualifying rank wins. handScores is that group's sum plus
     * positions 5 and 6 plus 170, 130 or 50. Example: 3, 3, 3, 9, 12, 5, 7 for ThreeOfKind stops
     * at rank 3: 9 + 5 + 50 + 7 = 71.
     */
    private static boolean hasOfKind(String condition) {

        boolean isOfKind = false;

        for (int j = 2; j <= 14; j++) {

            MainActivity.handScores[playerIndex] = 0;
            int counter = 0;
            for (int k = 0; k < cardValues.length; k++) {
                if (cardValues[k] == j || cardValues[k] == wildValue) {
                    MainActivity.handScores[playerIndex] += cardValues[k];
                    counter++;
                }
                Log.e("card_value123[" + k + "] = " + cardValues[k], "--------J = " + j + "---------Counter = " + counter);
            }
            Log.e("Three", String.valueOf(counter));
            if (counter >= 5 && condition == "FiveOfKind") {
                Log.e("Five Of Kind", String.valueOf(counter));
                MainActivity.handScores[playerIndex] += cardValues[5] + 170 + cardValues[6];
                isOfKind = true;
                break;

            }
            if (counter >= 4 && condition == "FourOfKind") {

                Log.e("Four Of Kind", String.valueOf(counter));

                MainActivity.handScores[playerIndex] += cardValues[5] + 130 + cardValues[6];
                isOfKind = true;
                break;
            }

            if (counter >= 3 && condition == "ThreeOfKind") {
                Log.e("Three Of Kind", String.valueOf(counter));
                MainActivity.handScores[playerIndex] += cardValues[5] + (10 * 5) + cardValues[6];
                isOfKind = true;
                break;
            }
        }
        return isOfKind;
    }

    /**
     * list.get(j) is unboxed against the int, so values compare by number.
     */
    private static boolean isNotInList(ArrayList<Integer> list, int i) {
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j) == i) {
                return false;
            }

        }
        return true;
    }

    /**
     * Looks for five same-suit cards in strictly rising order. Royal Flush also needs a span of at
     * most 4 with minn 10 or more; Straight Flush takes a span of at most 4 or an ace-low run.
     * handScores is the four upper window values plus positions 5 and 6 plus 190 or 150.
     */
    private static boolean hasStraightFlush(int[] handCards, String condition) {
        boolean result = false;
        String[] card_col = new String[handCards.length];
        int[] card_value = new int[handCards.length];

        ArrayList<String> SuitedCardsList = new ArrayList<>();

        // Each card matches exactly one suit and rank, so it is added once; the list ends grouped
        // by suit in c, f, k, l order, ascending within each suit.
        for (int p = 0; p < colors.length; p++) {
            for (int j = 2; j <= 14; j++) {
                for (int k = 0; k < handColors.length; k++) {

                    if (colors[p].equalsIgnoreCase(handColors[k]) && cardValues[k] == j) {
                        SuitedCardsList.add(cardNames[handCards[k]]);
                        System.out.println("ssssss-------" + "card_value[k]==" + cardValues[k] + "------j-----" + j);
                    }
                }
            }
        }
        for (int i = 0; i < SuitedCardsList.size(); i++) {
            System.out.println("ssssss-------" + SuitedCardsList.get(i));

        }
        for (int i = 0; i < handCards.length; i++) {
            card_col[i] = SuitedCardsList.get(i).split("_")[0];
            card_value[i] = Integer.parseInt(SuitedCardsList.get(i).split("_")[1]);
            Log.e("Card Color", "" + handColors[i]);
        }

        // Three five-position windows are tried from the top: 2 to 6, then 1 to 5, then 0 to 4;
        // the first that passes wins.
        for (int i = 0; i < 3; i++) {

            int minn;
            minn = card_value[2 - i];

            int maxx = card_value[6 - i];
            Log.e("Min", String.valueOf(i));
            int sec_max = 0;
            /**********getting highest  and min card    **/
            for (int j = 6 - i; j >= 3 - i; j--) {

                if (card_value[j] > maxx && card_value[j] != wildValue) {
                    maxx = card_value[j];
                }
                if (card_value[j] > sec_max && card_value[j] < maxx && card_value[j] != wildValue) {
                    sec_max = card_value[j];
                }
                if (card_value[j] < minn && card_value[j] != wildValue) {
                    minn = card_value[j];
                }


            }
            // When no ace is in the window and the second-highest is at most 5, an ace of the
            // window's suit at position 5 or 6 still sets maxx to 14 for the low-ace test.
            if (maxx == 14 || sec_max > 5) {

            } else {


                for (int j = 5; j < 7; j++) {
                    if (card_value[j] == 14 && card_col[j].equalsIgnoreCase(card_col[2 - i])) {
                        maxx = 14;
                    }
                }
            }


            Log.e("Max : " + maxx, "---Min : " + minn);


            MainActivity.handScores[playerIndex] = 0;

            /**********striaght form best 5 cards out of 7****/

            boolean inSequence = true;
            int index = 0;
            for (int j = 6 - i; j >= 3 - i; j--) {

                if (inSequence) {
                    // Each card must beat, and share the suit of, the one below it unless it is
                    // wild; since values then rise strictly, a span of 4 means five consecutive
                    // ranks.
                    if ((card_value[j] > card_value[j - 1] && card_col[j].equalsIgnoreCase(card_col[j - 1])) || card_value[j] == wildValue) {
                        MainActivity.handScores[playerIndex] += card_value[j];
                        lastSuit = card_col[j];
                        sequenceValues[index] = card_value[j];
                        index++;
                        sequenceValues[index] = card_value[j - 1];
                    } else {
                        inSequence = false;
                    }
                }

            }
            /**************striaght**********************/

            if (((maxx - minn) <= 4) && inSequence && minn >= 10 && condition == "Royal Flush") {
                Log.e("Royal Flush", String.valueOf(minn));
                MainActivity.handScores[playerIndex] += cardValues[5] + 190 + cardValues[6];
                result = true;
                break;
            } else if ((inSequence && ((maxx - minn) <= 4) && condition == "Straight Flush") || (maxx == 14 && sec_max <= 5 && (sec_max - minn) <= 3 && inSequence && condition == "Straight Flush")) {
                Log.e("Straight : ", String.valueOf(inSequence));
                MainActivity.handScores[playerIndex] += cardValues[5] + (50 * 3) + cardValues[6];
                result = true;
                break;
            }


        }

        return result;
    }

    /**
     * Uses distinct ranks sorted ascending and padded with zeros to seven, then tests the same
     * three windows without suits. Example: 3, 4, 5, 6, 7, 9, 0 fails at the 0, then spans 9 - 4 =
     * 5, then passes with 7 - 3 = 4, giving 7+6+5+4 plus positions 5 and 6 plus 70.
     */
    private static boolean hasStraight() {

        ArrayList<Integer> card_value = new ArrayList<>();

        for (int j = 0; j < cardValues.length; j++) {
            if (isNotInList(card_value, cardValues[j])) {
                card_value.add(cardValues[j]);
            }
        }
        Collections.sort(card_value);

        for (int i = 0; i < card_value.size(); i++) {
            System.out.println("Ascending : " + card_value.get(i));
        }

        if (card_value.size() < 7) {
            for (int i = card_value.size(); i < 7; i++) {
                card_value.add(0);
            }
        }
        for (int i = 0; i < 3; i++) {

            int minn;
            minn = card_value.get(2 - i);

            int maxx = card_value.get(6 - i);
            int sec_max = 0;
            Log.e("Min", String.valueOf(i));
            /**********getting highest  and min card    **/
            for (int j = 6 - i; j >= 3 - i; j--) {

                if (card_value.get(j) > maxx && card_value.get(j) != wildValue) {
                    maxx = card_value.get(j);
                }
                if (card_value.get(j) > sec_max && card_value.get(j) < maxx && card_value.get(j) != wildValue) {
                    sec_max = card_value.get(j);
                }
                minn = card_value.get(j) < minn && card_value.get(j) != wildValue ? card_value.get(j) : minn;

            }
            // Here an ace at position 5 or 6 sets maxx to 14 without any suit check.
            if (maxx == 14 || sec_max > 5) {

            } else {
                for (int j = 5; j < 7; j++) {
                    maxx = card_value.get(j) == 14 ? 14 : maxx;
                }
            }


            Log.e("Max : " + maxx, "---Min : " + minn);


            MainActivity.handScores[playerIndex] = 0;

            /**********striaght form best 5 cards out of 7****/

            boolean inSequence = true;
            int index = 0;
            for (int j = 6 - i; j >= 3 - i; j--) {

                if (inSequence) {
                    if ((card_value.get(j) > card_value.get(j - 1)) || card_value.get(j) == wildValue) {

                        sequenceValues[index] = card_value.get(j);
                        index++;
                        sequenceValues[index] = card_value.get(j - 1);
                        MainActivity.handScores[playerIndex] += card_value.get(j);

                    } else {
                        inSequence = false;
                    }
                }

            }
            /**************striaght**********************/
            if ((inSequence && ((maxx - minn) <= 4)) || (maxx == 14 && sec_max <= 5 && (sec_max - minn) <= 3 && inSequence)) {
                Log.e("Straight : ", String.valueOf(inSequence));
                MainActivity.handScores[playerIndex] += cardValues[5] + 70 + cardValues[6];
                return true;
            }


        }

        return false;
    }

    /**
     * Counts adjacent equal values in the sorted ranks, so a pair adds one and a triple two; wilds
     * are ignored. Example: 4, 4, 9, 9, 12, 2, 7 gives counterr 2 and, for TwoPair, 13 + 2 + 30 +
     * 7 = 52.
     */
    private static boolean hasPairs(String condition) {



        boolean result = false;
        ArrayList<Integer> card_value = new ArrayList<>();
        for (int j = 0; j < cardValues.length; j++) {
            card_value.add(cardValues[j]);
        }

        Collections.sort(card_value);

        for (int i = 0; i < cardValues.length; i++) {
            System.out.println("Ascending : " + card_value.get(i));
        }
        MainActivity.handScores[playerIndex] = 0;
        int counterr = 0;
        for (int i = 0; i < card_value.size() - 1; i++) {
            if (card_value.get(i) == card_value.get(i + 1)) {
                MainActivity.handScores[playerIndex] += card_value.get(i);
                System.out.println("kkkkkkkkkkkkkkkkkk>>>>>" + "Inner Looop----------------------");

                counterr++;
            }
        }
        System.out.println("kkkkkkkkkkkkkkkkkk>>>>>" + "Counter" + counterr);
        if (counterr >= 2 && condition == "TwoPair") {
            Log.e("Two Pair", String.valueOf(counterr));
            MainActivity.handScores[playerIndex] += cardValues[5] + 30 + cardValues[6];
            result = true;


        } else if (counterr > 0 && condition == "OnePair") {
            Log.e("One Pair", String.valueOf(counterr));
            MainActivity.handScores[playerIndex] += cardValues[5] + (10 * 1) + cardValues[6];
            result = true;

        }

        return result;
    }

    /**
     * The first rank with exactly three non-wild cards sets the need to 2, or exactly two sets it
     * to 3; from then on each rank, that one included after its reset, is checked with its own
     * count plus all wild cards. Example: 6, 6, 6, 9, 9, 13, 2 completes at rank 9 with 18 + 13 +
     * 110 + 2 = 143.
     */
    private static boolean hasFullHouse(int[] handCards) {
        boolean isFullHouse = false;
        boolean flag = true;
        int countTillCondition = 0;
        for (int j = 2; j < 15; j++) {
            MainActivity.handScores[playerIndex] = 0;
            int counter = 0;

            for (int k = 0; k < handCards.length; k++) {

                // Wild cards are left out here because the loop below adds them.
                if (cardValues[k] == j && cardValues[k] != wildValue) {
                    MainActivity.handScores[playerIndex] += cardValues[k];
                    counter++;

                    if (flag) {
                        firstGroupValue = j;
                    } else {
                        secondGroupValue = j;
                    }
                }
            }

            if (counter == 3 && flag) {
                flag = false;
                countTillCondition = 2;
                counter = 0;
            }

            if (counter == 2 && flag) {
                flag = false;
                countTillCondition = 3;
                counter = 0;
            }

            for (int k = 0; k < handCards.length; k++) {

                if (cardValues[k] == wildValue) {
                    counter++;
                }
            }

            // The count must reach the needed size, so a second three of a kind also completes
            // it. handScores keeps only the completing rank's sum plus tie-breakers plus 110, since
            // it resets per rank.
            if (counter >= countTillCondition && flag == false) {
                Log.e("Full House", String.valueOf(counter));
                MainActivity.handScores[playerIndex] += cardValues[5] + 110 + cardValues[6];
                isFullHouse = true;
                break;
            }
        }
        return isFullHouse;
    }

}
