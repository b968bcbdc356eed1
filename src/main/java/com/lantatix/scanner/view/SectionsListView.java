package com.lantatix.scanner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list that keeps a header view drawn at its top, filled by its {@link SectionsArrayAdapter}
 * for the first visible position.
 */
public class SectionsListView extends ListView {

	private View mHeaderView;

	public SectionsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * @param view
	 *            the pinned header, or null for none
	 */
	public void setPinnedHeaderView(View view) {
		mHeaderView = view;
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		ListAdapter adapter = getAdapter();
		if (mHeaderView == null || !(adapter instanceof SectionsArrayAdapter)
				|| adapter.isEmpty()) {
			return;
		}
		((SectionsArrayAdapter<?>) adapter).configurePinnedHeader(mHeaderView,
				getFirstVisiblePosition(), 255);
		mHeaderView.measure(
				MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		mHeaderView.layout(0, 0, getWidth(), mHeaderView.getMeasuredHeight());
		drawChild(canvas, mHeaderView, getDrawingTime());
	}
}
