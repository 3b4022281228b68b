package com.example.hp.offlinepoker;

import android.content.Context;

import com.Texas.Holdem.Offline.Poker.OfflinePoker.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public final class AdManager {

    public static InterstitialAd interstitial;

    /**
     * Each call replaces the static interstitial with a fresh instance and starts loading it.
     */
    public static void loadInterstitial(String interAdUnitId, final Context context) {

        // Create the interstitial.
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(interAdUnitId);
        AdRequest adRequestInter = new AdRequest.Builder().build();
        interstitial.loadAd(adRequestInter);
        interstitial.setAdListener(new InterstitialListener(context) {

            @Override
            public final void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public final void onAdClosed() {
                super.onAdClosed();
                // After the ad is closed or fails to load, a new ad is requested at once, using
                // R.string.inter_ad rather than the interAdUnitId passed in.
                loadInterstitial(context.getResources().getString(R.string.inter_ad), context);
            }

            @Override
            public final void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                loadInterstitial(context.getResources().getString(R.string.inter_ad), context);
            }
        });
    }
}
