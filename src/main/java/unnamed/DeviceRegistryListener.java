/*
 * On each device added or removed, reads every device the registry now holds and hands the whole
 * list to onDevicesUpdated; the other registry events keep DefaultRegistryListener's handling.
 */
package unnamed;

import com.vallenix.android.dlna.DeviceInfo;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the registry's device events into the whole list of devices found, after each change.
 */
public abstract class DeviceRegistryListener extends DefaultRegistryListener {

    @Override
    public void deviceAdded(Registry registry, Device device) {
        onDevicesUpdated(devices(registry));
    }

    @Override
    public void deviceRemoved(Registry registry, Device device) {
        onDevicesUpdated(devices(registry));
    }

    /**
     * DeviceInfo here is the imported dlna type, which shadows this package's DeviceInfo; a new
     * list is built on each call.
     */
    private static List<DeviceInfo> devices(Registry registry) {
        List<DeviceInfo> list = new ArrayList<>();
        for (Device device : registry.getDevices()) {
            list.add(new DeviceInfo(device));
        }
        return list;
    }

    public abstract void onDevicesUpdated(List<DeviceInfo> list);
}
