package com.lantatix.scanner.tools;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;

/**
 * Works out from the accelerometer which way up the device is held, and reports each change of
 * that proposal as a Surface rotation constant (0 to 3).
 */
public abstract class WindowOrientationListener implements SensorEventListener {

	private final SensorManager mSensorManager;
	private final Sensor mSensor;
	private int mProposedRotation = -1;

	public WindowOrientationListener(Context context) {
		mSensorManager = (SensorManager) context
				.getSystemService(Context.SENSOR_SERVICE);
		mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
	}

	public void enable() {
		mProposedRotation = -1;
		mSensorManager.registerListener(this, mSensor,
				SensorManager.SENSOR_DELAY_UI);
	}

	public void disable() {
		mSensorManager.unregisterListener(this);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0];
		float y = event.values[1];
		float z = event.values[2];
		// Lying flat: gravity is mostly along z, so no side is up
		if (z * z > x * x + y * y) {
			return;
		}
		int rotation;
		if (Math.abs(y) >= Math.abs(x)) {
			rotation = y > 0 ? Surface.ROTATION_0 : Surface.ROTATION_180;
		} else {
			rotation = x > 0 ? Surface.ROTATION_90 : Surface.ROTATION_270;
		}
		if (rotation != mProposedRotation) {
			mProposedRotation = rotation;
			onProposedRotationChanged(rotation);
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	public abstract void onProposedRotationChanged(int rotation);
}
