/*
 * Declares Retrofit endpoints for the live PK award stats, the award claim and the tutor binding
 * stats, each returning an RxJava Observable of a BaseRsp wrapper, with getApi building the
 * client.
 */
package com.vallenix.android.module.video.live.common.components.pk

import com.vallenix.android.business.ke.data.PkAwardResult
import com.vallenix.android.business.ke.data.PkUserAwardStat
import com.vallenix.android.business.ke.data.UserTutorBindStat
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.RetrofitFactory
import unnamed.ServerEnvironment
import io.reactivex.Observable

interface PkApi {

    companion object PkApiProvider {

        /**
         * Builds the client on each call against the server's base URL; the leading slash in every
         * path makes Retrofit resolve it from the host root, not under any base URL path.
         */
        fun getApi(): PkApi {
            return RetrofitFactory.getInstance(0).getApi(ServerEnvironment.getBaseUrl() + "/", PkApi::class.java)
        }
    }

    @GET("/android/v3/episode_activity/live_pk/user_award_stat")
    fun getUserAwardStat(
        @Query("episode_id") episodeId: Long
    ): Observable<BaseRsp<PkUserAwardStat>>

    @POST("/android/v3/episode_activity/live_pk/take_award")
    fun takeAward(
        @Query("episode_id") episodeId: Long,
        @Query("biz_type") bizType: Long,
        @Query("biz_id") bizId: String,
        @Query("pk_id") seq: Long
    ): Observable<BaseRsp<PkAwardResult>>

    @GET("/android/v3/episode_activity/tutor_bind_stat")
    fun getTutorBindStat(
        @Query("episode_id") episodeId: Long
    ): Observable<BaseRsp<UserTutorBindStat>>
}
