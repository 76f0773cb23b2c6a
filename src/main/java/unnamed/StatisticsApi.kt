/*
 * Retrofit interface that posts a user-action JSON object with a page id to the upload path and
 * returns an Observable boolean response. The companion builds the base URL from the server URL
 * plus a dev or release host suffix, and api4 gets a fresh API lookup from it on every access.
 */
package unnamed

import io.reactivex.Observable
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.retrofit.data.BaseRsp
import org.json.JSONObject
import retrofit2.http.POST

interface StatisticsApi {

    @POST("/android/useraction/upload")
    fun uploadAction(
        @uw action: JSONObject,
        @r06("pageId") pageId: String
    ): Observable<BaseRsp<Boolean>>

    companion object INSTANCE {
        val baseUrl
            get() = if (FbAppConfig.getInstance().isDev) {
                ServerEnvironment.getServerUrl() + "heratest-log.${AppConfig.heraTestLog}"
            } else {
                ServerEnvironment.getServerUrl() + "hera-webapp.${AppConfig.heraWebapp}"
            }

        val api4: StatisticsApi
            get() = RetrofitFactory.getInstance().getApi(baseUrl, StatisticsApi::class.java)
    }
}
