/*
 * Stand-in for Cling (see UpnpServiceConfiguration): an action for one device, run by the control
 * point, which then calls success or failure.
 */
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpOperation;
import org.fourthline.cling.model.meta.Device;

public abstract class ActionCallback {
    protected final Device device;
    protected final ActionInvocation invocation;

    protected ActionCallback(Device device, String actionName) {
        this.device = device;
        this.invocation = new ActionInvocation(actionName);
    }

    /** What the action does on the device; the stand-in renderer acts at once. */
    protected abstract void perform();

    public abstract void success(ActionInvocation invocation);

    public abstract void failure(ActionInvocation invocation, UpnpOperation operation, String defaultMsg);

    void run() {
        if (!device.reachable) {
            failure(invocation, new UpnpOperation(503, "Service Unavailable"), "设备无响应");
            return;
        }
        perform();
        success(invocation);
    }
}
