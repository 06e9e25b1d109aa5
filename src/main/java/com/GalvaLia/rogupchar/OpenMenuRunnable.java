/*
 * Opens Main4Activity for SplashActivity, then finishes the splash so that Back does not return to
 * it.
 */
package com.GalvaLia.rogupchar;

import android.content.Intent;

class OpenMenuRunnable implements Runnable{
	
	final SplashActivity activity;
	
	OpenMenuRunnable(final SplashActivity activity){
		
		this.activity=activity;
	}

	public void run() {
		
		Intent intent= new Intent(activity, Main4Activity.class);
		activity.startActivity(intent);
		activity.finish();
		
	}

}
