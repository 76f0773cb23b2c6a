package com.vallenix.android.module.video.common.components.quickask

import com.vallenix.android.retrofit.observer.BaseRspObserver

class QuickAskBindObserver : BaseRspObserver() {
    override fun onFailed(code: Int, e: Throwable?) {
        throw NullPointerException()
    }

    /**
     * The payload must be a Boolean. A null or any other type makes this cast throw.
     */
    override fun onSuccess(data: Any?) {
        handleResult(data as Boolean)
    }

    fun handleResult(result: Boolean) {
        throw NullPointerException()
    }
}
