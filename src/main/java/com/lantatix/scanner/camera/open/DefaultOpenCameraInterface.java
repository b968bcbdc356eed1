/*
 * Opens the device's default camera through the platform's no-argument Camera.open call.
 */
package com.lantatix.scanner.camera.open;

import android.hardware.Camera;

final class DefaultOpenCameraInterface implements OpenCameraInterface {

	@Override
	public Camera open() {
		return Camera.open();
	}
}
