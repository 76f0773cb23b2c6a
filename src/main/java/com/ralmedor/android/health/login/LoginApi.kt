/*
 * Declares the POST endpoints for login, tourist login and phone binding under the user path of
 * the host base URL. Each call returns a Call wrapping a BaseRsp, and the companion object
 * delegates to a created service, so callers write LoginApi.login(...) directly.
 */
package com.ralmedor.android.health.login

import com.vallenix.android.retrofit.data.BaseRsp
import com.ralmedor.android.health.common.user.info.LoginInfo
import com.ralmedor.android.health.common.user.info.TouristInfo
import com.ralmedor.android.health.common.user.info.VerifyBody
import retrofit2.http.Body
import retrofit2.Call
import unnamed.HostManager
import retrofit2.http.Query
import retrofit2.http.POST
import unnamed.ServiceCreator

/**
 * 登录相关的接口
 */
interface LoginApi {
    @POST("bindNewPhone")
    fun bindNewPhone(@Query("oldToken") oldToken: String, @Body body: VerifyBody): Call<BaseRsp<LoginInfo>>

    /**
     * 游客绑定手机号
     */
    @POST("tourist/bindPhone")
    fun bindTouristPhone(@Query("touristToken") token: String, @Body body: VerifyBody): Call<BaseRsp<LoginInfo>>

    /**
     * 请求发送手机号验证码请求
     */
    @POST("sendPhoneCode")
    fun requestPhoneCode(@Query("phone") phone: String): Call<BaseRsp<Boolean>>

    @POST("login")
    fun login(@Body body: VerifyBody): Call<BaseRsp<LoginInfo>>

    /**
     * The empty default token is sent on a first tourist login, while a re-login passes the stored
     * tourist token.
     */
    @POST("tourist/login")
    fun loginAsTourist(@Query("touristToken") token: String = ""): Call<BaseRsp<TouristInfo>>

    /**
     * The companion object is initialized once, so the base URL is read from HostManager only at
     * that moment.
     */
    companion object : LoginApi by ServiceCreator
        .create("${HostManager.instance.baseUrl()}/user/", LoginApi::class.java)
}
