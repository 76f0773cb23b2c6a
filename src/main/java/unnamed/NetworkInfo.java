/*
 * Gives one shared instance whose getters read the device state again on each call, through the
 * app context from Utils, and return strings: the Android ID, the SDK level, the kind of active
 * network and a local IPv4 address. No result is cached.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.Utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's identity and network state as the app reports them to its server.
 */
public final class NetworkInfo {
    private static final NetworkInfo INSTANCE = new NetworkInfo();

    private NetworkInfo() {
    }

    public static NetworkInfo getInstance() {
        return INSTANCE;
    }

    public String getDeviceId() {
        String id = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        // A missing Android ID gives an empty string instead of null.
        return id == null ? "" : id;
    }

    public String getSdkVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    /**
     * "wifi", "mobile", "ethernet", "other", or "none" without a connection.
     */
    public String getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service or an active network there are no capabilities, and the
        // type is "none".
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) {
            return "none";
        }
        // Transports are checked in this order, so a network that has both Wi-Fi and cellular
        // reports "wifi".
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "mobile";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ethernet";
        }
        return "other";
    }

    /**
     * The first IPv4 address that is not the loopback one, or "" without any.
     */
    public String getIpAddress() {
        try {
            // Interfaces and their addresses are walked in the order the system lists them, and
            // the first match wins; an exception while listing gives "".
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
            // No readable interface: no address.
        }
        return "";
    }
}
