/*
 * Streams a file as an HTTP request body in chunks of up to 8192 bytes and reports the running
 * byte count after each chunk. The total is the file's length, read when the body is written.
 */
package unnamed

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * A file upload body that tells its listener how many bytes have gone out.
 */
class ProgressRequestBody(
    private val file: File,
    private val contentType: String,
    private val listener: ProgressListener
) : RequestBody() {

    interface ProgressListener {
        fun onProgress(done: Long, total: Long)
    }

    override fun contentType() = contentType.toMediaTypeOrNull()

    override fun contentLength() = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var done = 0L
        file.source().use { source ->
            while (true) {
                // Reads straight into the sink's buffer, then flushes it before reporting, so done
                // counts bytes passed on to the sink rather than just read; an empty file reports
                // nothing.
                val read = source.read(sink.buffer, 8192)
                if (read == -1L) break
                done += read
                sink.flush()
                listener.onProgress(done, total)
            }
        }
    }
}
