/*
 * Feeds a ListView from a list of string maps, showing each map's "name" and "desc" entries in a
 * cat_list row that is either reused or freshly inflated. getName and getDesc read the same row
 * data that ReceipeClickListener uses when a row is tapped. The constructor has to run before
 * getView, because it sets the inflater that getView uses.
 */
package com.GalvaLia.rogupchar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoryAdapter extends BaseAdapter
{
    private Activity activity;
    private ArrayList  items;
    /**
     * Static, so all instances share one inflater, and each constructor call replaces it with one
     * taken from its own activity.
     */
    private static LayoutInflater inflater = null;
    private int[] colors={Color.parseColor("#33cc33"), Color.parseColor("#ab59f7"), Color.parseColor("#e6f81a"),Color.parseColor("#5eb6db"), Color.parseColor("#f44b17"), Color.parseColor("#1bf764"),Color.parseColor("#e4ba12"),Color.parseColor("#66ccff")};
   
    
    public CategoryAdapter(Activity a, ArrayList  items) {
        activity = a;
        this.items=items;
        inflater = (LayoutInflater)activity.
                 getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    

    public String getName(int position){
    	// Each element must be a HashMap<String,String>. A map with no "name" key makes get return
    	// null, and calling toString on that throws a NullPointerException.
    	return ((HashMap<String,String>)items.get(position)).get("name").toString();
    }
    public String getDesc(int position){
    	return ((HashMap<String,String>)items.get(position)).get("desc").toString();
    }
    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        // Returns a 1-based number rather than the row's map, so position 0 gives 1.
        return position + 1;
    }

    public long getItemId(int position) {
        return position;
    }
    
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // Inflates only when the list has no old row to recycle, and otherwise rewrites the texts
        // of the reused view.
        if(convertView == null)
            vi = inflater.inflate(R.layout.cat_list, null);

        TextView title = (TextView)vi.findViewById(R.id.list_item_text); // name category
        TextView desc = (TextView) vi.findViewById(R.id.subtitle);
        ImageView imgView=(ImageView) vi.findViewById(R.id.imageView1);
        title.setText(getName(position));
        desc.setText(getDesc(position));
    
        return vi;
    }
}
