/*
 * Decodes barcodes from a bitmap into text plus bounding-rectangle results, trying the HMS scan
 * kit first and falling back to ZXing. scan() sets the order. scanWithHms returns null when
 * canUseHmsScan forbids it or an exception occurs. scanWithZxing reads one code, whose corner
 * points boundingRect turns into a Rect.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import com.blankj.utilcode.util.Utils
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ResultPoint
import com.google.zxing.common.HybridBinarizer
import com.vallenix.android.business.common.api.ApcIdManager
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanBase
import com.huawei.hms.ml.scan.HmsScanFrame
import com.huawei.hms.ml.scan.HmsScanFrameOptions

object HmsScanDecoder {
    /**
     * Limits HMS to QR and PDF417 in photo mode; results whose original value is null or blank are
     * dropped, so an empty list is possible.
     */
    fun scanWithHms(bitmap: Bitmap): List<BarcodeDecoder.DecodeResult>? {
        if (!canUseHmsScan()) {
            return null
        }

        return try {
            val options = HmsScanFrameOptions.Creator()
                .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE or HmsScanBase.PDF417_SCAN_TYPE)
                .setParseResult(true).setPhotoMode(true).create()
            val rs = ScanUtil.decode(Utils.getApp(), HmsScanFrame(bitmap), options)
            val codes = ArrayList<BarcodeDecoder.DecodeResult>()
            rs.hmsScans?.forEach {
                if (!it.originalValue.isNullOrBlank()) {
                    codes.add(
                        BarcodeDecoder.DecodeResult(
                            it.originalValue,
                            it.borderRect
                        )
                    )
                }
            }
            codes
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * Copies every ARGB pixel into a width*height array for luminance conversion; any decoding
     * exception, including the reader finding no code, yields null, otherwise exactly one result.
     */
    fun scanWithZxing(bitmap: Bitmap): List<BarcodeDecoder.DecodeResult>? {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val source = RGBLuminanceSource(width, height, pixels)
        return try {
            val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
            val result = MultiFormatReader().decode(binaryBitmap) ?: return null
            val points = result.resultPoints
            val box = boundingRect(points)
            listOf(
                BarcodeDecoder.DecodeResult(
                    result.text,
                    box
                )
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * ZXing runs only when CollectionUtil.isEmpty judges the HMS result empty; a non-empty HMS
     * list is returned as is.
     */
    fun scan(bitmap: Bitmap?): List<BarcodeDecoder.DecodeResult>? {
        bitmap ?: return null
        val rs = scanWithHms(bitmap)
        if (CollectionUtil.isEmpty(rs)) {
            return scanWithZxing(bitmap)
        }
        return rs
    }

    /**
     * Takes the min and max of coordinates truncated to Int, e.g. points (10.7, 5) and (40, 30.9)
     * give Rect(10, 5, 40, 30).
     */
    fun boundingRect(points: Array<ResultPoint>): Rect {
        var left = Int.MAX_VALUE
        var top = Int.MAX_VALUE
        var right = Int.MIN_VALUE
        var bottom = Int.MIN_VALUE
        points.forEach {
            left = Math.min(left, it.x.toInt())
            top = Math.min(top, it.y.toInt())
            right = Math.max(right, it.x.toInt())
            bottom = Math.max(bottom, it.y.toInt())
        }
        return Rect(left, top, right, bottom)
    }

    /**
     * HMS is blocked only when FeatureSwitch is on and ApcIdManager is active at the same time;
     * either one off allows it.
     */
    fun canUseHmsScan(): Boolean {
        return !FeatureSwitch.isOn() || !ApcIdManager.isActive()
    }
}
