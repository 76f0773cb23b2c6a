/* Stand-in for Cling (see UpnpServiceConfiguration): starts a renderer playing. */
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.meta.Device;

public abstract class Play extends ActionCallback {
    protected Play(Device device) {
        super(device, "Play");
    }

    @Override
    protected void perform() {
        device.playing = device.currentUri != null;
    }
}
