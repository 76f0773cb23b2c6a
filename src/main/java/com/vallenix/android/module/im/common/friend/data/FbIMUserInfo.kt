/*
 * Wraps an SDK user profile with getters that read it on each access, and renders a summary with
 * its custom data decoded from UTF-8 bytes.
 */
package com.vallenix.android.module.im.common.friend.data

import com.vallenix.android.module.im.common.utils.joinToString
import com.tencent.imsdk.v2.V2TIMUserFullInfo

class FbIMUserInfo(val userInfo: V2TIMUserFullInfo) {

    val userId: String
        get() = userInfo.userID

    /**
     * A null SDK nickname becomes an empty string, so toString prints "nick=" rather than
     * "nick=null".
     */
    val nickName: String
        get() = userInfo.nickName ?: ""

    override fun toString(): String {
        return buildString {
            append("[User: id=$userId, nick=$nickName")
            val dataString = userInfo.customInfo?.values?.joinToString(
                transform = { String(it, Charsets.UTF_8) }
            )
            if (!dataString.isNullOrEmpty()) {
                append(", data=$dataString")
            }
            append("]")
        }
    }

    companion object
}
