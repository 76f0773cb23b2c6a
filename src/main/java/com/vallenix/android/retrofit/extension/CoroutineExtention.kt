/*
 * Suspending extensions that turn Retrofit Calls into coroutine results. Each core variant
 * enqueues the call and cancels it if the coroutine is cancelled. Each resolves failures by one
 * rule: onErrorReturn, if given, supplies the value; otherwise errorHandler is told and the
 * exception is thrown to the caller. The variants differ in how much of the response they check:
 * HTTP status and body, the BaseRsp success flag, or non-null data. The remaining functions fix
 * one of the two handlers or take the call as a parameter.
 */
package com.vallenix.android.retrofit.extension

import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.exception.ApiRspContentException
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 将call转化为协程的写法
 * 支持配置一个错误回调处理异常
 */
suspend fun <T : Any> Call<BaseRsp<T>>.awaitRspWithFallback(
    errorHandler: ((Throwable) -> Unit)? = null,
    onErrorReturn: ((Throwable) -> T)? = null
): T {
    return suspendCancellableCoroutine { continuation ->

        // 协程取消的时候，自动cancel掉call
        continuation.invokeOnCancellation { cancel() }

        enqueue(object : Callback<BaseRsp<T>> {
            override fun onFailure(call: Call<BaseRsp<T>>, t: Throwable) {

                // Transport or conversion failures take the same path as bad responses, with
                // onErrorReturn taking precedence over errorHandler.
                onErrorReturn?.let {
                    continuation.resume(it.invoke(t))
                    return
                }

                errorHandler?.invoke(t)
                continuation.resumeWithException(t)
            }

            override fun onResponse(call: Call<BaseRsp<T>>, response: Response<BaseRsp<T>>) {

                // The checks run in order: HTTP status, non-null body, BaseRsp success flag, then
                // non-null data. The first one that fails throws into the catch below, so every
                // kind of failure follows the same fallback rule as onFailure.
                try {
                    if (!response.isSuccessful) {
                        // Example: a 404 response becomes an HttpException that carries the
                        // response.
                        throw HttpException(response)
                    }
                    val rsp = response.body()
                        ?: throw ApiRspContentException.invalidPacket()
                    if (!rsp.isSuccess()) {
                        // The exception message is taken from the server's rsp.msg.
                        throw ApiRspContentException.withMessage(rsp.msg)
                    }
                    continuation.resume(rsp.data
                        ?: throw ApiRspContentException.invalidData()
                    )
                } catch (e: Throwable) {
                    onErrorReturn?.let {
                        continuation.resume(it.invoke(e))
                        return
                    }
                    errorHandler?.invoke(e)
                    continuation.resumeWithException(e)
                }
            }
        })
    }
}

/**
 * 将call转化为协程的写法
 * 支持配置一个错误回调处理异常
 */
suspend fun <T : Any> Call<BaseRsp<T>>.awaitRsp(
    errorHandler: ((Throwable) -> Unit)? = null
): T {
    // With no fallback, every failure reaches the caller as an exception, after errorHandler has
    // seen it.
    return awaitRspWithFallback(errorHandler, null)
}

/**
 * The same as call.awaitRsp(errorHandler), for callers that pass the call.
 */
@JvmName("awaitRspOf")
suspend fun <T : Any> awaitRsp(call: Call<BaseRsp<T>>, errorHandler: ((Throwable) -> Unit)? = null): T =
    call.awaitRsp(errorHandler)

/**
 *
 * 直接获取接口请求的结果，即T
 * 支持配置一个错误回调处理异常
 */
