package unnamed

import com.vallenix.android.module.im.common.login.FbIMSignature
import com.vallenix.android.module.im.common.login.FbImConfig
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable as ApiCall
import retrofit2.http.GET as Endpoint
import retrofit2.http.Query as RequestParam

/**
 * Endpoint paths are relative to getBaseUrl. All four signature parameters go out as query values
 * named by RequestParam.
 */
interface IMApis {
    @Endpoint("signatures/signature")
    fun fetchSignature(
        @RequestParam(value = "force") force: Int,
        @RequestParam(value = "app_id") appId: String,
        @RequestParam(value = "im_av") imAv: Int,
        @RequestParam(value = "ai_teacher_token") teacherToken: String
    ): ApiCall<BaseRsp<FbIMSignature?>?>

    @Endpoint("config")
    fun fetchConfig(): ApiCall<BaseRsp<FbImConfig?>?>

    companion object {
        // The trailing "/" makes the relative endpoints resolve under /im/android/ instead of
        // replacing the last segment.
        fun getBaseUrl(): String {
            return HostManager.instance.baseUrl() + "/im/android/"
        }

        // Builds the API against the base URL as it is at call time.
        fun createApi(): IMApis {
            return RetrofitFactory.getInstance(0).getApi(getBaseUrl(), IMApis::class.java)
        }
    }
}
