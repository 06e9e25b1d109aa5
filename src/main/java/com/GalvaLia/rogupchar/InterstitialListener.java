package com.GalvaLia.rogupchar;

import com.google.android.gms.ads.a_2;

class InterstitialListener extends a_2 {

    final MainListview activity; 
    
    InterstitialListener(final MainListview activity) {
      this.activity = activity;
    }

    @Override
    public void a(int errorCode) {      
    }

    @Override
    public void a() {
    }

    /**
     * Creating and loading a new ad here means a later showInterstitialAd has one to check.
     */
    @Override
    public void c() {
      activity.resetAd(); 
    }
  }
