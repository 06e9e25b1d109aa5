package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's ad listener; there is no ad server behind it.
 */
public class AdListener {

    /** A load failed with this error code. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** An ad was loaded. */
    public void onAdLoaded() {
    }

    /** The ad was closed. */
    public void onAdClosed() {
    }
}
