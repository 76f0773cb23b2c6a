/*
 * Produces OkHttp clients with 10-second timeouts, HTTP/1.1 only, a logging interceptor and an
 * event listener. createBuilder is the shared base. buildClient adds a pool that keeps no idle
 * connections, and createClient derives from that client.
 */
package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol

object OkHttpClientFactory {

    @JvmStatic
    fun createBuilder(logInterceptor: Interceptor = HttpLogInterceptor()): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .dns(customDns ?: Dns.SYSTEM)
            .protocols(listOf(Protocol.HTTP_1_1))
            .addInterceptor(logInterceptor)
            .eventListener(NetworkEventLogger())
    }

    @JvmStatic
    fun createDefaultBuilder(): OkHttpClient.Builder {
        return createBuilder()
    }

    fun buildClient(): OkHttpClient {
        val builder: OkHttpClient.Builder = createBuilder()
        // Zero idle connections with a 1-nanosecond keep-alive means finished connections are not
        // kept for reuse.
        builder.connectionPool(ConnectionPool(0, 1L, TimeUnit.NANOSECONDS))
        return builder.build()
    }

    @JvmStatic
    fun createClient(): OkHttpClient {
        // newBuilder copies the built client's settings, including the no-reuse pool, and only
        // raises the write timeout from 10 to 20 seconds.
        val buildClient = buildClient().newBuilder()
            .writeTimeout(20, TimeUnit.SECONDS)
            .build()
        return buildClient
    }

    var customDns: Dns? = null
}
