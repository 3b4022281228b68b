package com.example.hp.offlinepoker;

import android.content.Context;

/**
 * onAdOpened() and onAdLeftApplication() are final and empty; the other callbacks are left for
 * subclasses such as the one in AdManager.
 */
public class InterstitialListener extends com.google.android.gms.ads.AdListener {

    private Context context;

    public InterstitialListener(Context context) {
        this.context = context;

    }

    @Override
    final public void onAdOpened() {

    }

    @Override
    final public void onAdLeftApplication() {

    }

    @Override
    public void onAdFailedToLoad(int i) {
        // Code to be executed when an ad request fails.
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
    }

}
