/*
 * Stand-in for the camera vendor's SDK (com.manager.device.DeviceManager): keeps the ids of the
 * devices whose picture must not be dewarped.
 */
package com.manager.device;

import java.util.HashSet;
import java.util.Set;

public class DeviceManager {

    private static final DeviceManager INSTANCE = new DeviceManager();

    private final Set<String> dontDewarp = new HashSet<>();

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isDontDewarpDevice(String devId) {
        return dontDewarp.contains(devId);
    }
}
