/*
 * Writes a bitmap into an OkHttp request body as JPEG, at the quality
 * BitmapCompressor.findJpegQuality picks for the limit 512000L.
 */
package unnamed

import android.graphics.Bitmap
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class BitmapRequestBody(private val bitmap: Bitmap) : RequestBody() {
    override fun contentType(): MediaType? {
        return null
    }

    override fun writeTo(sink: BufferedSink) {
        val quality = BitmapCompressor.findJpegQuality(bitmap, 512000L)
        // A negative quality, such as -1, is raised to 0.
        val qualityInt = if (quality < 0) 0 else quality
        bitmap.compress(Bitmap.CompressFormat.JPEG, qualityInt, sink.outputStream())
    }
}
