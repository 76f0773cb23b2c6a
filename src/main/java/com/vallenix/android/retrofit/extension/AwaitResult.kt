package com.vallenix.android.retrofit.extension

import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.Call

/** The response's data, as [awaitRsp]. */
suspend fun <T : Any> Call<BaseRsp<T>>.awaitResult(): T = awaitRsp()
