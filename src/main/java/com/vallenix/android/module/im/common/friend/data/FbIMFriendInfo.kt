/*
 * Wraps an SDK friend record and turns it into a log-style summary. The user wrapper is built
 * once, at construction. The remark and user id are read from the SDK object on each access.
 */
package com.vallenix.android.module.im.common.friend.data

import com.vallenix.android.module.im.common.utils.joinToString
import com.tencent.imsdk.v2.V2TIMFriendInfo

class FbIMFriendInfo(val sdkFriendInfo: V2TIMFriendInfo) {

    /**
     * Created once here, unlike remark and userId, which are getters that read the SDK object on
     * every call.
     */
    val userInfo: FbIMUserInfo = FbIMUserInfo(sdkFriendInfo.userProfile)

    /**
     * 好友的备注。
     */
    val remark: String?
        get() = sdkFriendInfo.friendRemark

    val userId: String
        get() = sdkFriendInfo.userID

    override fun toString(): String {
        return buildString {
            append("[Friend: User=$userInfo")
            if (!remark.isNullOrEmpty()) {
                append(", remark=$remark")
            }
            // Custom values are byte arrays decoded as UTF-8. A null or empty result drops the
            // customData part, the same way an empty remark is dropped.
            val dataString = sdkFriendInfo.friendCustomInfo?.values?.joinToString(
                transform = { String(it, Charsets.UTF_8) }
            )
            if (!dataString.isNullOrEmpty()) {
                append(", customData=$dataString")
            }
            append("]")
        }
    }

    companion object
}
