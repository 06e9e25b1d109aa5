/*
 * Shows the splash layout, copies the database through FontDatabaseHelper on the main thread, then
 * posts an OpenMenuRunnable to run after SPLASH_DELAY.
 */
package com.GalvaLia.rogupchar;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import java.io.IOException;

/**
 * Launcher screen. Copies the bundled "Font" database into place, then opens the home screen.
 */
public class SplashActivity extends AppCompatActivity {

	/**
	 * Milliseconds; Launch.startApp idles the test looper for exactly this long.
	 */
	static final long SPLASH_DELAY = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		try {
			new FontDatabaseHelper(this).copyDatabase();
		} catch (IOException e) {
			// A failed copy is only logged, and the runnable below is still posted.
			Log.e("Database", "database could not be copied", e);
		}

		new Handler(Looper.getMainLooper()).postDelayed(new OpenMenuRunnable(this), SPLASH_DELAY);
	}
}
