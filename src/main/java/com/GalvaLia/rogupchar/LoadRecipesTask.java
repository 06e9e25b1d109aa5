/*
 * Loads the rows of the chosen category and shows them in MainListview's list, with a
 * non-cancelable progress dialog in the meantime. The database query runs in the constructor, on
 * the thread that creates the task. doInBackground only turns each Item into a map of "id", "name"
 * and "desc" strings. onPostExecute then builds the CategoryAdapter and attaches it to the list.
 */
package com.GalvaLia.rogupchar;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashMap;

class LoadRecipesTask extends AsyncTask<Void, Void, ArrayList>{
	
	final MainListview listView;
	ArrayList recipes, items;
	ProgressDialog dialog;
	
	LoadRecipesTask(final MainListview listView){
		this.listView = listView;
		items=new ArrayList();
		dialog= new ProgressDialog(listView);
		recipes=listView.dbHelper.getItems(listView.categoryPosition);
	}
	
	protected ArrayList buildList(Void[] v){
		
		ArrayList items=new ArrayList();
		
		for(int i=0;i<recipes.size();i++){
			
			HashMap map= new HashMap();
			
			// "id" holds the list index as a string, not the database id.
			map.put("id", String.valueOf(i));
			map.put("name", ((Item)recipes.get(i)).getName());
			map.put("desc", ((Item)recipes.get(i)).getDesc());
			
			items.add(map);
			
		}
		
		return items;
		
	}
	
	
	protected void showResults(ArrayList items){
		
		dialog.dismiss();
		// Stored on the activity so that ReceipeClickListener can look up names and descriptions
		// by position.
		listView.adapter= new CategoryAdapter(listView, items);
		listView.listView.setAdapter(listView.adapter);
				
	}

	
	@Override
	protected ArrayList doInBackground(Void... v) {
		return buildList(v);
	}

	@Override
	protected void onPostExecute(ArrayList result) {

		showResults(result);
	}

	@Override
	protected void onPreExecute() {
				
		dialog.setMessage("LOADING...");
		dialog.setIndeterminate(true);
		dialog.setCancelable(false);
		dialog.show();
	
	}

	
}
