/*
 * Opens MainListview for the first category, passing index 0 as "position" and categories[0] as
 * "title".
 */
package com.GalvaLia.rogupchar;

import android.content.Intent;
import android.view.View;

class FirstCategoryClickListener implements View.OnClickListener {

    final Main4Activity activity;

    FirstCategoryClickListener(final Main4Activity activity) {

    	this.activity=activity;
    }

    public void onClick(final View view) {
    	
    		Intent intent = new Intent(activity, MainListview.class);
    	    // MainListview hands this index to FontDatabaseHelper.getItems, where 0 selects the
    	    // table "Ilaj".
    	    intent.putExtra("position",0);
    	    intent.putExtra("title",activity.categories[0]);
    	    activity.startActivity(intent);
	    }
}
