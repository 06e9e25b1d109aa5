package com.google.android.gms.ads;

import java.util.List;

/**
 * Stand-in for the ad service's ad request; there is no ad server behind it.
 */
public final class d_2 {

    final List<String> testDevices;

    d_2(List<String> testDevices) {
        this.testDevices = testDevices;
    }
}
