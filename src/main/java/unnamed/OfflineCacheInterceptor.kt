/*
 * When NetworkUtils reports no connection, the request drops its own Cache-Control and is forced
 * to cache. OkHttp then answers 504 if nothing is cached. Otherwise the request passes through
 * unchanged.
 */
package unnamed

import com.blankj.utilcode.util.NetworkUtils

import java.io.IOException

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class OfflineCacheInterceptor: Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!NetworkUtils.isConnected()) {
            // Without a network the request is answered from the cache only
            request = request.newBuilder().removeHeader("Cache-Control")
                .cacheControl(CacheControl.FORCE_CACHE).build()
        }
        return chain.proceed(request)
    }
}
