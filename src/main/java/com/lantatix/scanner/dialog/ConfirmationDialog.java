/*
 * Shows a rotatable dialog that asks the user to confirm quitting the hosting activity. The yes
 * button finishes the activity, and the no button only dismisses the dialog. On dismissal the host
 * is told of a cancelled quit through QuitConfirmationListener, unless yes was pressed; a flag
 * that is set in onAttach and cleared by the yes button tracks this. The initial orientation
 * travels from show to onViewCreated in the fragment arguments.
 */
package com.lantatix.scanner.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantatix.scanner.R;
import com.lantatix.scanner.view.Rotatable;
import com.lantatix.scanner.view.RotateLayout;

public class ConfirmationDialog extends DialogFragment implements Rotatable {

	private static final String EXTRA_INIT_ORIENTATION = "extra_init_rotation";
	private RotateLayout mRotateDialog;
	/**
	 * True until the yes button is pressed; it decides whether onDismiss reports a cancel.
	 */
	private boolean mCancelQuit;
	private QuitConfirmationListener mListener;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host is notified only if it implements the listener; otherwise mListener stays null
		// and dismissals are silent.
		if (activity instanceof QuitConfirmationListener) {  
			mListener = (QuitConfirmationListener) activity;
		}
		// cancel is the default
		mCancelQuit = true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_confirm_quit, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		mRotateDialog = (RotateLayout) view
				.findViewById(R.id.rotate_dialog_layout);

		// Rotate layout to specified angle
		if (getArguments() != null
				&& getArguments().containsKey(EXTRA_INIT_ORIENTATION)) {

			setOrientation(getArguments().getInt(EXTRA_INIT_ORIENTATION, 0),
					false);
		}

		// Set the quit/cancel buttons actions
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
						// Cleared before finishing, so any later dismissal does not report a
						// cancelled quit.
						mCancelQuit = false;
						 getActivity().finish();

					}
				});
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (  mCancelQuit && mListener != null) {
			mListener.onCancelQuit();
		}
		super.onDismiss(dialog);
	}

	/**
	 * @param fm
	 *            {@link FragmentManager} to use for dialog creation
	 * @param orientation
	 *            Initial orientation of dialog
	 * @return inflated {@link DialogFragment}
	 */
	public static ConfirmationDialog show(FragmentManager fm, int orientation) {
		ConfirmationDialog dialog = new ConfirmationDialog();

		// Send orientation into dialog fragment
		Bundle intArgs = new Bundle();
		intArgs.putInt(EXTRA_INIT_ORIENTATION, orientation);
		dialog.setArguments(intArgs);
		
		dialog.show(fm, "ConfirmationDialog");

		return dialog;
	}

	@Override
	public void setOrientation(int orientation, boolean animation) {
		// Reverse {90, 270} rotation given to us from parent
		if (orientation == 90) {
			orientation = 270;
		} else if (orientation == 270) {
			orientation = 90;
		}

		// Example: a parent angle of 90 reaches the layout as 270, and 270 becomes 90; 0 and 180
		// pass through unchanged. mRotateDialog is set only in onViewCreated, so this must not be
		// called before the view exists.
		mRotateDialog.setOrientation(orientation, animation);
	}
	
	

	public interface QuitConfirmationListener {
		public void onCancelQuit();
	}

}
