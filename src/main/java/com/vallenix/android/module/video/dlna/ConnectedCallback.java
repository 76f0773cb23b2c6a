/*
 * Handles the start of playback on a newly connected device. It dismisses the loading dialog,
 * starts position polling when there is a saved position to restore, and opens the control screen.
 * Everything it reads comes through the DeviceConnectCallback that created it, which holds the
 * search activity, the connection and the route.
 */
package com.vallenix.android.module.video.dlna;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpOperation;

import unnamed.ActionListener;
import unnamed.Logger3;
import unnamed.RouteRequest;
import unnamed.Router;

public class ConnectedCallback implements ActionListener {

    public final DeviceConnectCallback callback;

    public ConnectedCallback(DeviceConnectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStarted(@Nullable ActionInvocation actionInvocation) {
        callback.activity.getDialogManager().dismiss();
        // Polling starts only for a saved position strictly inside the media, such as 90000 of
        // 1800000. A value of 0, or one at or past the duration, starts nothing.
        if (callback.activity.getMediaInfo().getProgress() > 0L && callback.activity.getMediaInfo().getProgress() < callback.activity.getMediaInfo().getDuration()) {
            callback.connection.startProgress(new PlaybackProgressCallback(this));
        }
        // The route is opened on the UI thread because this callback need not run there.
        callback.activity.runOnUiThread(() -> startControlActivity(callback.request));
    }

    @Override
    public void onFailure(@Nullable ActionInvocation actionInvocation, UpnpOperation upnpOperation, @Nullable String error) {
        callback.activity.getDialogManager().dismiss();
        ToastUtils.showShort("播放失败:" + error);

        Logger3.log("播放失败 " + (upnpOperation == null ? "null" : upnpOperation.toString()) + " " + error);
    }

    private void startControlActivity(RouteRequest request) {
        Router.getInstance().open(callback.activity, request);
    }

}
