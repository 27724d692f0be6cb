/*
 * Opens the SQLite database Scanner.db with a NameMaps table that pairs a realname with a showname
 * and a PicturePath table that holds a processtype, start and end paths and a flag. getHelper
 * hands out one shared instance.
 */
package com.obrevio.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public class MyDbHelper extends SQLiteOpenHelper {
	/**
	 * Raising this makes the framework call onUpgrade on the next open, passing the stored version
	 * as oldVersion.
	 */
	public static final int DATABASE_VERSION = 2;

	public static final String DATABASE_NAME = "Scanner.db";
	
	public static MyDbHelper helper = null;
	
	
	public MyDbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	/**
	 * Synchronized so that concurrent first calls build only one helper. Later calls ignore their
	 * context and reuse the one given first.
	 */
	public static synchronized MyDbHelper getHelper(Context context){
		if (helper == null) {
			helper = new MyDbHelper(context);
		}
	 return helper;	
	}
	
	public static abstract class NameMaps implements BaseColumns {
		public static final String TABLE_NAME = "NameMaps";
		public static final String TABLE_NAME1 = "PicturePath";
		public static final String COLUMN_ID = "id";
		public static final String COLUMN_REALNAME = "realname";
		public static final String COLUMN_SHOWNAME = "showname";
		
		public static final String COLUMN_TYPE = "processtype";
		public static final String COLUMN_STARTPATH = "startpath";
		public static final String COLUMN_FLAG = "flag";
		public static final String COLUMN_ENDPATH = "endpath";
		
	}

	private static final String TEXT_TYPE = " String";
	private static final String COMMA_SEP = ",";
	private static final String SQL_CREATE_NAMEMAPS = "CREATE TABLE " + NameMaps.TABLE_NAME + "(" + NameMaps.COLUMN_ID
			+ " INTEGER PRIMARY KEY AUTOINCREMENT" + COMMA_SEP + NameMaps.COLUMN_REALNAME + TEXT_TYPE+ COMMA_SEP
			+ NameMaps.COLUMN_SHOWNAME + TEXT_TYPE+");";
	
	private static final String SQL_CREATE_PICTUREPATH ="CREATE TABLE "+ NameMaps.TABLE_NAME1+" ("+NameMaps.COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT"+ COMMA_SEP +NameMaps.COLUMN_TYPE
			+" INTEGER" +COMMA_SEP +NameMaps.COLUMN_STARTPATH+TEXT_TYPE+ COMMA_SEP + NameMaps.COLUMN_FLAG + " BOOLEAN"+COMMA_SEP+NameMaps.COLUMN_ENDPATH+TEXT_TYPE
			+" );";

	/**
	 * Runs only when the database file does not exist yet, so a fresh install gets both tables at
	 * version 2 directly.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(SQL_CREATE_NAMEMAPS);
		db.execSQL(SQL_CREATE_PICTUREPATH);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Case 1 adds PicturePath, moving a version 1 database to version 2. Any other oldVersion
		// matches no case and changes nothing.
		switch(oldVersion)
		{
		case 1:
			db.execSQL(SQL_CREATE_PICTUREPATH);
		}
	}

	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		onUpgrade(db, oldVersion, newVersion);
	}
}
