package com.vallenix.android.kefu.udesk.home

import okhttp3.ResponseBody
import unnamed.HostManager
import unnamed.RetrofitFactory
import io.reactivex.Observable
import retrofit2.http.POST

interface KefuWebApi {

    @POST("/apps-server/android/ke_fu/udesk/conversation/open")
    fun openConversation(): Observable<ResponseBody>

    companion object KefuWebApiFactory {
        // Built against the current HostManager host on each call; the cast assumes getApi
        // returns this interface.
        fun getApi2(): KefuWebApi {
            return RetrofitFactory.getInstance(0)
                .getApi(HostManager.instance.baseUrl(), KefuWebApi::class.java) as KefuWebApi
        }
    }
}
