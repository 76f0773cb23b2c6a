/*
 * Stand-in for Huawei's scan kit (HMS), which the registry does not serve: only the members that
 * the app calls. It hands the decoding on to ZXing.
 */
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int PDF417_SCAN_TYPE = 1 << 10;
}
