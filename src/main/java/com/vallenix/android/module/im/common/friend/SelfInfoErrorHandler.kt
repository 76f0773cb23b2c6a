/*
 * Function object that forwards an error code and description unchanged to onError of the
 * self-info callback.
 */
package com.vallenix.android.module.im.common.friend

import com.vallenix.android.module.im.common.friend.data.FbIMUserInfo
import unnamed.ImCallback as Callback

private class SelfInfoErrorHandler(
    private val callback: Callback<FbIMUserInfo>
): (Int, String?) -> Unit {

    override fun invoke(code: Int, desc: String?) {
        callback.onError(code, desc)
    }

}
