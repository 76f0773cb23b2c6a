package com.vallenix.android.retrofit.extension

import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.Call

/**
 * awaitRsp for calls whose data type is declared nullable: the data of a successful answer, and
 * the same failures as awaitRsp, a missing data included.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T : Any> Call<BaseRsp<T?>>.awaitData(errorHandler: ((Throwable) -> Unit)? = null): T =
    (this as Call<BaseRsp<T>>).awaitRsp(errorHandler)
