package com.lantatix.scanner.view;

/**
 * A view or dialog whose content can be turned to follow the device orientation.
 */
public interface Rotatable {
	public void setOrientation(int orientation, boolean animation);
}
