/*
 * Home screen with two cards, each of which opens MainListview for one category. An options menu
 * holds a rate item that opens a Play Store search for the publisher. The index of each entry in
 * categories is the "position" extra that its click listener sends.
 */
package com.GalvaLia.rogupchar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;

public class Main4Activity extends AppCompatActivity{
	
	/**
	 * Index 0 is used as the title of the "Ilaj" table's list and index 1 as the title of the
	 * "Medicins" table's list, both passed through the "position" extra.
	 */
	String[] categories={"घरेलू उपचार","घरेलू औषधियां"};
	LinearLayout firstCard, secondCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
        
         firstCard       = ((LinearLayout) findViewById(R.id.one));
         secondCard      = ((LinearLayout) findViewById(R.id.two));
        
        firstCard.setOnClickListener(new FirstCategoryClickListener(this));
        secondCard.setOnClickListener(new SecondCategoryClickListener(this));
        
    }

    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.menu_rate, menu);
	  
		// Returning true makes the inflated menu appear.
		return true;
	}
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

        case R.id.menu_rate:
        	
        	final String playStoreDeveloperName="Example+Publisher";
            final Intent rateIntent = new Intent(Intent.ACTION_VIEW);
           
            // The market: scheme is handled by the Play Store app; if no app can handle it,
            // startActivity throws ActivityNotFoundException.
            rateIntent.setData(Uri.parse(
                    "market://search?q=pub:"+playStoreDeveloperName));
            startActivity(rateIntent);
            return true;

        default:
            // Passes any item not handled here to the superclass.
            return super.onOptionsItemSelected(item);
        }
    }
    
}
