package unnamed

import com.vallenix.android.lib.dynamic.res.DynamicResLogger
import com.vallenix.android.lib.dynamic.res.base.DynamicResConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException

/**
 * Asks DynamicResConfig.detailUrl for a dynamic file's backup download links.
 */
object DetailFetcher {

    class Detail(val aliUrl: String, val tencentUrl: String)

    /**
     * Blocks until the answer, a JSON object with "aliUrl" and "tencentUrl", is read. Null when no
     * detail URL is set or the request fails; a failure is logged.
     */
    fun fetchDetail(okHttpClient: OkHttpClient, name: String, identifier: String): Detail? {
        val base = DynamicResConfig.detailUrl ?: return null
        var url = base
        return try {
            url = base.toHttpUrl().newBuilder()
                .addQueryParameter("identifier", identifier)
                .build()
                .toString()
            okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("HTTP ${response.code}")
                }
                val json = JSONObject(response.body!!.string())
                Detail(json.optString("aliUrl"), json.optString("tencentUrl"))
            }
        } catch (e: Exception) {
            DynamicResLogger.logFetchDetailFailed(name, url, e)
            null
        }
    }
}
