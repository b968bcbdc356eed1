/*
 * Declares a single method that supplies an opened Camera to callers.
 */
package com.lantatix.scanner.camera.open;

import android.hardware.Camera;

public interface OpenCameraInterface {
	
	 Camera open();
	 
}
