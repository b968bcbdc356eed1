package com.lantatix.scanner.pref;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.lantatix.scanner.R;

/**
 * The settings screen. Each setting is kept under its key in the default SharedPreferences.
 */
public final class PreferencesActivity extends PreferenceActivity {

	@Override
	@SuppressWarnings("deprecation")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
	}
}
