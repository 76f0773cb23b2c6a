package com.vallenix.android.retrofit.extension

import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.Call

/**
 * awaitRspData for calls of any data type: the data of a successful answer, null when it has
 * none; a failed answer throws.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Call<BaseRsp<T>>.awaitRspDataOrNull(): T? = (this as Call<BaseRsp<Any>>).awaitRspData() as T?
