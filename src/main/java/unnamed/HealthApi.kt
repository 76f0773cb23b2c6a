/*
 * Declares the health service's Retrofit endpoints for weight, daily check records, steps, calorie
 * rules and the latest steps source, each returning a Call of BaseRsp. The companion object
 * implements the same interface by forwarding every call to a proxy built by ServiceCreator.
 * Callers can therefore use HealthApi or HealthApi.instance directly. No request is sent until the
 * returned Call is executed or enqueued.
 */
package unnamed

import com.vallenix.android.retrofit.data.BaseRsp
import com.ralmedor.health.home.CalorieRule
import com.ralmedor.health.home.DailyRecordList
import com.ralmedor.health.home.StepsInfo
import com.ralmedor.health.home.StepsRecordUpload
import com.ralmedor.health.home.WeightInfo
import com.ralmedor.health.home.WeightRecord
import com.ralmedor.health.home.WeightRecordNotice
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HealthApi {

    companion object : HealthApi {
        /**
         * Returns the companion itself, so instance and HealthApi refer to the same forwarding
         * object.
         */
        val instance: HealthApi get() = this
        /**
         * Built once when the companion initializes, from the host's base URL plus the
         * /health/uni/ prefix; the value is fixed, so later changes to the base URL do not reach
         * it.
         */
        private val api: HealthApi = ServiceCreator.create(
            HostManager.instance.baseUrl() + "/health/uni/",
            HealthApi::class.java
        )

        @GET("user/weight/getUserWeightInfo")
        override fun fetchWeightInfo(@Query("limit") historyCount: Int): Call<BaseRsp<WeightInfo>> {
            return api.fetchWeightInfo(historyCount)
        }

        @GET("home/getUserDailyCheckRecord")
        override fun getDailyCheckRecords(
            @Query("anyTimestampOfStartDay") startMillisSections: Long,
            @Query("anyTimestampOfEndDay") endMillisSections: Long
        ): Call<BaseRsp<DailyRecordList?>> {
            return api.getDailyCheckRecords(startMillisSections, endMillisSections)
        }

        @POST("user/weight/recordUserWeight")
        override fun recordWeight(@Body body: WeightRecord): Call<BaseRsp<WeightRecordNotice?>> {
            return api.recordWeight(body)
        }

        @GET("user/steps/getUserDailyStepsInfo")
        override fun getDailyStepsInfo(@Query("anyTimestampOfDay") milliseconds: Long): Call<BaseRsp<StepsInfo?>> {
            return api.getDailyStepsInfo(milliseconds)
        }

        @POST("user/steps/recordUserSteps")
        override fun recordSteps(@Body body: StepsRecordUpload): Call<BaseRsp<Any?>> {
            return api.recordSteps(body)
        }

        @GET("home/getUserCalorieCalculation")
        override fun getCalorieCalculation(): Call<BaseRsp<CalorieRule?>> {
            return api.getCalorieCalculation()
        }

        @GET("user/steps/getUserLatestStepsSource")
        override fun getLatestStepsSource(): Call<BaseRsp<Int>> {
            return api.getLatestStepsSource()
        }
    }


    /** 体重记录信息 */
    @GET("user/weight/getUserWeightInfo")
    fun fetchWeightInfo(@Query("limit") historyCount: Int): Call<BaseRsp<WeightInfo>>

    /** 获取指定时间段内的每日打卡记录 */
    @GET("home/getUserDailyCheckRecord")
    fun getDailyCheckRecords(
        @Query("anyTimestampOfStartDay") startMillisSections: Long,
        @Query("anyTimestampOfEndDay") endMillisSections: Long
    ): Call<BaseRsp<DailyRecordList?>>

    /** 记录用户体重 */
    @POST("user/weight/recordUserWeight")
    fun recordWeight(@Body body: WeightRecord): Call<BaseRsp<WeightRecordNotice?>>

    /** 获取某日运动步数信息 */
    @GET("user/steps/getUserDailyStepsInfo")
    fun getDailyStepsInfo(@Query("anyTimestampOfDay") milliseconds: Long): Call<BaseRsp<StepsInfo?>>

    /** 记录步数 */
    @POST("user/steps/recordUserSteps")
    fun recordSteps(@Body body: StepsRecordUpload): Call<BaseRsp<Any?>>

    /** 获取卡路里计算规则 */
    @GET("home/getUserCalorieCalculation")
    fun getCalorieCalculation(): Call<BaseRsp<CalorieRule?>>

    /** 上一次记录下来的步数来源 */
    @GET("user/steps/getUserLatestStepsSource")
    fun getLatestStepsSource(): Call<BaseRsp<Int>>
}
