/*
 * Shows a centered placeholder text and, while the activity is in the foreground, logs each
 * rotation the orientation listener proposes. The listener is built once in onCreate, enabled in
 * onResume and disabled in onPause, so nothing is logged while the activity is paused.
 */
package com.lantatix.scanner.dev;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Surface;
import android.widget.TextView;

import com.lantatix.scanner.tools.Logger;
import com.lantatix.scanner.tools.WindowOrientationListener;

public class DevActivity extends Activity {

	private TextView mView;
	private RotationListener mRotationListener;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mView=new TextView(this);
		mView.setText("Hello world!");
		mView.setGravity(Gravity.CENTER);
		setContentView(mView);
		// Created here so that onResume always finds a listener to enable.
		mRotationListener=new RotationListener(this);
	}


	@Override
	protected void onResume() {
		super.onResume();
		mRotationListener.enable();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mRotationListener.disable();
	}
	
	class RotationListener extends WindowOrientationListener{

		public RotationListener(Context context) {
			super(context);
		}

		@Override
		public void onProposedRotationChanged(int rotation) {
			// Only the four Surface rotation constants are logged; any other value is ignored.
			switch (rotation) {
			case Surface.ROTATION_0:
				Logger.e("@@@@ onConfigurationChanged", "0");
				break;
			case Surface.ROTATION_90:
				Logger.e("@@@@ onConfigurationChanged", "90");
				break;
			case Surface.ROTATION_180:
				Logger.e("@@@@ onConfigurationChanged", "180");
				break;
			case Surface.ROTATION_270:
				Logger.e("@@@@ onConfigurationChanged", "270");
				break;
			default:
				break;
				
			}
		}
		
		
	}

}
