/*
 * Connects a BaseRspObserver to a coroutine continuation. Callers must assign disposable and
 * continuation before subscribing, because onSubscribe writes into disposable and every callback
 * resumes continuation. Null data resumes with null rather than failing.
 */
package com.vallenix.android.retrofit.extension

import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

class AwaitObserver : BaseRspObserver<Any?>() {
    lateinit var disposable: Ref.ObjectRef<Disposable>
    lateinit var continuation: CancellableContinuation<Any?>
    var onErrorReturn: ((Throwable) -> Any?)? = null
    var errorHandler: ((Throwable) -> Unit)? = null

    override fun onSubscribe(d: Disposable) {
        super.onSubscribe(d)
        disposable.element = d
    }

    override fun onSuccess(data: Any?) {
        continuation.resume(data)
    }

    override fun onNullData(tBaseRsp: BaseRsp<Any?>) {
        continuation.resume(null)
    }

    override fun onFailed(code: Int, e: Throwable?) {
        // A null error is replaced by a generic Throwable, so handlers and resumeWithException
        // always receive a non-null value.
        val exception = if (e != null) e else Throwable("Unknown error")
        // When onErrorReturn is set, its result resumes the coroutine and errorHandler is not
        // called.
        onErrorReturn?.let {
            continuation.resume(it.invoke(exception))
            return
        }

        errorHandler?.invoke(exception)
        continuation.resumeWithException(exception)
    }
}
