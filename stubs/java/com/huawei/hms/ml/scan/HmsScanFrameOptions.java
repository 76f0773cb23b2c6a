/*
 * Stand-in for Huawei's scan kit (HMS), which the registry does not serve: only the members that
 * the app calls. It hands the decoding on to ZXing.
 */
package com.huawei.hms.ml.scan;

public class HmsScanFrameOptions {
    final int types;

    HmsScanFrameOptions(int types) {
        this.types = types;
    }

    public int getTypes() {
        return types;
    }

    public static class Creator {
        private int types = HmsScanBase.QRCODE_SCAN_TYPE;

        public Creator setHmsScanTypes(int types) {
            this.types = types;
            return this;
        }

        public Creator setParseResult(boolean parse) {
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            return this;
        }

        public HmsScanFrameOptions create() {
            return new HmsScanFrameOptions(types);
        }
    }
}
