package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's request. It carries nothing: no ad is ever requested.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
