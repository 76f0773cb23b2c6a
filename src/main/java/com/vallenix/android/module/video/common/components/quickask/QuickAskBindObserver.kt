package com.vallenix.android.module.video.common.components.quickask

import com.vallenix.android.retrofit.observer.BaseRspObserver

/** Whether the course is one of the user's prime lectures: only then is the quick-ask entry on. */
class QuickAskBindObserver(private val helper: QuickAskHelper) : BaseRspObserver<Boolean>() {
    override fun onFailed(code: Int, e: Throwable?) {
    }

    override fun onSuccess(data: Boolean) {
        handleResult(data)
    }

    fun handleResult(result: Boolean) {
        helper.enabled = result
        if (result) {
            helper.updateState("course.askteacher", false)
        }
    }
}
