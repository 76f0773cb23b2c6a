/* Stand-in for Cling (see UpnpServiceConfiguration): asks a renderer where it is. */
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.model.PositionInfo;

public abstract class GetPositionInfo extends ActionCallback {
    protected GetPositionInfo(Device device) {
        super(device, "GetPositionInfo");
    }

    @Override
    protected void perform() {
    }

    @Override
    public final void success(ActionInvocation invocation) {
        // Position is the device's stored seconds, not a live renderer reply as in Cling.
        received(invocation, new PositionInfo(device.elapsedSeconds));
    }

    public abstract void received(ActionInvocation invocation, PositionInfo positionInfo);
}
