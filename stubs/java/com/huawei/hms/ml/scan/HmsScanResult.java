/*
 * Stand-in for Huawei's scan kit (HMS), which the registry does not serve: only the members that
 * the app calls. It hands the decoding on to ZXing.
 */
package com.huawei.hms.ml.scan;

public class HmsScanResult {
    final HmsScan[] hmsScans;

    public HmsScanResult(HmsScan[] hmsScans) {
        this.hmsScans = hmsScans;
    }

    public HmsScan[] getHmsScans() {
        return hmsScans;
    }
}
