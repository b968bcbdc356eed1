/*
 * Static UI helpers, never instantiated; openAppOnMarket builds a market details URI from the
 * running package name and asks the system to view it.
 */
package com.lantatix.scanner.tools;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public final class UITools {

	private static final String TAG = UITools.class.getSimpleName();

	private UITools() {
	}

	/**
	 * Opens this app's page in the store app.
	 */
	public static void openAppOnMarket(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName()));
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException anfe) {
			// With no app able to open that URI, the exception is passed to Logger.e instead of
			// reaching the caller.
			Logger.e(TAG, anfe.toString());
		}
	}
}
