/*
 * Adds the CookieJar's cookies for the URL as a Cookie header, proceeds, then hands the response
 * headers back to the jar for storage.
 */
package unnamed

import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.receiveHeaders

class CookieJarInterceptor(
    private val cookieJar: CookieJar
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        val cookies = cookieJar.loadForRequest(request.url)
        if (cookies.isNotEmpty()) {
            requestBuilder.header("Cookie", toHeader(cookies))
        }
        val response = chain.proceed(requestBuilder.build())
        // Cookies are stored only when the request wasn't only-if-cached and the response actually
        // came from the network, not purely from cache.
        if (!response.request.cacheControl.onlyIfCached &&
            (response.cacheResponse == null || response.networkResponse != null)
        ) {
            cookieJar.receiveHeaders(response.request.url, response.headers)
        }
        return response
    }
}
