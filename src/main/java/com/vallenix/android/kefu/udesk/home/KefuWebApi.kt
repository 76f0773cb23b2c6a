package com.vallenix.android.kefu.udesk.home

import okhttp3.ResponseBody
import unnamed.ApiEnvironment
import unnamed.RetrofitFactory
import unnamed.c35
import unnamed.ha5

interface KefuWebApi {

    @ha5("/apps-server/android/ke_fu/udesk/conversation/open")
    fun openConversation(): c35<ResponseBody>

    companion object KefuWebApiFactory {
        // Built against the current ApiEnvironment host on each call; the cast assumes getApi
        // returns this interface.
        fun getApi2(): KefuWebApi {
            return RetrofitFactory.getInstance()
                .getApi(ApiEnvironment.getHost(), KefuWebApi::class.java) as KefuWebApi
        }
    }
}
