/*
 * Captures a one-time snapshot of device build fields, the app version name and network details
 * when an instance is made. build() is the only way to create one, because the constructor is
 * private. writeJson, inherited from BaseData, serializes the snapshot.
 */
package com.vallenix.android.common.data;

import android.os.Build;

import com.vallenix.android.common.FbAppConfig;

import java.util.Date;

import unnamed.NetworkInfo;

public class PhoneInfo extends BaseData {
    public final String BOARD = Build.BOARD;
    public final String BOOTLOADER = Build.BOOTLOADER;
    public final String BRAND = Build.BRAND;
    public final String CPU_ABI = Build.CPU_ABI;
    public final String CPU_ABI2 = Build.CPU_ABI2;
    public final String DEVICE = Build.DEVICE;
    public final String DISPLAY = Build.DISPLAY;
    public final String FINGERPRINT = Build.FINGERPRINT;
    public final String HARDWARE = Build.HARDWARE;
    public final String HOST = Build.HOST;
    public final String ID = Build.ID;
    public final String MANUFACTURER = Build.MANUFACTURER;
    public final String MODEL = Build.MODEL;
    public final String PRODUCT = Build.PRODUCT;
    public final String RADIO = Build.RADIO;
    public final String TAGS = Build.TAGS;
    /**
     * Build.TIME in epoch milliseconds, turned into a GMT date string.
     */
    public final String TIME = new Date(Build.TIME).toGMTString();
    public final String TYPE = Build.TYPE;
    public final String USER = Build.USER;
    public final String VERSION = FbAppConfig.getInstance().getVersionName();
    /**
     * The three network values are read once, so a snapshot goes stale after the network changes.
     */
    public final String SDK = NetworkInfo.getInstance().getSdkVersion();
    public final String NETWORK = NetworkInfo.getInstance().getNetworkType();
    public final String IP = NetworkInfo.getInstance().getIpAddress();

    private PhoneInfo() {
    }

    public static PhoneInfo build() {
        return new PhoneInfo();
    }
}
