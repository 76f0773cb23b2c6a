/*
 * Downloads a URL with OkHttp on the calling thread into a temporary sibling file, then renames it
 * onto the target only after the whole body is copied. The short overload adapts plain lambdas
 * onto the full one. The full one logs the attempt and reports any failure with status code,
 * length and bytes copied. On failure it also deletes the partial file.
 */
package unnamed

import com.vallenix.android.lib.dynamic.res.DynamicResLogger
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.BufferedSink
import okio.Source
import okio.buffer
import okio.sink

object FileDownloader {
    /**
     * Created on first use and shared by every call of the short overload.
     */
    private val client by lazy { OkHttpClient() }

    /**
     * Downloads url into targetFile on the calling thread: onProgress hears the bytes written,
     * then onSuccess; or onFailure hears the error.
     */
    fun download(
        url: String,
        targetFile: File,
        onProgress: (Long) -> Unit,
        onFailure: (Throwable) -> Unit,
        onSuccess: () -> Unit,
    ) {
        // The file's name doubles as the log name; on success the callback gets the final file
        // length once, then onSuccess runs.
        download(client, targetFile.name, url, targetFile, {
            onProgress(it.length())
            onSuccess()
        }, { onFailure(it) })
    }

    fun download(
        okHttpClient: OkHttpClient,
        name : String,
        url: String,
        targetFile: File,
        success: BitmapConsumer<File>? = null,
        failure: BitmapConsumer<Throwable>? = null,
    ) {
        DynamicResLogger.logDebug(
            "${Thread.currentThread()} downloadFile($name $url)"
        )
        val startTime = System.currentTimeMillis()
        var sink: BufferedSink? = null
        var source: Source? = null
        var downloadedFile: File? = null
        var transferredBytes = 0L
        var contentLength = -1L
        var statusCode = -1
        try {
            val response = okHttpClient.newCall(
                Request.Builder()
                    .url(url)
                    .build()
            ).execute()
            statusCode = response.code
            // Any code outside 200–299 fails, e.g. 304 / 100 = 3 or 404 / 100 = 4; the response is
            // closed before throwing.
            if(statusCode / 100 != 2){
                response.close()
                throw RuntimeException(response.message)
            }
            val responseBody = response.body!!
            contentLength = responseBody.contentLength()
            source = responseBody.source()
            // The temporary name is the target name plus the current millis, in the target's own
            // directory, so the later rename stays within one directory.
            downloadedFile = File(targetFile.canonicalFile.parentFile, targetFile.name + System.currentTimeMillis())
            sink = downloadedFile.sink().buffer()
            while (true){
                // Reads up to 8192 bytes into the sink's buffer per pass; -1 marks the end of the
                // body.
                val readBytes = source.read(sink.buffer, 8192L)
                if (readBytes == -1L) {
                    break
                }
                sink.emit()
                transferredBytes += readBytes
            }
            sink.flush()
            // The target only appears once fully written; a failed rename lands in the catch
            // block, which deletes the temporary file.
            if (!downloadedFile.renameTo(targetFile)) {
                throw RuntimeException("rename to ${targetFile.name} failed")
            }
            success?.accept(targetFile)
        } catch (e: Exception) {
            e.printStackTrace()
            DynamicResLogger.logDownloadFileError(
                name = name,
                url = url,
                code = statusCode,
                fileTotalLength = contentLength,
                downloadOffset = transferredBytes,
                startTime = startTime,
                throwable = e
            )
            downloadedFile?.delete()
            failure?.accept(e)
        } finally {
            try {
                sink?.close()
                source?.close()
            } catch (e: Exception) {
                // 关闭失败时忽略
            }
        }
    }
}
