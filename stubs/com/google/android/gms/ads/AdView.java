package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad service's banner view; there is no ad server behind it, so no banner ever
 * arrives and the view stays empty.
 */
public class AdView extends View {

    private AdRequest request;

    /**
     * The real AdView is a ViewGroup; here it is a plain View.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Requests a banner. */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
