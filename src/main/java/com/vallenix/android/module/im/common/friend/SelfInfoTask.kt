/*
 * Resolves the logged-in user's profile by passing its id to the singleton's getUserInfo without
 * forcing, so a cached entry is reused. A found profile is stored in selfInfo before the callback
 * hears of it, and a reply lacking that id becomes error -1.
 */
package com.vallenix.android.module.im.common.friend

import com.vallenix.android.module.im.common.friend.data.FbIMUserInfo
import unnamed.ImCallback as Callback
import unnamed.IMHelper
import unnamed.ImLogger

private class SelfInfoTask(
    private val callback: Callback<FbIMUserInfo>
): () -> Unit {

    override fun invoke() {
        // The id is read once and used both for the request and to pick the matching entry from
        // the reply.
        val selfId = IMHelper.loginManager.getUserId()

        FbIMFriendManagerImpl.instance.getUserInfo(
            false,
            listOf(selfId),
            object : Callback<Map<String, FbIMUserInfo>> {

                private val apiName = "FbIMFriendManagerImpl.getSelfInfo"
                private val requestParams = mapOf(
                    "loggedInUser" to selfId
                )

                override fun onSuccess(t: Map<String, FbIMUserInfo>) {
                    val targetUser = t[selfId]
                    if (targetUser != null) {
                        FbIMFriendManagerImpl.selfInfo.set(targetUser)
                        callback.onSuccess(targetUser)
                        ImLogger.logApiSuccess(apiName, requestParams)
                    } else {
                        // This path reports the failure but, unlike onError below, writes no log
                        // entry.
                        callback.onError(-1, "User not exists.")
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    callback.onError(code, msg)
                    ImLogger.logApiError(apiName, code, msg, requestParams)
                }

            }
        )
    }

}
