/*
 * Declares three Retrofit POST endpoints: one analyses a meal from a request, one regenerates the
 * meal result from adjustments, and one generates a daily share, each returning a Call that wraps
 * a BaseRsp. The companion object implements the same interface by forwarding every call to a
 * single instance built from FoodApi::class.java, so callers can use FoodApi itself as the client.
 */
package unnamed

import com.vallenix.android.retrofit.data.BaseRsp
import com.ralmedor.health.food.FoodComposition
import com.ralmedor.health.food.FoodCompositionAdjust
import com.ralmedor.health.food.FoodDailyShare
import com.ralmedor.health.food.FoodRequestInfo
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Body
import retrofit2.http.Query

interface FoodApi {
    @POST("meal/generateMealInfo")
    fun generateMealInfo(@Body mealImage: FoodRequestInfo): Call<BaseRsp<FoodComposition>>

    @POST("meal/regenerateMealInfo")
    fun regenerateMealInfo(@Body adjustInfo: FoodCompositionAdjust): Call<BaseRsp<FoodComposition>>

    /**
     * Sends the image id as the shareImageId query parameter of a POST that has no body.
     */
    @POST("user/share/genUserDailyShare")
    fun genUserDailyShare(@Query("shareImageId") imageId: String): Call<BaseRsp<FoodDailyShare>>

    /**
     * Each method returns a Call that has not yet run; the caller must execute or enqueue it, and
     * a Retrofit Call runs only once.
     */
    companion object FoodApiImpl : FoodApi {
        // The shared client, and the base URL is the API host plus "/health/uni/". The endpoint paths have no leading slash and
        // resolve against it.
        private val api: FoodApi =
            RetrofitFactory.getInstance(0).getApi("${HostManager.instance.baseUrl()}/health/uni/", FoodApi::class.java)

        @POST("meal/generateMealInfo")
        override fun generateMealInfo(@Body mealImage: FoodRequestInfo): Call<BaseRsp<FoodComposition>> {
            return api.generateMealInfo(mealImage)
        }

        @POST("meal/regenerateMealInfo")
        override fun regenerateMealInfo(@Body adjustInfo: FoodCompositionAdjust): Call<BaseRsp<FoodComposition>> {
            return api.regenerateMealInfo(adjustInfo)
        }

        @POST("user/share/genUserDailyShare")
        override fun genUserDailyShare(@Query("shareImageId") imageId: String): Call<BaseRsp<FoodDailyShare>> {
            return api.genUserDailyShare(imageId)
        }
    }
}
