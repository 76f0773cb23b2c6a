package unnamed

import android.graphics.Rect
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader

/**
 * Finds the QR codes in the part of a camera frame (NV21, as the camera delivers it) that lies
 * under the focus frame on screen. The preview fills its view from the centre, so the focus
 * frame's view position is scaled back into the frame's pixels; codes come back in frame pixels.
 */
class QrDecoder {
    private val decoder: BarcodeDecoder = ZxingDecoder()

    fun decode(data: ByteArray, width: Int, height: Int, previewView: View, focusRect: View): List<BarcodeDecoder.DecodeResult> {
        val crop = cropOf(width, height, previewView, focusRect)
        val results = decoder.decode(cropNv21Luma(data, width, crop), crop.width(), crop.height())
            .map { BarcodeDecoder.DecodeResult(it.originResult, Rect(it.resultOutline).apply { offset(crop.left, crop.top) }) }
        if (results.isNotEmpty()) {
            QrScanLogger.logScanSuccess(decoder.name, results.map { it.originResult })
        }
        return results
    }

    private fun cropOf(width: Int, height: Int, previewView: View, focusRect: View): Rect {
        if (previewView.width == 0 || previewView.height == 0 || focusRect.width == 0) {
            return Rect(0, 0, width, height)
        }
        val scale = maxOf(previewView.width.toFloat() / width, previewView.height.toFloat() / height)
        val offsetX = (previewView.width - width * scale) / 2
        val offsetY = (previewView.height - height * scale) / 2
        val rect = Rect(
            ((focusRect.left - offsetX) / scale).toInt(),
            ((focusRect.top - offsetY) / scale).toInt(),
            ((focusRect.right - offsetX) / scale).toInt(),
            ((focusRect.bottom - offsetY) / scale).toInt()
        )
        return if (rect.intersect(0, 0, width, height)) rect else Rect(0, 0, width, height)
    }

    /** The brightness (Y) bytes of the crop: the first plane of an NV21 frame. */
    private fun cropNv21Luma(data: ByteArray, width: Int, crop: Rect): ByteArray {
        val out = ByteArray(crop.width() * crop.height())
        for (row in 0 until crop.height()) {
            System.arraycopy(data, (crop.top + row) * width + crop.left, out, row * crop.width(), crop.width())
        }
        return out
    }

    /** ZXing's reader of several QR codes in one picture of brightness bytes. */
    private class ZxingDecoder : BarcodeDecoder {
        override val name = "zxing"

        override fun decode(data: ByteArray, width: Int, height: Int): Array<BarcodeDecoder.DecodeResult> {
            val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
            val hints = mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE))
            return try {
                GenericMultipleBarcodeReader(MultiFormatReader())
                    .decodeMultiple(BinaryBitmap(HybridBinarizer(source)), hints)
                    .map { BarcodeDecoder.DecodeResult(it.text, HmsScanDecoder.boundingRect(it.resultPoints)) }
                    .toTypedArray()
            } catch (e: NotFoundException) {
                emptyArray()
            }
        }
    }
}
