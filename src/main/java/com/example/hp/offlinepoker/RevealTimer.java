/*
 * Animates dealing two hole cards to each seat, one card per tick, and then hands the first turn
 * to the seat three places on. On each tick it picks the next seat whose stack exceeds callAmount
 * and flies backCardImage to that seat's frame. On arrival the seat's first or second hole card is
 * shown. currentSeat marks where the next search starts, and lastSeat names the seat the running
 * animation belongs to. cardsDealt and dealingFirstCards switch dealing to second cards after six
 * deals. Only seat 4's cards are given their faces here.
 */
package com.example.hp.offlinepoker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.Texas.Holdem.Offline.Poker.OfflinePoker.R;

final class RevealTimer extends CountDownTimer {
    final MainActivity activity;

    RevealTimer(MainActivity activity) {
        // 3.9 seconds of 300 ms ticks leaves room for twelve deals, six first cards and six second
        // cards, before onFinish runs.
        super(3900L, 300L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        for (int i = 0; i < activity.playerFrames.length; ++i) {
            activity.playerFrames[i].setAlpha(0.6F);
        }

        activity.playerFrames[4].setAlpha(1.0F);
        // After twelve deals with no seat skipped, currentSeat is back at the dealer seat where
        // dealing began, so adding 3 lands past the dealer, small blind and big blind. currentSeat
        // was at most 5, so the sum runs from 3 to 8, and the three checks below cover every
        // overflow; for example, 4 + 3 = 7 wraps to 1.
        activity.currentSeat = activity.currentSeat + 3;
        // raiseCount follows the same seat index and is set again after any wrap, so it never
        // keeps a value from 6 to 8.
        activity.raiseCount = activity.currentSeat;
        if (activity.currentSeat == 6) {
            activity.currentSeat = 0;
            activity.nextActorSeat = 5;
            activity.raiseCount = activity.currentSeat;
        }

        if (activity.currentSeat == 7) {
            activity.currentSeat = 1;
            activity.nextActorSeat = 0;
            activity.raiseCount = activity.currentSeat;
        }

        if (activity.currentSeat == 8) {
            activity.currentSeat = 2;
            activity.nextActorSeat = 1;
            activity.raiseCount = activity.currentSeat;
        }

        System.out.println("AAAAAAAAA---------N=" + activity.currentSeat);
        // This rule sets nextActorSeat to the seat just before currentSeat: currentSeat 0 gives 5,
        // and currentSeat 2 gives 1.
        if (activity.currentSeat == 0) {
            activity.nextActorSeat = 5;
        } else {
            activity.nextActorSeat = activity.currentSeat - 1;
        }
        // startTurnTimer is called only after currentSeat, nextActorSeat and raiseCount are all
        // set.
        activity.startTurnTimer();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (activity.gameRunning) {
            // The deal sound plays only when the saved preference is on, and pausing all sounds
            // first stops any sound still playing.
            if (Preference.loadBoolean()) {
                GameUtil.pauseAllSounds();
                GameUtil.dealSound.start();
            }
            // The search starts at currentSeat and checks each seat at most once. When no seat
            // qualifies, currentSeat stays where it started.
            int nextSeat = activity.currentSeat;

            // find the next seat whose stack exceeds the current bet
            for (int checked = 0; checked < activity.coinLabels.length; ++checked) {
                if (nextSeat == 6) {
                    nextSeat = 0;
                }
                // Stacks are read back from the label text, so "$1,250" parses as 1250; a label
                // that does not parse throws NumberFormatException.
                if (Integer.parseInt(activity.coinLabels[nextSeat].getText().toString().replace("$", "").replace(",", "")) > activity.callAmount) {
                    // Only a seat whose stack exceeds callAmount receives a card. The wrapped
                    // index is stored here.
                    activity.currentSeat = nextSeat;
                    break;
                }
                nextSeat = nextSeat + 1;
            }
            // The card shows at the seat it is dealt to, even when the search skipped seats.
            activity.lastSeat = activity.currentSeat;
            float popupX;
            float popupY;

            // dealingFirstCards selects which card is dealt: the first hole card while true, the
            // second after six deals.
            if (activity.dealingFirstCards) {
                // The offset from backCardImage to the seat frame, so the 200 ms translation ends
                // over that frame.
                popupX = activity.playerFrames[activity.currentSeat].getLeft() - activity.backCardImage.getLeft();
                popupY = activity.playerFrames[activity.currentSeat].getTop() - activity.backCardImage.getTop();
                activity.collectAnimation = new TranslateAnimation(0.0F, popupX, 0.0F, popupY);
                activity.collectAnimation.setDuration(200L);
                activity.backCardImage.setAnimation(activity.collectAnimation);
                activity.backCardImage.startAnimation(activity.collectAnimation);
                // The end callback reads lastSeat when the animation finishes, not when the
                // animation is set up. The 200 ms flight is shorter than the 300 ms tick, so
                // lastSeat should still name this seat when the flight ends.
                activity.collectAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        activity.backCardImage.setVisibility(View.GONE);
                        activity.firstHoleCards[activity.lastSeat].setVisibility(View.VISIBLE);
                        // Seat 4's card is set face down and shrunk. Only when the shrink ends
                        // does it get its face, deck[13], and grow back, turning it face up.
                        if (activity.lastSeat == 4) {
                            activity.firstHoleCards[4].setBackgroundResource(R.drawable.back_card);
                            activity.firstCardShrink4.setTarget(activity.firstHoleCards[4]);
                            activity.firstCardShrink4.start();
                            activity.firstCardShrink4.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public final void onAnimationEnd(Animator animator) {
                                    Log.e("shrinkSet 1", "Complete");
                                    activity.firstHoleCards[4].setBackgroundResource(activity.cardImageIds[activity.deck[13]]);
                                    activity.firstCardGrow4.setTarget(activity.firstHoleCards[4]);
                                    activity.firstCardGrow4.start();
                                }
                            });
                        }
                        activity.lastSeat = activity.lastSeat + 1;
                        if (activity.lastSeat == 6) {
                            activity.lastSeat = 0;
                        }

                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            } else {
                // The same flight as for the first card, but the arrival shows the seat's second
                // hole card, and seat 4 receives deck[14].
                popupX = activity.playerFrames[activity.currentSeat].getLeft() - activity.backCardImage.getLeft();
                popupY = activity.playerFrames[activity.currentSeat].getTop() - activity.backCardImage.getTop();
                activity.collectAnimation = new TranslateAnimation(0.0F, popupX, 0.0F, popupY);
                activity.collectAnimation.setDuration(200L);
                activity.backCardImage.setAnimation(activity.collectAnimation);
                activity.backCardImage.startAnimation(activity.collectAnimation);
                activity.collectAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        activity.backCardImage.setVisibility(View.GONE);
                        activity.secondHoleCards[activity.lastSeat].setVisibility(View.VISIBLE);
                        if (activity.lastSeat == 4) {
                            activity.secondHoleCards[4].setBackgroundResource(R.drawable.back_card);
                            activity.secondCardShrink4.setTarget(activity.secondHoleCards[4]);
                            activity.secondCardShrink4.start();
                            activity.secondCardShrink4.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public final void onAnimationEnd(Animator animator) {
                                    Log.e("shrinkSet 2", "Complete");
                                    activity.secondHoleCards[4].setBackgroundResource(activity.cardImageIds[activity.deck[14]]);
                                    activity.secondCardGrow4.setTarget(activity.secondHoleCards[4]);
                                    activity.secondCardGrow4.start();
                                }
                            });
                        }

                        activity.lastSeat = activity.lastSeat + 1;
                        if (activity.lastSeat == 6) {
                            activity.lastSeat = 0;
                        }

                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }

            // Counts this deal and starts the next search one seat on from the seat just dealt,
            // wrapping 5 to 0.
            activity.currentSeat = activity.currentSeat + 1;
            activity.cardsDealt = activity.cardsDealt + 1;
            if (activity.currentSeat == 6) {
                activity.currentSeat = 0;
            }

            // After six deals, one per seat when none was skipped, the remaining deals use second
            // hole cards; cardsDealt restarts so it counts the next six.
            if (activity.cardsDealt == 6) {
                activity.cardsDealt = 0;
                activity.dealingFirstCards = false;
            }
        } else {
            // When play has stopped, the timer cancels itself, so its onFinish does not start the
            // first turn.
            activity.revealTimer.cancel();
        }
    }
}
