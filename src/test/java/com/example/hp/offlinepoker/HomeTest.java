/*
 * Checks the lobby: the coin label and Play's buy-in, the blinds the table takes from that buy-in,
 * and how AdManager reloads its interstitial after a close or a failed load.
 */
package com.example.hp.offlinepoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.Texas.Holdem.Offline.Poker.OfflinePoker.R;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void mediaInfo() {
        // MediaPlayer.create on the sound resource needs media info under Robolectric. This one
        // gives a 200 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    @Test
    public void homeShowsStoredCoinsAndPlayOpensTheTableWithThemAsBuyIn() {
        Preference.saveLong(12345L);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // DecimalFormat groups the thousands, so 12345 reads 12,345.
        assertEquals("12,345", home.coinLabel.getText().toString());
        home.findViewById(R.id.btn_play).performClick();
        assertEquals(12345, Home.buyIn);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        Preference.saveLong(777L);
        Home.coinHandler.sendEmptyMessage(GameUtil.coinUpdateMessage);
        // The handler posts to the main looper, so the label changes only after the looper is
        // idled.
        shadowOf(home.getMainLooper()).idle();
        assertEquals("777", home.coinLabel.getText().toString());
    }

    @Test
    public void blindsFollowTheBuyIn() {
        Preference.saveLong(5000L);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.btn_play).performClick();
        MainActivity table = Robolectric.buildActivity(MainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // A 5,000 buy-in gives blinds of 50 and 100, and seat 4's label shows the buy-in without
        // grouping.
        assertEquals(50, table.smallBlind);
        assertEquals(100, table.bigBlind);
        assertEquals("$5000", table.coinLabels[4].getText().toString());
    }

    @Test
    public void interstitialGetsTheUnitIdAndReloadsWithTheAppsIdAfterACloseOrAFailure() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        String appUnit = home.getString(R.string.inter_ad);
        AdManager.loadInterstitial("unit-from-caller", home);
        InterstitialAd first = AdManager.interstitial;
        assertEquals("unit-from-caller", first.getAdUnitId());
        // Closing replaces the ad with a new one that uses the app's own unit id, not the
        // caller's. A failed load, with code 3 here, does the same.
        first.getAdListener().onAdClosed();
        InterstitialAd second = AdManager.interstitial;
        assertNotSame(first, second);
        assertEquals(appUnit, second.getAdUnitId());
        second.getAdListener().onAdFailedToLoad(3);
        assertNotSame(second, AdManager.interstitial);
        assertEquals(appUnit, AdManager.interstitial.getAdUnitId());
    }
}
