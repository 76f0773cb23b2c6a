/*
 * Listens to OkHttp call events and logs only failures: a failed connect, a DNS lookup that
 * returns no addresses, and failed requests or responses. Each handler builds an insertion-ordered
 * map that starts with the call's URL, its String tag as traceId and its cancelled state. It then
 * adds fields for the event and logs the map at debug level under an http_debug marker.
 */
package unnamed

import com.vallenix.android.log.logback.ExternalMarker
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Protocol

class NetworkEventLogger : EventListener() {
    companion object

    private fun addCommonFields(call: Call, objMap: MutableMap<String, String>) {
        objMap["url"] = call.request().url.toString()
        // A call without a String tag gets an empty traceId instead of null, because the map holds
        // only non-null strings.
        objMap["traceId"] = call.request().tag(String::class.java) ?: ""
        objMap["callIsCanceled"] = call.isCanceled().toString()
    }

    override fun connectFailed(
        call: Call, inetSocketAddress: InetSocketAddress,
        proxy: Proxy, protocol: Protocol?, ioe: IOException
    ) {
        val objMap: MutableMap<String, String> = LinkedHashMap()
        addCommonFields(call, objMap)
        // The proxy and the attempted socket address show which route failed, and the IOException
        // is logged alongside them.
        objMap["proxy"] = proxy.toString()
        objMap["address"] = inetSocketAddress.toString()
        AppLogger.logger.debug(ExternalMarker.create("http_debug", objMap), "connectFailed", ioe)
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        // dnsEnd runs for every lookup, so only an empty address list is logged, under the name
        // dnsFailed.
        if (CollectionUtils2.isEmpty(inetAddressList)) {
            val objMap: MutableMap<String, String> = LinkedHashMap()
            addCommonFields(call, objMap)
            objMap["domain"] = domainName
            AppLogger.logger.debug(ExternalMarker.create("http_debug", objMap), "dnsFailed")
        }
    }

    /**
     * requestFailed and responseFailed carry only the common fields plus the exception.
     */
    override fun requestFailed(call: Call, ioe: IOException) {
        val objMap: MutableMap<String, String> = LinkedHashMap()
        addCommonFields(call, objMap)
        AppLogger.logger.debug(ExternalMarker.create("http_debug", objMap), "requestFailed", ioe)
    }

    override fun responseFailed(call: Call, ioe: IOException) {
        val objMap: MutableMap<String, String> = LinkedHashMap()
        addCommonFields(call, objMap)
        AppLogger.logger.debug(ExternalMarker.create("http_debug", objMap), "responseFailed", ioe)
    }
}
