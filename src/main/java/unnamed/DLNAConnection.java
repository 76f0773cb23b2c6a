/*
 * Drives playback on one DLNA renderer through the Cling control point of the given UPnP service.
 * Each method sends one AVTransport action asynchronously and passes the device's answer to its
 * ActionListener: onStarted or onSuccess when the action succeeds, onFailure with Cling's message
 * when it fails. The expected order is connect to set the media URI, then whenConnected to play;
 * seek and startProgress then act on the playing media. The only state kept is the last media the
 * device accepted.
 */
package unnamed;

import com.vallenix.android.dlna.DeviceInfo;
import com.vallenix.android.dlna.MediaInfo;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpOperation;
import org.fourthline.cling.support.avtransport.callback.GetPositionInfo;
import org.fourthline.cling.support.avtransport.callback.Play;
import org.fourthline.cling.support.avtransport.callback.Seek;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;
import org.fourthline.cling.support.model.PositionInfo;

/**
 * Plays media on one DLNA device: connect hands it the media, whenConnected starts it, seek moves
 * it, startProgress asks where it is. Each tells its listener how the device answered.
 */
public class DLNAConnection {
    private final AndroidUpnpService upnpService;
    private final DeviceInfo deviceInfo;
    /**
     * Set only after the device accepts a URI. After a failed connect it still holds the previous
     * media, or null.
     */
    private MediaInfo mediaInfo;

    public DLNAConnection(AndroidUpnpService upnpService, DeviceInfo deviceInfo) {
        this.upnpService = upnpService;
        this.deviceInfo = deviceInfo;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public void connect(MediaInfo mediaInfo, ActionListener listener) {
        // A null mediaInfo sends a null URL and name to the device instead of failing here.
        upnpService.getControlPoint().execute(new SetAVTransportURI(deviceInfo.getDevice(),
                mediaInfo == null ? null : mediaInfo.getMediaUrl(), mediaInfo == null ? null : mediaInfo.getMediaName()) {
            @Override
            public void success(ActionInvocation invocation) {
                // Stored in the success callback rather than before sending, so getMediaInfo never
                // returns media the device refused.
                DLNAConnection.this.mediaInfo = mediaInfo;
                listener.onStarted(invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpOperation operation, String defaultMsg) {
                listener.onFailure(invocation, operation, defaultMsg);
            }
        });
    }

    public void whenConnected(ActionListener listener) {
        upnpService.getControlPoint().execute(new Play(deviceInfo.getDevice()) {
            @Override
            public void success(ActionInvocation invocation) {
                listener.onStarted(invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpOperation operation, String defaultMsg) {
                listener.onFailure(invocation, operation, defaultMsg);
            }
        });
    }

    /**
     * The target in seconds goes to Cling's Seek action, and the same value is handed back to the
     * listener on success.
     */
    public void seek(long seconds, ActionListener listener) {
        upnpService.getControlPoint().execute(new Seek(deviceInfo.getDevice(), seconds) {
            @Override
            public void success(ActionInvocation invocation) {
                listener.onSuccess(invocation, seconds);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpOperation operation, String defaultMsg) {
                listener.onFailure(invocation, operation, defaultMsg);
            }
        });
    }

    /**
     * Sends one position query, which yields one answer; following the progress means calling this
     * again.
     */
    public void startProgress(ActionListener listener) {
        upnpService.getControlPoint().execute(new GetPositionInfo(deviceInfo.getDevice()) {
            @Override
            public void received(ActionInvocation invocation, PositionInfo positionInfo) {
                // The device's current position comes back as the PositionInfo through onSuccess.
                listener.onSuccess(invocation, positionInfo);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpOperation operation, String defaultMsg) {
                listener.onFailure(invocation, operation, defaultMsg);
            }
        });
    }
}
