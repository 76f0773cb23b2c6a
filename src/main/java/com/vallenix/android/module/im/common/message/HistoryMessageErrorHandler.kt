/*
 * Passes an error code and description unchanged to the wrapped history callback, as a
 * two-argument function.
 */
package com.vallenix.android.module.im.common.message

import unnamed.FbIMCallback

private class HistoryMessageErrorHandler(
    private val callback: FbIMCallback<List<FbIMMessage>>
) : Function2<Int, String?, Unit> {

    override fun invoke(code: Int, desc: String?) {
        callback.onError(code, desc)
    }
}
