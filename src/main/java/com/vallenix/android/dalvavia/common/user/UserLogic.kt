/*
 * Keeps the signed-in user and login info in memory, persists both to key-value storage, and
 * mirrors the user's id and nickname into the session. refreshUser fetches the user from the
 * server and then goes through saveUser. logout clears server and local state in a fixed order
 * before closing all screens.
 */
package com.vallenix.android.dalvavia.common.user

import com.vallenix.android.network.cookie.PersistentCookieStore
import com.vallenix.android.retrofit.extension.awaitRsp
import com.vallenix.android.dalvavia.common.user.login.LoginInfo
import com.vallenix.android.dalvavia.common.util.BroadcastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import unnamed.AccountManager
import unnamed.AppManager
import unnamed.JsonUtils
import unnamed.KeyValueStore
import unnamed.UserSession

object UserLogic {

    var currentUser: User? = null
        private set
    var currentLoginInfo: LoginInfo? = null
        private set

    /**
     * If the request fails, awaitAll rethrows and saveUser is never reached, so the stored user
     * stays unchanged.
     */
    suspend fun refreshUser(scope: CoroutineScope): User {
        val userDef = scope.async {
            UserApi.fetchBaseUserInfo().awaitRsp()
        }
        val results = listOf(userDef)
        results.awaitAll()
        val user = userDef.await().toUser()
        UserLogic.saveUser(user)
        return user
    }

    fun saveUser(user: User?) {
        currentUser = user
        AccountManager.getInstance().onUserChanged(null)
        // Runs for null too, so logging out overwrites the stored user entry.
        KeyValueStore.put("business.common.pref", "login.user", JsonUtils.toJson(user), true)
        // When user or its userId is null, the run branch resets the session to id 0 and an empty
        // nickname.
        user?.userId?.let {
            UserSession.setUserId(it)
            UserSession.setNickname(user.nickname)
        } ?: run {
            UserSession.setUserId(0)
            UserSession.setNickname("")
        }
    }

    fun saveLoginInfo(info: LoginInfo?) {
        currentLoginInfo = info
        KeyValueStore.put("business.common.pref", "user.login_info", JsonUtils.toJson(info))
    }

    fun logout(scope: CoroutineScope) {
        scope.launch {
            // The server logout runs as a child with its failure swallowed; local cleanup below
            // waits for it to finish but does not depend on its outcome.
            launch {
                runCatching {
                    UserApi.logout().awaitRsp()
                }
            }.join()
            // Sent before saveUser(null) resets the session, so the "uid" extra still holds the
            // departing user's id.
            BroadcastUtils.send("user.logout") { it.putExtra("uid", UserSession.getUserId()) }
            saveUser(null)
            saveLoginInfo(null)
            // 清除 Cookie
            PersistentCookieStore.getInstance().clear()
            // Runs last, once every stored piece of state has been cleared.
            AppManager.finishAll()
        }
    }

}
