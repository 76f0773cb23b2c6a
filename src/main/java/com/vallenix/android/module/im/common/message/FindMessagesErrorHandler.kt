/*
 * Passes an error code and description unchanged to the wrapped multi-find callback, as a
 * two-argument function.
 */
package com.vallenix.android.module.im.common.message

import unnamed.FbIMCallback

private class FindMessagesErrorHandler(
    private val callback: FbIMCallback<Map<String, FbIMMessage>>
) : Function2<Int, String?, Unit> {

    override fun invoke(code: Int, desc: String?) {
        callback.onError(code, desc)
    }
}
