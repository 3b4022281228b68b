/*
 * Each pass of the loop advances the main looper 45 ms and reports the round label, every seat,
 * the player's hole cards, the board and the pot. A line is printed only when its text has
 * changed. The app's own output goes to a null stream while the table runs, so only this class's
 * lines reach the console, through the stream kept before the swap. The pass that first sees the
 * result label takes the screenshot. The run returns once the winner's stack label changes form,
 * and fails after 600 seconds of clock time.
 */
package com.example.hp.offlinepoker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.Texas.Holdem.Offline.Poker.OfflinePoker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The start: runs the app in its host, Robolectric. It launches the launcher activity, taps Play,
 * starts the table that Home asked for and lets the clock run through one whole hand, in which
 * the player does nothing. It prints what the table shows as play goes on and saves a screenshot
 * of the showdown to target/table.png. Run it with the README's start command; the test command
 * leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h960dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayHand {

    /**
     * Display names by seat index; seat 4 is the player.
     */
    private static final String[] NAMES = {"Mark", "Kate", "Jose", "Maria", "You", "Hery"};
    private final PrintStream out = System.out;
    /**
     * Holds the last text reported under each key, so repeated frames print nothing.
     */
    private final Map<String, String> shown = new HashMap<>();
    private MainActivity table;

    @Test
    public void playOneHand() throws Exception {
        // The host's part: media info for the sound resources, and a clock that frames follow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        ShadowChoreographer.setPaused(true);
        Context context = RuntimeEnvironment.getApplication();
        // The launcher is found through the package manager and loaded by class name rather than
        // named here.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity home = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        out.println("Home shows " + ((TextView) home.findViewById(R.id.txt_coin)).getText() + " coins; tapping Play");
        home.findViewById(R.id.btn_play).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        // Both streams are swapped out before the table is built, so its start-up output is
        // silenced too. The finally block restores them even when play fails.
        PrintStream quiet = new PrintStream(OutputStream.nullOutputStream());
        System.setOut(quiet);
        System.setErr(quiet);
        try {
            table = Robolectric.buildActivity(MainActivity.class, started).setup().get();
            out.println("Table opened with a buy-in of " + Home.buyIn + "; blinds " + table.smallBlind + "/" + table.bigBlind);
            play();
        } finally {
            System.setOut(out);
            System.setErr(out);
        }
    }

    private void play() throws Exception {
        // A budget of 600,000 ms of SystemClock time, which advancing the looper moves on; it
        // bounds the loop if no showdown comes.
        long end = SystemClock.uptimeMillis() + 600_000L;
        boolean showdown = false;
        while (SystemClock.uptimeMillis() < end) {
            TableFixture.advance(45);
            // A hidden round label reports as empty text, which is stored but not printed, so the
            // countdown text prints again when it returns.
            report("round", table.roundLabel.getVisibility() == View.VISIBLE ? table.roundLabel.getText() : "");
            for (int seat = 0; seat < 6; seat++) {
                report("seat" + seat, seatLine(seat));
            }
            if (table.firstHoleCards[4].getVisibility() == View.VISIBLE && table.secondHoleCards[4].getVisibility() == View.VISIBLE) {
                // Seat s holds deck[5 + 2s] and deck[6 + 2s], so seat 4's cards are deck[13] and
                // deck[14]; the first five deck entries are the board.
                report("hole", "Dealt: two cards to every seat; yours are " + card(table.deck[13]) + " " + card(table.deck[14]));
            }
            StringBuilder board = new StringBuilder();
            for (int i = 0; i < 5; i++) {
                if (table.communityCards[i].getVisibility() == View.VISIBLE) {
                    board.append(' ').append(card(table.deck[i]));
                }
            }
            report("board", board.length() == 0 ? "" : "Board:" + board);
            report("pot", "Pot " + table.potLabel.getText());
            // The flag lets only the first frame that shows the result print the showdown and take
            // the screenshot, after 400 ms more of the clock.
            if (!showdown && table.resultLabel.getVisibility() == View.VISIBLE) {
                showdown = true;
                out.println("Showdown: " + table.resultLabel.getText() + "; the pot of " + table.addAmountLabel.getText()
                        + " goes to seat " + table.winnerSeat + " (" + NAMES[table.winnerSeat] + ")");
                TableFixture.advance(400);
                screenshot();
            }
            // When the winner's stack label no longer starts with a dollar sign, the loop takes
            // that as the pot having been paid and the next hand beginning.
            if (showdown && !table.coinLabels[table.winnerSeat].getText().toString().startsWith("$")) {
                out.println("Seat " + table.winnerSeat + " (" + NAMES[table.winnerSeat] + ") now has "
                        + table.coinLabels[table.winnerSeat].getText() + "; the next hand starts");
                return;
            }
        }
        // Reached only when the time budget runs out before the showdown and payout have both been
        // seen.
        throw new AssertionError("the hand did not reach its showdown");
    }

    private String seatLine(int seat) {
        // The bet is added only while the seat's bet layout is visible, and the action only when
        // its label has text.
        return "Seat " + seat + " (" + NAMES[seat] + "): stack " + table.coinLabels[seat].getText()
                + (table.betLayouts[seat].getVisibility() == View.VISIBLE ? ", bet " + table.betAmountLabels[seat].getText() : "")
                + (table.callLabels[seat].getText().length() > 0 ? ", " + table.callLabels[seat].getText() : "");
    }

    private void report(String key, CharSequence line) {
        String text = line.toString();
        // Map.put returns the previous text, or null for a new key. The line prints when it
        // differs from what was stored and is not empty.
        if (!text.equals(shown.put(key, text)) && !text.isEmpty()) {
            out.println(text);
        }
    }

    private String card(int index) {
        // A card's name is the entry name of its drawable resource.
        return table.getResources().getResourceEntryName(table.cardImageIds[index]);
    }

    private void screenshot() throws Exception {
        View decor = table.getWindow().getDecorView();
        // The decor view fills the configured 960dp square, which at mdpi is 960 by 960 pixels.
        // Native graphics mode makes draw render real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // This is a relative path under the working directory, and FileOutputStream throws if the
        // target directory does not exist.
        File file = new File("target/table.png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        out.println("Screenshot saved to " + file.getPath());
    }
}
