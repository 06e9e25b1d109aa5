package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad service's request builder; there is no ad server behind it.
 */
public final class f {

    private final List<String> testDevices = new ArrayList<String>();

    /** Adds a test device. */
    public f c(String device) {
        testDevices.add(device);
        return this;
    }

    /** Builds the request. */
    public d_2 a() {
        return new d_2(new ArrayList<String>(testDevices));
    }
}