suspend fun <T> Call<T>.awaitBodyWithFallback(
    errorHandler: ((Throwable) -> Unit)? = null,
    onErrorReturn: ((Throwable) -> T)? = null
): T {
    return suspendCancellableCoroutine { continuation ->
        // 协程取消的时候，自动cancel掉call
        continuation.invokeOnCancellation { cancel() }
        enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {

                onErrorReturn?.let {
                    continuation.resume(it.invoke(t))
                    return
                }

                errorHandler?.invoke(t)
                continuation.resumeWithException(t)
            }

            // Unlike the BaseRsp variants, only the HTTP status and a non-null body are checked;
            // the body itself is not inspected.
            override fun onResponse(call: Call<T>, response: Response<T>) {
                try {
                    if (!response.isSuccessful) {
                        throw HttpException(response)
                    }
                    val body = response.body()
                        ?: throw ApiRspContentException.invalidPacket()
                    continuation.resume(body)

                } catch (e: Throwable) {
                    onErrorReturn?.let {
                        continuation.resume(it.invoke(e))
                        return
                    }
                    errorHandler?.invoke(e)
                    continuation.resumeWithException(e)
                }
            }
        })
    }
}


/**
 *
 * 直接获取接口请求的结果，即T
 * 支持配置一个错误回调处理异常
 */
suspend fun <T> Call<T>.awaitBody(
    errorHandler: ((Throwable) -> Unit)? = null
): T {
    // With no fallback, an error status or empty body is thrown to the caller after errorHandler
    // runs.
    return awaitBodyWithFallback(errorHandler, null)
}

/** The same as call.awaitBody(errorHandler), for callers that pass the call. */
@JvmName("awaitBodyOf")
suspend fun <T> awaitBody(call: Call<T>, errorHandler: ((Throwable) -> Unit)? = null): T = call.awaitBody(errorHandler)

/**
 * 直接获取接口请求的结果中的data字段，即T
 * 支持配置一个错误回调处理异常
 */
suspend fun <T : Any> Call<BaseRsp<T>>.awaitRspDataWithFallback(
    errorHandler: ((Throwable) -> Unit)? = null,
    onErrorReturn: ((Throwable) -> T)? = null
): T? {
    // Same as awaitRspWithFallback, except that null data is returned instead of failing, hence
    // the T? result.
    return suspendCancellableCoroutine { continuation ->
        // 协程取消的时候，自动cancel掉call
        continuation.invokeOnCancellation { cancel() }
        enqueue(object : Callback<BaseRsp<T>> {

            override fun onFailure(call: Call<BaseRsp<T>>, t: Throwable) {
                onErrorReturn?.let {
                    continuation.resume(it.invoke(t))
                    return
                }

                errorHandler?.invoke(t)
                continuation.resumeWithException(t)
            }

            override fun onResponse(call: Call<BaseRsp<T>>, response: Response<BaseRsp<T>>) {

                try {
                    if (!response.isSuccessful) {
                        throw HttpException(response)
                    }

                    val rsp = response.body()
                        ?: throw ApiRspContentException.invalidPacket()

                    if (!rsp.isSuccess()) {
                        throw ApiRspContentException.withMessage(rsp.msg)
                    }
                    // A successful BaseRsp with null data resumes with null.
                    continuation.resume(rsp.data)

                } catch (e: Throwable) {
                    onErrorReturn?.let {
                        continuation.resume(it.invoke(e))
                        return
                    }
                    errorHandler?.invoke(e)
                    continuation.resumeWithException(e)
                }
            }
        })
    }
}
/**
 *
 * 直接获取接口请求的结果中的data字段，即T
 * 支持配置一个错误回调处理异常
 */
suspend fun <T : Any> Call<BaseRsp<T>>.awaitRspData(
    errorHandler: ((Throwable) -> Unit)? = null
): T? {
    // Like awaitRsp, but a successful response without data returns null.
    return awaitRspDataWithFallback(errorHandler, null)
}

/**
 * 将call转化为协程的写法
 * 支持配置一个错误回调处理异常
 */
suspend fun <T : Any> Call<BaseRsp<T>>.awaitRspOrDefault(
    onErrorReturn: ((Throwable) -> T)
): T {
    // onErrorReturn is always set here, so request failures are turned into a value rather than
    // thrown.
    return awaitRspWithFallback(null, onErrorReturn)
}
