/*
 * Opens MainListview for the second category, passing index 1 as "position" and categories[1] as
 * "title".
 */
package com.GalvaLia.rogupchar;

import android.content.Intent;
import android.view.View;

class SecondCategoryClickListener implements View.OnClickListener {

    final Main4Activity activity;

    SecondCategoryClickListener(final Main4Activity activity) {

    	this.activity=activity;
    }

    public void onClick(final View view) {
    		Intent intent = new Intent(activity, MainListview.class);
    	    // MainListview hands this index to FontDatabaseHelper.getItems, where 1 selects the
    	    // table "Medicins".
    	    intent.putExtra("position",1);
    	    intent.putExtra("title",activity.categories[1]);
    	    activity.startActivity(intent);
	    }
}
