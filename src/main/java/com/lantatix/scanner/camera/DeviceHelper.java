/*
 * Keeps a public, static, mutable list of device model strings, filled once by a static
 * initializer when the class loads, naming the devices on which continuous camera focus is to be
 * disabled.
 */
package com.lantatix.scanner.camera;

import java.util.ArrayList;
import java.util.Collection;

public class DeviceHelper {
	 /** Model strings for devices for which continuous focus is disabled */
    public static final Collection<String> DISABLE_CONTINUOUS_FOCUS_FOR_DEVICES=new ArrayList<String>();
    static {
    	DISABLE_CONTINUOUS_FOCUS_FOR_DEVICES.add("GT-I9100");
    	DISABLE_CONTINUOUS_FOCUS_FOR_DEVICES.add("GT-I9100T");
    	DISABLE_CONTINUOUS_FOCUS_FOR_DEVICES.add("GT-I9210T");
    	DISABLE_CONTINUOUS_FOCUS_FOR_DEVICES.add("GT-I9210T");
    	DISABLE_CONTINUOUS_FOCUS_FOR_DEVICES.add("GT-I9100M");
    	DISABLE_CONTINUOUS_FOCUS_FOR_DEVICES.add("GT-I9108");
    	DISABLE_CONTINUOUS_FOCUS_FOR_DEVICES.add("GT-I9100P");
    	DISABLE_CONTINUOUS_FOCUS_FOR_DEVICES.add("SPH-D710");
    	
	}
    
}
