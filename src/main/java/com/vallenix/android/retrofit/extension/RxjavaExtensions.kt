/*
 * Suspends until an Observable of BaseRsp delivers through a BaseRspObserver. The Disposable from
 * onSubscribe is kept in a shared Ref so that cancelling the coroutine can dispose the
 * subscription. Success resumes with the data. Null data is treated as an invalid-data failure,
 * unlike AwaitObserver, which resumes with null. Failures follow the same
 * onErrorReturn-then-errorHandler rule as the Call helpers, and the remaining functions fix one of
 * the two handlers.
 */
package com.vallenix.android.retrofit.extension

import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.exception.ApiRspContentException
import com.vallenix.android.retrofit.observer.BaseRspObserver
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * 获取rxjava封装后的响应结果
 * 支持配置一个错误回调处理异常
 */
suspend fun <T : Any> Observable<BaseRsp<T>>.awaitObservableWithFallback(
    errorHandler: ((Throwable) -> Unit)? = null,
    onErrorReturn: ((Throwable) -> T)? = null
): T {
    return suspendCancellableCoroutine { continuation ->
        val disposable = Ref.ObjectRef<Disposable>()
        // 协程取消的时候，自动dispose掉订阅
        continuation.invokeOnCancellation { disposable.element?.dispose() }
        subscribe(object : BaseRspObserver<T>() {

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                // Storing the Disposable here is what lets the cancellation handler above reach
                // the subscription.
                disposable.element = d
            }

            override fun onSuccess(data: T) {
                continuation.resume(data)
            }

            override fun onNullData(tBaseRsp: BaseRsp<T>) {
                // Null data is passed to onFailed with code -1 and invalidData, so it gets the
                // same fallback treatment as any other failure.
                onFailed(-1, ApiRspContentException.invalidData())
            }

            override fun onFailed(code: Int, e: Throwable?) {
                // A null error becomes a generic Throwable, so onErrorReturn and
                // resumeWithException always receive a non-null value.
                val exception = if(e != null) e else Throwable("Unknown error")
                onErrorReturn?.let {
                    continuation.resume(it.invoke(exception))
                    return
                }
                errorHandler?.invoke(exception)
                continuation.resumeWithException(exception)
            }
        })
    }
}

/**
 * 获取rxjava封装后的响应结果
 * 支持配置一个错误回调处理异常
 */
suspend fun <T : Any> Observable<BaseRsp<T>>.awaitObservable(
    errorHandler: (Throwable) -> Unit = {}
): T {
    // The default errorHandler is an empty lambda rather than null; either way, failures are still
    // thrown.
    return awaitObservableWithFallback(errorHandler, null)
}

/**
 * 获取rxjava封装后的响应结果
 * 支持配置一个错误回调处理异常
 */
suspend fun <T : Any> Observable<BaseRsp<T>>.awaitObservableWithHandler(
    errorHandler: ((Throwable) -> Unit)? = null
): T {
    return awaitObservableWithFallback(errorHandler, null)
}

/**
 * 获取rxjava封装后的响应结果
 * 支持配置一个错误回调处理异常
 */
suspend fun <T : Any> Observable<BaseRsp<T>>.awaitObservableOrDefault(
    onErrorReturn: ((Throwable) -> T)
): T {
    // Since onErrorReturn is always given, observable failures produce a value instead of an
    // exception.
    return awaitObservableWithFallback(null, onErrorReturn)
}

/**
 * 获取rxjava封装后的响应结果
 * 支持配置一个错误回调处理异常
 */
suspend fun <T : Any> Observable<BaseRsp<T>>.awaitObservableFallback(
    onErrorReturn: ((Throwable) -> T)
): T {
    // Behaves the same as awaitObservableOrDefault.
    return awaitObservableWithFallback(null, onErrorReturn)
}
