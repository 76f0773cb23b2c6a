package unnamed;

import com.vallenix.android.dlna.DeviceInfo;

import java.util.List;

/**
 * Hears of a device search: its start, each change of the devices found, and its end.
 */
public interface DLNAListener {
    void onSearchStarted();

    void onDevicesChanged(List<DeviceInfo> deviceList);

    void onSearchFinished(List<DeviceInfo> deviceList);
}
