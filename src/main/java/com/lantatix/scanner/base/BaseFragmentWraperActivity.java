package com.lantatix.scanner.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * An activity whose whole screen is one fragment.
 */
public class BaseFragmentWraperActivity extends FragmentActivity {

	/**
	 * Puts the fragment on screen in place of any fragment shown before, including one restored
	 * after re-creation.
	 */
	protected void setFragment(Fragment fragment) {
		getSupportFragmentManager().beginTransaction()
				.replace(android.R.id.content, fragment).commit();
	}
}
