/*
 * Declares a GET request for the static config. The companion builds an implementation once from
 * HostConfig's base URL and forwards calls to it, so callers can use StaticConfigApi itself.
 */
package com.vallenix.android.dalvavia.common.config

import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.Call
import retrofit2.http.GET
import unnamed.HostConfig
import unnamed.ServiceCreator

interface StaticConfigApi {

    @GET("app/config/static")
    fun fetchStaticConfig(): Call<BaseRsp<DalvaviaStaticConfig>>

    companion object ServiceImpl : StaticConfigApi {

        // Created when the companion initializes, with a slash appended to the base URL.
        val api : StaticConfigApi = ServiceCreator.create(
            HostConfig.instance.baseUrl() + "/", StaticConfigApi::class.java
        )

        @GET("app/config/static")
        override fun fetchStaticConfig(): Call<BaseRsp<DalvaviaStaticConfig>> {
            return api.fetchStaticConfig()
        }
    }
}
