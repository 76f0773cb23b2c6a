/* Stand-in for Cling (see UpnpServiceConfiguration): a device's unique name (UDN). */
package org.fourthline.cling.model.meta;

public class DeviceIdentity {
    private final String udn;

    public DeviceIdentity(String udn) {
        this.udn = udn;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DeviceIdentity && ((DeviceIdentity) o).udn.equals(udn);
    }

    @Override
    public int hashCode() {
        return udn.hashCode();
    }

    /**
     * Returns only the UDN, unlike Cling's longer form.
     */
    @Override
    public String toString() {
        return udn;
    }
}
