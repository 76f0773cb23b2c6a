package com.vallenix.android.dlna;

import org.fourthline.cling.model.meta.Device;

/**
 * A DLNA device found on the network, as the lists show it.
 */
public class DeviceInfo {
    private final Device device;

    public DeviceInfo(Device device) {
        this.device = device;
    }

    public Device getDevice() {
        return device;
    }

    public String getName() {
        return device.getFriendlyName();
    }
}
