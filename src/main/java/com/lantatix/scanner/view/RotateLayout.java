/*
 * Turns a single child by a multiple of 90 degrees. setOrientation rotates the child and stores
 * the angle, onMeasure swaps the child's width and height for a quarter turn, and onLayout places
 * the child at its own size and then shifts it so both centres meet.
 */
package com.lantatix.scanner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows its only child turned by 0, 90, 180 or 270 degrees, and takes the size of the turned
 * child.
 */
public class RotateLayout extends ViewGroup implements Rotatable {

	private int mOrientation;

	public RotateLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		View child = getChildAt(0);
		// Example: at 90 degrees a child measuring 200 by 100 is measured against swapped specs,
		// and the layout reports 100 by 200.
		if (mOrientation % 180 == 0) {
			measureChild(child, widthMeasureSpec, heightMeasureSpec);
			setMeasuredDimension(child.getMeasuredWidth(), child.getMeasuredHeight());
		} else {
			measureChild(child, heightMeasureSpec, widthMeasureSpec);
			setMeasuredDimension(child.getMeasuredHeight(), child.getMeasuredWidth());
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		View child = getChildAt(0);
		int width = child.getMeasuredWidth();
		int height = child.getMeasuredHeight();
		child.layout(0, 0, width, height);
		// Turn the child about its centre, then centre it in this layout
		child.setPivotX(width / 2f);
		child.setPivotY(height / 2f);
		// Continuing the example, a 100-wide layout and a 200-wide child give a translation of
		// -50, so the child turned about its centre sits inside the layout.
		child.setTranslationX((r - l - width) / 2f);
		child.setTranslationY((b - t - height) / 2f);
	}

	@Override
	public void setOrientation(int orientation, boolean animation) {
		View child = getChildAt(0);
		// Cancelling first stops an animation still running from stopping at the old angle and
		// overriding the new one.
		child.animate().cancel();
		if (animation) {
			child.animate().rotation(orientation);
		} else {
			child.setRotation(orientation);
		}
		mOrientation = orientation;
		requestLayout();
	}
}
