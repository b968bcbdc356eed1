/*
 * Checks that DevActivity shows a centred greeting and, while resumed, logs each new proposed
 * rotation under a fixed tag as it feeds accelerometer readings through the shadow sensor manager.
 * It then checks that nothing more is logged once the activity is paused.
 */
package com.lantatix.scanner.dev;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DevActivityTest {

	private static final float G = 9.81f;

	private ShadowSensorManager mSensors;
	private Sensor mAccelerometer;
	private long mTime;

	/**
	 * Each event gets a strictly rising timestamp so that successive readings stay distinct
	 * events.
	 */
	private void hold(float x, float y, float z) {
		mSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(mAccelerometer).setValues(new float[] { x, y, z })
				.setTimestamp(++mTime).build());
	}

	private static List<String> logged() {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("@@@@ onConfigurationChanged")) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void logsEachProposedRotationWhileResumed() {
		mSensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE));
		mAccelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		mSensors.addSensor(mAccelerometer);

		ActivityController<DevActivity> controller = Robolectric.buildActivity(DevActivity.class).setup();
		TextView view = (TextView) ((ViewGroup) controller.get()
				.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("Hello world!", view.getText().toString());
		assertEquals(Gravity.CENTER, view.getGravity());

		// Traced through WindowOrientationListener: (0,G,0) has y dominant and positive, giving 0.
		// (G,0,0) gives 90. (G,0.5,0) is still 90, so nothing new is logged. (-G,0,0) gives 270.
		// (0.5,0.5,G) has z squared above x squared plus y squared, so the device is flat and the
		// reading is ignored. (0,-G,0) gives 180.
		hold(0, G, 0);
		hold(G, 0, 0);
		hold(G, 0.5f, 0);
		hold(-G, 0, 0);
		hold(0.5f, 0.5f, G);
		hold(0, -G, 0);
		assertEquals(List.of("0", "90", "270", "180"), logged());

		controller.pause();
		// A paused activity must log nothing, so the count stays at four.
		hold(G, 0, 0);
		assertEquals(4, logged().size());
	}
}
