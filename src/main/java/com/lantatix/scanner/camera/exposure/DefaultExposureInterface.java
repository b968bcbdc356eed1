/*
 * Implements ExposureInterface with an empty setExposure, so the passed parameters are left as
 * they are.
 */
package com.lantatix.scanner.camera.exposure;

import android.hardware.Camera;

public final class DefaultExposureInterface implements ExposureInterface{

	@Override
	public void setExposure(Camera.Parameters parameters, boolean lightOn){
	
	};

}
