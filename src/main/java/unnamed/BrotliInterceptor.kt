/*
 * Interceptor that swaps a Brotli-encoded response body for a decoding stream, so later readers
 * see plain bytes. intercept hands a response on only when its Content-Encoding equals "br"
 * exactly. decompressBrotli also decodes gzip. It returns the response untouched when there is no
 * body, no promised body, or any other encoding.
 */
package unnamed

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.internal.http.promisesBody

import okio.GzipSource
import okio.buffer
import okio.source

import org.brotli.dec.BrotliInputStream

object BrotliInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        return if ("br" == response.headers["Content-Encoding"]) {
            decompressBrotli(response)
        } else response
    }

    @Throws(IOException::class)
    fun decompressBrotli(response: Response): Response {
        val body = response.body
            ?: return response
        // promisesBody is false for HEAD requests and for statuses such as 204 and 304, so those
        // pass through unwrapped.
        if (!response.promisesBody()) {
            return response
        }
        val encoding = response.header("Content-Encoding") ?: return response
        val source =
            when {
                encoding.equals("br", true) -> {
                    BrotliInputStream(body.source().inputStream())
                        .source().buffer()
                }

                encoding.equals("gzip", true) -> {
                    GzipSource(body.source())
                        .buffer()
                }

                else -> {
                    return response
                }
            }
        // Both headers describe the encoded bytes, so they are dropped. Size -1 marks the decoded
        // length as unknown, the content type is kept, and decoding happens lazily as the new body
        // is read.
        return response.newBuilder()
            .removeHeader("Content-Encoding")
            .removeHeader("Content-Length")
            .body(source.asResponseBody(body.contentType(), -1L))
            .build()
    }
}
