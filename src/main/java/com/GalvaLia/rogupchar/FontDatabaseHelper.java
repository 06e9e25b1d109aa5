/*
 * Gives read access to a prebuilt SQLite database named "Font" that ships in the app's assets.
 * copyDatabase copies that asset into the app's databases folder when no file exists there yet.
 * getItems then reads every row of one of two tables into Item objects. onCreate and onUpgrade
 * create nothing, so getItems finds its tables only after the copied file is in place.
 */
package com.GalvaLia.rogupchar;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class FontDatabaseHelper extends SQLiteOpenHelper 
{

	/**
	 * Static and shared by all instances, so each constructor call replaces it; buildDbPath and
	 * copyDatabase depend on it being set.
	 */
	static Context context;
	/**
	 * getItems uses its id argument as an index into this array: 0 gives "Ilaj", 1 gives
	 * "Medicins", and any other id throws ArrayIndexOutOfBoundsException.
	 */
	private static String[] tableNames = {"Ilaj","Medicins"};  

   
	
	public FontDatabaseHelper(Context context) {
    super(context, "Font", null, 1);
    FontDatabaseHelper.context = context;
  }

  private static String buildDbPath() {
		return context.getApplicationInfo().dataDir
				+ "/databases/"+"Font";
	}
  
  public ArrayList getItems(int id) {
		
      ArrayList items = new ArrayList();
	  Log.e("id value",String.valueOf(id));
	  SQLiteDatabase db = getReadableDatabase();
		
	  // The code expects column 0 to be an int id, column 1 the name and column 2 the description.
	  Cursor cursor=db.rawQuery("select * from " + tableNames[id],null);
		
		// moveToFirst is false for an empty table, so the method then returns an empty list.
		if(cursor.moveToFirst()){
				
			do{
					
				Item item=new Item();
				item.setId(cursor.getInt(0));
				item.setName(cursor.getString(1));
				item.setDesc(cursor.getString(2));
				items.add(item);

				} while (cursor.moveToNext());

			}
		cursor.close();
		// The database is closed after every call, so each call to getItems opens it again.
		db.close();
		return items;

	}
  

  
  @Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}

	@Override
	public void onCreate(SQLiteDatabase db) 
	{
	}
  
	public void copyDatabase() throws IOException
	{
		// Because of this existence check, a file already on the device is never overwritten, even
		// if the asset changes.
		boolean exist = context.getDatabasePath("Font").exists();
		if(!exist)
		{
			Log.e("Database","New database has been copied to device!");  
		InputStream myInput = context.getAssets().open("Font");
		// Path of the database file to write
		String outFileName = buildDbPath();
		File folder = new File(context.getApplicationInfo().dataDir
				+ "/databases/");
		if (!folder.exists()) 
		{
			folder.mkdir();
		}
		//Open the empty db as the output stream
		OutputStream myOutput = new FileOutputStream(outFileName);
		//transfer bytes from the input file to the output file
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, which ends the loop; each pass writes only the bytes
		// actually read.
		while ((length = myInput.read(buffer)) > 0)
		{
			myOutput.write(buffer, 0, length);
		}
		//Close the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();
		Log.e("Database","New database has been copied to device! success");  
		}
		else
		{
			Log.e("Database","db already exist");
		}
	}

}
