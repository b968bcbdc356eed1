package com.lantatix.scanner.history;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantatix.scanner.R;

/**
 * Asks before the whole history is cleared. Yes hands the dialog to the listener, no dismisses it.
 */
public class ConfirmationDeleteDialog extends DialogFragment {

	private DialogInterface.OnClickListener mListener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_confirm_delete, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		view.findViewById(R.id.no).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dismiss();
					}
				});

		view.findViewById(R.id.yes).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mListener.onClick(getDialog(),
								DialogInterface.BUTTON_POSITIVE);
					}
				});
	}

	/**
	 * @param fm
	 *            {@link FragmentManager} to use for dialog creation
	 * @param listener
	 *            called when the user confirms
	 * @return inflated {@link DialogFragment}
	 */
	public static ConfirmationDeleteDialog show(FragmentManager fm,
			DialogInterface.OnClickListener listener) {
		ConfirmationDeleteDialog dialog = new ConfirmationDeleteDialog();
		dialog.mListener = listener;
		dialog.show(fm, "ConfirmationDeleteDialog");
		return dialog;
	}
}
