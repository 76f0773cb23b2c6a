/* Stand-in for Cling (see UpnpServiceConfiguration): one action sent to a device. */
package org.fourthline.cling.model.action;

public class ActionInvocation {
    private final String name;

    public ActionInvocation(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
