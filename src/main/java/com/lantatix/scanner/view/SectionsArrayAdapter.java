package com.lantatix.scanner.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SectionIndexer;

import java.util.List;

/**
 * An adapter for a {@link SectionsListView}: each row shows its item, and the row that opens a
 * section also shows the section header.
 */
public abstract class SectionsArrayAdapter<T> extends ArrayAdapter<T> implements
		SectionIndexer {

	public SectionsArrayAdapter(Context context, int resource, List<T> objects) {
		super(context, resource, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView : newSectionView(
				position, parent);
		bindSectionView(view, position);
		int section = getSectionForPosition(position);
		bindSectionHeader(view, position,
				section != -1 && getPositionForSection(section) == position);
		return view;
	}

	public abstract View newSectionView(int position, ViewGroup parent);

	public abstract void bindSectionView(View view, int position);

	protected abstract void bindSectionHeader(View view, int position,
			boolean displaySectionHeader);

	/**
	 * Fills the pinned header for the first visible position.
	 */
	public abstract void configurePinnedHeader(View header, int position,
			int alpha);

	protected abstract void onNextPageRequested(int page);
}
