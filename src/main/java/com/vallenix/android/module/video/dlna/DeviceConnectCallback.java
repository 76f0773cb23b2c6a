package com.vallenix.android.module.video.dlna;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpOperation;

import unnamed.ActionListener;
import unnamed.DLNAConnection;
import unnamed.DlnaManager;
import unnamed.Logger3;
import unnamed.RouteRequest;

/**
 * Handles the connect step of a new connection. Success waits for the connected state; failure
 * undoes the selection and the player.
 */
public class DeviceConnectCallback implements ActionListener {
    public final DLNASearchActivity activity;
    public final DLNAConnection connection;
    public final RouteRequest request;

    public DeviceConnectCallback(DLNASearchActivity activity, DLNAConnection connection, RouteRequest request) {
        this.activity = activity;
        this.connection = connection;
        this.request = request;
    }

    @Override
    public void onStarted(@Nullable ActionInvocation actionInvocation) {
        // Playback setup and navigation are left to ConnectedCallback.
        connection.whenConnected(new ConnectedCallback(this));
    }

    @Override
    public void onFailure(@Nullable ActionInvocation actionInvocation, UpnpOperation upnpOperation, @Nullable String error) {
        ToastUtils.showShort("连接设备失败:" + error);

        // Clears the highlight so the failed device no longer looks selected. The adapter may not
        // exist yet. The failure arrives on the network's thread; the list changes on the UI's.
        if (activity.adapter != null) {
            activity.runOnUiThread(() -> activity.adapter.setSelectedDevice(null));
        }
        DlnaManager.getInstance().releasePlayer(connection);

        Logger3.log("连接设备失败 " + (upnpOperation == null ? "null" : upnpOperation.toString()) + " " + error);
    }
}
