/* Stand-in for Cling (see UpnpServiceConfiguration): tells a renderer what to play. */
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.meta.Device;

public abstract class SetAVTransportURI extends ActionCallback {
    private final String uri;
    private final String title;

    protected SetAVTransportURI(Device device, String uri, String title) {
        super(device, "SetAVTransportURI");
        this.uri = uri;
        this.title = title;
    }

    @Override
    protected void perform() {
        device.currentUri = uri;
        device.currentTitle = title;
        device.playing = false;
        device.elapsedSeconds = 0;
    }
}
