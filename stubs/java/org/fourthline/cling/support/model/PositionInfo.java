/* Stand-in for Cling (see UpnpServiceConfiguration): where a renderer is in what it plays. */
package org.fourthline.cling.support.model;

public class PositionInfo {
    private final long trackElapsedSeconds;

    public PositionInfo(long trackElapsedSeconds) {
        this.trackElapsedSeconds = trackElapsedSeconds;
    }

    public long getTrackElapsedSeconds() {
        return trackElapsedSeconds;
    }
}
