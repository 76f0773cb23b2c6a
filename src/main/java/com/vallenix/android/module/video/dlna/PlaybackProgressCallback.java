/*
 * Receives a position report from the device and restores the saved playback position when the
 * device is behind it. ConnectedCallback starts it, and the seek it issues reports to
 * PlaybackSeekCallback.
 */
package com.vallenix.android.module.video.dlna;

import androidx.annotation.Nullable;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.support.model.PositionInfo;

import unnamed.ActionListener;

public class PlaybackProgressCallback implements ActionListener {
    public final ConnectedCallback connectedCallback;

    public PlaybackProgressCallback(ConnectedCallback connectedCallback) {
        this.connectedCallback = connectedCallback;
    }

    // Seeks to the saved progress when the device reports an earlier position.
    @Override
    public void onSuccess(@Nullable ActionInvocation actionInvocation, Object o) {
        PositionInfo positionInfo = (PositionInfo) o;
        // Progress is in milliseconds and elapsed time in seconds. A progress of 90500 gives 90,
        // so a device at 12 seconds is sent to 90, while one at 90 or later is left alone.
        if (positionInfo.getTrackElapsedSeconds() < connectedCallback.callback.activity.getMediaInfo().getProgress() / 1000L) {
            connectedCallback.callback.connection.seek(connectedCallback.callback.activity.getMediaInfo().getProgress() / 1000L, new PlaybackSeekCallback(this));
        }
    }

    @Override
    public void onStarted(@Nullable ActionInvocation actionInvocation) {
    }
}
