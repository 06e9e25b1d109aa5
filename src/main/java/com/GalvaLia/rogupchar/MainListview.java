package com.GalvaLia.rogupchar;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.InputStream;

/**
 * Lists the entries of one category and shows banner and interstitial ads.
 */
@SuppressLint("NewApi") 
public class MainListview extends AppCompatActivity {


	String title;
	private InterstitialAd interstitialAd;
	String assetName;
	
	FontDatabaseHelper dbHelper;
	 private String[] parts;
	 private String[] names= new String[1000];
	 private String[] ids= new String[1000];
	 private String[] descriptions= new String[1000];
	 int index=0;
	 
	    public int categoryPosition;
	    CategoryAdapter adapter;
	    ListView listView;
	    
	    private void loadEntries(){
	    	 try {
	    		 
	             InputStream is = getAssets().open(assetName);

	             int size = is.available();
	             Log.i("Size",size+"***");

	             byte[] buffer = new byte[size];

	             is.read(buffer);

	             is.close();

	             String file = new String(buffer);

	             // The asset holds "@xyz@"-separated triples of id, name and description. For
	             // example, 7 parts give n = 2, and index 6 fails on ids[2], which ends the loop.
	             parts = file.split("@xyz@");
	             
	             int n= parts.length/3;
	             ids= new String[n];
	             names= new String[n];
	             descriptions= new String[n];
	             
	             // Runs until an index goes out of range; the catch below ends it
	             for(;;index++){
	            	 if(index%3==0){
	            		 ids[index/3]= parts[index];
	            	 }
	            	 else if(index%3==1){
	            		 names[index/3] = parts[index];
	            	 }
	            	 else if(index%3==2){
	            		 descriptions[index/3] = parts[index];
	            	 }
	             }
	         } catch (Exception e) {
	        	 
	        	 // Any failure here, including a missing asset, is only printed. The arrays keep
	        	 // whatever had been filled.
	        	 System.out.println("excepton occur"+e);
	         }
	    }

    /**
     * Creates a new interstitial ad with a listener that reloads it.
     * 
     * @return The interstitial ad.
     */
    private InterstitialAd createInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new InterstitialListener(this));
        return interstitialAd;
    }

    
    /**
     * Builds an ad request and loads it into the interstitial ad.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder()
            .addTestDevice("android_studio:ad_template").build();

        // Loading is asynchronous. isLoaded() on the ad is checked later, in showInterstitialAd.
        interstitialAd.loadAd(adRequest);
    }

    /**
     * If an interstitial ad is available, show it. Otherwise, create and
     * load a new one.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            resetAd();
        }
    }

    /**
     * Creates and loads a fresh interstitial ad.
     */
    final void resetAd() {
    	// Replaces the ad rather than reusing it. InterstitialListener also calls this.
    	interstitialAd = createInterstitialAd();
        loadAd();
    }
	
    
    
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.cat_item_list);
		dbHelper = new FontDatabaseHelper(this);
		
		// Requires both extras. Without any extras getExtras() returns null and this throws. The
		// category click listeners set both.
		categoryPosition=getIntent().getExtras().getInt("position");
		title=getIntent().getExtras().getString("title");
		
		// Load an ad into the AdMob banner view.
        AdView adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder()
            .addTestDevice("android_studio:ad_template").build());

			getSupportActionBar().setTitle(title);
		
		loadEntries();
		
		listView=(ListView)findViewById(R.id.msg_list);

		// The task's constructor reads categoryPosition and dbHelper, so both must be set before
		// this line.
		new LoadRecipesTask(this).execute();
		
		listView.setOnItemClickListener(new ReceipeClickListener(this));
		
		// Create the interstitial.
		interstitialAd = createInterstitialAd();
        loadAd();
		
	}

	
	@Override
	public void onResume() {
	    super.onResume();
	    // onResume also runs right after onCreate, so this check happens on first start too. If
	    // isLoaded() is false, a fresh ad replaces the one just created.
	    showInterstitialAd();
	}
	
}
