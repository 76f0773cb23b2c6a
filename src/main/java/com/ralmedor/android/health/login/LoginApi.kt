package com.ralmedor.android.health.login

import com.vallenix.android.retrofit.data.BaseRsp
import com.ralmedor.android.health.common.user.info.LoginInfo
import com.ralmedor.android.health.common.user.info.TouristInfo
import com.ralmedor.android.health.common.user.info.VerifyBody
import unnamed.Body
import retrofit2.Call
import unnamed.HostManager
import unnamed.QueryParam
import unnamed.RequestPath
import unnamed.ServiceCreator

/**
 * 登录相关的接口
 */
interface LoginApi {
    /**
     * Each path is resolved against the base URL plus "/user/" set in the companion.
     */
    @RequestPath("bindNewPhone")
    fun bindNewPhone(@QueryParam("oldToken") oldToken: String, @Body body: VerifyBody): Call<BaseRsp<LoginInfo>>

    /**
     * 游客绑定手机号
     */
    @RequestPath("tourist/bindPhone")
    fun bindTouristPhone(@QueryParam("touristToken") token: String, @Body body: VerifyBody): Call<BaseRsp<LoginInfo>>

    /**
     * 请求发送手机号验证码请求
     */
    @RequestPath("sendPhoneCode")
    fun requestPhoneCode(@QueryParam("phone") phone: String): Call<BaseRsp<Boolean>>

    @RequestPath("login")
    fun login(@Body body: VerifyBody): Call<BaseRsp<LoginInfo>>

    @RequestPath("tourist/login")
    fun loginAsTourist(@QueryParam("touristToken") token: String = ""): Call<BaseRsp<TouristInfo>>

    /**
     * The companion delegates to the Retrofit-created service, so callers write
     * LoginApi.login(...) directly. It is created once, when the companion is first used.
     */
    companion object : LoginApi by ServiceCreator
        .create("${HostManager.instance.baseUrl()}/user/", LoginApi::class.java)
}
