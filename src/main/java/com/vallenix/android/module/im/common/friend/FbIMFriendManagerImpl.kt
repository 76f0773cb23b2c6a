/*
 * Keeps process-wide caches of user and friend profiles and answers user lookups from them, asking
 * the IM SDK's profile manager only for ids the cache lacks. All state lives in the companion: the
 * single instance, the logged-in user's profile, the two id-keyed caches and the listener
 * registries, so the other classes in this package read and write the same maps. registerListeners
 * hooks the two SDK event listeners. getUserInfo runs behind loginAndRun, fills userInfoMap from
 * SDK results, then answers from the cache and logs each outcome through ImLogger.
 */
package com.vallenix.android.module.im.common.friend

import com.vallenix.android.module.im.common.friend.data.FbIMFriendInfo
import com.vallenix.android.module.im.common.friend.data.FbIMUserInfo
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicReference
import unnamed.ImCallback as Callback
import unnamed.FriendEventListener
import unnamed.FriendManager
import unnamed.ImLogger
import unnamed.ProfileService
import unnamed.SdkValueCallback as ResultCallback
import unnamed.UserEventListener
import unnamed.loginAndRun

class FbIMFriendManagerImpl private constructor(): FriendManager {

    companion object {
        @JvmStatic
        val instance = FbIMFriendManagerImpl()
        // 当前登录用户信息
        @JvmStatic
        val selfInfo = AtomicReference<FbIMUserInfo?>(null)

        // 记录所有好友信息缓存
        // <userId, FriendInfo>
        @JvmStatic
        val friendInfoMap = mutableMapOf<String, FbIMFriendInfo>()
        // 记录所有用户信息缓存
        // <userId, UserInfo>
        @JvmStatic
        val userInfoMap = mutableMapOf<String, FbIMUserInfo>()

        // 事件分发
        val listeners = ConcurrentLinkedQueue<Any>()
        val listenerNames = ConcurrentHashMap<Any, String>()

        // 好友资料回调
        @JvmStatic
        val friendListener = object : FriendEventListener {
        }

        // 用户资料回调
        @JvmStatic
        val userListener = object : UserEventListener {
        }
    }

    /**
     * Each listener is removed before it is added again, so repeated calls re-register the same
     * object rather than only adding it.
     */
    override fun registerListeners() {
        ProfileService.getManager().removeUserListener(userListener)
        ProfileService.getManager().addUserListener(userListener)

        ProfileService.getFriendshipManager().removeFriendListener(friendListener)
        ProfileService.getFriendshipManager().addFriendListener(friendListener)
    }

    override fun getUserInfo(
        forceUpdate: Boolean,
        userIds: List<String>,
        callback: Callback<Map<String, FbIMUserInfo>>
    ) {
        // The lookup runs through loginAndRun, and that helper's second lambda passes any failure
        // straight to callback.onError.
        loginAndRun({
            val apiName = "V2TIMManager.getInstance().getUsersInfo"
            // Without forceUpdate only uncached ids are requested: with userIds [a, b] and a
            // already cached, the SDK is asked for [b] alone.
            val realRequestIds = if (forceUpdate) userIds else userIds.filter { !userInfoMap.containsKey(it) }
            if (realRequestIds.isEmpty()) {
                // This branch is reached only when every id is cached or userIds is empty, so the
                // !! cannot fail here, and an empty userIds gets an empty map.
                callback.onSuccess(userIds.associateWith { userInfoMap[it]!! })
                return@loginAndRun
            }

            ProfileService.getManager().getUsersInfo(
                realRequestIds,
                object : ResultCallback<List<V2TIMUserFullInfo>> {

                    private val requestParams = mapOf(
                        "userIds" to userIds.joinToString("-")
                    )

                    override fun onSuccess(results: List<V2TIMUserFullInfo>?) {
                        results?.forEach {
                            val info = FbIMUserInfo(it)
                            userInfoMap[it.userID] = info
                        }

                        // The answer is rebuilt from the cache after the fresh results are stored,
                        // so requested ids cached earlier are included, and ids found nowhere are
                        // simply left out.
                        val resultMap = userIds.mapNotNull {
                            userInfoMap[it]?.let { info -> it to info }
                        }.associate { it }

                        // Only a result with none of the requested ids becomes an error, and it
                        // goes through onError so it is also logged.
                        if (resultMap.isEmpty()) {
                            onError(-1, "User not exists.")
                            return
                        }

                        callback.onSuccess(resultMap)
                        ImLogger.logApiSuccess(
                            apiName,
                            requestParams + mapOf(
                                "userInfo" to resultMap.values.joinToString("-") { it.toString() }
                            )
                        )
                    }

                    override fun onError(errorCode: Int, desc: String?) {
                        callback.onError(errorCode, desc)
                        ImLogger.logApiError(apiName, errorCode, desc, requestParams)
                    }

                }
            )
        }, { code, desc -> callback.onError(code, desc) })
    }

    override fun getListeners() = listeners

    override fun getListenerNames() = listenerNames

}
