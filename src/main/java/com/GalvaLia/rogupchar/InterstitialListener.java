/*
 * Listens to MainListview's interstitial ad and, when the user closes it, loads a replacement so a
 * later show finds a fresh ad.
 */
package com.GalvaLia.rogupchar;

import com.google.android.gms.ads.AdListener;

class InterstitialListener extends AdListener {

    final MainListview activity; 
    
    InterstitialListener(final MainListview activity) {
      this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {      
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
      // Creates and starts loading a new ad, because a closed interstitial cannot be shown again.
      activity.resetAd(); 
    }
  }
