/*
 * Stand-in for Huawei's scan kit (HMS), which the registry does not serve: only the members that
 * the app calls. It hands the decoding on to ZXing.
 */
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.huawei.hms.ml.scan.HmsScanFrame;
import com.huawei.hms.ml.scan.HmsScanFrameOptions;
import com.huawei.hms.ml.scan.HmsScanResult;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Only QR and PDF417 are passed on to ZXing: any other kind set in the options is dropped, whereas
 * Huawei's kit reads many more kinds.
 */
public class ScanUtil {

    /** Every code of the asked kinds in the picture; none gives an empty list. */
    public static HmsScanResult decode(Context context, HmsScanFrame frame, HmsScanFrameOptions options) {
        Bitmap bitmap = frame.getBitmap();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        List<BarcodeFormat> formats = new ArrayList<>();
        if ((options.getTypes() & HmsScanBase.QRCODE_SCAN_TYPE) != 0) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        if ((options.getTypes() & HmsScanBase.PDF417_SCAN_TYPE) != 0) {
            formats.add(BarcodeFormat.PDF_417);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        List<HmsScan> scans = new ArrayList<>();
        try {
            Result[] results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            for (Result result : results) {
                scans.add(new HmsScan(result.getText(), bounds(result.getResultPoints())));
            }
        } catch (NotFoundException e) {
            // no code in the picture
        }
        return new HmsScanResult(scans.toArray(new HmsScan[0]));
    }

    /**
     * Spans only the points ZXing reports, for a QR code its finder-pattern centres, so it can
     * fall short of the code's outer edge.
     */
    private static Rect bounds(ResultPoint[] points) {
        int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right = Integer.MIN_VALUE, bottom = Integer.MIN_VALUE;
        for (ResultPoint point : points) {
            left = Math.min(left, (int) point.getX());
            top = Math.min(top, (int) point.getY());
            right = Math.max(right, (int) point.getX());
            bottom = Math.max(bottom, (int) point.getY());
        }
        return new Rect(left, top, right, bottom);
    }
}
