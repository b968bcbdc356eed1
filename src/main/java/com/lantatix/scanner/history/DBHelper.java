/*
 * Opens the SQLite file that stores the scan history and creates its single table, keyed by an
 * integer id, with the scanned text, the format name, the display text, a millisecond timestamp
 * and the details. When DB_VERSION rises, onUpgrade drops the table and builds it again, which
 * loses every stored scan.
 */
package com.lantatix.scanner.history;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The scan history table.
 */
final class DBHelper extends SQLiteOpenHelper {

	private static final int DB_VERSION = 1;
	private static final String DB_NAME = "scanner_history.db";
	static final String TABLE_NAME = "history";
	static final String ID_COL = "id";
	static final String TEXT_COL = "text";
	static final String FORMAT_COL = "format";
	static final String DISPLAY_COL = "display";
	/**
	 * HistoryManager sorts on this column and reads it back as a long for java.util.Date, so it
	 * holds epoch milliseconds.
	 */
	static final String TIMESTAMP_COL = "timestamp";
	static final String DETAILS_COL = "details";

	DBHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE_NAME + " (" + ID_COL
				+ " INTEGER PRIMARY KEY, " + TEXT_COL + " TEXT, " + FORMAT_COL
				+ " TEXT, " + DISPLAY_COL + " TEXT, " + TIMESTAMP_COL
				+ " INTEGER, " + DETAILS_COL + " TEXT);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		onCreate(db);
	}
}
