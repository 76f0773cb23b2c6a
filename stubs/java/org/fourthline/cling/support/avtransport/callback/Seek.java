/* Stand-in for Cling (see UpnpServiceConfiguration): moves a renderer to a time in what it plays. */
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.meta.Device;

public abstract class Seek extends ActionCallback {
    private final long seconds;

    protected Seek(Device device, long seconds) {
        super(device, "Seek");
        this.seconds = seconds;
    }

    @Override
    protected void perform() {
        device.elapsedSeconds = seconds;
    }
}
