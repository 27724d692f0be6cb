/*
 * Tests MyDbHelper on a fresh database, on one left at version 1 with only NameMaps, and on one at
 * version 3. It compares column names in declared order, row counts and the stored version, and
 * checks that getHelper gives one shared instance. setUp clears the static helper so that each
 * test builds its own.
 */
package com.obrevio.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyDbHelperTest {
	/**
	 * Each name has a trailing space, matching how columns appends it.
	 */
	static final String NAMEMAPS = "id realname showname ", PICTUREPATH = "id processtype startpath flag endpath ";
	Context context;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		MyDbHelper.helper = null;
	}

	/** The columns of table, e.g. "id realname showname ", or "" where there is no such table. */
	static String columns(SQLiteDatabase db, String table) {
		// Column 1 of table_info is the column name; a missing table yields no rows, so the result
		// is "".
		Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null);
		String names = "";
		while (c.moveToNext()) {
			names += c.getString(1) + " ";
		}
		c.close();
		return names;
	}

	static void addName(SQLiteDatabase db) {
		ContentValues values = new ContentValues();
		values.put(MyDbHelper.NameMaps.COLUMN_SHOWNAME, "Invoice");
		// insert returns the new row id, which is 1 for the first row of an empty table.
		assertEquals(1, db.insert(MyDbHelper.NameMaps.TABLE_NAME, null, values));
	}

	/** A database as an older or newer app left it: NameMaps alone, with a row. */
	SQLiteDatabase oldDatabase(int version) {
		// The file is opened directly, not through the helper, so its schema and version are set
		// before the helper sees them.
		SQLiteDatabase db = context.openOrCreateDatabase(MyDbHelper.DATABASE_NAME, 0, null);
		db.execSQL("CREATE TABLE NameMaps(id INTEGER PRIMARY KEY AUTOINCREMENT,realname String,showname String)");
		addName(db);
		db.setVersion(version);
		db.close();
		// A new helper opens the prepared file and compares its stored version with its own.
		return new MyDbHelper(context).getWritableDatabase();
	}

	@Test
	public void newDatabaseHoldsBothTablesAndTakesRows() {
		SQLiteDatabase db = MyDbHelper.getHelper(context).getWritableDatabase();
		assertEquals(NAMEMAPS, columns(db, "NameMaps"));
		assertEquals(PICTUREPATH, columns(db, "PicturePath"));
		addName(db);
		ContentValues values = new ContentValues();
		values.put(MyDbHelper.NameMaps.COLUMN_STARTPATH, "/sdcard/a.jpg");
		values.put(MyDbHelper.NameMaps.COLUMN_FLAG, true);
		// The columns of the second table take a row too; here id 1 is again the first row.
		assertEquals(1, db.insert(MyDbHelper.NameMaps.TABLE_NAME1, null, values));
	}

	@Test
	public void version1GainsPicturePathAndKeepsItsRows() {
		SQLiteDatabase db = oldDatabase(1);
		assertEquals(NAMEMAPS, columns(db, "NameMaps"));
		assertEquals(PICTUREPATH, columns(db, "PicturePath"));
		assertEquals(1, DatabaseUtils.queryNumEntries(db, MyDbHelper.NameMaps.TABLE_NAME));
		// Upgrading from version 1 leaves the file at version 2.
		assertEquals(2, db.getVersion());
	}

	@Test
	public void laterVersionOpensAndKeepsItsSchema() {
		SQLiteDatabase db = oldDatabase(3);
		assertEquals(NAMEMAPS, columns(db, "NameMaps"));
		// A newer version must still open, keeping the row and adding no PicturePath table.
		assertEquals("", columns(db, "PicturePath"));
		assertEquals(1, DatabaseUtils.queryNumEntries(db, MyDbHelper.NameMaps.TABLE_NAME));
	}

	@Test
	public void getHelperSharesOneHelper() {
		// The same instance must come back whether the call is given the application or its
		// application context.
		assertSame(MyDbHelper.getHelper(context), MyDbHelper.getHelper(context.getApplicationContext()));
	}
}
