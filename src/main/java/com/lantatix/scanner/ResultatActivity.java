/*
 * Shows one saved scan in full. It rebuilds the history list, takes the item at the position given
 * in the launching intent, and fills three text views with the item's display text, its barcode
 * format name and its scan date and time.
 */
package com.lantatix.scanner;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.google.zxing.Result;
import com.lantatix.scanner.history.HistoryItem;
import com.lantatix.scanner.history.HistoryManager;

import java.text.DateFormat;
import java.util.Date;

/**
 * Shows one history item, chosen by its list position in the extra ITEM_NUMBER.
 */
public final class ResultatActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resultat);

		int position = getIntent().getIntExtra("ITEM_NUMBER", 0);
		// The position indexes the newest-first list from buildHistoryItems, so the caller must
		// count rows in that same order. An index past the end of the list makes get throw.
		HistoryItem item = new HistoryManager(this).buildHistoryItems().get(
				position);
		Result result = item.getResult();

		((TextView) findViewById(R.id.contents_text_view)).setText(item
				.getDisplayAndDetails());
		((TextView) findViewById(R.id.extra_info)).setText(result
				.getBarcodeFormat().toString());
		((TextView) findViewById(R.id.time_text_view)).setText(DateFormat
				.getDateTimeInstance().format(new Date(result.getTimestamp())));
	}
}
