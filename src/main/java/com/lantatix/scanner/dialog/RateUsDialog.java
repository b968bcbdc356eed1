/*
 * Shows a rotatable dialog that invites the user to rate the app. The no button only dismisses the
 * dialog; the yes button dismisses it and then opens the app's store listing through UITools. show
 * stores the initial orientation in the fragment arguments, and onViewCreated applies it without
 * animation once the rotating layout has been found.
 */
package com.lantatix.scanner.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantatix.scanner.R;
import com.lantatix.scanner.tools.UITools;
import com.lantatix.scanner.view.Rotatable;
import com.lantatix.scanner.view.RotateLayout;

public class RateUsDialog extends DialogFragment implements
		Rotatable {

	private static final String EXTRA_INIT_ORIENTATION = "extra_init_rotation";
	private RotateLayout mRotateDialog;
	protected static final String TAG = "RateUsDialog";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_rate_us, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		mRotateDialog = (RotateLayout) view
				.findViewById(R.id.rotate_dialog_layout);

		// Rotate layout to specified angle
		if (getArguments() != null
				&& getArguments().containsKey(EXTRA_INIT_ORIENTATION)) {

			// Applied only when show supplied an orientation; a dialog created another way keeps
			// the layout's default angle.
			setOrientation(
					getArguments().getInt(EXTRA_INIT_ORIENTATION, 0),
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
						dismiss();
						UITools.openAppOnMarket(getActivity());
					}
				});
	}

	
	/**
	 * @param fm {@link FragmentManager} to use for dialog creation
	 * @param orientation Initial orientation of dialog
	 * @return inflated {@link DialogFragment}
	 */
	public static RateUsDialog show(
			FragmentManager fm, int orientation) {
		RateUsDialog dialog = new RateUsDialog();

		// Send orientation into dialog fragment
		Bundle intArgs = new Bundle();
		intArgs.putInt(EXTRA_INIT_ORIENTATION, orientation);
		dialog.setArguments(intArgs);

		// The tag lets the FragmentManager find this dialog again by name.
		dialog.show(fm, "RateUsDialog");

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

		// Example: 90 from the parent becomes 270 and 270 becomes 90, while 0 and 180 pass
		// unchanged. This needs onViewCreated to have run, since mRotateDialog is assigned there.
		mRotateDialog.setOrientation(orientation, animation);
	}

}
