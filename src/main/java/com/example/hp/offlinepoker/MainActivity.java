/*
 * Runs a six-seat offline Texas Hold'em table on one screen. Seat 4 is played through the buttons
 * and the other five seats are played by a delayed turnRunnable. startNewRound shuffles a 52-card
 * deck, lays out deck[0..4] as community cards and hands off to RoundStartTimer. Each turn,
 * startTurnTimer starts a ProgressTimer and posts turnRunnable, which acts for the seat, decides
 * whether the betting round has closed and passes a stage code to advanceStage. Stages 1 to 3
 * collect bets and flip community cards through dealCommunityCards, and stage 4 picks and animates
 * the winner; the end of the card highlight starts the next hand.
 */
package com.example.hp.offlinepoker;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.Texas.Holdem.Offline.Poker.OfflinePoker.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Holds the whole game in plain fields that handler posts, CountDownTimers and animation listeners
 * read and write in turn, with no other synchronisation. Seats are numbered 0 to 5, and every
 * per-seat array uses that numbering. One onClick serves the table buttons and the buttons of the
 * amount and pause dialogs, dispatched on the view id.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    /**
     * A deck entry is a card number from 0 to 51. startNewRound and the flip animations use it as
     * an index into cardImageIds to pick the face drawable.
     */
    private static final int TOTAL_CARDS = 52;
    private static final int PLAYER_COUNT = 6;
    private static final int HAND_SIZE = 7;
    private static final int COMMUNITY_SIZE = 5;
    /**
     * Rank codes rise by ten from one pair to royal flush. evaluateHand matches handRanks entries
     * against them to choose the label. highlightWinningCards matches handRankCode against them to
     * choose which cards to light, and a code of 0 there means high card and lights no group.
     */
    private static final int RANK_ONE_PAIR = 10;
    private static final int RANK_TWO_PAIR = 20;
    private static final int RANK_THREE_KIND = 30;
    private static final int RANK_STRAIGHT = 40;
    private static final int RANK_FLUSH = 50;
    private static final int RANK_FULL_HOUSE = 60;
    private static final int RANK_FOUR_KIND = 70;
    private static final int RANK_STRAIGHT_FLUSH = 80;
    private static final int RANK_FIVE_KIND = 90;
    private static final int RANK_ROYAL_FLUSH = 100;

    /**
     * Static so that the static updateCoinDisplay can reach it. It shows the saved coin total from
     * Preference.loadLong, not seat 4's stack on the table.
     */
    public static TextView coinLabel;
    public static boolean isDealing = false;
    /**
     * Seven cards of the hand shown at showdown. Slots 0 to 4 get deck[0..4] in startNewRound, and
     * slots 5 and 6 get the shown seat's hole cards in evaluateHand.
     */
    public static int[] handCards = new int[HAND_SIZE];
    /**
     * Per-seat scores, compared in evaluateHand and in the showdown winner loop. startNewRound
     * replaces the array each hand, and the showdown zeroes folded seats before comparing.
     */
    public static int[] handScores = new int[PLAYER_COUNT];
    public static boolean layoutDone = false;

    ImageView mariaImage, backCardImage, dealerImage, chip1Image, chip2Image,
    chip3Image, chip4Image, chip5Image, chip6Image,
    communityCard1, communityCard2, communityCard3, communityCard4, communityCard5,
    player1Card1, player1Card2, player2Card1, player2Card2,
    player3Card1, player3Card2, player4Card1, player4Card2,
    player5Card1, player5Card2, player6Card1, player6Card2;
    TextView roundLabel, markCallLabel, kateCallLabel, joseCallLabel, heryCallLabel,
    youCallLabel, mariaCallLabel, markNameLabel,
    kateNameLabel, joseNameLabel, heryNameLabel, youNameLabel, mariaNameLabel, markCoinLabel,
    kateCoinLabel, joseCoinLabel, heryCoinLabel, youCoinLabel, mariaCoinLabel,
    betAmount1Label, betAmount2Label, betAmount3Label, betAmount4Label, betAmount5Label,
    betAmount6Label, potLabel, addAmountLabel,
    handResult1Label, handResult2Label, handResult3Label, handResult4Label, handResult5Label,
    handResult6Label, resultLabel;
    LinearLayout bet1Layout, bet2Layout, bet3Layout, bet4Layout,
    bet5Layout, bet6Layout;
    FrameLayout playerFrame1, playerFrame2, playerFrame3,
    playerFrame4, playerFrame5, playerFrame6, cardLayout;
    Button resetButton, callButton, foldButton;
    Animation winnerAnimation, collectAnimation, chipMoveAnimation, highlightAnimation;
    Runnable turnRunnable;
    AnimatorSet panelShrinkY, panelGrowY, panelHideAnimator, firstCardShrink4, firstCardGrow4,
    secondCardGrow4, secondCardShrink4, seatGrowC, seatShrinkC, secondCardShrink0,
    secondCardShrink1, secondCardShrink2, secondCardShrink3, secondCardShrink5, communityGrow1,
    communityGrow2, communityGrow3, communityGrow4, communityGrow5, communityShrink1,
    communityShrink2, communityShrink3, communityShrink4, communityShrink5, secondCardGrow0,
    secondCardGrow1, secondCardGrow2, secondCardGrow3, secondCardGrow5, firstCardShrink0,
    firstCardShrink1, firstCardShrink2, firstCardShrink3, firstCardShrink5, firstCardGrow0,
    firstCardGrow1, firstCardGrow2, firstCardGrow3, firstCardGrow5;
    ImageView[] chipImages, avatarImages, communityCards;
    /**
     * Views for the seven handCards slots. Slots 0 to 4 are the community cards, bound once in
     * bindViews. Slots 5 and 6 are re-pointed at one seat's hole cards by highlightHand or by
     * evaluateHand's high-card branch.
     */
    ImageView[] cardImages = new ImageView[HAND_SIZE];
    FrameLayout[] playerFrames;
    ImageView[] firstHoleCards, secondHoleCards;
    TextView[] callLabels, coinLabels, betAmountLabels, handResultLabels;
    LinearLayout[] betLayouts;
    CountDownTimer[] turnTimers;
    ProgressIndicator playerTimer1, playerTimer2, playerTimer3, playerTimer4,
    playerTimer5, playerTimer6;
    ProgressIndicator[] playerTimers;
    CountDownTimer dealTimer, revealTimer, bonusTimer, blinkTimer, chipTimer,
    autoTimer, turnTimer;
    Dialog lobbyDialog, amountDialog, pauseDialog;
    Integer[] cardImageIds;
    FrameLayout buttonLayout;
    SeekBar raiseSeekBar;
    TextView raiseAmountLabel;
    Button raiseButton, plusButton, soundButton, homeButton;
    ImageView tableImage, markImage, kateImage, heryImage, joseImage,
    youImage;

    int[] communityDeck;
    int[] deck;
    /**
     * Per-seat rank codes, each one of the RANK_ values or 0. The first array has HAND_SIZE
     * entries, but startNewRound replaces it with a PLAYER_COUNT array before any hand is played.
     */
    int[] handRanks = new int[HAND_SIZE];
    /**
     * highlightWinningCards sets slot i to 1 when cardImages[i] belongs to the winning group, and
     * to 0 otherwise.
     */
    int[] highlightFlags = new int[HAND_SIZE];
    /**
     * True while a seat is still in the hand; folding sets it false, and startNewRound builds a
     * fresh all-true array. Every seat search in this class skips entries that are false.
     */
    boolean[] playerActive;
    /**
     * Seat whose turn it is, kept in 0..5 by wrapping 6 back to 0. Seat 4 is the one played
     * through the buttons.
     */
    int currentSeat = 0;
    int roundCount = 0;
    int raiseCount = 0;
    int previousBet = 0;
    int lastSeat = 0;
    int stepCounter = 0;
    /**
     * Set to seat 4's stack, parsed from its coin label, when a raise is confirmed.
     */
    float raiseAmount = 1.0F;
    float progressValue = 0.0F;
    boolean progressUpdated = false;
    /**
     * Starting values only. startNewRound recomputes both blinds from Home.buyIn for every hand.
     */
    int smallBlind = 50;
    int bigBlind = 100;
    int smallBlindSeat, bigBlindSeat;
    int extraBet = 0;
    /**
     * Total bet each seat has to match on the current street. It starts each hand and each street
     * at bigBlind, and any raise lifts it.
     */
    int callAmount = 100;
    /**
     * Running pot. It is added to in collectBets' onAnimationStart and set to 0 at showdown.
     */
    int potTotal = 0;
    /**
     * Delay before turnRunnable acts. It is 15000 ms when seat 4 is to act; otherwise it is a
     * random value from minDelayMs up to but not including maxDelayMs.
     */
    int turnDelayMs = 0;
    int maxDelayMs = 5000;
    int minDelayMs = 1000;
    /**
     * Seat whose action closes the current betting round. When turnRunnable finishes acting for
     * that seat, the street ends.
     */
    int nextActorSeat = 0;
    /**
     * Value handed to advanceStage. It is 1 to 4 after a betting round closes (4 also on an
     * all-in). After an ordinary turn it is 10 more than its last value, which advanceStage treats
     * as a move to the next seat.
     */
    int stageCode = 0;
    /**
     * Betting rounds closed this hand. It is 0 during pre-flop betting, then 1, 2 and 3 while
     * betting follows the three-card deal, the fourth card and the fifth card. It becomes 4 once
     * river betting closes.
     */
    int streetIndex = 0;
    /**
     * Created with the activity. Every turnRunnable post goes through this handler, so
     * removeCallbacks on it reaches pending turns.
     */
    final Handler handler = new Handler();
    /**
     * Rank code of the hand shown at showdown. It is set by highlightHand, or to 0 for high card.
     */
    int handRankCode = 0;
    /**
     * Step for the countdown ring's colour. startTurnTimer resets it to 0, and each updateProgress
     * call adds 1.
     */
    int colorStep = 0;
    int countdownSeconds = 5;
    int dealerSeat;
    /**
     * Seat credited with the pot. The chip animation's end callback reads it to choose which coin
     * label to update.
     */
    int winnerSeat = 5;
    /**
     * Set when the raise dialog opens: playerBalance is seat 4's stack and minRaiseTo is
     * callAmount plus smallBlind. raiseTo is the chosen total raise, read when the raise is
     * confirmed.
     */
    int playerBalance, minRaiseTo, raiseTo;
    /**
     * Seat that made the last raise. After the first street, startTurnTimer offers seat 4 a check
     * when seat 4 is this seat.
     */
    int lastRaiserSeat;
    boolean dealingFirstCards;
    /**
     * Cards RevealTimer has dealt in the current pass; after six it switches to second hole cards.
     */
    int cardsDealt = 0;
    /**
     * True once this street's bets have been collected or seat 4 has checked; any raise resets it.
     * While it is true, collectBets animates no bet layouts, and bots that do not raise check
     * after the first street.
     */
    boolean betsCollected = false;
    boolean raisePending = false;
    /**
     * Set by any raise in a street, and cleared when seat 4 checks. While it is true, no bot
     * raises again. It also makes advanceStage keep currentSeat and nextActorSeat when the next
     * street starts.
     */
    boolean raisedThisTurn = false;
    /**
     * Set when a seat calls with less than callAmount. It stops bot raises, and when the round
     * closes it sends the hand straight to showdown.
     */
    boolean allInFlag = false;
    /**
     * cancelTimers clears this flag, and only the reset button sets it true again. While it is
     * false, startTurnTimer posts nothing, and turnRunnable ends without calling
     * dealCommunityCards or advanceStage.
     */
    boolean gameRunning = true;

    /**
     * Text sizes in these helpers are raw pixels (TypedValue.COMPLEX_UNIT_PX) from scaleWidth and
     * ignore the user's font scale.
     */
    private static void styleHighlightText(TextView view) {
        view.setTypeface(GameUtil.typeface, Typeface.BOLD);
        view.setTextColor(Color.YELLOW);
        view.setPadding(0, 10, 0, 0);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, GameUtil.scaleWidth(20));
    }

    // Updates the countdown ring of the seat whose turn it is.
    static void updateProgress(MainActivity activity) {
        // colorStep is read for red before the increment and for green after it. So the first call
        // gives rgb(0, 249, 0) and the 67th gives rgb(66, 183, 0), shifting the ring from green
        // toward red.
        int rgb = Color.rgb(activity.colorStep++, 250 - activity.colorStep, 0);
        // The tick sounds once per turn, on the 67th call when colorStep has just reached 67, and
        // only while the saved sound flag is true. startTurnTimer zeroes colorStep for each turn.
        if (activity.colorStep == 67 && Preference.loadBoolean()) {
            GameUtil.tickSound.start();
        }
        // Only the ring of currentSeat is touched, so the ring drawn is the one for whichever seat
        // holds the turn. progressValue itself is reset to 0 in startTurnTimer.
        activity.playerTimers[activity.currentSeat].setForegroundColor(rgb);
        activity.playerTimers[activity.currentSeat].setValue(activity.progressValue);
        activity.progressUpdated = true;
    }

    /**
     * Fills all 52 slots of deckArray with distinct card indexes by redrawing on every collision.
     * Only the slots already written take part in the duplicate check.
     */
    private void shuffleDeck(int[] deckArray) {
        int shuffleCnt = 0;
        int rndNum = drawRandomCard();
        deck[rndNum] = 0;
        // Each outer pass accepts exactly one card and fills the next slot, so the method ends
        // after 52 accepted draws; rejected draws only repeat the inner loop. Near the end most
        // draws are rejected. For the last slot only one of 52 values is free, so it takes about
        // 52 draws on average.
        while (shuffleCnt < TOTAL_CARDS) {
            boolean isDuplicate = true;
            while (isDuplicate) {
                rndNum = drawRandomCard();
                isDuplicate = false;

                // The scan covers only the slots written so far, so whatever the unwritten ones
                // hold cannot block a card.
                for (int i = 0; i < shuffleCnt; i++) {
                    if (deckArray[i] == rndNum) {
                        isDuplicate = true;
                        break;
                    }
                }
                if (!isDuplicate) {
                    break;
                }
            }
            Log.e("ID", rndNum + "-----I=" + shuffleCnt);
            deckArray[shuffleCnt] = rndNum;
            shuffleCnt++;
        }
    }

    /**
     * Points cardImages slots 5 and 6 at the given seat's two hole-card views, so
     * highlightWinningCards lights that seat's cards. It then stores the evaluator's rank code for
     * the seven-card hand in handRankCode. A seat outside 0..5 leaves the previous views in place.
     */
    private void highlightHand(int[] handArray, int seat) {
        if (seat == 0) {
            cardImages[COMMUNITY_SIZE] = player1Card1;
            cardImages[COMMUNITY_SIZE + 1] = player1Card2;
        } else if (seat == 1) {
            cardImages[COMMUNITY_SIZE] = player2Card1;
            cardImages[COMMUNITY_SIZE + 1] = player2Card2;
        } else if (seat == 2) {
            cardImages[COMMUNITY_SIZE] = player3Card1;
            cardImages[COMMUNITY_SIZE + 1] = player3Card2;
        } else if (seat == 3) {
            cardImages[COMMUNITY_SIZE] = player4Card1;
            cardImages[COMMUNITY_SIZE + 1] = player4Card2;
        } else if (seat == 4) {
            cardImages[COMMUNITY_SIZE] = player5Card1;
            cardImages[COMMUNITY_SIZE + 1] = player5Card2;
        } else if (seat == 5) {
            cardImages[COMMUNITY_SIZE] = player6Card1;
            cardImages[COMMUNITY_SIZE + 1] = player6Card2;
        }
        // highlightWinningCards runs after this and reads HandEvaluator's static arrays. So this
        // evaluation has to be the last one made before the highlight.
        handRankCode = HandEvaluator.evaluateHand(handArray, seat);
    }

    /**
     * Regular-weight cyan with a 5 px left padding; onCreate applies it to the six bet amount
     * labels.
     */
    private static void styleCyanText(TextView view) {
        view.setTypeface(GameUtil.typeface);
        view.setTextColor(Color.CYAN);
        view.setPadding(5, 0, 0, 0);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, GameUtil.scaleWidth(20));
    }

    // Passing true turns the sound off, false turns it on.
    private void setSoundEnabled(boolean enabled) {
        if (enabled) {
            // Sounds already playing are paused at once. Preference stores true for sound on and
            // false for off, and every sound call in this class checks that flag before playing.
            GameUtil.pauseAllSounds();
            Preference.saveBoolean(false);
            soundButton.setBackgroundResource(R.drawable.sound_off_button);
        } else {
            Preference.saveBoolean(true);
            soundButton.setBackgroundResource(R.drawable.sound_on_button);
        }
    }

    /**
     * Bold white with no padding; onCreate applies it to the seat name labels.
     */
    private static void styleWhiteText(TextView view) {
        view.setTypeface(GameUtil.typeface, Typeface.BOLD);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, GameUtil.scaleWidth(20));
    }

    /**
     * Bold yellow with no padding; onCreate applies it to the coin labels and resultLabel.
     */
    private static void styleGoldText(TextView view) {
        view.setTypeface(GameUtil.typeface, Typeface.BOLD);
        view.setTextColor(Color.YELLOW);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, GameUtil.scaleWidth(20));
    }

    /**
     * Hides all six rings. startTurnTimer calls this before showing only the ring of the seat to
     * act.
     */
    private void hideProgressIndicators() {
        for (int idx = 0; idx < playerTimers.length; idx++) {
            playerTimers[idx].setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Picks the hand to show at showdown. It walks the rank codes from royal flush down to one
     * pair and, for each code, tries seats 0 to 5. The first seat that matches the code, is still
     * active and has a handScores entry at least as high as every other seat's is chosen. It sets
     * resultLabel to the rank name, copies that seat's hole cards into handCards[5..6] and calls
     * highlightHand. So the score decides the seat, and the rank code only decides the label.
     */
    private boolean evaluateHand() {
        boolean result = true;
        // Within one rank code, a tie on the top score goes to the lower seat, because seats are
        // tried in order and the test is >=.
        if (handRanks[0] == RANK_ROYAL_FLUSH && playerActive[0] && handScores[0] >= handScores[1] && handScores[0] >= handScores[2] && handScores[0] >= handScores[3] && handScores[0] >= handScores[4] && handScores[0] >= handScores[5]) {
            resultLabel.setText("Royal Flush");
            // Seat s's hole cards are deck[5 + 2s] and deck[6 + 2s], right after the five
            // community cards. That is deck[5] and deck[6] for seat 0, up to deck[15] and deck[16]
            // for seat 5.
            handCards[5] = deck[5];
            handCards[6] = deck[6];
            highlightHand(handCards, 0);
        } else if (handRanks[1] == RANK_ROYAL_FLUSH && playerActive[1] && handScores[1] >= handScores[0] && handScores[1] >= handScores[2] && handScores[1] >= handScores[3] && handScores[1] >= handScores[4] && handScores[1] >= handScores[5]) {
            resultLabel.setText("Royal Flush");
            handCards[5] = deck[7];
            handCards[6] = deck[8];
            highlightHand(handCards, 1);
        } else if (handRanks[2] == RANK_ROYAL_FLUSH && playerActive[2] && handScores[2] >= handScores[0] && handScores[2] >= handScores[1] && handScores[2] >= handScores[3] && handScores[2] >= handScores[4] && handScores[2] >= handScores[5]) {
            resultLabel.setText("Royal Flush");
            handCards[5] = deck[9];
            handCards[6] = deck[10];
            highlightHand(handCards, 2);
        } else if (handRanks[3] == RANK_ROYAL_FLUSH && playerActive[3] && handScores[3] >= handScores[0] && handScores[3] >= handScores[1] && handScores[3] >= handScores[2] && handScores[3] >= handScores[4] && handScores[3] >= handScores[5]) {
            resultLabel.setText("Royal Flush");
            handCards[5] = deck[11];
            handCards[6] = deck[12];
            highlightHand(handCards, 3);
        } else if (handRanks[4] == RANK_ROYAL_FLUSH && playerActive[4] && handScores[4] >= handScores[0] && handScores[4] >= handScores[1] && handScores[4] >= handScores[2] && handScores[4] >= handScores[3] && handScores[4] >= handScores[5]) {
            resultLabel.setText("Royal Flush");
            handCards[5] = deck[13];
            handCards[6] = deck[14];
            highlightHand(handCards, 4);
        } else if (handRanks[5] == RANK_ROYAL_FLUSH && playerActive[5] && handScores[5] >= handScores[0] && handScores[5] >= handScores[1] && handScores[5] >= handScores[2] && handScores[5] >= handScores[3] && handScores[5] >= handScores[4]) {
            resultLabel.setText("Royal Flush");
            handCards[5] = deck[15];
            handCards[6] = deck[16];
            highlightHand(handCards, 5);
        } else if (handRanks[0] == RANK_FIVE_KIND && playerActive[0] && handScores[0] >= handScores[1] && handScores[0] >= handScores[2] && handScores[0] >= handScores[3] && handScores[0] >= handScores[4] && handScores[0] >= handScores[5]) {
            resultLabel.setText("Five Of Kind");
            handCards[5] = deck[5];
            handCards[6] = deck[6];
            highlightHand(handCards, 0);
        } else if (handRanks[1] == RANK_FIVE_KIND && playerActive[1] && handScores[1] >= handScores[0] && handScores[1] >= handScores[2] && handScores[1] >= handScores[3] && handScores[1] >= handScores[4] && handScores[1] >= handScores[5]) {
            resultLabel.setText("Five Of Kind");
            handCards[5] = deck[7];
            handCards[6] = deck[8];
            highlightHand(handCards, 1);
        } else if (handRanks[2] == RANK_FIVE_KIND && playerActive[2] && handScores[2] >= handScores[0] && handScores[2] >= handScores[1] && handScores[2] >= handScores[3] && handScores[2] >= handScores[4] && handScores[2] >= handScores[5]) {
            resultLabel.setText("Five Of Kind");
            handCards[5] = deck[9];
            handCards[6] = deck[10];
            highlightHand(handCards, 2);
        } else if (handRanks[3] == RANK_FIVE_KIND && playerActive[3] && handScores[3] >= handScores[0] && handScores[3] >= handScores[1] && handScores[3] >= handScores[2] && handScores[3] >= handScores[4] && handScores[3] >= handScores[5]) {
            resultLabel.setText("Five Of Kind");
            handCards[5] = deck[11];
            handCards[6] = deck[12];
            highlightHand(handCards, 3);
        } else if (handRanks[4] == RANK_FIVE_KIND && playerActive[4] && handScores[4] >= handScores[0] && handScores[4] >= handScores[1] && handScores[4] >= handScores[2] && handScores[4] >= handScores[3] && handScores[4] >= handScores[5]) {
            resultLabel.setText("Five Of Kind");
            handCards[5] = deck[13];
            handCards[6] = deck[14];
            highlightHand(handCards, 4);
        } else if (handRanks[5] == RANK_FIVE_KIND && playerActive[5] && handScores[5] >= handScores[0] && handScores[5] >= handScores[1] && handScores[5] >= handScores[2] && handScores[5] >= handScores[3] && handScores[5] >= handScores[4]) {
            resultLabel.setText("Five Of Kind");
            handCards[5] = deck[15];
            handCards[6] = deck[16];
            highlightHand(handCards, 5);
        } else if (handRanks[0] == RANK_STRAIGHT_FLUSH && playerActive[0] && handScores[0] >= handScores[1] && handScores[0] >= handScores[2] && handScores[0] >= handScores[3] && handScores[0] >= handScores[4] && handScores[0] >= handScores[5]) {
            resultLabel.setText("Straight Flush");
            handCards[5] = deck[5];
            handCards[6] = deck[6];
            highlightHand(handCards, 0);
        } else if (handRanks[1] == RANK_STRAIGHT_FLUSH && playerActive[1] && handScores[1] >= handScores[0] && handScores[1] >= handScores[2] && handScores[1] >= handScores[3] && handScores[1] >= handScores[4] && handScores[1] >= handScores[5]) {
            resultLabel.setText("Straight Flush");
            handCards[5] = deck[7];
            handCards[6] = deck[8];
            highlightHand(handCards, 1);
        } else if (handRanks[2] == RANK_STRAIGHT_FLUSH && playerActive[2] && handScores[2] >= handScores[0] && handScores[2] >= handScores[1] && handScores[2] >= handScores[3] && handScores[2] >= handScores[4] && handScores[2] >= handScores[5]) {
            resultLabel.setText("Straight Flush");
            handCards[5] = deck[9];
            handCards[6] = deck[10];
            highlightHand(handCards, 2);
        } else if (handRanks[3] == RANK_STRAIGHT_FLUSH && playerActive[3] && handScores[3] >= handScores[0] && handScores[3] >= handScores[1] && handScores[3] >= handScores[2] && handScores[3] >= handScores[4] && handScores[3] >= handScores[5]) {
            resultLabel.setText("Straight Flush");
            handCards[5] = deck[11];
            handCards[6] = deck[12];
            highlightHand(handCards, 3);
        } else if (handRanks[4] == RANK_STRAIGHT_FLUSH && playerActive[4] && handScores[4] >= handScores[0] && handScores[4] >= handScores[1] && handScores[4] >= handScores[2] && handScores[4] >= handScores[3] && handScores[4] >= handScores[5]) {
            resultLabel.setText("Straight Flush");
            handCards[5] = deck[13];
            handCards[6] = deck[14];
            highlightHand(handCards, 4);
        } else if (handRanks[5] == RANK_STRAIGHT_FLUSH && playerActive[5] && handScores[5] >= handScores[0] && handScores[5] >= handScores[1] && handScores[5] >= handScores[2] && handScores[5] >= handScores[3] && handScores[5] >= handScores[4]) {
            resultLabel.setText("Straight Flush");
            handCards[5] = deck[15];
            handCards[6] = deck[16];
            highlightHand(handCards, 5);
        } else if (handRanks[0] == RANK_FOUR_KIND && playerActive[0] && handScores[0] >= handScores[1] && handScores[0] >= handScores[2] && handScores[0] >= handScores[3] && handScores[0] >= handScores[4] && handScores[0] >= handScores[5]) {
            resultLabel.setText("Four Of Kind");
            handCards[5] = deck[5];
            handCards[6] = deck[6];
            highlightHand(handCards, 0);
        } else if (handRanks[1] == RANK_FOUR_KIND && playerActive[1] && handScores[1] >= handScores[0] && handScores[1] >= handScores[2] && handScores[1] >= handScores[3] && handScores[1] >= handScores[4] && handScores[1] >= handScores[5]) {
            resultLabel.setText("Four Of Kind");
            handCards[5] = deck[7];
            handCards[6] = deck[8];
            highlightHand(handCards, 1);
        } else if (handRanks[2] == RANK_FOUR_KIND && playerActive[2] && handScores[2] >= handScores[0] && handScores[2] >= handScores[1] && handScores[2] >= handScores[3] && handScores[2] >= handScores[4] && handScores[2] >= handScores[5]) {
            resultLabel.setText("Four Of Kind");
            handCards[5] = deck[9];
            handCards[6] = deck[10];
            highlightHand(handCards, 2);
        } else if (handRanks[3] == RANK_FOUR_KIND && playerActive[3] && handScores[3] >= handScores[0] && handScores[3] >= handScores[1] && handScores[3] >= handScores[2] && handScores[3] >= handScores[4] && handScores[3] >= handScores[5]) {
            resultLabel.setText("Four Of Kind");
            handCards[5] = deck[11];
            handCards[6] = deck[12];
            highlightHand(handCards, 3);
        } else if (handRanks[4] == RANK_FOUR_KIND && playerActive[4] && handScores[4] >= handScores[0] && handScores[4] >= handScores[1] && handScores[4] >= handScores[2] && handScores[4] >= handScores[3] && handScores[4] >= handScores[5]) {
            resultLabel.setText("Four Of Kind");
            handCards[5] = deck[13];
            handCards[6] = deck[14];
            highlightHand(handCards, 4);
        } else if (handRanks[5] == RANK_FOUR_KIND && playerActive[5] && handScores[5] >= handScores[0] && handScores[5] >= handScores[1] && handScores[5] >= handScores[2] && handScores[5] >= handScores[3] && handScores[5] >= handScores[4]) {
            resultLabel.setText("Four Of Kind");
            handCards[5] = deck[15];
            handCards[6] = deck[16];
            highlightHand(handCards, 5);
        } else if (handRanks[0] == RANK_FULL_HOUSE && playerActive[0] && handScores[0] >= handScores[1] && handScores[0] >= handScores[2] && handScores[0] >= handScores[3] && handScores[0] >= handScores[4] && handScores[0] >= handScores[5]) {
            resultLabel.setText("Full House");
            handCards[5] = deck[5];
            handCards[6] = deck[6];
            highlightHand(handCards, 0);
        } else if (handRanks[1] == RANK_FULL_HOUSE && playerActive[1] && handScores[1] >= handScores[0] && handScores[1] >= handScores[2] && handScores[1] >= handScores[3] && handScores[1] >= handScores[4] && handScores[1] >= handScores[5]) {
            resultLabel.setText("Full House");
            handCards[5] = deck[7];
            handCards[6] = deck[8];
            highlightHand(handCards, 1);
        } else if (handRanks[2] == RANK_FULL_HOUSE && playerActive[2] && handScores[2] >= handScores[0] && handScores[2] >= handScores[1] && handScores[2] >= handScores[3] && handScores[2] >= handScores[4] && handScores[2] >= handScores[5]) {
            resultLabel.setText("Full House");
            handCards[5] = deck[9];
            handCards[6] = deck[10];
            highlightHand(handCards, 2);
        } else if (handRanks[3] == RANK_FULL_HOUSE && playerActive[3] && handScores[3] >= handScores[0] && handScores[3] >= handScores[1] && handScores[3] >= handScores[2] && handScores[3] >= handScores[4] && handScores[3] >= handScores[5]) {
            resultLabel.setText("Full House");
            handCards[5] = deck[11];
            handCards[6] = deck[12];
            highlightHand(handCards, 3);
        } else if (handRanks[4] == RANK_FULL_HOUSE && playerActive[4] && handScores[4] >= handScores[0] && handScores[4] >= handScores[1] && handScores[4] >= handScores[2] && handScores[4] >= handScores[3] && handScores[4] >= handScores[5]) {
            resultLabel.setText("Full House");
            handCards[5] = deck[13];
            handCards[6] = deck[14];
            highlightHand(handCards, 4);
        } else if (handRanks[5] == RANK_FULL_HOUSE && playerActive[5] && handScores[5] >= handScores[0] && handScores[5] >= handScores[1] && handScores[5] >= handScores[2] && handScores[5] >= handScores[3] && handScores[5] >= handScores[4]) {
            resultLabel.setText("Full House");
            handCards[5] = deck[15];
            handCards[6] = deck[16];
            highlightHand(handCards, 5);
        } else if (handRanks[0] == RANK_FLUSH && playerActive[0] && handScores[0] >= handScores[1] && handScores[0] >= handScores[2] && handScores[0] >= handScores[3] && handScores[0] >= handScores[4] && handScores[0] >= handScores[5]) {
            resultLabel.setText("Flush");
            handCards[5] = deck[5];
            handCards[6] = deck[6];
            highlightHand(handCards, 0);
        } else if (handRanks[1] == RANK_FLUSH && playerActive[1] && handScores[1] >= handScores[0] && handScores[1] >= handScores[2] && handScores[1] >= handScores[3] && handScores[1] >= handScores[4] && handScores[1] >= handScores[5]) {
            resultLabel.setText("Flush");
            handCards[5] = deck[7];
            handCards[6] = deck[8];
            highlightHand(handCards, 1);
        } else if (handRanks[2] == RANK_FLUSH && playerActive[2] && handScores[2] >= handScores[0] && handScores[2] >= handScores[1] && handScores[2] >= handScores[3] && handScores[2] >= handScores[4] && handScores[2] >= handScores[5]) {
            resultLabel.setText("Flush");
            handCards[5] = deck[9];
            handCards[6] = deck[10];
            highlightHand(handCards, 2);
        } else if (handRanks[3] == RANK_FLUSH && playerActive[3] && handScores[3] >= handScores[0] && handScores[3] >= handScores[1] && handScores[3] >= handScores[2] && handScores[3] >= handScores[4] && handScores[3] >= handScores[5]) {
            resultLabel.setText("Flush");
            handCards[5] = deck[11];
            handCards[6] = deck[12];
            highlightHand(handCards, 3);
        } else if (handRanks[4] == RANK_FLUSH && playerActive[4] && handScores[4] >= handScores[0] && handScores[4] >= handScores[1] && handScores[4] >= handScores[2] && handScores[4] >= handScores[3] && handScores[4] >= handScores[5]) {
            resultLabel.setText("Flush");
            handCards[5] = deck[13];
            handCards[6] = deck[14];
            highlightHand(handCards, 4);
        } else if (handRanks[5] == RANK_FLUSH && playerActive[5] && handScores[5] >= handScores[0] && handScores[5] >= handScores[1] && handScores[5] >= handScores[2] && handScores[5] >= handScores[3] && handScores[5] >= handScores[4]) {
            resultLabel.setText("Flush");
            handCards[5] = deck[15];
            handCards[6] = deck[16];
            highlightHand(handCards, 5);
        } else if (handRanks[0] == RANK_STRAIGHT && playerActive[0] && handScores[0] >= handScores[1] && handScores[0] >= handScores[2] && handScores[0] >= handScores[3] && handScores[0] >= handScores[4] && handScores[0] >= handScores[5]) {
            resultLabel.setText("Straight");
            handCards[5] = deck[5];
            handCards[6] = deck[6];
            highlightHand(handCards, 0);
        } else if (handRanks[1] == RANK_STRAIGHT && playerActive[1] && handScores[1] >= handScores[0] && handScores[1] >= handScores[2] && handScores[1] >= handScores[3] && handScores[1] >= handScores[4] && handScores[1] >= handScores[5]) {
            resultLabel.setText("Straight");
            handCards[5] = deck[7];
            handCards[6] = deck[8];
            highlightHand(handCards, 1);
        } else if (handRanks[2] == RANK_STRAIGHT && playerActive[2] && handScores[2] >= handScores[0] && handScores[2] >= handScores[1] && handScores[2] >= handScores[3] && handScores[2] >= handScores[4] && handScores[2] >= handScores[5]) {
            resultLabel.setText("Straight");
            handCards[5] = deck[9];
            handCards[6] = deck[10];
            highlightHand(handCards, 2);
        } else if (handRanks[3] == RANK_STRAIGHT && playerActive[3] && handScores[3] >= handScores[0] && handScores[3] >= handScores[1] && handScores[3] >= handScores[2] && handScores[3] >= handScores[4] && handScores[3] >= handScores[5]) {
            resultLabel.setText("Straight");
            handCards[5] = deck[11];
            handCards[6] = deck[12];
            highlightHand(handCards, 3);
        } else if (handRanks[4] == RANK_STRAIGHT && playerActive[4] && handScores[4] >= handScores[0] && handScores[4] >= handScores[1] && handScores[4] >= handScores[2] && handScores[4] >= handScores[3] && handScores[4] >= handScores[5]) {
            resultLabel.setText("Straight");
            handCards[5] = deck[13];
            handCards[6] = deck[14];
            highlightHand(handCards, 4);
        } else if (handRanks[5] == RANK_STRAIGHT && playerActive[5] && handScores[5] >= handScores[0] && handScores[5] >= handScores[1] && handScores[5] >= handScores[2] && handScores[5] >= handScores[3] && handScores[5] >= handScores[4]) {
            resultLabel.setText("Straight");
            handCards[5] = deck[15];
            handCards[6] = deck[16];
            highlightHand(handCards, 5);
        } else if (handRanks[0] == RANK_THREE_KIND && playerActive[0] && handScores[0] >= handScores[1] && handScores[0] >= handScores[2] && handScores[0] >= handScores[3] && handScores[0] >= handScores[4] && handScores[0] >= handScores[5]) {
            resultLabel.setText("Three of Kind");
            handCards[5] = deck[5];
            handCards[6] = deck[6];
            highlightHand(handCards, 0);
        } else if (handRanks[1] == RANK_THREE_KIND && playerActive[1] && handScores[1] >= handScores[0] && handScores[1] >= handScores[2] && handScores[1] >= handScores[3] && handScores[1] >= handScores[4] && handScores[1] >= handScores[5]) {
            resultLabel.setText("Three of Kind");
            handCards[5] = deck[7];
            handCards[6] = deck[8];
            highlightHand(handCards, 1);
        } else if (handRanks[2] == RANK_THREE_KIND && playerActive[2] && handScores[2] >= handScores[0] && handScores[2] >= handScores[1] && handScores[2] >= handScores[3] && handScores[2] >= handScores[4] && handScores[2] >= handScores[5]) {
            resultLabel.setText("Three of Kind");
            handCards[5] = deck[9];
            handCards[6] = deck[10];
            highlightHand(handCards, 2);
        } else if (handRanks[3] == RANK_THREE_KIND && playerActive[3] && handScores[3] >= handScores[0] && handScores[3] >= handScores[1] && handScores[3] >= handScores[2] && handScores[3] >= handScores[4] && handScores[3] >= handScores[5]) {
            resultLabel.setText("Three of Kind");
            handCards[5] = deck[11];
            handCards[6] = deck[12];
            highlightHand(handCards, 3);
        } else if (handRanks[4] == RANK_THREE_KIND && playerActive[4] && handScores[4] >= handScores[0] && handScores[4] >= handScores[1] && handScores[4] >= handScores[2] && handScores[4] >= handScores[3] && handScores[4] >= handScores[5]) {
            resultLabel.setText("Three of Kind");
            handCards[5] = deck[13];
            handCards[6] = deck[14];
            highlightHand(handCards, 4);
        } else if (handRanks[5] == RANK_THREE_KIND && playerActive[5] && handScores[5] >= handScores[0] && handScores[5] >= handScores[1] && handScores[5] >= handScores[2] && handScores[5] >= handScores[3] && handScores[5] >= handScores[4]) {
            resultLabel.setText("Three of Kind");
            handCards[5] = deck[15];
            handCards[6] = deck[16];
            highlightHand(handCards, 5);
        } else {
            Log.e("Three of Kind", "Out side");
            // The nested chain keeps the same descending order: two pair for seats 0 to 5, then
            // one pair for seats 0 to 5.
            if (handRanks[0] == RANK_TWO_PAIR && playerActive[0] && handScores[0] >= handScores[1] && handScores[0] >= handScores[2] && handScores[0] >= handScores[3] && handScores[0] >= handScores[4] && handScores[0] >= handScores[5]) {
                resultLabel.setText("Two Pair");
                handCards[5] = deck[5];
                handCards[6] = deck[6];
                highlightHand(handCards, 0);
            } else if (handRanks[1] == RANK_TWO_PAIR && playerActive[1] && handScores[1] >= handScores[0] && handScores[1] >= handScores[2] && handScores[1] >= handScores[3] && handScores[1] >= handScores[4] && handScores[1] >= handScores[5]) {
                resultLabel.setText("Two Pair");
                handCards[5] = deck[7];
                handCards[6] = deck[8];
                highlightHand(handCards, 1);
            } else if (handRanks[2] == RANK_TWO_PAIR && playerActive[2] && handScores[2] >= handScores[0] && handScores[2] >= handScores[1] && handScores[2] >= handScores[3] && handScores[2] >= handScores[4] && handScores[2] >= handScores[5]) {
                resultLabel.setText("Two Pair");
                handCards[5] = deck[9];
                handCards[6] = deck[10];
                highlightHand(handCards, 2);
            } else if (handRanks[3] == RANK_TWO_PAIR && playerActive[3] && handScores[3] >= handScores[0] && handScores[3] >= handScores[1] && handScores[3] >= handScores[2] && handScores[3] >= handScores[4] && handScores[3] >= handScores[5]) {
                resultLabel.setText("Two Pair");
                handCards[5] = deck[11];
                handCards[6] = deck[12];
                highlightHand(handCards, 3);
            } else if (handRanks[4] == RANK_TWO_PAIR && playerActive[4] && handScores[4] >= handScores[0] && handScores[4] >= handScores[1] && handScores[4] >= handScores[2] && handScores[4] >= handScores[3] && handScores[4] >= handScores[5]) {
                resultLabel.setText("Two Pair");
                handCards[5] = deck[13];
                handCards[6] = deck[14];
                highlightHand(handCards, 4);
            } else if (handRanks[5] == RANK_TWO_PAIR && playerActive[5] && handScores[5] >= handScores[0] && handScores[5] >= handScores[1] && handScores[5] >= handScores[2] && handScores[5] >= handScores[3] && handScores[5] >= handScores[4]) {
                resultLabel.setText("Two Pair");
                handCards[5] = deck[15];
                handCards[6] = deck[16];
                highlightHand(handCards, 5);
            } else if (handRanks[0] == RANK_ONE_PAIR && playerActive[0] && handScores[0] >= handScores[1] && handScores[0] >= handScores[2] && handScores[0] >= handScores[3] && handScores[0] >= handScores[4] && handScores[0] >= handScores[5]) {
                resultLabel.setText("One Pair");
                handCards[5] = deck[5];
                handCards[6] = deck[6];
                highlightHand(handCards, 0);
            } else if (handRanks[1] == RANK_ONE_PAIR && playerActive[1] && handScores[1] >= handScores[0] && handScores[1] >= handScores[2] && handScores[1] >= handScores[3] && handScores[1] >= handScores[4] && handScores[1] >= handScores[5]) {
                resultLabel.setText("One Pair");
                handCards[5] = deck[7];
                handCards[6] = deck[8];
                highlightHand(handCards, 1);
            } else if (handRanks[2] == RANK_ONE_PAIR && playerActive[2] && handScores[2] >= handScores[0] && handScores[2] >= handScores[1] && handScores[2] >= handScores[3] && handScores[2] >= handScores[4] && handScores[2] >= handScores[5]) {
                resultLabel.setText("One Pair");
                handCards[5] = deck[9];
                handCards[6] = deck[10];
                highlightHand(handCards, 2);
            } else if (handRanks[3] == RANK_ONE_PAIR && playerActive[3] && handScores[3] >= handScores[0] && handScores[3] >= handScores[1] && handScores[3] >= handScores[2] && handScores[3] >= handScores[4] && handScores[3] >= handScores[5]) {
                resultLabel.setText("One Pair");
                handCards[5] = deck[11];
                handCards[6] = deck[12];
                highlightHand(handCards, 3);
            } else if (handRanks[4] == RANK_ONE_PAIR && playerActive[4] && handScores[4] >= handScores[0] && handScores[4] >= handScores[1] && handScores[4] >= handScores[2] && handScores[4] >= handScores[3] && handScores[4] >= handScores[5]) {
                resultLabel.setText("One Pair");
                handCards[5] = deck[13];
                handCards[6] = deck[14];
                highlightHand(handCards, 4);
            } else if (handRanks[5] == RANK_ONE_PAIR && playerActive[5] && handScores[5] >= handScores[0] && handScores[5] >= handScores[1] && handScores[5] >= handScores[2] && handScores[5] >= handScores[3] && handScores[5] >= handScores[4]) {
                resultLabel.setText("One Pair");
                handCards[5] = deck[15];
                handCards[6] = deck[16];
                highlightHand(handCards, 5);
            } else {
                // Nothing is copied into handCards slots 5 and 6 here, so they keep seat 5's pair,
                // the last that DealTimer put there. Seat 5's views go with them, and rank code 0
                // lights no group, so no earlier hand's views or rank are reused.
                resultLabel.setText("High Card");
                cardImages[COMMUNITY_SIZE] = player6Card1;
                cardImages[COMMUNITY_SIZE + 1] = player6Card2;
                handRankCode = 0;
                result = false;
            }
        }
        // False only in the high-card case. advanceStage calls this for its side effects and does
        // not use the result.
        return result;
    }

    /**
     * Looks up every table view and groups the per-seat views into arrays indexed by the same seat
     * number. So one index addresses a seat's avatar, action label, coin label, chip, bet layout,
     * frame, hole cards, result label and timer ring. It also gives the bots random stacks and
     * seat 4 the buy-in.
     */
    private void bindViews() {
        buttonLayout = (FrameLayout) findViewById(R.id.btn_layout);
        plusButton = (Button) findViewById(R.id.btn_plus);
        soundButton = (Button) findViewById(R.id.btn_sound);
        homeButton = (Button) findViewById(R.id.btn_home);
        coinLabel = (TextView) findViewById(R.id.txt_coin);
        roundLabel = (TextView) findViewById(R.id.txt_round);
        raiseAmountLabel = (TextView) findViewById(R.id.raise_amt);
        raiseButton = (Button) findViewById(R.id.btn_raise);
        raiseSeekBar = (SeekBar) findViewById(R.id.seekBar);
        playerTimer1 = (ProgressIndicator) findViewById(R.id.determinate_progress_indicator1);
        playerTimer2 = (ProgressIndicator) findViewById(R.id.determinate_progress_indicator2);
        playerTimer3 = (ProgressIndicator) findViewById(R.id.determinate_progress_indicator3);
        playerTimer4 = (ProgressIndicator) findViewById(R.id.determinate_progress_indicator4);
        playerTimer5 = (ProgressIndicator) findViewById(R.id.determinate_progress_indicator5);
        playerTimer6 = (ProgressIndicator) findViewById(R.id.determinate_progress_indicator6);
        playerTimers = new ProgressIndicator[]{playerTimer1, playerTimer2, playerTimer3, playerTimer4,
                playerTimer5, playerTimer6};
        tableImage = (ImageView) findViewById(R.id.img_table);
        heryImage = (ImageView) findViewById(R.id.img_hery);
        joseImage = (ImageView) findViewById(R.id.img_jose);
        kateImage = (ImageView) findViewById(R.id.img_kate);
        mariaImage = (ImageView) findViewById(R.id.img_maria);
        markImage = (ImageView) findViewById(R.id.img_mark);
        youImage = (ImageView) findViewById(R.id.img_you);
        backCardImage = (ImageView) findViewById(R.id.backCard);
        dealerImage = (ImageView) findViewById(R.id.diler);
        avatarImages = new ImageView[]{markImage, kateImage, joseImage, mariaImage, youImage,
                heryImage};
        markCallLabel = (TextView) findViewById(R.id.txt_mark_call);
        kateCallLabel = (TextView) findViewById(R.id.txt_kate_call);
        joseCallLabel = (TextView) findViewById(R.id.txt_jose_call);
        heryCallLabel = (TextView) findViewById(R.id.txt_hery_call);
        youCallLabel = (TextView) findViewById(R.id.txt_you_call);
        mariaCallLabel = (TextView) findViewById(R.id.txt_maria_call);
        callLabels = new TextView[]{markCallLabel, kateCallLabel, joseCallLabel, mariaCallLabel,
                youCallLabel, heryCallLabel};
        markNameLabel = (TextView) findViewById(R.id.mark_name);
        kateNameLabel = (TextView) findViewById(R.id.kate_name);
        joseNameLabel = (TextView) findViewById(R.id.jose_name);
        heryNameLabel = (TextView) findViewById(R.id.hery_name);
        youNameLabel = (TextView) findViewById(R.id.you_name);
        mariaNameLabel = (TextView) findViewById(R.id.maria_name);
        chip1Image = (ImageView) findViewById(R.id.d1);
        chip2Image = (ImageView) findViewById(R.id.d2);
        chip3Image = (ImageView) findViewById(R.id.d3);
        chip4Image = (ImageView) findViewById(R.id.d4);
        chip5Image = (ImageView) findViewById(R.id.d5);
        chip6Image = (ImageView) findViewById(R.id.d6);
        chipImages = new ImageView[]{chip1Image, chip2Image, chip3Image, chip4Image, chip5Image,
                chip6Image};
        markCoinLabel = (TextView) findViewById(R.id.mark_coin);
        kateCoinLabel = (TextView) findViewById(R.id.kate_coin);
        joseCoinLabel = (TextView) findViewById(R.id.jose_coin);
        heryCoinLabel = (TextView) findViewById(R.id.hery_coin);
        youCoinLabel = (TextView) findViewById(R.id.you_coin);
        mariaCoinLabel = (TextView) findViewById(R.id.maria_coin);
        coinLabels = new TextView[]{markCoinLabel, kateCoinLabel, joseCoinLabel, mariaCoinLabel,
                youCoinLabel, heryCoinLabel};
        // Bot stacks are drawn from buyIn / 2 up to but not including buyIn * 2; a buy-in of
        // 10,000 gives 5,000 to 19,999. Random.nextInt throws when its bound is not positive, so
        // this needs a buy-in of at least 1.
        int minBalance = Home.buyIn / 2;
        int maxBalance = Home.buyIn * 2;
        Random rand = new Random();
        DecimalFormat format = new DecimalFormat("#,###,###");
        for (int idx = 0; idx < coinLabels.length; idx++) {
            int balance = rand.nextInt(maxBalance - minBalance) + minBalance;
            String fmt = format.format(balance);
            coinLabels[idx].setText("$" + fmt);
        }
        // Seat 4 starts with exactly the buy-in, written without grouping commas. Every coin-label
        // parse in this class strips both '$' and ',', so either form reads back the same.
        youCoinLabel.setText("$" + Home.buyIn);
        betAmount1Label = (TextView) findViewById(R.id.txt_amt1);
        betAmount2Label = (TextView) findViewById(R.id.txt_amt2);
        betAmount3Label = (TextView) findViewById(R.id.txt_amt3);
        betAmount4Label = (TextView) findViewById(R.id.txt_amt4);
        betAmount5Label = (TextView) findViewById(R.id.txt_amt5);
        betAmount6Label = (TextView) findViewById(R.id.txt_amt6);
        betAmountLabels = new TextView[]{betAmount1Label, betAmount2Label, betAmount3Label,
                betAmount4Label, betAmount5Label, betAmount6Label};
        potLabel = (TextView) findViewById(R.id.txt_amount);
        addAmountLabel = (TextView) findViewById(R.id.addAmt);
        resetButton = (Button) findViewById(R.id.reset);
        callButton = (Button) findViewById(R.id.btn_call);
        foldButton = (Button) findViewById(R.id.btn_fold);
        communityCard1 = (ImageView) findViewById(R.id.card1);
        communityCard2 = (ImageView) findViewById(R.id.card2);
        communityCard3 = (ImageView) findViewById(R.id.card3);
        communityCard4 = (ImageView) findViewById(R.id.card4);
        communityCard5 = (ImageView) findViewById(R.id.card5);
        communityCards = new ImageView[]{communityCard1, communityCard2, communityCard3,
                communityCard4, communityCard5};
        // cardImages slots 0 to 4 stay on the community views for the life of the activity; only
        // slots 5 and 6 change at each showdown.
        cardImages[0] = communityCard1;
        cardImages[1] = communityCard2;
        cardImages[2] = communityCard3;
        cardImages[3] = communityCard4;
        cardImages[COMMUNITY_SIZE - 1] = communityCard5;
        player1Card1 = (ImageView) findViewById(R.id.rbt1_card1);
        player1Card2 = (ImageView) findViewById(R.id.rbt1_card2);
        player2Card1 = (ImageView) findViewById(R.id.rbt2_card1);
        player2Card2 = (ImageView) findViewById(R.id.rbt2_card2);
        player3Card1 = (ImageView) findViewById(R.id.rbt3_card1);
        player3Card2 = (ImageView) findViewById(R.id.rbt3_card2);
        player4Card1 = (ImageView) findViewById(R.id.rbt4_card1);
        player4Card2 = (ImageView) findViewById(R.id.rbt4_card2);
        player5Card1 = (ImageView) findViewById(R.id.rbt5_card1);
        player5Card2 = (ImageView) findViewById(R.id.rbt5_card2);
        player6Card1 = (ImageView) findViewById(R.id.rbt6_card1);
        player6Card2 = (ImageView) findViewById(R.id.rbt6_card2);
        resultLabel = (TextView) findViewById(R.id.txt_result);
        handResult1Label = (TextView) findViewById(R.id.rbt1_result);
        handResult2Label = (TextView) findViewById(R.id.rbt2_result);
        handResult3Label = (TextView) findViewById(R.id.rbt3_result);
        handResult4Label = (TextView) findViewById(R.id.rbt4_result);
        handResult5Label = (TextView) findViewById(R.id.rbt5_result);
        handResult6Label = (TextView) findViewById(R.id.rbt6_result);
        playerFrame1 = (FrameLayout) findViewById(R.id.layout_rbt1);
        playerFrame2 = (FrameLayout) findViewById(R.id.layout_rbt2);
        playerFrame3 = (FrameLayout) findViewById(R.id.layout_rbt3);
        playerFrame4 = (FrameLayout) findViewById(R.id.layout_rbt4);
        playerFrame5 = (FrameLayout) findViewById(R.id.layout_rbt5);
        playerFrame6 = (FrameLayout) findViewById(R.id.layout_rbt6);
        bet1Layout = (LinearLayout) findViewById(R.id.rbt1_amount);
        bet2Layout = (LinearLayout) findViewById(R.id.rbt2_amount);
        bet3Layout = (LinearLayout) findViewById(R.id.rbt3_amount);
        bet4Layout = (LinearLayout) findViewById(R.id.rbt4_amount);
        bet5Layout = (LinearLayout) findViewById(R.id.rbt5_amount);
        bet6Layout = (LinearLayout) findViewById(R.id.rbt6_amount);
        cardLayout = (FrameLayout) findViewById(R.id.card_layout);
        betLayouts = new LinearLayout[]{bet1Layout, bet2Layout, bet3Layout, bet4Layout, bet5Layout,
                bet6Layout};
        playerFrames = new FrameLayout[]{playerFrame1, playerFrame2, playerFrame3, playerFrame4,
                playerFrame5, playerFrame6};
        firstHoleCards = new ImageView[]{player1Card1, player2Card1, player3Card1, player4Card1,
                player5Card1, player6Card1};
        secondHoleCards = new ImageView[]{player1Card2, player2Card2, player3Card2, player4Card2,
                player5Card2, player6Card2};
        handResultLabels = new TextView[]{handResult1Label, handResult2Label, handResult3Label,
                handResult4Label, handResult5Label, handResult6Label};
    }

    /**
     * Draws a card number from 0 to 51, using a new Random for each call. shuffleDeck calls it
     * until it finds a number not yet placed.
     */
    private static int drawRandomCard() {
        int idx = new Random().nextInt(TOTAL_CARDS);
        Log.e("rnd", String.valueOf(idx));
        return idx;
    }

    /**
     * Writes Preference.loadLong with grouping into the static coinLabel; 1234567 shows as '
     * 1,234,567'. onClick calls it at its end, and startNewRound calls it at the start of each
     * hand.
     */
    private static void updateCoinDisplay() {
        String formatted = new DecimalFormat("#,###,###").format(Preference.loadLong());
        coinLabel.setText(" " + formatted);
    }

    /**
     * Marks which of the seven shown cards make up the winning combination, dims the rest and
     * pulses the marked ones. Card index i is tested through HandEvaluator.cardValues[i] and
     * handColors[i], and the result in highlightFlags[i] decides cardImages[i]. When the pulse
     * ends, startNewRound runs, so this call ends every showdown.
     */
    private void highlightWinningCards() {
        ArrayList<Integer> list = new ArrayList<>();
        for (int idx = 0; idx < handCards.length; idx++) {
            highlightFlags[idx] = 0;
            list.add(HandEvaluator.cardValues[idx]);
            System.out.println("AAAAAAAAA->>>>>>>>>>><<<<<<<<Outer" + HandEvaluator.cardValues[idx]);
        }
        // Sorting puts equal values side by side, so one pass over neighbours finds every repeated
        // value.
        Collections.sort(list);
        // For group ranks, every value seen at least twice has all its cards marked. Sorted values
        // {3, 5, 5, 9, 9, 12, 14} mark both 5s and both 9s. A triple is found twice, which changes
        // nothing the second time. With three pairs among the seven cards, all six paired cards
        // are marked.
        if (handRankCode == RANK_FIVE_KIND || handRankCode == RANK_FOUR_KIND || handRankCode == RANK_THREE_KIND || handRankCode == RANK_TWO_PAIR || handRankCode == RANK_ONE_PAIR) {
            for (int idx = 0; idx < handCards.length - 1; idx++) {
                if (list.get(idx) == list.get(idx + 1)) {
                    for (int j = 0; j < handCards.length; j++) {
                        if (list.get(idx) == HandEvaluator.cardValues[j]) {
                            highlightFlags[j] = 1;
                            System.out.println("AAAAAAAAA->>>>>>>>>>><<<<<<<<Inner" + HandEvaluator.cardValues[j] + "------j-----: " + j);
                        }
                    }
                }
            }
        }
        // A card counts when its value is one of the five sequenceValues and its suit equals
        // lastSuit. So a card of the right value in another suit stays dark.
        if (handRankCode == RANK_STRAIGHT_FLUSH || handRankCode == RANK_ROYAL_FLUSH) {
            for (int idx = 0; idx < 5; idx++) {
                for (int j = 0; j < HAND_SIZE; j++) {
                    if (HandEvaluator.sequenceValues[idx] == HandEvaluator.cardValues[j] && HandEvaluator.lastSuit.equalsIgnoreCase(HandEvaluator.handColors[j])) {
                        highlightFlags[j] = 1;
                    }
                }
            }
        }
        // Every card whose value equals firstGroupValue or secondGroupValue is marked.
        if (handRankCode == RANK_FULL_HOUSE) {
            for (int idx = 0; idx < HAND_SIZE; idx++) {
                if ((HandEvaluator.firstGroupValue == HandEvaluator.cardValues[idx]) || (HandEvaluator.secondGroupValue == HandEvaluator.cardValues[idx])) {
                    highlightFlags[idx] = 1;
                }
            }
        }
        // Every card of flushColor is marked, which can be six or seven cards when that many share
        // the suit.
        if (handRankCode == RANK_FLUSH) {
            for (int idx = 0; idx < HandEvaluator.handColors.length; idx++) {
                if (HandEvaluator.flushColor.equalsIgnoreCase(HandEvaluator.handColors[idx])) {
                    highlightFlags[idx] = 1;
                }
            }
        }
        // Matching is by value only. When two cards share a straight value, such as two 8s in a
        // 4-to-8 run, both are marked.
        if (handRankCode == RANK_STRAIGHT) {
            for (int idx = 0; idx < 5; idx++) {
                for (int j = 0; j < HAND_SIZE; j++) {
                    if (HandEvaluator.sequenceValues[idx] == HandEvaluator.cardValues[j]) {
                        highlightFlags[j] = 1;
                    }
                }
            }
        }
        // Each run scales from half size to full in 1 s. REVERSE with 10 repeats gives 11 runs, so
        // the next hand starts about 11 s after the pulse begins.
        highlightAnimation = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        highlightAnimation.setRepeatMode(Animation.REVERSE);
        highlightAnimation.setRepeatCount(10);
        highlightAnimation.setDuration(1000L);
        highlightAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                // The one animation object is shared by every lit card, so its end callback clears
                // it from all seven views before startNewRound lays out the next hand.
                for (int i = 0; i < HAND_SIZE; i++) {
                    cardImages[i].setAnimation(null);
                }
                startNewRound();
            }

            @Override
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override
            public final void onAnimationStart(Animation animation) {
            }
        });
        int cnt_light = 0;
        for (int i = 0; i < handCards.length; i++) {
            // Every card is first dimmed to 0.7, and marked cards go back to 1.0. An alpha still
            // at 0.7 is what the top-up loop below uses to find unlit cards.
            cardImages[i].setAlpha(0.7f);
            if (highlightFlags[i] == 1) {
                cardImages[i].setAlpha(1.0f);
                cardImages[i].setAnimation(highlightAnimation);
                cardImages[i].startAnimation(highlightAnimation);
                cnt_light++;
            }
        }
        // Light up further cards from the end until five are highlighted.
        if (cnt_light < 5) {
            // Example: one pair at slots 1 and 5 lights two cards. The loop then walks 6, 5, 4 and
            // 3, lighting 6, 4 and 3 and skipping 5 because its alpha is 1.0, which brings the
            // count to five.
            for (int i = 6; i >= 0; i--) {
                Log.e(" imgHighLight[" + i + "]", "------" + cardImages[i].getAlpha() + "----cnt_light-----" + cnt_light);
                if (cardImages[i].getAlpha() == Float.parseFloat("0.7") && cnt_light < 5) {
                    cardImages[i].setAlpha(1.0f);
                    cardImages[i].setAnimation(highlightAnimation);
                    cardImages[i].startAnimation(highlightAnimation);
                    cnt_light++;
                }
            }
        }
    }

    /**
     * Stops the turn countdown, the pending turn and the deal and reveal timers. It also sets
     * gameRunning false, so startTurnTimer schedules nothing more.
     */
    private void cancelTimers() {
        gameRunning = false;

        if (turnTimer != null) {
            turnTimer.cancel();
            turnTimer = null;
        }

        // Only posts on the handler field are removed here. The 2 s runnables that
        // dealCommunityCards and startTurnTimerDelayed post on their own Handler instances still
        // run. startTurnTimer then stops after its brightness setting, because gameRunning is
        // false.
        if (turnRunnable != null) {
            handler.removeCallbacks(turnRunnable);
            turnRunnable = null;
        }

        if (dealTimer != null) {
            dealTimer.cancel();
            dealTimer = null;
        }

        if (revealTimer != null) {
            revealTimer.cancel();
            revealTimer = null;
        }
    }

    /**
     * Wires the three pause-dialog buttons to onClick, sizes and places the dialog's images and
     * buttons with GameUtil scaling, then shows it. Listeners and sizes are set again on every
     * call, on the same Dialog built in onCreate.
     */
    private void showPauseDialog() {

        pauseDialog.findViewById(R.id.dialog_layout);

        ImageView imgScreen = (ImageView) pauseDialog.findViewById(R.id.img_play_screen);
        ImageView imgPause = (ImageView) pauseDialog.findViewById(R.id.img_game_paused_text);
        ImageView layoutbtn = (ImageView) pauseDialog.findViewById(R.id.img_golden);

        Button mQuit = (Button) pauseDialog.findViewById(R.id.btn_quite);
        pauseDialog.findViewById(R.id.btn_freeChips);
        Button mHome = (Button) pauseDialog.findViewById(R.id.btn_return_dialog);
        Button mLoby = (Button) pauseDialog.findViewById(R.id.btn_lobby);

        // onClick handles these through their ids btn_quite, btn_return_dialog and btn_lobby.
        mQuit.setOnClickListener(this);
        mHome.setOnClickListener(this);
        mLoby.setOnClickListener(this);

        // After updateScaledSize, GameUtil.scaledHeight is passed as the width argument and
        // scaledWidth as the height, the order the LayoutParams constructor takes. The same
        // pattern sizes every view below.
        GameUtil.updateScaledSize(68, 72);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(GameUtil.scaledHeight, GameUtil.scaledWidth, Gravity.RIGHT);
        mQuit.setLayoutParams(params);


        FrameLayout.LayoutParams paramsa = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        imgScreen.setLayoutParams(paramsa);


        GameUtil.updateScaledSize(514, 64);
        FrameLayout.LayoutParams paramss = new FrameLayout.LayoutParams(GameUtil.scaledHeight, GameUtil.scaledWidth, Gravity.CENTER_HORIZONTAL);
        paramss.topMargin = GameUtil.scaleWidth(50);
        imgPause.setLayoutParams(paramss);


        GameUtil.updateScaledSize(550, 17);
        FrameLayout.LayoutParams paramssb = new FrameLayout.LayoutParams(GameUtil.scaledHeight, GameUtil.scaledWidth, Gravity.CENTER_HORIZONTAL);
        paramssb.topMargin = GameUtil.scaleWidth(125);
        layoutbtn.setLayoutParams(paramssb);


        GameUtil.updateScaledSize(360, 82);
        FrameLayout.LayoutParams params_Home = new FrameLayout.LayoutParams(GameUtil.scaledHeight, GameUtil.scaledWidth, Gravity.CENTER_HORIZONTAL);
        params_Home.topMargin = GameUtil.scaleWidth(200);
        mHome.setLayoutParams(params_Home);


        GameUtil.updateScaledSize(360, 82);
        FrameLayout.LayoutParams params_Loby = new FrameLayout.LayoutParams(GameUtil.scaledHeight, GameUtil.scaledWidth, Gravity.CENTER_HORIZONTAL);
        params_Loby.topMargin = GameUtil.scaleWidth(300);
        mLoby.setLayoutParams(params_Loby);

        // The window size is written into its attributes before show. The height comes from
        // scaleWidth(500) and the width from scaleHeight(750), matching the naming used for the
        // views.
        pauseDialog.getWindow().getAttributes().height = (GameUtil.scaleWidth(500));
        pauseDialog.getWindow().getAttributes().width = (GameUtil.scaleHeight(750));

        pauseDialog.show();
    }

    /**
     * Acts on a stage code from turnRunnable or dealCommunityCards. Code 1 starts the three-card
     * street, 2 and 3 the next two streets, and 4 runs the showdown. Any other value, such as 11
     * or 20, just hands the turn to the next active seat and restarts the countdown. Stages 1 to 3
     * all end in collectBets and dealCommunityCards, which reads streetIndex to know which cards
     * to flip.
     */
    public final void advanceStage(int stage) {
        int i = 0;
        Log.e("Cnt", String.valueOf(stage));
        if (stage == 1) {
            // stepCounter is raised here, on each ordinary turn and on the fourth and fifth card
            // deals; the showdown resets it to 0.
            this.stepCounter += 1;
            // Only when nobody raised does betting on the new street restart from smallBlindSeat.
            // The round is then closed by dealerSeat, or, if that seat folded, by the nearest active
            // seat going backwards from the previous nextActorSeat, wrapping from 0 to 5.
            if (!this.raisedThisTurn) {
                this.currentSeat = this.smallBlindSeat;
                if (!this.playerActive[this.dealerSeat]) {
                    // Example: dealerSeat has folded and nextActorSeat was 1. If seats 1 and 0
                    // have folded too, j goes 1, 0, then -1, which wraps to 5, and the first
                    // active seat found becomes nextActorSeat. With every seat folded,
                    // nextActorSeat keeps its old value.
                    int j = this.nextActorSeat;
                    while (i < PLAYER_COUNT) {
                        if (j == -1) {
                            j = 5;
                        }
                        if (this.playerActive[j]) {
                            this.nextActorSeat = j;
                            break;
                        }
                        i += 1;
                        j -= 1;
                    }
                } else {
                    this.nextActorSeat = this.dealerSeat;
                }
            }
            // Bets move to the pot before the deal starts; dealCommunityCards then waits 2 s
            // before flipping any card.
            collectBets();
            dealCommunityCards();
        } else if (stage == 2) {
            collectBets();
            dealCommunityCards();
        } else if (stage == 3) {
            collectBets();
            dealCommunityCards();
        } else {
            // Showdown: it stops all turn activity, resets the street state for the next hand,
            // then picks and animates the winner.
            if (stage == 4) {
                collectBets();
                // Both the countdown and the pending turnRunnable are stopped, so no seat acts
                // while the winner is shown.
                if (this.turnTimer != null) {
                    this.turnTimer.cancel();
                    this.turnTimer = null;
                }
                hideProgressIndicators();
                this.handler.removeCallbacks(this.turnRunnable);
                this.turnRunnable = null;
                this.roundCount += 1;
                this.stageCode = 0;
                this.streetIndex = 0;
                Log.e("num-123", "" + this.roundCount);
                this.stepCounter = 0;
                // lastSeat keeps the seat that held the turn when the hand ended.
                this.lastSeat = this.currentSeat;
                this.potTotal = 0;
                // A folded seat's score counts as 0, so it neither hides the shown hand nor wins.
                for (i = 0; i < PLAYER_COUNT; i++) {
                    if (!this.playerActive[i]) {
                        this.handScores[i] = 0;
                    }
                }
                evaluateHand();
                // Active seats 0, 1, 2, 3 and 5 have both hole cards flipped by the shrink
                // animations and their listeners. No shrink is set for seat 4 here, so its cards
                // are left as they are.
                if (this.playerActive[0]) {
                    this.secondCardShrink0.setTarget(this.secondHoleCards[0]);
                    this.secondCardShrink0.start();
                }
                if (this.playerActive[1]) {
                    this.secondCardShrink1.setTarget(this.secondHoleCards[1]);
                    this.secondCardShrink1.start();
                }
                if (this.playerActive[2]) {
                    this.secondCardShrink2.setTarget(this.secondHoleCards[2]);
                    this.secondCardShrink2.start();
                }
                if (this.playerActive[3]) {
                    this.secondCardShrink3.setTarget(this.secondHoleCards[3]);
                    this.secondCardShrink3.start();
                }
                if (this.playerActive[5]) {
                    this.secondCardShrink5.setTarget(this.secondHoleCards[5]);
                    this.secondCardShrink5.start();
                }
                if (this.playerActive[0]) {
                    this.firstCardShrink0.setTarget(this.firstHoleCards[0]);
                    this.firstCardShrink0.start();
                }
                if (this.playerActive[1]) {
                    this.firstCardShrink1.setTarget(this.firstHoleCards[1]);
                    this.firstCardShrink1.start();
                }
                if (this.playerActive[2]) {
                    this.firstCardShrink2.setTarget(this.firstHoleCards[2]);
                    this.firstCardShrink2.start();
                }
                if (this.playerActive[3]) {
                    this.firstCardShrink3.setTarget(this.firstHoleCards[3]);
                    this.firstCardShrink3.start();
                }
                if (this.playerActive[5]) {
                    this.firstCardShrink5.setTarget(this.firstHoleCards[5]);
                    this.firstCardShrink5.start();
                }
                this.secondCardShrink0.addListener(new SecondHoleCard0Listener(this));
                this.secondCardShrink1.addListener(new SecondHoleCard1Listener(this));
                this.secondCardShrink2.addListener(new SecondHoleCard2Listener(this));
                this.secondCardShrink3.addListener(new SecondHoleCard3Listener(this));
                this.secondCardShrink5.addListener(new SecondHoleCard5Listener(this));
                this.firstCardShrink0.addListener(new FirstHoleCard0Listener(this));
                this.firstCardShrink1.addListener(new FirstHoleCard1Listener(this));
                this.firstCardShrink2.addListener(new FirstHoleCard2Listener(this));
                this.firstCardShrink3.addListener(new FirstHoleCard3Listener(this));
                this.firstCardShrink5.addListener(new FirstHoleCard5Listener(this));
                // Reset becomes clickable during the showdown, which lets the player start the
                // next hand before the highlight ends.
                this.resetButton.setClickable(true);
                // All frames are dimmed to 0.6; below, only the winner's frame goes back to full
                // opacity.
                for (i = 0; i < PLAYER_COUNT; i++) {
                    this.playerFrames[i].setAlpha(0.6f);
                }
                // The first active seat whose score is not beaten by any later seat wins.
                for (i = 0; i < 5; i++) {
                    // Example: scores {0, 300, 300, 200, 0, 100} with seats 0 and 4 folded. Seat 0
                    // fails its first comparison, 0 >= 300. Seat 1 is active and 300 is at least
                    // 300, 200, 0 and 100, so seat 1 wins even though seat 2 ties it.
                    boolean isWinner = true;
                    for (int j = i + 1; j < PLAYER_COUNT; j++) {
                        if ((this.handScores[i] >= this.handScores[j]) && (isWinner) && (this.playerActive[i])) {
                            isWinner = true;
                        } else {
                            isWinner = false;
                        }
                    }
                    if (isWinner) {
                        this.winnerSeat = i;
                        this.playerFrames[i].setAlpha(1.0f);
                        this.playerFrames[i].setAnimation(this.winnerAnimation);
                        this.playerFrames[i].startAnimation(this.winnerAnimation);
                        // The pot label flies to the winner's coin label over 2 s. The offset is
                        // the coin label's position on screen minus addAmountLabel's left and top
                        // inside its parent.
                        int[] location = new int[2];
                        this.coinLabels[i].getLocationOnScreen(location);
                        float deltaX = location[0] - this.addAmountLabel.getLeft();
                        float deltaY = location[1] - this.addAmountLabel.getTop();
                        this.chipMoveAnimation = new TranslateAnimation(0.0f, deltaX, 0.0f, deltaY);
                        this.chipMoveAnimation.setDuration(2000L);
                        this.chipMoveAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public final void onAnimationEnd(Animation animation) {
                                // At the end, the pot shown in addAmountLabel is added to the
                                // winner's coin label: '$5,000' plus '$1,200' gives '6,200',
                                // written back without a '$' prefix.
                                double d1 = Integer.parseInt(MainActivity.this.coinLabels[MainActivity.this.winnerSeat].getText().toString().replace("$", "").replace(",", ""));
                                double d2 = Integer.parseInt(MainActivity.this.addAmountLabel.getText().toString().replace("$", "").replace(",", ""));
                                d1 += d2;
                                String formatted = new DecimalFormat("#,###,###").format(d1);
                                MainActivity.this.coinLabels[MainActivity.this.winnerSeat].setText(formatted);
                                MainActivity.this.addAmountLabel.setVisibility(View.INVISIBLE);
                                MainActivity.this.potLabel.setText("$0");
                            }

                            @Override
                            public final void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public final void onAnimationStart(Animation animation) {
                                MainActivity.this.potLabel.setText("$0");
                            }
                        });
                        this.addAmountLabel.setAnimation(this.chipMoveAnimation);
                        this.addAmountLabel.startAnimation(this.chipMoveAnimation);
                        this.resultLabel.setVisibility(View.VISIBLE);
                        highlightWinningCards();
                        // Returning here skips the seat 5 fallback below.
                        return;
                    }
                }
                // Reached only when none of seats 0 to 4 qualifies; seat 5 then takes the pot.
                this.winnerSeat = 5;
                this.playerFrames[5].setAlpha(1.0f);
                this.playerFrames[5].setAnimation(this.winnerAnimation);
                this.playerFrames[5].startAnimation(this.winnerAnimation);
                int[] location = new int[2];
                this.coinLabels[5].getLocationOnScreen(location);
                float deltaX = location[0] - this.addAmountLabel.getLeft();
                float deltaY = location[1] - this.addAmountLabel.getTop();
                this.chipMoveAnimation = new TranslateAnimation(0.0f, deltaX, 0.0f, deltaY);
                this.chipMoveAnimation.setDuration(2000L);
                this.addAmountLabel.setAnimation(this.chipMoveAnimation);
                this.addAmountLabel.startAnimation(this.chipMoveAnimation);
                // The listener is attached after startAnimation. A view animation only starts on
                // the next draw, so its start and end callbacks still arrive.
                this.chipMoveAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public final void onAnimationEnd(Animation animation) {
                        double d1 = Integer.parseInt(MainActivity.this.coinLabels[MainActivity.this.winnerSeat].getText().toString().replace("$", "").replace(",", ""));
                        double d2 = Integer.parseInt(MainActivity.this.addAmountLabel.getText().toString().replace("$", "").replace(",", ""));
                        d1 += d2;
                        String formatted = new DecimalFormat("#,###,###").format(d1);
                        MainActivity.this.coinLabels[MainActivity.this.winnerSeat].setText(formatted);
                        MainActivity.this.addAmountLabel.setVisibility(View.INVISIBLE);
                        MainActivity.this.potLabel.setText("$0");
                    }

                    @Override
                    public final void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public final void onAnimationStart(Animation animation) {
                        MainActivity.this.potLabel.setText("$0");
                    }
                });
                clearBetLabels();
                this.resultLabel.setVisibility(View.VISIBLE);
                highlightWinningCards();
                return;
            }
            // Any code other than 1 to 4 is an ordinary turn change: currentSeat moves to the next
            // active seat, then its countdown starts.
            this.stepCounter += 1;
            System.out.println("AAAAA--------Counter=" + this.stepCounter);
            findNextActivePlayer();
            startTurnTimer();
        }
    }

    /**
     * Starts a hand, or stops at an exit dialog when seat 4 cannot cover the current callAmount.
     * It resets bets, labels, flags and card views, recomputes the blinds and shuffles a fresh
     * deck. It then copies the community cards into handCards and starts RoundStartTimer. It is
     * called from onCreate, from the reset button and when the showdown highlight ends.
     */
    public final void startNewRound() {
        raiseButton.setClickable(true);
        buttonLayout.setVisibility(View.INVISIBLE);
        updateCoinDisplay();
        // The check uses the callAmount left from the previous hand, before the blinds below reset
        // it. A seat 4 stack of $150 against a callAmount of 200 brings up the dialog instead of a
        // new hand.
        if (Integer.parseInt(coinLabels[4].getText().toString().replace("$", "").replace(",", "")) < callAmount) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("No Enough Chips");
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new ExitDialogListener(this));
            builder.create().show();
        } else {
            allInFlag = false;
            betsCollected = false;
            // The blinds follow the buy-in with integer division. A buy-in of 10,000 gives 10000 /
            // 50 / 2 = 100 and a big blind of 200. Any buy-in under 100 gives blinds of 0.
            smallBlind = Home.buyIn / 50 / 2;
            bigBlind = smallBlind * 2;
            callAmount = bigBlind;
            hideProgressIndicators();
            backCardImage.setVisibility(View.INVISIBLE);
            roundLabel.setVisibility(View.VISIBLE);
            callButton.setText("call");
            resetButton.setVisibility(View.INVISIBLE);
            // A fresh all-true array brings every folded seat back into the hand; the loop below
            // sets the same values again.
            playerActive = new boolean[]{true, true, true, true, true, true};
            for (int i = 0; i < playerFrames.length; i++) {
                // Resource 0 clears the fold image a seat was given when it folded.
                avatarImages[i].setImageResource(0);
                chipImages[i].setVisibility(View.INVISIBLE);
                playerFrames[i].setAlpha(1.0F);
                playerActive[i] = true;
            }
            bet1Layout.setVisibility(View.INVISIBLE);
            bet2Layout.setVisibility(View.INVISIBLE);
            bet3Layout.setVisibility(View.INVISIBLE);
            bet4Layout.setVisibility(View.INVISIBLE);
            bet5Layout.setVisibility(View.INVISIBLE);
            bet6Layout.setVisibility(View.INVISIBLE);
            potLabel.setText("$0");
            betAmount1Label.setText("$0");
            betAmount2Label.setText("$0");
            betAmount3Label.setText("$0");
            betAmount4Label.setText("$0");
            betAmount5Label.setText("$0");
            betAmount6Label.setText("$0");
            resultLabel.setVisibility(View.INVISIBLE);
            markCallLabel.setText("");
            kateCallLabel.setText("");
            heryCallLabel.setText("");
            joseCallLabel.setText("");
            mariaCallLabel.setText("");
            youCallLabel.setText("");
            communityCard1.setVisibility(View.INVISIBLE);
            communityCard2.setVisibility(View.INVISIBLE);
            communityCard3.setVisibility(View.INVISIBLE);
            communityCard4.setVisibility(View.INVISIBLE);
            communityCard5.setVisibility(View.INVISIBLE);
            communityCard1.setAlpha(1.0F);
            communityCard2.setAlpha(1.0F);
            communityCard3.setAlpha(1.0F);
            communityCard4.setAlpha(1.0F);
            communityCard5.setAlpha(1.0F);
            handResult1Label.setVisibility(View.INVISIBLE);
            handResult2Label.setVisibility(View.INVISIBLE);
            handResult3Label.setVisibility(View.INVISIBLE);
            handResult4Label.setVisibility(View.INVISIBLE);
            handResult5Label.setVisibility(View.INVISIBLE);
            handResult6Label.setVisibility(View.INVISIBLE);
            player1Card1.setVisibility(View.INVISIBLE);
            player1Card1.setVisibility(View.INVISIBLE);
            player1Card2.setVisibility(View.INVISIBLE);
            player2Card1.setVisibility(View.INVISIBLE);
            player2Card2.setVisibility(View.INVISIBLE);
            player3Card1.setVisibility(View.INVISIBLE);
            player3Card2.setVisibility(View.INVISIBLE);
            player4Card1.setVisibility(View.INVISIBLE);
            player4Card2.setVisibility(View.INVISIBLE);
            player5Card1.setVisibility(View.INVISIBLE);
            player5Card2.setVisibility(View.INVISIBLE);
            player5Card1.setAlpha(1.0F);
            player5Card2.setAlpha(1.0F);
            player6Card1.setVisibility(View.INVISIBLE);
            player6Card2.setVisibility(View.INVISIBLE);
            // A new winner animation is built for each hand: the same bouncing 3 s scale-up from
            // the centre as in onCreate.
            winnerAnimation = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            winnerAnimation.setInterpolator(new BounceInterpolator());
            winnerAnimation.setRepeatMode(0);
            winnerAnimation.setDuration(3000L);
            // Each hand gets a new deck array, which shuffleDeck fills in every slot.
            deck = new int[TOTAL_CARDS];
            // New zeroed score and rank arrays, so the last hand's values are gone.
            handScores = new int[PLAYER_COUNT];
            handRanks = new int[PLAYER_COUNT];
            shuffleDeck(deck);
            // The community views get their faces now but stay invisible. dealCommunityCards swaps
            // in the card back when it shows them, and puts the face back at the end of the flip.
            communityCard1.setBackgroundResource(cardImageIds[deck[0]]);
            communityCard2.setBackgroundResource(cardImageIds[deck[1]]);
            communityCard3.setBackgroundResource(cardImageIds[deck[2]]);
            communityCard4.setBackgroundResource(cardImageIds[deck[3]]);
            communityCard5.setBackgroundResource(cardImageIds[deck[4]]);
            player1Card1.setBackgroundResource(R.drawable.back_card);
            player1Card2.setBackgroundResource(R.drawable.back_card);
            player2Card1.setBackgroundResource(R.drawable.back_card);
            player2Card2.setBackgroundResource(R.drawable.back_card);
            player3Card1.setBackgroundResource(R.drawable.back_card);
            player3Card2.setBackgroundResource(R.drawable.back_card);
            player4Card1.setBackgroundResource(R.drawable.back_card);
            player4Card2.setBackgroundResource(R.drawable.back_card);
            player5Card1.setBackgroundResource(R.drawable.back_card);
            player5Card2.setBackgroundResource(R.drawable.back_card);
            player6Card1.setBackgroundResource(R.drawable.back_card);
            player6Card2.setBackgroundResource(R.drawable.back_card);
            // handCards[0..4] match deck[0..4], the same cards the community views show. Slots 5
            // and 6 are filled by evaluateHand for the seat it shows.
            handCards[0] = deck[0];
            handCards[1] = deck[1];
            handCards[2] = deck[2];
            handCards[3] = deck[3];
            handCards[4] = deck[4];
            // RoundStartTimer receives this activity and carries the hand on from here.
            new RoundStartTimer(this).start();
        }
    }

    /**
     * Starts the next countdown 2 s later through a new Handler, which cancelTimers'
     * removeCallbacks does not reach. After a cancel, startTurnTimer's gameRunning check is what
     * keeps it from scheduling a turn.
     */
    public final void startTurnTimerDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                MainActivity.this.startTurnTimer();
            }
        }, 2000L);
    }

    /**
     * Starts the next street: it resets callAmount, stops the running countdown and, 2 s later,
     * acts on streetIndex. At 1 it flips three cards, at 2 the fourth and at 3 the fifth, then
     * hands the turn on; at 4 it runs the showdown instead. streetIndex is read when the delayed
     * runnable runs, not when this method is called.
     */
    public final void dealCommunityCards() {
        // Each street starts with callAmount at bigBlind. With a big blind of 200, a bot raise to
        // 250 on the previous street is back to 200 here.
        callAmount = bigBlind;
        // At streetIndex 4, the river bets are collected at once, before the 2 s wait.
        if (streetIndex == 4) {
            collectBets();
        }
        if (turnTimer != null) {
            turnTimer.cancel();
            turnTimer = null;
            hideProgressIndicators();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (MainActivity.this.streetIndex == 1) {
                    if (Preference.loadBoolean()) {
                        GameUtil.cardSound.start();
                    }
                    // Each card is shown as a back, shrunk to its centre line, given its face when
                    // the shrink ends, and grown back, which plays as a flip.
                    MainActivity.this.communityCard1.setBackgroundResource(R.drawable.back_card);
                    MainActivity.this.communityCard2.setBackgroundResource(R.drawable.back_card);
                    MainActivity.this.communityCard3.setBackgroundResource(R.drawable.back_card);
                    MainActivity.this.communityCard1.setVisibility(View.VISIBLE);
                    MainActivity.this.communityCard2.setVisibility(View.VISIBLE);
                    MainActivity.this.communityCard3.setVisibility(View.VISIBLE);
                    MainActivity.this.communityShrink1.setTarget(MainActivity.this.communityCard1);
                    MainActivity.this.communityShrink1.start();
                    MainActivity.this.communityShrink2.setTarget(MainActivity.this.communityCard2);
                    MainActivity.this.communityShrink2.start();
                    MainActivity.this.communityShrink3.setTarget(MainActivity.this.communityCard3);
                    MainActivity.this.communityShrink3.start();
                    MainActivity.this.communityShrink1.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public final void onAnimationEnd(Animator animator) {
                            MainActivity.this.communityCard1.setBackgroundResource(MainActivity.this.cardImageIds[MainActivity.this.deck[0]]);
                            MainActivity.this.communityGrow1.setTarget(MainActivity.this.communityCard1);
                            MainActivity.this.communityGrow1.start();
                        }
                    });
                    MainActivity.this.communityShrink2.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public final void onAnimationEnd(Animator animator) {
                            MainActivity.this.communityCard2.setBackgroundResource(MainActivity.this.cardImageIds[MainActivity.this.deck[1]]);
                            MainActivity.this.communityGrow2.setTarget(MainActivity.this.communityCard2);
                            MainActivity.this.communityGrow2.start();
                        }
                    });
                    MainActivity.this.communityShrink3.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public final void onAnimationEnd(Animator animator) {
                            MainActivity.this.communityCard3.setBackgroundResource(MainActivity.this.cardImageIds[MainActivity.this.deck[2]]);
                            MainActivity.this.communityGrow3.setTarget(MainActivity.this.communityCard3);
                            MainActivity.this.communityGrow3.start();
                        }
                    });
                    // The next turn goes to the first active seat from currentSeat and, through
                    // startTurnTimerDelayed, starts 4 s after this method was called.
                    MainActivity.this.clearBetLabels();
                    MainActivity.this.findNextActivePlayer();
                    MainActivity.this.startTurnTimerDelayed();
                } else if (MainActivity.this.streetIndex == 2) {
                    if (Preference.loadBoolean()) {
                        GameUtil.cardSound.start();
                    }
                    MainActivity.this.communityCard4.setBackgroundResource(R.drawable.back_card);
                    MainActivity.this.communityCard4.setVisibility(View.VISIBLE);
                    MainActivity.this.stepCounter++;
                    MainActivity.this.communityShrink4.setTarget(MainActivity.this.communityCard4);
                    MainActivity.this.communityShrink4.start();
                    MainActivity.this.communityShrink4.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public final void onAnimationEnd(Animator animator) {
                            MainActivity.this.communityCard4.setBackgroundResource(MainActivity.this.cardImageIds[MainActivity.this.deck[3]]);
                            MainActivity.this.communityGrow4.setTarget(MainActivity.this.communityCard4);
                            MainActivity.this.communityGrow4.start();
                        }
                    });
                    MainActivity.this.clearBetLabels();
                    MainActivity.this.findNextActivePlayer();
                    MainActivity.this.startTurnTimerDelayed();
                } else if (MainActivity.this.streetIndex == 3) {
                    if (Preference.loadBoolean()) {
                        GameUtil.cardSound.start();
                    }
                    MainActivity.this.communityCard5.setBackgroundResource(R.drawable.back_card);
                    MainActivity.this.communityCard5.setVisibility(View.VISIBLE);
                    MainActivity.this.stepCounter++;
                    MainActivity.this.communityShrink5.setTarget(MainActivity.this.communityCard5);
                    MainActivity.this.communityShrink5.start();
                    MainActivity.this.communityShrink5.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public final void onAnimationEnd(Animator animator) {
                            MainActivity.this.communityCard5.setBackgroundResource(MainActivity.this.cardImageIds[MainActivity.this.deck[4]]);
                            MainActivity.this.communityGrow5.setTarget(MainActivity.this.communityCard5);
                            MainActivity.this.communityGrow5.start();
                        }
                    });
                    MainActivity.this.clearBetLabels();
                    MainActivity.this.findNextActivePlayer();
                    MainActivity.this.startTurnTimerDelayed();
                    MainActivity.this.collectBets();
                } else if (MainActivity.this.streetIndex == 4) {
                    // At 4, the delayed runnable goes straight to the showdown.
                    MainActivity.this.advanceStage(4);
                }
            }
        }, 2000L);
    }

    /**
     * Moves currentSeat forward from its own value, wrapping 6 to 0, to the first active seat, and
     * returns that seat's turnTimers entry. Example: currentSeat 5 with seat 5 folded and seat 0
     * active ends on 0. With all six seats folded, currentSeat ends on the last seat tried, five
     * seats after where it started.
     */
    public final CountDownTimer findNextActivePlayer() {
        int seat = this.currentSeat;
        int i = 0;
        while (i < PLAYER_COUNT) {
            if (seat == 6) {
                seat = 0;
            }
            if (playerActive[seat]) {
                this.currentSeat = seat;
                return turnTimers[seat];
            }
            if (!playerActive[seat]) {
                this.currentSeat = seat;
            }
            i++;
            seat++;
        }
        return turnTimers[this.currentSeat];
    }

    /**
     * Slides each active seat's bet layout to the pot in 0.5 s. Through the animation's callbacks
     * it adds the six bet labels to potTotal and clears them. betsCollected blocks another
     * collection until a raise or an all-in sets it false again.
     */
    public final void collectBets() {
        for (int i = 0; i < PLAYER_COUNT; i++) {
            // The offsets come from getLeft and getTop, which are positions inside each view's
            // parent.
            float deltaX = potLabel.getLeft() - betLayouts[i].getLeft();
            float deltaY = potLabel.getTop() - betLayouts[i].getTop();
            Log.e("Bool", "" + betsCollected);
            if (playerActive[i] && !betsCollected) {
                if (Preference.loadBoolean()) {
                    GameUtil.chipSound.start();
                }
                collectAnimation = new TranslateAnimation(0.0F, deltaX, 0.0F, deltaY);
                collectAnimation.setDuration(500L);
                collectAnimation.setFillAfter(true);
                betLayouts[i].setAnimation(collectAnimation);
                betLayouts[i].startAnimation(collectAnimation);
            }
        }
        // collectAnimation holds only the animation built last, so these callbacks run once per
        // collection, not once per seat.
        collectAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                Log.e("AmtLin", "Finish");
                // Once the chips arrive, the bet layouts are hidden and the pot labels show the
                // new potTotal.
                for (int i = 0; i < PLAYER_COUNT; i++) {
                    MainActivity.this.betLayouts[i].setAnimation(null);
                    MainActivity.this.betLayouts[i].setVisibility(View.INVISIBLE);
                }
                MainActivity.this.potLabel.setText("$" + MainActivity.this.potTotal);
                MainActivity.this.addAmountLabel.setText("$" + MainActivity.this.potTotal);
                for (int i = 0; i < PLAYER_COUNT; i++) {
                    MainActivity.this.betAmountLabels[i].setText("$0");
                }
            }

            @Override
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override
            public final void onAnimationStart(Animation animation) {
                // The sum is taken in onAnimationStart, before onAnimationEnd resets every bet
                // label to $0. Reversing that order would add nothing to the pot. A seat that bet
                // and then folded still has its bet counted.
                int total = 0;
                for (int i = 0; i < PLAYER_COUNT; i++) {
                    total += Integer.parseInt(MainActivity.this.betAmountLabels[i].getText().toString().replace("$", ""));
                }
                MainActivity.this.potTotal += total;
                Log.e("Total", String.valueOf(total));
            }
        });
        // At streetIndex 4 the pot label is cleared at once; the end callback writes potTotal back
        // into it later.
        if (streetIndex == 4) {
            potLabel.setText("$0");
        }
        betsCollected = true;
    }

    /**
     * Clears the action text of active seats only, so a folded seat keeps showing 'fold' across
     * streets.
     */
    public final void clearBetLabels() {
        for (int i = 0; i < PLAYER_COUNT; i++) {
            if (playerActive[i]) {
                callLabels[i].setText("");
            }
        }
    }

    /**
     * Begins the turn of currentSeat. It restarts the countdown ring, shows seat 4 its buttons
     * when it is seat 4's turn, and posts turnRunnable after turnDelayMs to act for the seat and
     * move play on. Any pending turnRunnable post and the previous ProgressTimer are removed
     * first, so only one turn is pending from here.
     */
    public final void startTurnTimer() {
        GameUtil.pauseAllSounds();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.screenBrightness = 1.0F;
        getWindow().setAttributes(attributes);
        if (gameRunning) {
            handler.removeCallbacks(turnRunnable);
            hideProgressIndicators();
            progressValue = 0.0F;
            if (turnTimer != null) {
                turnTimer.cancel();
                turnTimer = null;
            }
            // ProgressTimer receives this activity; progressValue and colorStep are zeroed for the
            // new ring.
            turnTimer = new ProgressTimer(this).start();
            progressValue = 0.0F;
            colorStep = 0;
            // Seat 4 is the human player.
            if (currentSeat == 4 && playerActive[currentSeat]) {
                if (Preference.loadBoolean()) {
                    GameUtil.turnSound.start();
                }
                ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100L);
                System.out.println("BBBBBBBBBB-----" + betsCollected);
                // Seat 4 sees 'check' only after the first street, and only when the bets are
                // already collected or seat 4 made the last raise. Pre-flop it sees 'call'.
                if (streetIndex != 0 && (betsCollected || currentSeat == lastRaiserSeat)) {
                    callButton.setText("check");
                } else {
                    callButton.setText("call");
                }
                buttonLayout.setVisibility(View.VISIBLE);
                int balance = Integer.parseInt(coinLabels[4].getText().toString().replace("$", "").replace(",", ""));
                // Raise is disabled when seat 4's stack is below callAmount, such as $150 against
                // 200; startNewRound makes it clickable again for the next hand.
                if (balance >= 0 && balance < callAmount) {
                    raiseButton.setClickable(false);
                }
                // The panel is shrunk and then grown on its y axis each time it is shown.
                panelShrinkY.setTarget(buttonLayout);
                panelShrinkY.start();
                panelShrinkY.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationEnd(Animator animator) {
                        MainActivity.this.panelGrowY.setTarget(MainActivity.this.buttonLayout);
                        MainActivity.this.panelGrowY.start();
                    }
                });
                // Seat 4 gets 15 s before turnRunnable acts for it. A button press reposts the
                // runnable after 100 ms instead.
                turnDelayMs = 15000;
            }
            if (playerActive[currentSeat]) {
                playerTimers[currentSeat].setVisibility(View.VISIBLE);
            }
            turnRunnable = null;
            // Acts for a bot seat, or folds seat 4 if its time ran out. It then settles who closes
            // the round, moves currentSeat on and hands the stage code on. Seat 4's button
            // handlers repost this same runnable, so after a human action it runs only the closing
            // and hand-off part.
            turnRunnable = new Runnable() {
                @Override
                public final void run() {
                    if (MainActivity.this.currentSeat != 4) {
                        Log.e("Second", "" + MainActivity.this.turnDelayMs);
                        // A bot with rank code 0 folds at its turn, whatever the street.
                        if (MainActivity.this.handRanks[MainActivity.this.currentSeat] == 0) {
                            MainActivity.this.playerActive[MainActivity.this.currentSeat] = false;
                            MainActivity.this.callLabels[MainActivity.this.currentSeat].setText("fold");
                            MainActivity.this.avatarImages[MainActivity.this.currentSeat]
                                    .setImageResource(R.drawable.fold_image_bg);
                        } else if (MainActivity.this.streetIndex > 0
                                && MainActivity.this.handRanks[MainActivity.this.currentSeat] >= MainActivity.this.handRanks[4]
                                && !MainActivity.this.raisedThisTurn && !MainActivity.this.allInFlag) {
                            // A bot raises only after the first street, when its rank code is at
                            // least seat 4's, and when no raise or all-in has happened this
                            // street. It raises by 50 on top of callAmount.
                            MainActivity.this.raisedThisTurn = true;
                            MainActivity.this.lastRaiserSeat = MainActivity.this.currentSeat;
                            MainActivity.this.raiseSeekBar.setVisibility(View.INVISIBLE);
                            MainActivity.this.callLabels[MainActivity.this.currentSeat].setText("raise");
                            // Example: callAmount 200 becomes 250. With a stack of $5,000 and $0
                            // already bet, the bot's stack drops to $4,750 and its bet label reads
                            // $250.
                            MainActivity.this.callAmount += 50;
                            MainActivity.this.betsCollected = false;
                            int balance = Integer.parseInt(MainActivity.this.coinLabels[MainActivity.this.currentSeat].getText()
                                    .toString().replace("$", "").replace(",", ""));
                            int currentBet = Integer.parseInt(MainActivity.this.betAmountLabels[MainActivity.this.currentSeat].getText()
                                    .toString().replace("$", "").replace(",", ""));
                            int remaining = balance - (MainActivity.this.callAmount - currentBet);
                            MainActivity.this.betAmountLabels[MainActivity.this.currentSeat].setText("$" + MainActivity.this.callAmount);
                            String formatted = new DecimalFormat("#,###,###").format(remaining);
                            MainActivity.this.coinLabels[MainActivity.this.currentSeat].setText("$" + formatted);
                            MainActivity.this.betLayouts[MainActivity.this.currentSeat].setVisibility(View.VISIBLE);
                            int seat;
                            // nextActorSeat becomes the nearest active seat before the raiser,
                            // going backwards and wrapping from -1 to 5, so the other seats act
                            // once more before the round closes. For a raiser at seat 0, seat 5 is
                            // tried first, then 4.
                            if (MainActivity.this.currentSeat - 1 == -1) {
                                seat = 5;
                            } else {
                                seat = MainActivity.this.currentSeat - 1;
                            }
                            int i = 0;
                            while (i < PLAYER_COUNT) {
                                if (seat == -1) {
                                    seat = 5;
                                }
                                if (MainActivity.this.playerActive[seat]) {
                                    MainActivity.this.nextActorSeat = seat;
                                    break;
                                }
                                i++;
                                seat--;
                            }
                        } else if (MainActivity.this.betsCollected && MainActivity.this.streetIndex > 0) {
                            // A bot that does not raise checks once the bets are collected after
                            // the first street.
                            MainActivity.this.callLabels[MainActivity.this.currentSeat].setText("Check");
                        } else {
                            int balance = Integer.parseInt(MainActivity.this.coinLabels[MainActivity.this.currentSeat].getText()
                                    .toString().replace("$", "").replace(",", ""));
                            int remaining;
                            // A stack below callAmount goes all in. The whole stack becomes the
                            // bet, the stack becomes 0, and allInFlag sends the hand to showdown
                            // when the round closes.
                            if (balance >= 0 && balance < MainActivity.this.callAmount) {
                                MainActivity.this.allInFlag = true;
                                MainActivity.this.betAmountLabels[MainActivity.this.currentSeat].setText("$" + balance);
                                remaining = 0;
                            } else {
                                int currentBet = Integer.parseInt(MainActivity.this.betAmountLabels[MainActivity.this.currentSeat].getText()
                                        .toString().replace("$", "").replace(",", ""));
                                // Pre-flop before any raise, the amount already paid counts as
                                // smallBlind whenever nextActorSeat is the small-blind seat. It
                                // counts as 0 when this seat is nextActorSeat, and otherwise as
                                // the seat's current bet label. With callAmount 200 and
                                // smallBlind 100, the small-blind case pays 100.
                                int alreadyPaid = MainActivity.this.streetIndex == 0 && MainActivity.this.nextActorSeat == MainActivity.this.currentSeat
                                        && !MainActivity.this.raisedThisTurn ? 0 : currentBet;
                                int paid = MainActivity.this.streetIndex == 0 && MainActivity.this.nextActorSeat == MainActivity.this.smallBlindSeat
                                        && !MainActivity.this.raisedThisTurn ? MainActivity.this.smallBlind : alreadyPaid;
                                int toCall = MainActivity.this.callAmount - paid;
                                MainActivity.this.betAmountLabels[MainActivity.this.currentSeat].setText("$" + MainActivity.this.callAmount);
                                remaining = balance - toCall;
                            }
                            // Every call path ends by showing 'call', the new stack and the seat's
                            // bet layout.
                            MainActivity.this.callLabels[MainActivity.this.currentSeat].setText("call");
                            String formatted = new DecimalFormat("#,###,###").format(remaining);
                            MainActivity.this.coinLabels[MainActivity.this.currentSeat].setText("$" + formatted);
                            MainActivity.this.betLayouts[MainActivity.this.currentSeat].setVisibility(View.VISIBLE);
                        }
                    }
                    // The human player ran out of time without acting.
                    if (MainActivity.this.currentSeat == 4 && MainActivity.this.playerActive[4] && MainActivity.this.callLabels[4].getText() == "") {
                        MainActivity.this.playerActive[4] = false;
                        MainActivity.this.callLabels[4].setText("fold");
                        MainActivity.this.avatarImages[MainActivity.this.currentSeat]
                                .setImageResource(R.drawable.fold_image_bg);
                        MainActivity.this.callButton.setText("Check");
                        MainActivity.this.hideButtonPanel();
                    }
                    // When the closing seat has folded, the next active seat forward from it takes
                    // over, so the comparison below still has a live seat to reach.
                    if (!MainActivity.this.playerActive[MainActivity.this.nextActorSeat]) {
                        int seat = MainActivity.this.nextActorSeat;
                        int i = 0;
                        while (i < MainActivity.this.playerActive.length) {
                            if (seat == 6) {
                                seat = 0;
                            }
                            if (MainActivity.this.playerActive[seat]) {
                                MainActivity.this.nextActorSeat = seat;
                                break;
                            }
                            i++;
                            seat++;
                        }
                    }
                    System.out.println("RRRRRRR------" + MainActivity.this.nextActorSeat + "-------NNNNNNN------"
                            + MainActivity.this.currentSeat + "------Big-----" + MainActivity.this.bigBlindSeat);
                    // The round closes when the seat just handled is nextActorSeat. With an
                    // all-in, all five community cards are made visible and stage 4 leads straight
                    // to showdown. Otherwise streetIndex advances and becomes the stage code, for
                    // example 1 after pre-flop betting.
                    if (MainActivity.this.nextActorSeat == MainActivity.this.currentSeat) {
                        if (MainActivity.this.allInFlag) {
                            MainActivity.this.stageCode = 4;
                            MainActivity.this.betsCollected = false;
                            MainActivity.this.communityCard1.setVisibility(View.VISIBLE);
                            MainActivity.this.communityCard2.setVisibility(View.VISIBLE);
                            MainActivity.this.communityCard3.setVisibility(View.VISIBLE);
                            MainActivity.this.communityCard4.setVisibility(View.VISIBLE);
                            MainActivity.this.communityCard5.setVisibility(View.VISIBLE);
                        } else {
                            MainActivity.this.streetIndex++;
                            MainActivity.this.stageCode = MainActivity.this.streetIndex;
                            Log.e("cntRound", "" + MainActivity.this.stageCode);
                        }
                    } else {
                        // The round is not closing. Adding 10 gives a code outside 1 to 4, for
                        // example 0 becomes 10 and 2 becomes 12, which advanceStage reads as a
                        // plain turn change.
                        MainActivity.this.stageCode += 10;
                    }
                    // currentSeat moves one seat on, wrapping 6 to 0. advanceStage's
                    // findNextActivePlayer then skips folded seats from there.
                    MainActivity.this.currentSeat++;
                    Log.e("second---123", MainActivity.this.turnDelayMs + "-------NNNNNNNNN-----------" + MainActivity.this.currentSeat);
                    if (MainActivity.this.currentSeat == 6) {
                        MainActivity.this.currentSeat = 0;
                    }
                    if (MainActivity.this.currentSeat == 4) {
                        MainActivity.this.turnDelayMs = 15000;
                    }
                    // The next seat waits a random 1000 to 4999 ms: Random.nextInt(4000) gives 0
                    // to 3999 before minDelayMs is added.
                    Random random = new Random();
                    MainActivity.this.turnDelayMs = random.nextInt(MainActivity.this.maxDelayMs - MainActivity.this.minDelayMs)
                            + MainActivity.this.minDelayMs;
                    // At streetIndex 4 the river round has closed, so dealCommunityCards runs the
                    // showdown after its 2 s wait; any other value goes through advanceStage.
                    // Neither is called once gameRunning is false.
                    if (MainActivity.this.streetIndex == 4 && MainActivity.this.gameRunning) {
                        MainActivity.this.dealCommunityCards();
                    } else if (MainActivity.this.gameRunning) {
                        MainActivity.this.advanceStage(MainActivity.this.stageCode);
                    }
                }
            };
            handler.postDelayed(turnRunnable, turnDelayMs);
        }
    }

    /**
     * Hides seat 4's button panel with the y-axis shrink animator.
     */
    public final void hideButtonPanel() {
        panelHideAnimator.setTarget(buttonLayout);
        panelHideAnimator.start();
    }

    /**
     * Back opens the pause dialog instead of leaving the game.
     */
    @Override
    public void onBackPressed() {
        showPauseDialog();
    }

    /**
     * Handles every button: sound, home, reset, call or check, fold, raise with its amount
     * dialog's OK and cancel, and the pause dialog's buttons. Seat 4's actions write its bet and
     * stack labels and lower the saved coin total when money is paid. They then repost
     * turnRunnable so play goes on.
     */
    @Override
    public void onClick(View view) {
        GameUtil.animateClick(view);
        if (Preference.loadBoolean()) {
            GameUtil.clickSound.start();
        }
        switch (view.getId()) {
            case R.id.btn_sound:
                // The saved flag is passed straight through, which flips it: with sound on, true
                // reaches setSoundEnabled and turns sound off.
                setSoundEnabled(Preference.loadBoolean());
                break;
            case R.id.btn_home:
                showPauseDialog();
                break;
            case R.id.reset:
                // The old hand's timers and turn posts are cancelled before a fresh hand is dealt.
                cancelTimers();
                // cancelTimers stopped the game; the new hand runs again.
                gameRunning = true;
                startNewRound();
                callButton.setClickable(true);
                break;
            case R.id.btn_call: {
                Log.e("rbt1_card1.getX()=" + playerFrame5.getX(), "-----rbt1_card1.getY()" + playerFrame5.getY());
                System.out.println("rbt1_card1.getX()=" + playerFrame5.getX() + "-----rbt1_card1.getY()" + playerFrame5.getY());
                // Call: a stack below callAmount goes all in, and otherwise only the part not yet
                // bet is paid. Example: stack $5,000, bet $100, callAmount 200. Seat 4 pays 100,
                // its stack shows $4,900, its bet label $200, and the saved coins drop by 100.
                if (callButton.getText().toString().equalsIgnoreCase("call")) {
                    int balance = Integer.parseInt(coinLabels[4].getText().toString().replace("$", "").replace(",", ""));
                    int remaining;
                    if (balance >= 0 && balance < callAmount) {
                        allInFlag = true;
                        betAmountLabels[4].setText("$" + balance);
                        Preference.saveLong(Preference.loadLong() - balance);
                        remaining = 0;
                    } else {
                        int currentBet = Integer.parseInt(betAmountLabels[4].getText().toString().replace("$", "")
                                .replace(",", ""));
                        int toCall = callAmount - currentBet;
                        remaining = balance - toCall;
                        betAmountLabels[4].setText("$" + callAmount);
                        Preference.saveLong(Preference.loadLong() - toCall);
                    }
                    callLabels[4].setText("call");
                    String formatted = new DecimalFormat("#,###,###").format(remaining);
                    coinLabels[4].setText("$" + formatted);
                    betLayouts[4].setVisibility(View.VISIBLE);
                    // Home.coinHandler, when set, is told the saved coin total changed.
                    if (Home.coinHandler != null) {
                        Message message = new Message();
                        message.what = GameUtil.coinUpdateMessage;
                        Home.coinHandler.sendMessage(message);
                    }
                }
                // After the call branch the text is still 'call', so only one of the two branches
                // runs per click.
                if (callButton.getText().toString().equalsIgnoreCase("check")) {
                    callLabels[4].setText("check");
                    // A check marks the bets as settled and clears raisedThisTurn.
                    betsCollected = true;
                    raisedThisTurn = false;
                }
                // turnRunnable is reposted at 100 ms so play moves on now. While the game runs,
                // the earlier 15 s post of the same runnable is removed by removeCallbacks in
                // startTurnTimer or in the showdown before its time is up.
                handler.postDelayed(turnRunnable, 100L);
                hideButtonPanel();
                GameUtil.pauseAllSounds();
                break;
            }
            case R.id.btn_fold: {
                // Fold takes seat 4 out of the hand and reposts turnRunnable, so the round-closing
                // check runs at once.
                callLabels[4].setText("fold");
                playerActive[4] = false;
                avatarImages[4].setImageResource(R.drawable.fold_image_bg);
                playerFrames[4].setAlpha(0.6F);
                handler.postDelayed(turnRunnable, 100L);
                hideButtonPanel();
                GameUtil.pauseAllSounds();
                break;
            }
            case R.id.btn_raise: {
                // The text 'confirm' on the raise button is the state that btn_ok checks; cancel
                // sets it back to 'raise'.
                raiseButton.setText("confirm");
                SeekBar amountSeekBar = (SeekBar) amountDialog.findViewById(R.id.seekBar);
                TextView titleLabel = (TextView) amountDialog.findViewById(R.id.txt_select_title);
                TextView selectedCoinLabel = (TextView) amountDialog.findViewById(R.id.selected_coin);
                Button okButton = (Button) amountDialog.findViewById(R.id.btn_ok);
                Button cancelButton = (Button) amountDialog.findViewById(R.id.btn_cancle);
                // BetSeekBarListener gets this activity and the label that shows the chosen
                // amount; btn_ok later reads raiseTo.
                amountSeekBar.setOnSeekBarChangeListener(new BetSeekBarListener(this, selectedCoinLabel));
                playerBalance = Integer.parseInt(coinLabels[4].getText().toString().replace("$", "").replace(",", ""));
                // The seek bar spans the amounts above the minimum raise. A stack of $5,000 with
                // callAmount 200 and smallBlind 100 gives minRaiseTo 300 and a maximum of 4,700.
                minRaiseTo = callAmount + smallBlind;
                amountSeekBar.setMax(playerBalance - minRaiseTo);
                selectedCoinLabel.setTypeface(GameUtil.typeface, Typeface.BOLD);
                selectedCoinLabel.setTextColor(Color.WHITE);
                titleLabel.setTypeface(GameUtil.typeface, Typeface.BOLD);
                titleLabel.setTextColor(Color.rgb(249, 196, 2));
                titleLabel.setShadowLayer(3.0F, 3.0F, 3.0F, Color.BLACK);
                titleLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, GameUtil.scaleWidth(50));
                cancelButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/CooperBlackStd.otf"), Typeface.BOLD_ITALIC);
                okButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/CooperBlackStd.otf"), Typeface.BOLD_ITALIC);
                okButton.setOnClickListener(this);
                cancelButton.setOnClickListener(this);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
                params.topMargin = GameUtil.scaleWidth(40);
                titleLabel.setLayoutParams(params);
                FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
                params1.topMargin = GameUtil.scaleWidth(120);
                selectedCoinLabel.setLayoutParams(params1);
                GameUtil.updateScaledSize(500, 50);
                FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
                params2.topMargin = GameUtil.scaleWidth(200);
                raiseSeekBar.setLayoutParams(params2);
                GameUtil.updateScaledSize(272, 107);
                FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                        GameUtil.scaledWidth);
                params3.topMargin = GameUtil.scaleWidth(300);
                params3.leftMargin = GameUtil.scaleHeight(70);
                okButton.setLayoutParams(params3);
                GameUtil.updateScaledSize(272, 107);
                FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                        GameUtil.scaledWidth, Gravity.RIGHT);
                params4.topMargin = GameUtil.scaleWidth(300);
                params4.rightMargin = GameUtil.scaleHeight(70);
                cancelButton.setLayoutParams(params4);
                amountDialog.show();
                break;
            }
            // Returns instead of breaking, so this button skips the updateCoinDisplay at the end
            // of onClick.
            case R.id.btn_return:
                lobbyDialog.dismiss();
                amountDialog.dismiss();
                pauseDialog.dismiss();
                return;
            case R.id.btn_lobby:
                // Lobby: tells Home to refresh coins, stops the game, closes the dialogs and
                // finishes this activity.
                if (Home.coinHandler != null) {
                    Message message = new Message();
                    message.what = GameUtil.coinUpdateMessage;
                    Home.coinHandler.sendMessage(message);
                }
                cancelTimers();
                GameUtil.pauseAllSounds();
                lobbyDialog.dismiss();
                amountDialog.dismiss();
                pauseDialog.dismiss();
                finish();
                break;
            case R.id.btn_return_dialog:
                lobbyDialog.dismiss();
                amountDialog.dismiss();
                pauseDialog.dismiss();
                break;
            case R.id.btn_quite:
                lobbyDialog.dismiss();
                amountDialog.dismiss();
                pauseDialog.dismiss();
                break;
            case R.id.btn_ok:
                amountDialog.dismiss();
                // Only a raise confirmed through the dialog is applied. OK with any other raise
                // button text only hides the panel.
                if (raiseButton.getText().toString().equalsIgnoreCase("confirm")) {
                    raisedThisTurn = true;
                    lastRaiserSeat = currentSeat;
                    raiseSeekBar.setVisibility(View.INVISIBLE);
                    raiseButton.setText("raise");
                    betsCollected = false;
                    callLabels[4].setText("raise");
                    raiseAmount = Integer.parseInt(coinLabels[4].getText().toString().replace("$", "").replace(",", ""));
                    int currentBet = Integer.parseInt(betAmountLabels[4].getText().toString().replace("$", "")
                            .replace(",", ""));
                    // raiseTo is the total bet for the raise, and remaining is the seat 4 stack
                    // after it; as for a call, only the part not already in front of the seat
                    // comes off. Remaining is compared against the old callAmount, before
                    // callAmount becomes raiseTo, and allInFlag is set when it is below that but
                    // not negative.
                    float remaining = raiseAmount - (raiseTo - currentBet);
                    if (remaining >= 0.0F && remaining < callAmount) {
                        allInFlag = true;
                    }
                    // Saved coins drop by the new money only: raiseTo 600 with $200 already bet
                    // costs 400, and a $5,000 stack shows $4,600.
                    long coins = Preference.loadLong() - (raiseTo - currentBet);
                    Preference.saveLong(coins);
                    Log.e("pre coin", String.valueOf(coins));
                    String formatted = new DecimalFormat("#,###,###").format(remaining);
                    youCoinLabel.setText("$" + formatted);
                    // From here on, calls on this street must match raiseTo.
                    callAmount = raiseTo;
                    betAmountLabels[4].setText("$" + raiseTo);
                    betLayouts[4].setVisibility(View.VISIBLE);
                    handler.postDelayed(turnRunnable, 100L);
                    // nextActorSeat is first set to seat 4's own seat. It then moves to the
                    // nearest active seat before it, going backwards with a wrap from -1 to 5, as
                    // in a bot raise.
                    nextActorSeat = currentSeat;
                    int seat;
                    if (currentSeat - 1 == -1) {
                        seat = 5;
                    } else {
                        seat = currentSeat - 1;
                    }
                    int i = 0;
                    while (i < PLAYER_COUNT) {
                        if (seat == -1) {
                            seat = 5;
                        }
                        if (playerActive[seat]) {
                            nextActorSeat = seat;
                            break;
                        }
                        i++;
                        seat--;
                    }
                    turnDelayMs = new Random().nextInt(maxDelayMs - minDelayMs) + minDelayMs;
                    if (Home.coinHandler != null) {
                        Message message = new Message();
                        message.what = GameUtil.coinUpdateMessage;
                        Home.coinHandler.sendMessage(message);
                    }
                }
                hideButtonPanel();
                GameUtil.pauseAllSounds();
                break;
            case R.id.btn_cancle:
                amountDialog.dismiss();
                raiseButton.setText("raise");
                break;
            default:
                break;
        }
        // The top coin label is refreshed from the saved total after every click that reaches this
        // line.
        updateCoinDisplay();
    }

    /**
     * Builds the three dialogs, stores the screen metrics in GameUtil, binds, sizes and styles
     * every view, and loads the reusable animators. startNewRound comes last, after every view and
     * animator it uses exists.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.screenBrightness = 1.0F;
        getWindow().setAttributes(attributes);
        lobbyDialog = new Dialog(this, R.style.DialogTheme);
        lobbyDialog.setContentView(R.layout.dialog);
        lobbyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        amountDialog = new Dialog(this, R.style.DialogTheme);
        amountDialog.setContentView(R.layout.select_amount);
        amountDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pauseDialog = new Dialog(this, R.style.DialogTheme);
        pauseDialog.setContentView(R.layout.dialog_pause);
        pauseDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        GameUtil.typeface = Typeface.createFromAsset(getAssets(), "fonts/tictactoe.otf");
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The metrics are stored before bindViews and before any GameUtil sizing call below.
        GameUtil.screenHeight = metrics.heightPixels;
        GameUtil.screenWidth = metrics.widthPixels;
        bindViews();
        resetButton.setOnClickListener(this);
        callButton.setOnClickListener(this);
        foldButton.setOnClickListener(this);
        raiseButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        soundButton.setOnClickListener(this);
        // Card number n from the deck shows cardImageIds[n]. The array has 52 entries, one per
        // card number.
        cardImageIds = new Integer[]{R.drawable.c_2,
                R.drawable.c_3,
                R.drawable.c_4,
                R.drawable.c_5,
                R.drawable.c_6,
                R.drawable.c_7,
                R.drawable.c_8,
                R.drawable.c_9,
                R.drawable.c_10,
                R.drawable.c_11,
                R.drawable.c_12,
                R.drawable.c_13,
                R.drawable.c_14,
                R.drawable.f_2,
                R.drawable.f_3,
                R.drawable.f_4,
                R.drawable.f_5,
                R.drawable.f_6,
                R.drawable.f_7,
                R.drawable.f_8,
                R.drawable.f_9,
                R.drawable.f_10,
                R.drawable.f_11,
                R.drawable.f_12,
                R.drawable.f_13,
                R.drawable.f_14,
                R.drawable.l_2,
                R.drawable.l_3,
                R.drawable.l_4,
                R.drawable.l_5,
                R.drawable.l_6,
                R.drawable.l_7,
                R.drawable.l_8,
                R.drawable.l_9,
                R.drawable.l_10,
                R.drawable.l_11,
                R.drawable.l_12,
                R.drawable.l_13,
                R.drawable.l_14,
                R.drawable.k_2,
                R.drawable.k_3,
                R.drawable.k_4,
                R.drawable.k_5,
                R.drawable.k_6,
                R.drawable.k_7,
                R.drawable.k_8,
                R.drawable.k_9,
                R.drawable.k_10,
                R.drawable.k_11,
                R.drawable.k_12,
                R.drawable.k_13,
                R.drawable.k_14};
        playerTimer1.setBackgroundColor(Color.TRANSPARENT);
        playerTimer2.setBackgroundColor(Color.TRANSPARENT);
        playerTimer3.setBackgroundColor(Color.TRANSPARENT);
        playerTimer4.setBackgroundColor(Color.TRANSPARENT);
        playerTimer5.setBackgroundColor(Color.TRANSPARENT);
        playerTimer6.setBackgroundColor(Color.TRANSPARENT);
        playerTimer1.setPieStyle(true);
        playerTimer2.setPieStyle(true);
        playerTimer3.setPieStyle(true);
        playerTimer4.setPieStyle(true);
        playerTimer5.setPieStyle(true);
        playerTimer6.setPieStyle(true);
        playerTimer1.setAlpha(0.7F);
        playerTimer2.setAlpha(0.7F);
        playerTimer3.setAlpha(0.7F);
        playerTimer4.setAlpha(0.7F);
        playerTimer5.setAlpha(0.7F);
        playerTimer6.setAlpha(0.7F);
        // Each sized view follows the same steps: updateScaledSize, then LayoutParams with
        // scaledHeight as the width and scaledWidth as the height. Left and right margins use
        // scaleHeight, and top and bottom margins use scaleWidth.
        GameUtil.updateScaledSize(212, 74);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.CENTER_HORIZONTAL);
        callButton.setLayoutParams(params);
        GameUtil.updateScaledSize(212, 74);
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth);
        params1.rightMargin = GameUtil.scaleHeight(440);
        foldButton.setLayoutParams(params1);
        GameUtil.updateScaledSize(212, 74);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth);
        params2.leftMargin = GameUtil.scaleHeight(440);
        raiseButton.setLayoutParams(params2);
        GameUtil.updateScaledSize(200, 70);
        FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth);
        params3.topMargin = GameUtil.scaleWidth(30);
        params3.leftMargin = GameUtil.scaleHeight(35);
        coinLabel.setLayoutParams(params3);
        coinLabel.setTypeface(GameUtil.typeface, Typeface.BOLD);
        coinLabel.setGravity(Gravity.CENTER);
        coinLabel.setTextColor(Color.WHITE);
        GameUtil.updateScaledSize(88, 88);
        FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth);
        params4.topMargin = GameUtil.scaleWidth(29);
        params4.leftMargin = GameUtil.scaleHeight(248);
        plusButton.setLayoutParams(params4);
        GameUtil.updateScaledSize(88, 88);
        FrameLayout.LayoutParams params5 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.RIGHT);
        params5.topMargin = GameUtil.scaleWidth(29);
        params5.rightMargin = GameUtil.scaleHeight(25);
        homeButton.setLayoutParams(params5);
        GameUtil.updateScaledSize(88, 88);
        FrameLayout.LayoutParams params6 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.RIGHT);
        params6.topMargin = GameUtil.scaleWidth(129);
        params6.rightMargin = GameUtil.scaleHeight(25);
        soundButton.setLayoutParams(params6);
        GameUtil.updateScaledSize(200, 50);
        FrameLayout.LayoutParams params7 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.CENTER);
        params7.topMargin = GameUtil.scaleWidth(40);
        resultLabel.setLayoutParams(params7);
        resultLabel.setBackgroundResource(R.drawable.amout_bg);
        resultLabel.setAlpha(0.9F);
        styleGoldText(resultLabel);
        GameUtil.updateScaledSize(90, 130);
        new FrameLayout.LayoutParams(GameUtil.scaledHeight, GameUtil.scaledWidth, Gravity.CENTER_HORIZONTAL).topMargin = GameUtil.scaleWidth(80);
        GameUtil.updateScaledSize(90, 130);
        FrameLayout.LayoutParams params8 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.CENTER_HORIZONTAL);
        params8.topMargin = GameUtil.scaleWidth(150);
        backCardImage.setLayoutParams(params8);
        GameUtil.updateScaledSize(126, 150);
        FrameLayout.LayoutParams params9 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.CENTER_HORIZONTAL);
        params9.topMargin = GameUtil.scaleWidth(5);
        dealerImage.setLayoutParams(params9);
        GameUtil.updateScaledSize(147, 43);
        FrameLayout.LayoutParams params10 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.CENTER_HORIZONTAL);
        params10.topMargin = GameUtil.scaleWidth(255);
        potLabel.setLayoutParams(params10);
        // startNewRound sets this label to $0 when a hand starts.
        potLabel.setText("$25,555");
        potLabel.setTextColor(Color.CYAN);
        potLabel.setTypeface(GameUtil.typeface);
        potLabel.setGravity(Gravity.CENTER);
        potLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, GameUtil.scaleWidth(25));
        GameUtil.updateScaledSize(147, 43);
        FrameLayout.LayoutParams params11 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.CENTER_HORIZONTAL);
        params11.topMargin = GameUtil.scaleWidth(255);
        addAmountLabel.setLayoutParams(params11);
        addAmountLabel.setTextColor(Color.CYAN);
        addAmountLabel.setTypeface(GameUtil.typeface);
        addAmountLabel.setGravity(Gravity.CENTER);
        addAmountLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, GameUtil.scaleWidth(25));
        // params12 goes on most hole cards first and is then replaced by the per-card params
        // below; only the last setLayoutParams on a view takes effect.
        GameUtil.updateScaledSize(90, 130);
        FrameLayout.LayoutParams params12 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth);
        player1Card1.setLayoutParams(params12);
        player2Card1.setLayoutParams(params12);
        player2Card2.setLayoutParams(params12);
        player3Card1.setLayoutParams(params12);
        player3Card2.setLayoutParams(params12);
        player4Card1.setLayoutParams(params12);
        player4Card2.setLayoutParams(params12);
        player5Card1.setLayoutParams(params12);
        player5Card2.setLayoutParams(params12);
        player6Card1.setLayoutParams(params12);
        player6Card2.setLayoutParams(params12);
        GameUtil.updateScaledSize(90, 130);
        FrameLayout.LayoutParams params13 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth);
        // Seat 4's hole cards get their own margins and a wider fan, ±20 degrees against ±12 for
        // the other seats.
        params13.leftMargin = GameUtil.scaleHeight(57);
        params13.topMargin = GameUtil.scaleWidth(20);
        player5Card2.setLayoutParams(params13);
        FrameLayout.LayoutParams params14 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth);
        params14.leftMargin = GameUtil.scaleHeight(17);
        params14.topMargin = GameUtil.scaleWidth(10);
        player5Card1.setLayoutParams(params14);
        GameUtil.updateScaledSize(90, 130);
        FrameLayout.LayoutParams params15 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth);
        params15.leftMargin = GameUtil.scaleHeight(37);
        params15.topMargin = GameUtil.scaleWidth(15);
        player1Card2.setLayoutParams(params15);
        player2Card2.setLayoutParams(params15);
        player3Card2.setLayoutParams(params15);
        player4Card2.setLayoutParams(params15);
        player6Card2.setLayoutParams(params15);
        GameUtil.updateScaledSize(90, 130);
        FrameLayout.LayoutParams params16 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth);
        params16.leftMargin = GameUtil.scaleHeight(12);
        params16.topMargin = GameUtil.scaleWidth(10);
        player1Card1.setLayoutParams(params16);
        player2Card1.setLayoutParams(params16);
        player3Card1.setLayoutParams(params16);
        player4Card1.setLayoutParams(params16);
        player6Card1.setLayoutParams(params16);
        player1Card2.setRotation(12.0F);
        player1Card1.setRotation(-12.0F);
        player2Card2.setRotation(12.0F);
        player2Card1.setRotation(-12.0F);
        player3Card2.setRotation(12.0F);
        player3Card1.setRotation(-12.0F);
        player4Card2.setRotation(12.0F);
        player4Card1.setRotation(-12.0F);
        player5Card2.setRotation(20.0F);
        player5Card1.setRotation(-20.0F);
        player6Card2.setRotation(12.0F);
        player6Card1.setRotation(-12.0F);
        GameUtil.updateScaledSize(160, 185);
        FrameLayout.LayoutParams params17 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.CENTER_VERTICAL);
        params17.leftMargin = GameUtil.scaleHeight(130);
        playerFrame1.setLayoutParams(params17);
        FrameLayout.LayoutParams params18 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth);
        params18.leftMargin = GameUtil.scaleHeight(370);
        params18.topMargin = GameUtil.scaleWidth(50);
        playerFrame2.setLayoutParams(params18);
        FrameLayout.LayoutParams params19 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.RIGHT);
        params19.rightMargin = GameUtil.scaleHeight(200);
        params19.topMargin = GameUtil.scaleWidth(60);
        playerFrame3.setLayoutParams(params19);
        FrameLayout.LayoutParams params20 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        params20.topMargin = GameUtil.scaleWidth(10);
        playerFrame4.setLayoutParams(params20);
        FrameLayout.LayoutParams params21 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.BOTTOM);
        params21.leftMargin = GameUtil.scaleHeight(305);
        params21.bottomMargin = GameUtil.scaleWidth(70);
        playerFrame6.setLayoutParams(params21);
        GameUtil.updateScaledSize(170, 160);
        FrameLayout.LayoutParams params22 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params22.leftMargin = GameUtil.scaleHeight(145);
        params22.bottomMargin = GameUtil.scaleWidth(80);
        playerFrame5.setLayoutParams(params22);
        FrameLayout.LayoutParams params23 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        params23.topMargin = GameUtil.scaleWidth(305);
        cardLayout.setLayoutParams(params23);
        GameUtil.updateScaledSize(90, 130);
        LinearLayout.LayoutParams params24 = new LinearLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth);
        communityCard1.setLayoutParams(params24);
        communityCard2.setLayoutParams(params24);
        communityCard3.setLayoutParams(params24);
        communityCard4.setLayoutParams(params24);
        communityCard5.setLayoutParams(params24);
        GameUtil.updateScaledSize(1093, 473);
        FrameLayout.LayoutParams params25 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.CENTER);
        tableImage.setLayoutParams(params25);
        tableImage.setBackgroundResource(R.drawable.table);
        GameUtil.updateScaledSize(148, 30);
        FrameLayout.LayoutParams params26 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth);
        params26.leftMargin = GameUtil.scaleHeight(50);
        params26.topMargin = GameUtil.scaleWidth(262);
        markNameLabel.setLayoutParams(params26);
        styleWhiteText(markNameLabel);
        GameUtil.updateScaledSize(43, 43);
        FrameLayout.LayoutParams params27 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth);
        params27.leftMargin = GameUtil.scaleHeight(175);
        params27.topMargin = GameUtil.scaleWidth(230);
        chip1Image.setLayoutParams(params27);
        GameUtil.updateScaledSize(148, 30);
        FrameLayout.LayoutParams params28 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth);
        params28.leftMargin = GameUtil.scaleHeight(50);
        params28.topMargin = GameUtil.scaleWidth(435);
        markCoinLabel.setLayoutParams(params28);
        styleGoldText(markCoinLabel);
        GameUtil.updateScaledSize(148, 148);
        FrameLayout.LayoutParams params29 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.CENTER_VERTICAL);
        params29.leftMargin = GameUtil.scaleHeight(50);
        markImage.setLayoutParams(params29);
        playerTimer1.setLayoutParams(params29);
        GameUtil.updateScaledSize(148, 148);
        FrameLayout.LayoutParams params30 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL);
        params30.leftMargin = GameUtil.scaleHeight(250);
        bet1Layout.setLayoutParams(params30);
        styleCyanText(betAmount1Label);
        styleCyanText(betAmount2Label);
        styleCyanText(betAmount3Label);
        styleCyanText(betAmount4Label);
        styleCyanText(betAmount5Label);
        styleCyanText(betAmount6Label);
        GameUtil.updateScaledSize(110, 54);
        FrameLayout.LayoutParams params31 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth);
        params31.leftMargin = GameUtil.scaleHeight(70);
        markCallLabel.setLayoutParams(params31);
        styleHighlightText(markCallLabel);
        GameUtil.updateScaledSize(148, 30);
        FrameLayout.LayoutParams params32 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth);
        params32.leftMargin = GameUtil.scaleHeight(255);
        params32.topMargin = GameUtil.scaleWidth(45);
        kateNameLabel.setLayoutParams(params32);
        styleWhiteText(kateNameLabel);
        GameUtil.updateScaledSize(148, 30);
        FrameLayout.LayoutParams params33 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth);
        params33.leftMargin = GameUtil.scaleHeight(262);
        params33.topMargin = GameUtil.scaleWidth(205);
        kateCoinLabel.setLayoutParams(params33);
        styleGoldText(kateCoinLabel);
        FrameLayout.LayoutParams params34 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params34.leftMargin = GameUtil.scaleHeight(390);
        params34.topMargin = GameUtil.scaleWidth(205);
        bet2Layout.setLayoutParams(params34);
        GameUtil.updateScaledSize(148, 148);
        FrameLayout.LayoutParams params35 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth);
        params35.leftMargin = GameUtil.scaleHeight(255);
        params35.topMargin = GameUtil.scaleWidth(65);
        kateImage.setLayoutParams(params35);
        playerTimer2.setLayoutParams(params35);
        GameUtil.updateScaledSize(110, 54);
        FrameLayout.LayoutParams params36 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth);
        params36.leftMargin = GameUtil.scaleHeight(274);
        params36.topMargin = GameUtil.scaleWidth(71);
        kateCallLabel.setLayoutParams(params36);
        kateCallLabel.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        styleHighlightText(kateCallLabel);
        GameUtil.updateScaledSize(148, 30);
        FrameLayout.LayoutParams params37 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.RIGHT);
        params37.rightMargin = GameUtil.scaleHeight(295);
        params37.topMargin = GameUtil.scaleWidth(42);
        joseNameLabel.setLayoutParams(params37);
        styleWhiteText(joseNameLabel);
        GameUtil.updateScaledSize(148, 30);
        FrameLayout.LayoutParams params38 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.RIGHT);
        params38.rightMargin = GameUtil.scaleHeight(290);
        params38.topMargin = GameUtil.scaleWidth(205);
        joseCoinLabel.setLayoutParams(params38);
        styleGoldText(joseCoinLabel);
        FrameLayout.LayoutParams params39 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT);
        params39.rightMargin = GameUtil.scaleHeight(420);
        params39.topMargin = GameUtil.scaleWidth(205);
        bet3Layout.setLayoutParams(params39);
        GameUtil.updateScaledSize(148, 148);
        FrameLayout.LayoutParams params40 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.RIGHT);
        params40.rightMargin = GameUtil.scaleHeight(295);
        params40.topMargin = GameUtil.scaleWidth(65);
        joseImage.setLayoutParams(params40);
        playerTimer3.setLayoutParams(params40);
        GameUtil.updateScaledSize(110, 54);
        FrameLayout.LayoutParams params41 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.RIGHT);
        params41.rightMargin = GameUtil.scaleHeight(314);
        params41.topMargin = GameUtil.scaleWidth(71);
        joseCallLabel.setLayoutParams(params41);
        styleHighlightText(joseCallLabel);
        GameUtil.updateScaledSize(148, 30);
        FrameLayout.LayoutParams params42 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.RIGHT);
        params42.rightMargin = GameUtil.scaleHeight(80);
        params42.topMargin = GameUtil.scaleWidth(265);
        mariaNameLabel.setLayoutParams(params42);
        styleWhiteText(mariaNameLabel);
        GameUtil.updateScaledSize(148, 30);
        FrameLayout.LayoutParams params43 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.RIGHT);
        params43.rightMargin = GameUtil.scaleHeight(75);
        params43.topMargin = GameUtil.scaleWidth(430);
        mariaCoinLabel.setLayoutParams(params43);
        styleGoldText(mariaCoinLabel);
        FrameLayout.LayoutParams params44 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        params44.rightMargin = GameUtil.scaleHeight(250);
        bet4Layout.setLayoutParams(params44);
        GameUtil.updateScaledSize(43, 43);
        FrameLayout.LayoutParams params45 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        params45.rightMargin = GameUtil.scaleHeight(240);
        params45.topMargin = GameUtil.scaleWidth(40);
        chip4Image.setLayoutParams(params45);
        GameUtil.updateScaledSize(148, 148);
        FrameLayout.LayoutParams params46 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        params46.rightMargin = GameUtil.scaleHeight(80);
        mariaImage.setLayoutParams(params46);
        playerTimer4.setLayoutParams(params46);
        GameUtil.updateScaledSize(110, 54);
        FrameLayout.LayoutParams params47 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.RIGHT);
        params47.rightMargin = GameUtil.scaleHeight(100);
        mariaCallLabel.setLayoutParams(params47);
        styleHighlightText(mariaCallLabel);
        GameUtil.updateScaledSize(148, 30);
        FrameLayout.LayoutParams params48 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.BOTTOM);
        params48.leftMargin = GameUtil.scaleHeight(570);
        params48.bottomMargin = GameUtil.scaleWidth(240);
        youNameLabel.setLayoutParams(params48);
        styleWhiteText(youNameLabel);
        GameUtil.updateScaledSize(43, 43);
        FrameLayout.LayoutParams params49 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.BOTTOM);
        params49.leftMargin = GameUtil.scaleHeight(550);
        params49.bottomMargin = GameUtil.scaleWidth(220);
        chip5Image.setLayoutParams(params49);
        GameUtil.updateScaledSize(148, 30);
        FrameLayout.LayoutParams params50 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.BOTTOM);
        params50.leftMargin = GameUtil.scaleHeight(570);
        params50.bottomMargin = GameUtil.scaleWidth(70);
        youCoinLabel.setLayoutParams(params50);
        styleGoldText(youCoinLabel);
        FrameLayout.LayoutParams params51 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params51.leftMargin = GameUtil.scaleHeight(680);
        params51.bottomMargin = GameUtil.scaleWidth(240);
        bet5Layout.setLayoutParams(params51);
        GameUtil.updateScaledSize(148, 148);
        FrameLayout.LayoutParams params52 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params52.bottomMargin = GameUtil.scaleWidth(98);
        youImage.setLayoutParams(params52);
        playerTimer5.setLayoutParams(params52);
        GameUtil.updateScaledSize(110, 54);
        FrameLayout.LayoutParams params53 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params53.bottomMargin = GameUtil.scaleWidth(187);
        youCallLabel.setLayoutParams(params53);
        styleHighlightText(youCallLabel);
        GameUtil.updateScaledSize(148, 148);
        FrameLayout.LayoutParams params54 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.BOTTOM);
        params54.leftMargin = GameUtil.scaleHeight(200);
        params54.bottomMargin = GameUtil.scaleWidth(114);
        playerTimer6.setLayoutParams(params54);
        heryImage.setLayoutParams(params54);
        GameUtil.updateScaledSize(148, 30);
        FrameLayout.LayoutParams params55 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.BOTTOM);
        params55.leftMargin = GameUtil.scaleHeight(200);
        params55.bottomMargin = GameUtil.scaleWidth(253);
        heryNameLabel.setLayoutParams(params55);
        styleWhiteText(heryNameLabel);
        GameUtil.updateScaledSize(43, 43);
        FrameLayout.LayoutParams params56 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.BOTTOM);
        params56.leftMargin = GameUtil.scaleHeight(320);
        params56.bottomMargin = GameUtil.scaleWidth(282);
        chip6Image.setLayoutParams(params56);
        FrameLayout.LayoutParams params57 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params57.leftMargin = GameUtil.scaleHeight(310);
        params57.bottomMargin = GameUtil.scaleWidth(253);
        bet6Layout.setLayoutParams(params57);
        GameUtil.updateScaledSize(148, 30);
        FrameLayout.LayoutParams params58 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.BOTTOM);
        params58.leftMargin = GameUtil.scaleHeight(200);
        params58.bottomMargin = GameUtil.scaleWidth(85);
        heryCoinLabel.setLayoutParams(params58);
        styleGoldText(heryCoinLabel);
        GameUtil.updateScaledSize(110, 54);
        FrameLayout.LayoutParams params59 = new FrameLayout.LayoutParams(GameUtil.scaledHeight,
                GameUtil.scaledWidth, Gravity.BOTTOM);
        params59.leftMargin = GameUtil.scaleHeight(219);
        params59.bottomMargin = GameUtil.scaleWidth(203);
        heryCallLabel.setLayoutParams(params59);
        styleHighlightText(heryCallLabel);
        // Set true once every view on the table has been sized and styled.
        layoutDone = true;
        // Passing the negated saved flag re-applies it. A saved true means false is passed, which
        // keeps sound on and shows the on icon.
        setSoundEnabled(!Preference.loadBoolean());
        deck = new int[TOTAL_CARDS];
        communityDeck = new int[COMMUNITY_SIZE];
        // The animators are inflated once here and re-targeted with setTarget each time they run.
        firstCardGrow4 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.grow_from_middle);
        firstCardShrink4 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.shrink_to_middle);
        secondCardGrow4 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.grow_from_middle);
        secondCardShrink4 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.shrink_to_middle);
        seatGrowC = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.grow_from_middle);
        seatShrinkC = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.shrink_to_middle);
        secondCardShrink0 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.shrink_to_middle);
        secondCardShrink1 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.shrink_to_middle);
        secondCardShrink2 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.shrink_to_middle);
        secondCardShrink3 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.shrink_to_middle);
        secondCardShrink5 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.shrink_to_middle);
        firstCardShrink0 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.shrink_to_middle);
        firstCardShrink1 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.shrink_to_middle);
        firstCardShrink2 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.shrink_to_middle);
        firstCardShrink3 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.shrink_to_middle);
        firstCardShrink5 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.shrink_to_middle);
        communityShrink1 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.shrink_to_middle);
        communityShrink2 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.shrink_to_middle);
        communityShrink3 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.shrink_to_middle);
        communityShrink4 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.shrink_to_middle);
        communityShrink5 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.shrink_to_middle);
        communityGrow1 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.grow_from_middle);
        communityGrow2 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.grow_from_middle);
        communityGrow3 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.grow_from_middle);
        communityGrow4 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.grow_from_middle);
        communityGrow5 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.grow_from_middle);
        secondCardGrow0 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.grow_from_middle);
        secondCardGrow1 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.grow_from_middle);
        secondCardGrow2 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.grow_from_middle);
        secondCardGrow3 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.grow_from_middle);
        secondCardGrow5 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.grow_from_middle);
        firstCardGrow0 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.grow_from_middle);
        firstCardGrow1 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.grow_from_middle);
        firstCardGrow2 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.grow_from_middle);
        firstCardGrow3 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.grow_from_middle);
        firstCardGrow5 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.grow_from_middle);
        panelGrowY = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.grow_from_middle_y);
        panelShrinkY = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.shrink_to_middle_y);
        panelHideAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.shrink_to_middle_y);
        winnerAnimation = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        winnerAnimation.setInterpolator(new BounceInterpolator());
        winnerAnimation.setRepeatMode(0);
        winnerAnimation.setDuration(3000L);
        // roundCount starts at a random 0 to 5, and the showdown adds 1 per hand.
        roundCount = new Random().nextInt(6);
        startNewRound();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops the game and finishes the activity, so a hand is never resumed
        // after a pause.
        cancelTimers();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the saved sound setting and its icon whenever the screen comes back.
        setSoundEnabled(!Preference.loadBoolean());
    }
}
