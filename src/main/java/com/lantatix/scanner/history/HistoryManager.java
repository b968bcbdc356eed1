/*
 * Every public instance method opens the database through the one shared DBHelper and closes the
 * helper in a finally block, so no connection outlives a call. All reads go through query with a
 * fixed order, which makes a list position mean the same row in buildHistoryItems,
 * deleteHistoryItem and the screens that pass positions around. buildHistory turns the rows into
 * CSV text, and the static saveHistory writes that text to a new file on external storage.
 */
package com.lantatix.scanner.history;

import android.app.Activity;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Reads and edits the scan history, newest scan first.
 */
public final class HistoryManager {

	private static final String TAG = HistoryManager.class.getSimpleName();

	/** Also the column order of the CSV export */
	private static final String[] COLUMNS = { DBHelper.TEXT_COL,
			DBHelper.DISPLAY_COL, DBHelper.FORMAT_COL, DBHelper.TIMESTAMP_COL,
			DBHelper.DETAILS_COL, };

	private static final String[] ID_COL_PROJECTION = { DBHelper.ID_COL };

	/**
	 * The id tiebreak makes the order total even when two scans share a timestamp, so
	 * position-based delete and lookup hit the row that was shown.
	 */
	private static final String ORDER = DBHelper.TIMESTAMP_COL + " DESC, "
			+ DBHelper.ID_COL + " DESC";

	private final DBHelper mHelper;

	public HistoryManager(Activity activity) {
		mHelper = new DBHelper(activity);
	}

	public boolean hasHistoryItems() {
		try {
			// queryNumEntries counts the rows without loading them, so an empty table gives false.
			return DatabaseUtils.queryNumEntries(mHelper.getReadableDatabase(),
					DBHelper.TABLE_NAME) > 0;
		} finally {
			mHelper.close();
		}
	}

	/**
	 * @return every scan, newest first; the first scan of each calendar day is marked as header
	 */
	public List<HistoryItem> buildHistoryItems() {
		List<HistoryItem> items = new ArrayList<HistoryItem>();
		// Day headers compare these locale-formatted date strings, not raw timestamps, so two
		// scans on the same calendar day in the default time zone share a section.
		DateFormat dayFormat = DateFormat.getDateInstance();
		String previousDay = null;
		Cursor cursor = query(COLUMNS);
		try {
			while (cursor.moveToNext()) {
				// Indexes follow COLUMNS: 0 text, 1 display, 2 format, 3 timestamp, 4 details.
				// Reordering COLUMNS would shift every read here.
				long timestamp = cursor.getLong(3);
				// The format column must hold the exact name of a BarcodeFormat constant, because
				// valueOf throws on any other string. Raw bytes and result points are not stored,
				// so they are null.
				Result result = new Result(cursor.getString(0), null, null,
						BarcodeFormat.valueOf(cursor.getString(2)), timestamp);
				HistoryItem item = new HistoryItem(result, cursor.getString(1),
						cursor.getString(4));
				String day = dayFormat.format(new Date(timestamp));
				// Example: rows at 11:00 and 09:00 on one day and then a row from the day before
				// give true, false, true. The first row is always a header because previousDay
				// starts as null.
				item.setHeader(!day.equals(previousDay));
				previousDay = day;
				items.add(item);
			}
		} finally {
			cursor.close();
			mHelper.close();
		}
		return items;
	}

	/**
	 * @param number position of the item in the order of {@link #buildHistoryItems()}
	 */
	public void deleteHistoryItem(int number) {
		// Only ids are fetched. Moving to the position in the shared order turns a list position
		// into a row id, and a position out of range makes moveToPosition false, so nothing is
		// deleted.
		Cursor cursor = query(ID_COL_PROJECTION);
		try {
			if (cursor.moveToPosition(number)) {
				mHelper.getWritableDatabase().delete(DBHelper.TABLE_NAME,
						DBHelper.ID_COL + "=?",
						new String[] { cursor.getString(0) });
			}
		} finally {
			cursor.close();
			mHelper.close();
		}
	}

	public void clearHistory() {
		try {
			// A null where clause deletes every row.
			mHelper.getWritableDatabase().delete(DBHelper.TABLE_NAME, null, null);
		} finally {
			mHelper.close();
		}
	}

	/**
	 * @return the history as CSV, a line per scan, newest first
	 */
	public CharSequence buildHistory() {
		// 1000 is only the starting capacity. The builder grows as needed.
		StringBuilder historyText = new StringBuilder(1000);
		Cursor cursor = query(COLUMNS);
		try {
			while (cursor.moveToNext()) {
				for (int col = 0; col < COLUMNS.length; col++) {
					if (col > 0) {
						historyText.append(',');
					}
					String value = cursor.getString(col);
					// Each field is quoted and inner quotes are doubled, so say "hi" becomes "say
					// ""hi""". A null becomes an empty quoted field, and the timestamp is written
					// as its decimal digits.
					historyText.append('"')
							.append(value == null ? "" : value.replace("\"", "\"\""))
							.append('"');
				}
				// Each record ends with CRLF.
				historyText.append("\r\n");
			}
		} finally {
			cursor.close();
			mHelper.close();
		}
		return historyText;
	}

	/**
	 * @return the Uri of a new CSV file holding the text, or null when the external storage is not
	 *         mounted or the file can't be written
	 */
	public static Uri saveHistory(String history) {
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return null;
		}
		File historyRoot = new File(Environment.getExternalStorageDirectory(),
				"com.lantatix.scanner/history");
		// mkdirs returns false when the directory already exists, so isDirectory separates that
		// case from a real failure.
		if (!historyRoot.mkdirs() && !historyRoot.isDirectory()) {
			Log.w(TAG, "Couldn't make dir " + historyRoot);
			return null;
		}
		// The current milliseconds in the name give each export its own file instead of
		// overwriting an earlier one.
		File historyFile = new File(historyRoot, "history-"
				+ System.currentTimeMillis() + ".csv");
		// try-with-resources closes the writer even when the write throws. The text is encoded as
		// UTF-8.
		try (Writer out = new OutputStreamWriter(new FileOutputStream(
				historyFile), "UTF-8")) {
			out.write(history);
			return Uri.fromFile(historyFile);
		} catch (IOException ioe) {
			Log.w(TAG, "Couldn't access file " + historyFile + " due to " + ioe);
			return null;
		}
	}

	private Cursor query(String[] columns) {
		// The caller must close the returned cursor before closing the helper. Every caller here
		// does both in that order.
		return mHelper.getWritableDatabase().query(DBHelper.TABLE_NAME, columns,
				null, null, null, null, ORDER);
	}
}
