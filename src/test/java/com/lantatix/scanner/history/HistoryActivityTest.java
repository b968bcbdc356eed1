/*
 * Runs HistoryActivity against a seeded history database and checks the day-sectioned list, its
 * icons, pinned header and placeholder, the row tap into ResultatActivity, deleting by long press,
 * CSV export, clearing behind a confirmation, and the settings screen. Each test writes rows
 * through DBHelper before starting the activity, then lays the list out at a fixed size so its
 * rows exist as child views.
 */
package com.lantatix.scanner.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.lantatix.scanner.R;
import com.lantatix.scanner.ResultatActivity;
import com.lantatix.scanner.pref.PreferencesActivity;
import com.lantatix.scanner.view.SectionsListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.DateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

	/**
	 * Two timestamps fall on the same calendar day and one on the day before. The hours put the
	 * three in a known newest-first order.
	 */
	private static final long MARCH_1 = new GregorianCalendar(2026, 2, 1, 10, 0).getTimeInMillis();
	private static final long MARCH_2_EARLY = new GregorianCalendar(2026, 2, 2, 9, 0).getTimeInMillis();
	private static final long MARCH_2_LATE = new GregorianCalendar(2026, 2, 2, 11, 0).getTimeInMillis();

	private Activity mActivity;

	/**
	 * Inserts straight through DBHelper and closes it, so the activity later opens a database that
	 * already holds the row.
	 */
	private static void addScan(String text, BarcodeFormat format, long timestamp,
			String display, String details) {
		ContentValues values = new ContentValues();
		values.put(DBHelper.TEXT_COL, text);
		values.put(DBHelper.FORMAT_COL, format.toString());
		values.put(DBHelper.TIMESTAMP_COL, timestamp);
		values.put(DBHelper.DISPLAY_COL, display);
		values.put(DBHelper.DETAILS_COL, details);
		DBHelper helper = new DBHelper(RuntimeEnvironment.getApplication());
		helper.getWritableDatabase().insert(DBHelper.TABLE_NAME, null, values);
		helper.close();
	}

	/** Three scans over two days; newest first they are hello, 5901234123457, the contact. */
	private static void addThreeScans() {
		// Rows are inserted oldest first. The list must reorder them by timestamp, not by
		// insertion.
		addScan("MECARD:N:Doe,John;TEL:555;;", BarcodeFormat.QR_CODE, MARCH_1, null, null);
		addScan("5901234123457", BarcodeFormat.EAN_13, MARCH_2_EARLY, "Tea", "say \"hi\"");
		addScan("hello", BarcodeFormat.QR_CODE, MARCH_2_LATE, null, null);
	}

	private ListView startHistory() {
		mActivity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
		return idleAndGetList();
	}

	/**
	 * Robolectric does no real layout, so the list is measured and laid out at 480 by 800 by hand.
	 * Only then does it create the child rows that getChildAt returns.
	 */
	private ListView idleAndGetList() {
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) mActivity.findViewById(android.R.id.list);
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 800);
		return list;
	}

	/**
	 * Child index equals list position only because the list is not scrolled and every row fits on
	 * screen.
	 */
	private static TextView row(ListView list, int position, int id) {
		return (TextView) list.getChildAt(position).findViewById(id);
	}

	/**
	 * Uses the same default date format as HistoryManager uses to split days, so the expected
	 * header text matches.
	 */
	private static String date(long timestamp) {
		return DateFormat.getDateInstance().format(new Date(timestamp));
	}

	/**
	 * Drawing runs SectionsListView.dispatchDraw, which fills and draws the pinned header.
	 */
	private static Bitmap draw(ListView list) {
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		list.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * Drawables loaded separately are distinct objects but share a ConstantState when they come
	 * from the same resource, so icons are compared by that state.
	 */
	private Object icon(ListView list, int position) {
		return row(list, position, R.id.item).getCompoundDrawables()[0].getConstantState();
	}

	private Object icon(int drawable) {
		return mActivity.getResources().getDrawable(drawable, null).getConstantState();
	}

	/**
	 * Counts rows straight from the database, independent of what the list shows.
	 */
	private int rowCount() {
		return new HistoryManager(mActivity).buildHistoryItems().size();
	}

	@Test
	public void listsScansNewestFirstInDaySections() {
		addThreeScans();
		ListView list = startHistory();

		assertEquals(3, list.getCount());
		assertEquals(3, shadowOf(mActivity).getOptionsMenu().size());
		assertEquals("hello", row(list, 0, R.id.item).getText().toString());
		// A row with display text shows it joined to the details by " : ". The other rows fall
		// back to the raw scanned text.
		assertEquals("Tea : say \"hi\"", row(list, 1, R.id.item).getText().toString());
		assertEquals("MECARD:N:Doe,John;TEL:555;;", row(list, 2, R.id.item).getText().toString());

		assertEquals(date(MARCH_2_LATE), row(list, 0, R.id.header).getText().toString());
		// Row 1 is the same day as row 0. Its section starts at position 0, not 1, so
		// SectionsArrayAdapter.getView hides its header.
		assertEquals(View.GONE, row(list, 1, R.id.header).getVisibility());
		assertEquals(View.VISIBLE, row(list, 2, R.id.header).getVisibility());
		assertEquals(date(MARCH_1), row(list, 2, R.id.header).getText().toString());

		// The expected icons differ for a plain QR text, an EAN_13 and a QR whose text is a MECARD
		// contact.
		assertEquals(icon(R.drawable.ic_result_qr), icon(list, 0));
		assertEquals(icon(R.drawable.ic_result_bar), icon(list, 1));
		assertEquals(icon(R.drawable.ic_result_card), icon(list, 2));

		SectionIndexer sections = (SectionIndexer) list.getAdapter();
		// These are the values the adapter's getView compares to decide which rows open a section.
		assertEquals(0, sections.getSectionForPosition(1));
		assertEquals(2, sections.getPositionForSection(2));

		TextView pinned = new TextView(mActivity);
		((SectionsListView) list).setPinnedHeaderView(pinned);
		draw(list);
		// The pinned header is filled for the first visible position, row 0, so it shows the
		// newest day.
		assertEquals(date(MARCH_2_LATE), pinned.getText().toString());

		// A recycled row of no header shows the header again where a day starts
		View recycled = list.getAdapter().getView(2, list.getChildAt(1), list);
		// getView must set the header visibility on every call, because a recycled view may come
		// from a row that had no header.
		assertEquals(View.VISIBLE, recycled.findViewById(R.id.header).getVisibility());
	}

	@Test
	public void emptyHistoryShowsPlaceholderWithoutPinnedHeaderOrMenu() {
		ListView list = startHistory();

		// With no scans, a single placeholder row replaces the list.
		assertEquals(1, list.getCount());
		assertEquals(mActivity.getString(R.string.history_empty_detail),
				row(list, 0, R.id.item).getText().toString());
		// The pinned header's colour would cover the top of the list
		int headerColour = 0xFF1E3A5F;
		// Sampling a pixel near the top-left corner shows whether a pinned header was drawn over
		// the list.
		assertNotEquals(headerColour, draw(list).getPixel(2, 2));
		assertEquals(0, shadowOf(mActivity).getOptionsMenu().size());

		shadowOf(list).performItemClick(0);
		// Tapping the placeholder must start nothing.
		assertNull(shadowOf(mActivity).getNextStartedActivity());
	}

	@Test
	public void tappingRowOpensItsResult() {
		addThreeScans();
		ListView list = startHistory();

		shadowOf(list).performItemClick(1);
		// The tap starts ResultatActivity. That activity is then built from the same intent, so it
		// reads the row back by position in the shared order.
		Intent intent = shadowOf(mActivity).getNextStartedActivity();
		assertEquals(ResultatActivity.class.getName(), intent.getComponent().getClassName());

		Activity result = Robolectric.buildActivity(ResultatActivity.class, intent).setup().get();
		assertEquals("Tea : say \"hi\"",
				((TextView) result.findViewById(R.id.contents_text_view)).getText().toString());
		// The format appears as the BarcodeFormat constant name.
		assertEquals("EAN_13", ((TextView) result.findViewById(R.id.extra_info)).getText().toString());
		assertEquals(DateFormat.getDateTimeInstance().format(new Date(MARCH_2_EARLY)),
				((TextView) result.findViewById(R.id.time_text_view)).getText().toString());
	}

	@Test
	public void longPressDeletesThatRow() {
		addThreeScans();
		ListView list = startHistory();

		list.getChildAt(0).showContextMenu();
		shadowOf(Looper.getMainLooper()).idle();
		// Under Robolectric the context menu appears as an AlertDialog whose first entry deletes
		// the pressed row.
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(mActivity.getString(R.string.history_clear_one_history_text),
				((MenuItem) menu.getListView().getAdapter().getItem(0)).getTitle());
		shadowOf(menu).clickOnItem(0);
		// Deleting reloads the list, so it is laid out again before its children are read.
		list = idleAndGetList();

		// The newest row is gone. The remaining row from the same day now opens the section.
		assertEquals(2, rowCount());
		assertEquals(2, list.getCount());
		assertEquals("Tea : say \"hi\"", row(list, 0, R.id.item).getText().toString());
		// The row that now opens 2 March shows that day's date
		assertEquals(View.VISIBLE, row(list, 0, R.id.header).getVisibility());
		assertEquals(date(MARCH_2_EARLY), row(list, 0, R.id.header).getText().toString());
	}

	@Test
	public void sendWritesCsvAndSharesIt() throws Exception {
		// Two scans on different days. The export lists the newer one first.
		addScan("5901234123457", BarcodeFormat.EAN_13, MARCH_1, "Tea", "say \"hi\"");
		addScan("hello", BarcodeFormat.QR_CODE, MARCH_2_LATE, null, null);
		startHistory();

		// With storage unmounted, saveHistory returns null, so the activity shows a toast and
		// shares nothing.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		shadowOf(mActivity).clickMenuItem(R.id.menu_history_send);
		assertEquals(mActivity.getString(R.string.msg_unmount_usb), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(mActivity).getNextStartedActivity());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		shadowOf(mActivity).clickMenuItem(R.id.menu_history_send);
		Intent intent = shadowOf(mActivity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/csv", intent.getType());
		String title = mActivity.getString(R.string.history_email_title);
		assertEquals(title, intent.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(title, intent.getStringExtra(Intent.EXTRA_TEXT));
		Uri file = intent.getParcelableExtra(Intent.EXTRA_STREAM);
		// Null display and details become empty quoted fields, the timestamp is written as digits,
		// quotes inside details are doubled, and each line ends with CRLF.
		assertEquals("\"hello\",\"\",\"QR_CODE\",\"" + MARCH_2_LATE + "\",\"\"\r\n"
				+ "\"5901234123457\",\"Tea\",\"EAN_13\",\"" + MARCH_1 + "\",\"say \"\"hi\"\"\"\r\n",
				new String(Files.readAllBytes(new File(file.getPath()).toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void clearAsksFirst() {
		addThreeScans();
		startHistory();

		shadowOf(mActivity).clickMenuItem(R.id.menu_history_clear_text);
		shadowOf(Looper.getMainLooper()).idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Answering no must leave all three rows in place.
		dialog.findViewById(R.id.no).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertEquals(3, rowCount());

		shadowOf(mActivity).clickMenuItem(R.id.menu_history_clear_text);
		shadowOf(Looper.getMainLooper()).idle();
		dialog = ShadowDialog.getLatestDialog();
		// Answering yes empties the table, and the list falls back to the placeholder.
		dialog.findViewById(R.id.yes).performClick();
		ListView list = idleAndGetList();
		assertFalse(dialog.isShowing());
		assertEquals(0, rowCount());
		assertEquals(mActivity.getString(R.string.history_empty_detail),
				row(list, 0, R.id.item).getText().toString());
	}

	@Test
	public void settingsOpenAndKeepATickedSetting() {
		addThreeScans();
		startHistory();

		shadowOf(mActivity).clickMenuItem(R.id.menu_settings);
		Intent intent = shadowOf(mActivity).getNextStartedActivity();
		assertEquals(PreferencesActivity.class.getName(), intent.getComponent().getClassName());

		PreferencesActivity settings = Robolectric.buildActivity(PreferencesActivity.class, intent)
				.setup().get();
		ListView list = settings.getListView();
		// The settings screen lists four preference entries.
		assertEquals(4, list.getAdapter().getCount());
		assertFalse(PreferenceManager.getDefaultSharedPreferences(settings)
				.getBoolean("preferences_vibrate", false));
		// Tapping the entry at position 1 flips preferences_vibrate from its default false to true
		// in the default SharedPreferences.
		shadowOf(list).performItemClick(1);
		assertTrue(PreferenceManager.getDefaultSharedPreferences(settings)
				.getBoolean("preferences_vibrate", false));
	}
}
