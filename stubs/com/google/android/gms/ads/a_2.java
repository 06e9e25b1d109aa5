package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's ad listener; there is no ad server behind it.
 */
public class a_2 {

    /** A load failed with this error code. */
    public void a(int errorCode) {
    }

    public void a() {
    }

    /** The ad was closed. */
    public void c() {
    }
}
