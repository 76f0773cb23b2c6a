/*
 * Function object that forwards an error code and description unchanged to the friend-info
 * callback's onError.
 */
package com.vallenix.android.module.im.common.friend

import com.vallenix.android.module.im.common.friend.data.FbIMFriendInfo
import unnamed.ImCallback as Callback

private class FriendInfoErrorHandler(
    private val callback: Callback<Map<String, FbIMFriendInfo>>
): (Int, String?) -> Unit {

    override fun invoke(code: Int, desc: String?) {
        callback.onError(code, desc)
    }

}
