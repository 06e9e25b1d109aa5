/*
 * Holds one database row, filled by FontDatabaseHelper.getItems from the id, name and desc
 * columns.
 */
package com.GalvaLia.rogupchar;

public class Item  {

	public int id;
	
	/**
	 * Both fields start as empty strings rather than null.
	 */
	public String name="";
	public String desc="";
	
	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setId(int id){
		this.id = id;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
