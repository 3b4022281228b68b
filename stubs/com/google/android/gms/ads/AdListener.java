package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's listener. The stand-in InterstitialAd serves no ad, so nothing here
 * is called by it; subclasses override what they need.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
