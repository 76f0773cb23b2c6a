/* Stand-in for Cling (see UpnpServiceConfiguration): the devices found so far, and who hears of them. */
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Registry {
    private final List<Device> devices = new CopyOnWriteArrayList<>();
    private final List<RegistryListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(RegistryListener listener) {
        listeners.add(listener);
    }

    public Collection<Device> getDevices() {
        return new ArrayList<>(devices);
    }

    public void addDevice(Device device) {
        for (Device known : devices) {
            if (known.getIdentity().equals(device.getIdentity())) {
                return;
            }
        }
        devices.add(device);
        // Listeners are called here on the caller's thread; Cling hands each notification to its
        // registry listener executor instead.
        for (RegistryListener listener : listeners) {
            listener.deviceAdded(this, device);
        }
    }

    public void removeDevice(Device device) {
        if (devices.remove(device)) {
            for (RegistryListener listener : listeners) {
                listener.deviceRemoved(this, device);
            }
        }
    }
}
