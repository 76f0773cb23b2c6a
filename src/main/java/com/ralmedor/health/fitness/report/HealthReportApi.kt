/*
 * Exposes the user health report endpoint as a Retrofit interface. Its companion instance is a
 * ReportApiClient, which implements the same interface by forwarding each call to a proxy that
 * ServiceCreator builds for the host base URL plus /health/uni/. Callers receive an unexecuted
 * Call and must enqueue or execute it themselves.
 */
package com.ralmedor.health.fitness.report

import com.vallenix.android.retrofit.data.BaseRsp
import unnamed.HostManager
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.ServiceCreator

interface HealthReportApi {

    class ReportApiClient : HealthReportApi {

        /**
         * The proxy is built when a client is constructed, and the nested companion creates only
         * one client.
         */
        val api: HealthReportApi = ServiceCreator
            .create(HostManager.instance.baseUrl() + "/health/uni/", HealthReportApi::class.java)

        @GET("statistic/getUserHealthReport")
        override fun fetchUserHealthReport(
            @Query("anyTimestampOfStartDay") start: Long,
            @Query("anyTimestampOfEndDay") end: Long
        ): Call<BaseRsp<FitnessReport>> {
            return api.fetchUserHealthReport(start, end)
        }

        companion object {
            internal val instance = ReportApiClient()
        }
    }

    @GET("statistic/getUserHealthReport")
    fun fetchUserHealthReport(
        @Query("anyTimestampOfStartDay") start: Long,
        @Query("anyTimestampOfEndDay") end: Long
    ): Call<BaseRsp<FitnessReport>>

    companion object {
        // Reading this property initialises ReportApiClient's companion, and so its proxy.
        val instance: HealthReportApi = ReportApiClient.instance
    }
}
