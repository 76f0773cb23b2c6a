package unnamed

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request's method and address with the answer's status (or its failure), at debug
 * level.
 */
class HttpLogInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            val response = chain.proceed(request)
            AppLogger.logger.debug("{} {} -> {}", request.method, request.url, response.code)
            return response
        } catch (e: IOException) {
            AppLogger.logger.debug("{} {} failed", request.method, request.url, e)
            throw e
        }
    }
}
