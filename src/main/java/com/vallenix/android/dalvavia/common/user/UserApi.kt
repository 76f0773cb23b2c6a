/*
 * Declares the user endpoints as Retrofit calls and lets callers invoke them directly on the
 * interface through its companion, which forwards each call to one service instance.
 */
package com.vallenix.android.dalvavia.common.user

import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.Call
import unnamed.RetrofitFactory
import unnamed.UrlBuilder2
import retrofit2.http.POST
import unnamed.xn2

/**
 * 用户接口
 */

interface UserApi {

    // 获取当前登录用户基本信息
    @xn2("getBaseUserInfo")
    fun fetchBaseUserInfo(): Call<BaseRsp<UserInfo>>

    // 登出
    @POST("logout")
    fun logout(): Call<BaseRsp<Boolean>>

    companion object UserApiImpl : UserApi {

        // Built once with the domestic user URL plus "/user/" as base; both overrides delegate
        // here, and each call returns a new unexecuted Call.
        private val service =
            RetrofitFactory.getRetrofit(0).create("${UrlBuilder2.getDomesticUserUrl()}/user/", UserApi::class.java)

        @xn2("getBaseUserInfo")
        override fun fetchBaseUserInfo(): Call<BaseRsp<UserInfo>> = service.fetchBaseUserInfo()

        @POST("logout")
        override fun logout(): Call<BaseRsp<Boolean>> = service.logout()
    }
}
