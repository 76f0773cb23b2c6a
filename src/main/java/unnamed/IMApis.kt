/*
 * Retrofit interface with two GET endpoints, one that fetches a signature and one that fetches
 * config. Each result comes as an RxJava Observable of a BaseRsp wrapper. The companion object
 * builds the base URL from HostManager and creates the client through RetrofitFactory.
 */
package unnamed

import com.vallenix.android.module.im.common.login.FbIMSignature
import com.vallenix.android.module.im.common.login.FbImConfig
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Paths are relative to getBaseUrl. All four signature parameters go out as query values
 * named by @Query.
 */
interface IMApis {
    @GET("signatures/signature")
    fun fetchSignature(
        @Query(value = "force") force: Int,
        @Query(value = "app_id") appId: String,
        @Query(value = "im_av") imAv: Int,
        @Query(value = "ai_teacher_token") teacherToken: String
    ): Observable<BaseRsp<FbIMSignature?>?>

    @GET("config")
    fun fetchConfig(): Observable<BaseRsp<FbImConfig?>?>

    companion object {
        fun getBaseUrl(): String {
            // The base URL ends with a slash so that Retrofit resolves the relative endpoint paths
            // beneath "/im/android/".
            return HostManager.instance.baseUrl() + "/im/android/"
        }

        fun createApi(): IMApis {
            // Each call asks the factory again for an API object bound to the current base URL.
            return RetrofitFactory.getInstance(0).getApi(getBaseUrl(), IMApis::class.java)
        }
    }
}
