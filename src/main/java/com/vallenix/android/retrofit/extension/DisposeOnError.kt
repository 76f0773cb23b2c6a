/*
 * A callback that disposes the subscription stored in the shared reference, if one has been
 * stored, whatever error it receives.
 */
package com.vallenix.android.retrofit.extension

import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

private class DisposeOnError(val disposable: Ref.ObjectRef<Disposable>) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        disposable.element?.dispose()
    }
}
