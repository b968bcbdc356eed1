/*
 * Declares a hook that adjusts camera parameters for exposure, given whether the light is on.
 */
package com.lantatix.scanner.camera.exposure;

import android.hardware.Camera;

public interface ExposureInterface {
	public void setExposure(Camera.Parameters parameters,boolean lightOn);

}
