package com.ralmedor.health.food

import com.vallenix.android.retrofit.data.BaseRsp
import okhttp3.RequestBody
import unnamed.HostManager
import unnamed.Body
import retrofit2.Call
import unnamed.GetRequest
import unnamed.PostRequest
import unnamed.PostUrl
import unnamed.QueryParam
import unnamed.RetrofitFactory
import unnamed.Url

/**
 * Every path below is resolved against "<baseUrl>/health/uni/", set when the companion creates the
 * service.
 */
interface FoodService {

    @PostRequest("user-image/generateImagePostSignature")
    fun generateImageSignature(@Body body: Any): Call<BaseRsp<ImageStoreInfo>>

    /**
     * The target address comes from url at call time instead of a path relative to the base URL.
     */
    @PostUrl
    fun postToUrl(@Url url: String, @Body image: RequestBody): Call<Unit>

    @PostRequest("user-image/uploadImage")
    fun uploadImage(@Body body: ImageStoreInfo): Call<BaseRsp<String>>

    /**
     * The query name says any timestamp within the day selects that day.
     */
    @GetRequest("home/getUserDailyInfo")
    fun getDailyInfo(@QueryParam("anyTimestampOfDay") milliseconds: Long):
        Call<BaseRsp<UserDailyInfo?>>

    @GetRequest("user/share/getUserDailyShareInfo")
    fun getDailyShareInfo(@QueryParam("anyTimestampOfDay") date: Long):
        Call<BaseRsp<FoodDailyShare?>>

    @PostRequest("meal/recordMealInfo")
    fun recordMealInfo(@Body mealInfo: FoodComposition):
        Call<BaseRsp<FoodComposition?>>

    @GetRequest("meal/getMealInfo")
    fun getMealInfo(@QueryParam("recordId") recordId: Long):
        Call<BaseRsp<FoodComposition?>>

    /**
     * The delete call is a POST, yet recordId goes in the query string, not the body.
     */
    @PostRequest("meal/delMealInfo")
    fun deleteMealInfo(@QueryParam("recordId") recordId: Long): Call<BaseRsp<String?>>

    /**
     * The companion implements the interface by forwarding to one shared service, so callers can
     * write FoodService.getMealInfo(...) without holding an instance.
     */
    companion object : FoodService {
        val DEFAULT: FoodService get() = this

        // This is built once, when the companion is first used; the annotations repeated on the
        // overrides below are not what executes the request.
        private val service: FoodService = RetrofitFactory.getInstance(0).getApi(
            "${HostManager.instance.baseUrl()}/health/uni/", FoodService::class.java)

        @PostRequest("user-image/generateImagePostSignature")
        override fun generateImageSignature(@Body body: Any):
            Call<BaseRsp<ImageStoreInfo>> = service.generateImageSignature(body)

        @PostUrl
        override fun postToUrl(@Url url: String, @Body image: RequestBody): Call<Unit> =
            service.postToUrl(url, image)

        @PostRequest("user-image/uploadImage")
        override fun uploadImage(@Body body: ImageStoreInfo): Call<BaseRsp<String>> =
            service.uploadImage(body)

        @GetRequest("home/getUserDailyInfo")
        override fun getDailyInfo(@QueryParam("anyTimestampOfDay") milliseconds: Long):
            Call<BaseRsp<UserDailyInfo?>> = service.getDailyInfo(milliseconds)

        @GetRequest("user/share/getUserDailyShareInfo")
        override fun getDailyShareInfo(@QueryParam("anyTimestampOfDay") date: Long):
            Call<BaseRsp<FoodDailyShare?>> = service.getDailyShareInfo(date)

        @PostRequest("meal/recordMealInfo")
        override fun recordMealInfo(@Body mealInfo: FoodComposition):
            Call<BaseRsp<FoodComposition?>> = service.recordMealInfo(mealInfo)

        @GetRequest("meal/getMealInfo")
        override fun getMealInfo(@QueryParam("recordId") recordId: Long):
            Call<BaseRsp<FoodComposition?>> = service.getMealInfo(recordId)

        @PostRequest("meal/delMealInfo")
        override fun deleteMealInfo(@QueryParam("recordId") recordId: Long):
            Call<BaseRsp<String?>> = service.deleteMealInfo(recordId)
    }
}
