/*
 * Stand-in for Huawei's scan kit (HMS), which the registry does not serve: only the members that
 * the app calls. It hands the decoding on to ZXing.
 */
package com.huawei.hms.ml.scan;

import android.graphics.Bitmap;

public class HmsScanFrame {
    final Bitmap bitmap;

    public HmsScanFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
