/*
 * Lists saved scan results under date section headers with a pinned header, and lets the user
 * open, delete, clear or export them. On every resume the items are rebuilt from HistoryManager
 * and loaded into HistoryArrayAdapter, which records where each section header sits so that
 * positions can be mapped to sections. An empty history is shown as a single placeholder, which
 * the click, context-menu and binding code recognize by its null result.
 */
package com.lantatix.scanner.history;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lantatix.scanner.R;
import com.lantatix.scanner.ResultatActivity;
import com.lantatix.scanner.pref.PreferencesActivity;
import com.lantatix.scanner.view.SectionsArrayAdapter;
import com.lantatix.scanner.view.SectionsListView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public final class HistoryListFragment extends ListFragment {

	private static final String TAG = HistoryListFragment.class.getSimpleName();

	private HistoryManager historyManager;
	private HistoryArrayAdapter adapter;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		setHasOptionsMenu(true);

		// These need the activity, and the list view already exists at this point, so the context
		// menu can be registered.
		historyManager = new HistoryManager(getActivity());
		adapter = new HistoryArrayAdapter(getActivity());
		setListAdapter(adapter);

		registerForContextMenu(getListView());

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_history_list, null);
		SectionsListView list = (SectionsListView) root
				.findViewById(android.R.id.list);

		// Inflated against the list for its layout parameters but not attached; the list draws it
		// as the pinned header.
		View pinnedHeader = inflater.inflate(R.layout.history_list_item_header,
				list, false);
		list.setPinnedHeaderView(pinnedHeader);

		return root;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloading on each resume picks up entries that were added or removed while another
		// screen was showing.
		reloadHistoryItems();
	}

	private void reloadHistoryItems() {
		List<HistoryItem> items = historyManager.buildHistoryItems();

		if (items.size() == 0) {
			// Fill with dummy values to let the user knows the history is empty
			SectionsListView sectionsListView = (SectionsListView) getView()
					.findViewById(android.R.id.list);
			// Removing the pinned header keeps a date strip from floating above the placeholder.
			sectionsListView.setPinnedHeaderView(null);
			items.add(new HistoryItem(null, null, null));
		}

		// clear also empties the section map, which addAllItems needs because it records header
		// indices starting from zero.
		adapter.clear();
		adapter.addAllItems(items);

	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// The placeholder has no result and opens nothing; for a real entry, the list position is
		// passed as the item number.
		if (adapter.getItem(position).getResult() != null) {
			Intent intent = new Intent(getActivity(),
					ResultatActivity.class);
			intent.putExtra("ITEM_NUMBER", position);
			startActivity(intent);
		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		int position = ((AdapterView.AdapterContextMenuInfo) menuInfo).position;

		// if dummy items, then do not create the context menu
		if ((position >= adapter.getCount())
				|| (adapter.getItem( position) .getResult() != null) ) {
			// The list position doubles as the menu item id, which onContextItemSelected reads
			// back to choose the entry to delete.
			menu.add(Menu.NONE, position, position,
					R.string.history_clear_one_history_text);
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		int position = item.getItemId();
		// Any context item deletes the entry at its id and then rebuilds the list and its section
		// map.
		historyManager.deleteHistoryItem(position);
		reloadHistoryItems();
		return true;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Inflated only when history exists and the menu is empty, so repeated calls do not add
		// the items twice.
		if (historyManager.hasHistoryItems() && menu.size()==0) {
			getActivity().getMenuInflater().inflate(R.menu.history, menu);
		}
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_history_send:
			CharSequence history = historyManager.buildHistory();
			Uri historyFile = HistoryManager.saveHistory(history.toString());
			// A null Uri means the history file could not be written, so the user is told to
			// unmount USB storage and nothing is sent.
			if (historyFile == null) {
				Toast.makeText(getActivity(), R.string.msg_unmount_usb,
						Toast.LENGTH_LONG).show();
				break;
			}
			Intent intent = new Intent(Intent.ACTION_SEND, Uri.parse("mailto:"));
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
										 
			// The CSV file goes out as an attached stream, and the same localized title serves as
			// both subject and body.
			String subject = getResources().getString(
					R.string.history_email_title);
			intent.putExtra(Intent.EXTRA_SUBJECT, subject);
			intent.putExtra(Intent.EXTRA_TEXT, subject);
			intent.putExtra(Intent.EXTRA_STREAM, historyFile);
			intent.setType("text/csv");
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException anfe) {
				Log.w(TAG, anfe.toString());
			}
			break;
		case R.id.menu_history_clear_text:
			// Clearing waits for the user's confirmation; DeleteHistoryListener does the work.
			ConfirmationDeleteDialog.show(getFragmentManager(),
					new DeleteHistoryListener());
			break;
		case R.id.menu_settings:
			startActivity(new Intent(getActivity(), PreferencesActivity.class));
			break;
		default:
			 return super.onOptionsItemSelected(item);
		}
		return true;
	}

	 private final class DeleteHistoryListener implements
		DialogInterface.OnClickListener {
	  @Override
	  public void onClick(DialogInterface dialogInterface, int i) {
		// Clears the stored history first, then closes the dialog and rebuilds the list so that
		// the placeholder appears.
		historyManager.clearHistory();
		 //Auto close dialog
		dialogInterface.dismiss();
		reloadHistoryItems();
	  }
	}
	
	/**
	 * Holds the history rows plus a map from each section index to the list position of that
	 * section's header item.
	 */
	static class HistoryArrayAdapter extends SectionsArrayAdapter<HistoryItem> {

		private SparseIntArray mSectionsPositionsList;

		public HistoryArrayAdapter(Context context) {
			super(context, 0, new ArrayList<HistoryItem>());
			mSectionsPositionsList = new SparseIntArray();
		}

		@Override
		public void clear() {
			super.clear();
			mSectionsPositionsList.clear();
		}

		@Override
		protected void onNextPageRequested(int page) {
		}

		public void addAllItems(
				Collection<? extends HistoryItem> items) {
			// items must really be a List, or this cast throws. Positions are counted from zero,
			// so the adapter must be empty beforehand. Example: header, row, row, header gives the
			// map {0: 0, 1: 3}.
			@SuppressWarnings("unchecked")
			List<HistoryItem> objects = (List<HistoryItem>) items;
			int sectionCounter = 0;
			for (int i = 0; i < objects.size(); i++) {
				HistoryItem item = objects.get(i);
				add(item);

				if (item.isHeader()) {
					mSectionsPositionsList.put(sectionCounter, i);
					sectionCounter++;
				}
			}
		}

		@Override
		public void configurePinnedHeader(View header, int position, int alpha) {
			// Shows the item's scan date in the default-locale date format; for the placeholder
			// the header text is left untouched.
			Result r = getItem(position).getResult();

			if (r != null) {
				TextView lSectionHeader = (TextView) header;

				String dateString = DateFormat.getDateInstance().format(
						new Date(r.getTimestamp()));

				lSectionHeader.setText(dateString);
			}
		}

		@Override
		public int getPositionForSection(int section) {
			// Out-of-range sections are clamped: below zero gives 0, and past the end gives the
			// last header's position. With {0: 0, 1: 3}, section 5 returns 3; with an empty map,
			// SparseIntArray.get(-1) returns its default of 0.
			if (section < 0)
				return 0;
			if (section >= mSectionsPositionsList.size())
				return mSectionsPositionsList.get(mSectionsPositionsList.size() - 1);
			return mSectionsPositionsList.get(section);
		}

		@Override
		public int getSectionForPosition(int position) {
			if (position < 0)
				return -1;
			// The last section whose header is at or before the position; -1 when there is none.
			int section = mSectionsPositionsList.size() - 1;
			// Example: with headers at 0 and 3, position 2 gives section 0 and position 4 gives
			// section 1.
			while (section >= 0 && mSectionsPositionsList.get(section) > position)
				section--;
			return section;
		}

		@Override
		public String[] getSections() {
			return null;
		}

		@Override
		protected void bindSectionHeader(View view, int position,
				boolean displaySectionHeader) {
			TextView itemView = (TextView) view.findViewById(R.id.header);

			Result r = getItem(position).getResult();

			// GONE rather than INVISIBLE, so rows without a header, and the placeholder, take up
			// no header space.
			if (displaySectionHeader && (r != null)) {
				String dateString = DateFormat.getDateInstance().format(
						new Date(r.getTimestamp()));
				itemView.setText(dateString);
				itemView.setVisibility(View.VISIBLE);
			} else
				itemView.setVisibility(View.GONE);
		}

		@Override
		public View newSectionView(int position, ViewGroup viewGroup) {
			return LayoutInflater.from(getContext()).inflate(
					R.layout.history_list_section_item, null, false);
		}

		@Override
		public void bindSectionView(View view, int position) {
			TextView itemView = (TextView) view.findViewById(R.id.item);

			HistoryItem item = getItem(position);
			Result result = item.getResult();

			// get display icon for the barcode type
			int iconRes = R.drawable.ic_result_bar;

			// Non-QR formats keep the bar icon; QR codes get the QR icon, or the card icon when
			// parsed as a contact, email address or phone number.
			if (result != null) {
				ParsedResult parseResult = ResultParser.parseResult(result);
				BarcodeFormat barcodeFormat = result.getBarcodeFormat();
				if (barcodeFormat == BarcodeFormat.QR_CODE) {
					iconRes = R.drawable.ic_result_qr;
					switch (parseResult.getType()) {
					case ADDRESSBOOK:
					case EMAIL_ADDRESS:
					case TEL:
						iconRes = R.drawable.ic_result_card;
						break;

					default:
						break;
					}
				}
			}

			itemView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);

			// show the item text, or a placeholder when the history is empty
			itemView.setText(result != null ? item.getDisplayAndDetails()
					: getContext().getString(
							R.string.history_empty_detail));
		}
	}

}
