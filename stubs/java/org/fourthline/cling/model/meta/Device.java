/*
 * Stand-in for Cling (see UpnpServiceConfiguration): a device on the network. A media renderer
 * here keeps what it was told: the media it plays, whether it plays, and where it is in it.
 * Unreachable, it refuses every action.
 */
package org.fourthline.cling.model.meta;

public class Device {
    private final DeviceIdentity identity;
    private final DeviceType type;
    private final String friendlyName;
    public volatile boolean reachable = true;
    public volatile String currentUri;
    public volatile String currentTitle;
    public volatile boolean playing;
    public volatile long elapsedSeconds;

    public Device(String udn, String friendlyName) {
        this.identity = new DeviceIdentity(udn);
        this.type = new DeviceType("MediaRenderer");
        this.friendlyName = friendlyName;
    }

    public DeviceIdentity getIdentity() {
        return identity;
    }

    public DeviceType getType() {
        return type;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
