/*
 * Decodes QR and Data Matrix codes from an NV21 camera frame with the HMS scan analyzer, with
 * photo mode off. decode turns the frame into a Bitmap through a full-frame JPEG round trip and
 * runs a fresh analyzer on it. It keeps only results with non-blank text, each with its border
 * rectangle, and returns null rather than an empty array when nothing is found.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import com.huawei.hms.ml.scan.HmsScanAnalyzer
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.ml.scan.HmsScanBase
import com.huawei.hms.mlsdk.common.MLFrame
import java.io.ByteArrayOutputStream

class HuaweiQrCodeScanner : BarcodeDecoder {
    override fun getName(): String {
        return "huawei"
    }

    private val scanOptions = HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE, HmsScanBase.DATAMATRIX_SCAN_TYPE).setPhotoMode(false).create()

    override fun decode(data: ByteArray, width: Int, height: Int): Array<BarcodeDecoder.DecodeResult>? {
        val frameBitmap = toBitmap(data, width, height)
        val frame = MLFrame.fromBitmap(frameBitmap)

        // A new analyzer is made for each call, and the finally block destroys it even if
        // analyseFrame throws.
        val analyzer = HmsScanAnalyzer(scanOptions)
        val sparseArray = try {
            analyzer.analyseFrame(frame)
        } finally {
            analyzer.destroy()
        }


        val result = mutableListOf<BarcodeDecoder.DecodeResult>()
        sparseArray?.valueIterator()?.forEach {
            if (it.originalValue.isNullOrBlank().not()) {
                result.add(BarcodeDecoder.DecodeResult(it.originalValue, it.getBorderRect()))
            }
        }

        // The temporary bitmap is released once its results have been copied out.
        if (!frameBitmap.isRecycled) {
            frameBitmap.recycle()
        }
        return result.takeIf { it.isNotEmpty() }?.toTypedArray()
    }

    /**
     * Reused on every call and reset to the full frame each time. For example, a 640x480 frame
     * gives (0, 0, 640, 480), so nothing is cropped.
     */
    private val cropRect = Rect()
    private fun toBitmap(data: ByteArray, width: Int, height: Int): Bitmap {
        val image = YuvImage(data, ImageFormat.NV21, width, height, null)
        val stream = ByteArrayOutputStream()
        cropRect.set(0, 0, width, height)
        // Quality 100 limits JPEG loss before the bitmap is decoded again.
        image.compressToJpeg(cropRect, 100, stream)
        return BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size())
    }
}
