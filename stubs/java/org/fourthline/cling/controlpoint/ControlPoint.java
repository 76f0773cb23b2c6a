/*
 * Stand-in for Cling (see UpnpServiceConfiguration): searches the network for devices and sends
 * them actions, each on a thread of its own as Cling does.
 */
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.Registry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ControlPoint {

    /** The renderers on the stand-in network that a search finds: none unless one is put here. */
    public static final List<Device> NETWORK = new CopyOnWriteArrayList<>();

    private final Registry registry;

    public ControlPoint(Registry registry) {
        this.registry = registry;
    }

    public void search(int mxSeconds) {
        new Thread(() -> {
            for (Device device : NETWORK) {
                registry.addDevice(device);
            }
        }).start();
    }

    public void execute(ActionCallback callback) {
        new Thread(callback::run).start();
    }
}
