/*
 * When a list row is tapped, opens Receipes with the row's name as "title" and its description as
 * "receipe", plus the category index as "cat_pos".
 */
package com.GalvaLia.rogupchar;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ReceipeClickListener implements AdapterView.OnItemClickListener {

	final MainListview list;

	ReceipeClickListener(final MainListview list) {

		this.list = list;

	}

	public void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {

		Intent intent = new Intent(list, Receipes.class);
		// The adapter is set by LoadRecipesTask only once loading has finished.
		intent.putExtra("title", list.adapter.getName(position));
		intent.putExtra("receipe", list.adapter.getDesc(position));
		intent.putExtra("cat_pos", list.categoryPosition);

		list.startActivity(intent);
	}

}
