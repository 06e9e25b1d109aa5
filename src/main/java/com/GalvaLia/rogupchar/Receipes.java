/*
 * Shows one entry's title and body from the "title" and "receipe" extras, both in a font loaded
 * from assets, and loads a banner ad at the bottom. The activity is opened by
 * ReceipeClickListener, which sets both extras.
 */
package com.GalvaLia.rogupchar;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

@SuppressLint("NewApi")
public class Receipes extends AppCompatActivity {

	Typeface typeface;
	TextView titleView, bodyView;
	private InterstitialAd interstitialAd = null;
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.receipe);
		
		// getExtras returns null when the intent carries no extras, so opening this activity
		// without them throws a NullPointerException here.
		String title = getIntent().getExtras().getString("title");
		String receipe=getIntent().getExtras().getString("receipe");
		
		titleView=(TextView) findViewById(R.id.title);
		bodyView=(TextView) findViewById(R.id.receipes);
		
		
		// The font file must be present in assets under exactly this name.
		typeface=Typeface.createFromAsset(getAssets(),"BitterRegular.otf");
		
		titleView.setTypeface(typeface);
		bodyView.setTypeface(typeface);
		
		titleView.setText(title);
		bodyView.setText(receipe);
		
		
		titleView.setTypeface(typeface);
		bodyView.setTypeface(typeface);
		
        AdView adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder()
            .addTestDevice("android_studio:ad_template").build());
        
	}
}
