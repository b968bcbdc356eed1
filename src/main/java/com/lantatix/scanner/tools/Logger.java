/*
 * Sends error messages to the Android log. e passes tag and message straight to Log.e.
 */
package com.lantatix.scanner.tools;

import android.util.Log;

public final class Logger {

	private Logger() {
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
