/*
 * Declares the HTTP endpoints for meal images, daily info, daily share info and meal records, each
 * returning a Retrofit Call that the caller must run. The companion object implements the same
 * interface by forwarding every method to a Retrofit-built instance, so FoodService.DEFAULT or the
 * companion can be used where a FoodService is needed. All relative paths resolve against the base
 * URL fixed in the companion. postToUrl is the one endpoint that takes a full URL, through @Url.
 */
package com.ralmedor.health.food

import com.vallenix.android.retrofit.data.BaseRsp
import okhttp3.RequestBody
import unnamed.HostManager
import retrofit2.http.Body
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.RetrofitFactory
import retrofit2.http.Url

interface FoodService {

    @POST("user-image/generateImagePostSignature")
    fun generateImageSignature(@Body body: Any): Call<BaseRsp<ImageStoreInfo>>

    @POST
    fun postToUrl(@Url url: String, @Body image: RequestBody): Call<Unit>

    @POST("user-image/uploadImage")
    fun uploadImage(@Body body: ImageStoreInfo): Call<BaseRsp<String>>

    /**
     * The query parameter takes a millisecond timestamp; by its name, any instant within the
     * wanted day.
     */
    @GET("home/getUserDailyInfo")
    fun getDailyInfo(@Query("anyTimestampOfDay") milliseconds: Long):
        Call<BaseRsp<UserDailyInfo?>>

    @GET("user/share/getUserDailyShareInfo")
    fun getDailyShareInfo(@Query("anyTimestampOfDay") date: Long):
        Call<BaseRsp<FoodDailyShare?>>

    @POST("meal/recordMealInfo")
    fun recordMealInfo(@Body mealInfo: FoodComposition):
        Call<BaseRsp<FoodComposition?>>

    @GET("meal/getMealInfo")
    fun getMealInfo(@Query("recordId") recordId: Long):
        Call<BaseRsp<FoodComposition?>>

    /**
     * A POST that sends the record id as a query parameter and has no body.
     */
    @POST("meal/delMealInfo")
    fun deleteMealInfo(@Query("recordId") recordId: Long): Call<BaseRsp<String?>>

    companion object : FoodService {
        // Returns the companion itself, so calls made through DEFAULT reach the Retrofit instance
        // in service.
        val DEFAULT: FoodService get() = this

        // Built once, when the companion is first initialized, so the host from HostManager is
        // read only at that moment.
        private val service: FoodService = RetrofitFactory.getInstance(0).getApi(
            "${HostManager.instance.baseUrl()}/health/uni/", FoodService::class.java)

        // These overrides are plain Kotlin delegations to service; the annotations repeat the
        // interface's so the two stay visibly in step.
        @POST("user-image/generateImagePostSignature")
        override fun generateImageSignature(@Body body: Any):
            Call<BaseRsp<ImageStoreInfo>> = service.generateImageSignature(body)

        @POST
        override fun postToUrl(@Url url: String, @Body image: RequestBody): Call<Unit> =
            service.postToUrl(url, image)

        @POST("user-image/uploadImage")
        override fun uploadImage(@Body body: ImageStoreInfo): Call<BaseRsp<String>> =
            service.uploadImage(body)

        @GET("home/getUserDailyInfo")
        override fun getDailyInfo(@Query("anyTimestampOfDay") milliseconds: Long):
            Call<BaseRsp<UserDailyInfo?>> = service.getDailyInfo(milliseconds)

        @GET("user/share/getUserDailyShareInfo")
        override fun getDailyShareInfo(@Query("anyTimestampOfDay") date: Long):
            Call<BaseRsp<FoodDailyShare?>> = service.getDailyShareInfo(date)

        @POST("meal/recordMealInfo")
        override fun recordMealInfo(@Body mealInfo: FoodComposition):
            Call<BaseRsp<FoodComposition?>> = service.recordMealInfo(mealInfo)

        @GET("meal/getMealInfo")
        override fun getMealInfo(@Query("recordId") recordId: Long):
            Call<BaseRsp<FoodComposition?>> = service.getMealInfo(recordId)

        @POST("meal/delMealInfo")
        override fun deleteMealInfo(@Query("recordId") recordId: Long):
            Call<BaseRsp<String?>> = service.deleteMealInfo(recordId)
    }
}
