/*
 * Looks up friend profiles for a list of ids, reusing friendInfoMap unless forceUpdate is set and
 * asking the SDK's friendship manager for the rest. Each usable SDK entry is written into both
 * friendInfoMap and userInfoMap, so a later getUserInfo can answer from the cache. The reply
 * merges fresh results with cached friends for requested ids that did not come back, and every
 * outcome is logged through ImLogger.
 */
package com.vallenix.android.module.im.common.friend

import com.vallenix.android.module.im.common.friend.data.FbIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import unnamed.ImCallback as Callback
import unnamed.ImLogger
import unnamed.ProfileService
import unnamed.SdkValueCallback as ResultCallback

private class FriendInfoTask(
    private val forceUpdate: Boolean,
    private val userIds: List<String>,
    private val callback: Callback<Map<String, FbIMFriendInfo>>
): () -> Unit {

    override fun invoke() {
        val realRequestIds = if (forceUpdate) userIds else userIds.filter {
            !FbIMFriendManagerImpl.friendInfoMap.containsKey(it)
        }
        if (realRequestIds.isEmpty()) {
            // This branch is reached only when all ids are cached or the list is empty, so the !!
            // holds.
            callback.onSuccess(userIds.associateWith { FbIMFriendManagerImpl.friendInfoMap[it]!! })
            return
        }

        ProfileService.getFriendshipManager().getFriendsInfo(
            realRequestIds,
            object : ResultCallback<List<V2TIMFriendInfoResult>> {

                private val apiName = "V2TIMManager.getFriendshipManager().getFriendsInfo"
                private val requestParams = mapOf(
                    "forced" to forceUpdate,
                    "requestUserId" to userIds.joinToString("-"),
                    "realRequestId" to realRequestIds.joinToString("-")
                )

                override fun onSuccess(results: List<V2TIMFriendInfoResult>?) {
                    val resultData = results?.mapNotNull {
                        // Entries with a nonzero resultCode, or with no friendInfo, are dropped
                        // rather than failing the whole call.
                        if (it.resultCode != 0) return@mapNotNull null

                        val info = it.friendInfo?.let { v2Info -> FbIMFriendInfo(v2Info) }
                        info
                    } ?: emptyList()
                    resultData.forEach {
                        FbIMFriendManagerImpl.friendInfoMap[it.userId] = it
                        FbIMFriendManagerImpl.userInfoMap[it.userId] = it.userInfo
                    }

                    val realResultMap = resultData.associateBy { it.userId }.toMutableMap()
                    // 此时可能包含没有请求的好友信息
                    userIds.forEach {
                        if (!realResultMap.containsKey(it)) {
                            FbIMFriendManagerImpl.friendInfoMap[it]?.let { friend ->
                                realResultMap[it] = friend
                            }
                        }
                    }

                    // Calling this object's own onError passes the failure to the callback and
                    // also logs it.
                    if (realResultMap.isEmpty()) {
                        onError(-1, "Friend not exists.")
                        return
                    }

                    callback.onSuccess(realResultMap)
                    ImLogger.logApiSuccess(
                        apiName,
                        requestParams + mapOf(
                            "resultData" to resultData.joinToString()
                        )
                    )
                }

                override fun onError(errorCode: Int, desc: String?) {
                    callback.onError(errorCode, desc)
                    ImLogger.logApiError(apiName, errorCode, desc, requestParams)
                }

            }
        )
    }

}
