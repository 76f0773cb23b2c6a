package unnamed

import com.vallenix.android.retrofit.data.BaseRsp
import com.ralmedor.health.food.FoodComposition
import com.ralmedor.health.food.FoodCompositionAdjust
import com.ralmedor.health.food.FoodDailyShare
import com.ralmedor.health.food.FoodRequestInfo

interface FoodApi {
    @PostPath("meal/generateMealInfo")
    fun generateMealInfo(@BodyParam mealImage: FoodRequestInfo): ApiCall<BaseRsp<FoodComposition>>

    @PostPath("meal/regenerateMealInfo")
    fun regenerateMealInfo(@BodyParam adjustInfo: FoodCompositionAdjust): ApiCall<BaseRsp<FoodComposition>>

    @PostPath("user/share/genUserDailyShare")
    fun genUserDailyShare(@QueryParam("shareImageId") imageId: String): ApiCall<BaseRsp<FoodDailyShare>>

    /**
     * The companion implements the interface so callers use FoodApi.generateMealInfo(...)
     * directly; each call goes to the api proxy built once here.
     */
    companion object FoodApiImpl : FoodApi {
        // The shared client, and the base URL is the API host plus "/health/uni/". The endpoint paths have no leading slash and
        // resolve against it.
        private val api: FoodApi =
            RetrofitFactory.getInstance(0).getApi("${HostManager.instance.baseUrl()}/health/uni/", FoodApi::class.java)

        @PostPath("meal/generateMealInfo")
        override fun generateMealInfo(@BodyParam mealImage: FoodRequestInfo): ApiCall<BaseRsp<FoodComposition>> {
            return api.generateMealInfo(mealImage)
        }

        @PostPath("meal/regenerateMealInfo")
        override fun regenerateMealInfo(@BodyParam adjustInfo: FoodCompositionAdjust): ApiCall<BaseRsp<FoodComposition>> {
            return api.regenerateMealInfo(adjustInfo)
        }

        // The image id is sent as the "shareImageId" query parameter, not in the body.
        @PostPath("user/share/genUserDailyShare")
        override fun genUserDailyShare(@QueryParam("shareImageId") imageId: String): ApiCall<BaseRsp<FoodDailyShare>> {
            return api.genUserDailyShare(imageId)
        }
    }
}
