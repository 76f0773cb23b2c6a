/* Stand-in for Cling (see UpnpServiceConfiguration): a device's kind, e.g. MediaRenderer. */
package org.fourthline.cling.model.meta;

public class DeviceType {
    private final String type;

    public DeviceType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
