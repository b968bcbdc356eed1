package com.lantatix.scanner.history;

import com.google.zxing.Result;

/**
 * One scan of the history.
 */
public final class HistoryItem {

	private final Result mResult;
	private final String mDisplay;
	private final String mDetails;
	private boolean mHeader;

	HistoryItem(Result result, String display, String details) {
		mResult = result;
		mDisplay = display;
		mDetails = details;
	}

	public Result getResult() {
		return mResult;
	}

	/**
	 * @return true for the newest scan of its calendar day, which opens that day's section
	 */
	public boolean isHeader() {
		return mHeader;
	}

	void setHeader(boolean header) {
		mHeader = header;
	}

	public String getDisplayAndDetails() {
		StringBuilder displayResult = new StringBuilder();
		if (mDisplay == null || mDisplay.length() == 0) {
			displayResult.append(mResult.getText());
		} else {
			displayResult.append(mDisplay);
		}
		if (mDetails != null && mDetails.length() > 0) {
			displayResult.append(" : ").append(mDetails);
		}
		return displayResult.toString();
	}
}
