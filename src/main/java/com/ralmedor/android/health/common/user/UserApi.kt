/*
 * Retrofit interface for the user endpoints, with `UserApiImpl` as its default implementation.
 * `UserApiImpl` builds a Retrofit proxy of this same interface for the base URL plus "/user/" and
 * forwards each call to it. The relative paths in the annotations resolve against that base.
 */
package com.ralmedor.android.health.common.user

import com.vallenix.android.retrofit.data.BaseRsp
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.Call
import unnamed.HostManager
import unnamed.RetrofitFactory

interface UserApi {

    @GET("getBaseUserInfo")
    fun fetchUserInfo(): Call<BaseRsp<UserInfo>>

    @POST("updateNickname")
    fun updateNickname(@Query("nickname") nickname: String): Call<BaseRsp<Unit>>

    @POST("updateAvatar")
    @Multipart
    fun updateAvatar(@Part imageFile: MultipartBody.Part): Call<BaseRsp<Unit>>

    @POST("logout")
    fun logout(): Call<BaseRsp<Boolean>>


    companion object {
        val DEFAULT_API: UserApi = UserApiImpl
    }


    object UserApiImpl : UserApi {
        /**
         * The base URL is read only once, when `UserApiImpl` is first initialized, so later host
         * changes do not reach this proxy.
         */
        private val api =
            RetrofitFactory.getInstance(0).getApi(HostManager.instance.baseUrl() + "/user/", UserApi::class.java)

        override fun fetchUserInfo() = api.fetchUserInfo()
        override fun updateNickname(nickname: String): Call<BaseRsp<Unit>> {
            return api.updateNickname(nickname)
        }

        override fun updateAvatar(imageFile: MultipartBody.Part): Call<BaseRsp<Unit>> {
            return api.updateAvatar(imageFile)
        }

        override fun logout() = api.logout()
    }
}
