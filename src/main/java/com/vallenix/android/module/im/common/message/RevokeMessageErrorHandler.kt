/*
 * Passes an error code and description unchanged to the wrapped revoke callback, as a two-argument
 * function.
 */
package com.vallenix.android.module.im.common.message

import unnamed.FbIMCallback

private class RevokeMessageErrorHandler(
    private val callback: FbIMCallback<Boolean>
) : Function2<Int, String?, Unit> {

    override fun invoke(code: Int, desc: String?) {
        callback.onError(code, desc)
    }
}
