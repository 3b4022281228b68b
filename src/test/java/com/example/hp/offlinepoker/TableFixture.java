package com.example.hp.offlinepoker;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.Texas.Holdem.Offline.Poker.OfflinePoker.R;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Opens the table as the app does: Home's Play starts MainActivity. The table's own timers move
 * play on while the main looper's clock is advanced frame by frame.
 */
abstract class TableFixture {

    Home home;
    ActivityController<MainActivity> controller;
    MainActivity table;

    @Before
    public void openTable() {
        // The host's part: media info for the sound resources, and frames that follow the clock.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        ShadowChoreographer.setPaused(true);
        home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.btn_play).performClick();
        controller = Robolectric.buildActivity(MainActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        table = controller.get();
    }

    static void advance(long millis) {
        for (long t = 0; t < millis; t += 15) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15));
        }
    }

    /** Advances the clock until the condition holds; fails after maxMillis. */
    static void until(BooleanSupplier condition, long maxMillis) {
        long end = SystemClock.uptimeMillis() + maxMillis;
        while (!condition.getAsBoolean()) {
            if (SystemClock.uptimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            advance(15);
        }
    }

    /** Advances until the countdown ring shows on the seat, which is when its turn has started. */
    void untilTurn(int seat) {
        until(() -> table.playerTimers[seat].getVisibility() == View.VISIBLE, 60_000);
    }

    /**
     * Fixes the robots' ranks below the player's, so that no robot folds or raises, once the hand
     * is dealt and its first turn has started.
     */
    void robotsCallAndCheck() {
        until(() -> table.turnRunnable != null, 30_000);
        table.handRanks = new int[]{10, 10, 10, 10, 100, 10};
    }

    /** Sets the hand's dealer seat; the first to act pre-flop is four seats on from it. */
    void dealerSeat(int seat) {
        table.roundCount = seat;
    }

    static int amount(TextView label) {
        return Integer.parseInt(label.getText().toString().replace("$", "").replace(",", ""));
    }

    int resourceOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }
}
