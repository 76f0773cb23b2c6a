/*
 * Sends a Bitmap as a JPEG request body by asking BitmapCompressor for a quality and compressing
 * straight into the sink each time writeTo runs.
 */
package com.ralmedor.health.mine.account.avatar

import android.graphics.Bitmap
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink
import unnamed.BitmapCompressor

class BitmapRequestBody(private val bitmap: Bitmap) : RequestBody() {

    override fun writeTo(sink: BufferedSink) {
        // The byte count passed is 400 × 1024 = 409,600; a negative quality is raised to 0 before
        // compress is called.
        val q = BitmapCompressor.findJpegQuality(bitmap, 400 * 1024L).let {
            // incase found quality < 0
            if (it < 0) 0 else it
        }
        bitmap.compress(
            Bitmap.CompressFormat.JPEG,
            q,
            sink.outputStream()
        )
    }

    override fun contentType(): MediaType? {
        return "image/jpeg".toMediaType()
    }
}
