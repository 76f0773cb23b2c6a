/*
 * Declares two Retrofit POST calls that act on one notice by its id, each emitting a BaseRsp that
 * wraps a Boolean, plus a factory that binds them to a server base URL.
 */
package com.vallenix.android.ke.system.notice

import com.vallenix.android.retrofit.data.BaseRsp
import unnamed.ApiEnvironment
import unnamed.RetrofitFactory
import unnamed.ServerEnvironment
import io.reactivex.Observable
import retrofit2.http.Path
import retrofit2.http.POST

interface NoticeApi {
    @POST("notices/{id}/read")
    fun markRead(@Path("id") noticeId: Long): Observable<BaseRsp<Boolean>>

    @POST("notices/{id}/close")
    fun closeNotice(@Path("id") id: Long): Observable<BaseRsp<Boolean>>

    companion object {
        fun createApi(): NoticeApi {
            // The base URL ends in a slash, so the relative notices/{id} paths resolve under
            // apps-server/android.
            val prefix = String.format(
                "%s%s/apps-server/android/",
                ServerEnvironment.scheme,
                ApiEnvironment.getHost()
            )
            return RetrofitFactory.getInstance().getApi(prefix, NoticeApi::class.java)
        }
    }
}
