/*
 * Hosts the scan history list by placing a HistoryListFragment into the base wrapper activity once
 * creation has run.
 */
package com.lantatix.scanner.history;

import android.os.Bundle;

import com.lantatix.scanner.base.BaseFragmentWraperActivity;

public final class HistoryActivity extends BaseFragmentWraperActivity
{
	private static final String TAG = HistoryActivity.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setFragment(new HistoryListFragment());
		
	}
	

}
