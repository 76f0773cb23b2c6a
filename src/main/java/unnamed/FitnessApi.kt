/*
 * Declares three Retrofit endpoints: one for user fitness info, one for plan options and one for
 * creating a personal plan, each returning a Call that wraps BaseRsp. The companion object
 * implements the interface by delegating to FitnessApiImpl.DEFAULT, so callers can invoke the
 * methods on FitnessApi directly. FitnessApiImpl forwards each call to a Retrofit proxy built for
 * the user path under HostManager's base URL.
 */
package unnamed

import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.Call
import com.ralmedor.health.fitness.FitnessGoalOptions
import com.ralmedor.health.fitness.RecommendNutrition
import com.ralmedor.health.fitness.UserFitnessInfo
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Body

interface FitnessApi {
    companion object : FitnessApi by FitnessApiImpl.DEFAULT {
        val api = FitnessApiImpl.DEFAULT
    }

    @GET("getUserMetaInfo")
    fun fetchUserMetaInfo(): Call<BaseRsp<UserFitnessInfo>>

    @GET("getUserCustomizedPlanOptions")
    fun fetchCustomizedPlanOptions(): Call<BaseRsp<FitnessGoalOptions>>

    @POST("customizePersonalPlan")
    fun createPersonalPlan(@Body body: UserFitnessInfo): Call<BaseRsp<RecommendNutrition>>

    class FitnessApiImpl : FitnessApi {
        companion object {
            val DEFAULT = FitnessApiImpl()
        }

        // The base URL is read once, when the instance is created; later changes to HostManager's
        // base URL do not reach this delegate.
        private val delegate =
            RetrofitFactory.getInstance(0).getApi("${HostManager.instance.baseUrl()}/health/uni/user/", FitnessApi::class.java)

        @GET("getUserMetaInfo")
        override fun fetchUserMetaInfo(): Call<BaseRsp<UserFitnessInfo>> =
            delegate.fetchUserMetaInfo()

        @GET("getUserCustomizedPlanOptions")
        override fun fetchCustomizedPlanOptions(): Call<BaseRsp<FitnessGoalOptions>> =
            delegate.fetchCustomizedPlanOptions()

        @POST("customizePersonalPlan")
        override fun createPersonalPlan(@Body body: UserFitnessInfo): Call<BaseRsp<RecommendNutrition>> =
            delegate.createPersonalPlan(body)
    }
}
