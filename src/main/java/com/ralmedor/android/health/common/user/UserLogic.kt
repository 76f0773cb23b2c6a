/*
 * Holds the signed-in user and login info in memory, backed by JSON entries in the
 * "business.common.pref" store. The getters load from the store on demand. `saveUser` and
 * `saveLoginInfo` write both memory and store, and `saveUser` also mirrors the id and nickname
 * into `UserIdentity`. `login` and `loginTourist` save state before broadcasting
 * "action.account.login", so receivers see the new user. `logout` waits for the server call before
 * it wipes the local state, cookies and cache.
 */
package com.ralmedor.android.health.common.user

import com.vallenix.android.network.cookie.PersistentCookieStore
import com.vallenix.android.retrofit.extension.awaitRsp
import com.vallenix.android.util.BroadcastUtils
import com.ralmedor.android.health.common.user.info.LoginInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import unnamed.AccountManager
import unnamed.CacheCleaner
import unnamed.GlobalCoroutineContext
import unnamed.JsonUtils
import unnamed.KeyValueStore
import unnamed.StringUtil
import unnamed.TouristManager
import unnamed.UserIdentity

object UserLogic {
    private var cachedUser: User? = null
    private var cachedLoginInfo: LoginInfo? = null

    val user: User?
        get() {
            // Loading happens only while the cache is null, so a missing or unreadable entry is
            // looked up again on every access.
            if (cachedUser == null) {
                try {
                    cachedUser = KeyValueStore.get("business.common.pref",
                        "login.user", User::class.java)
                } catch (e: Throwable) {
                    // a stored value that can't be read counts as no user
                }
            }
            return cachedUser
        }

    val loginInfo: LoginInfo?
        get() {
            if (cachedLoginInfo == null) {
                try {
                    cachedLoginInfo = KeyValueStore.get("business.common.pref",
                        "user.login_info", LoginInfo::class.java)
                } catch (e: Throwable) {
                    // a stored value that can't be read counts as no login info
                }
            }
            return cachedLoginInfo
        }

    suspend fun refreshUser(scope: CoroutineScope): User {
        val userInfoDeferred =
            scope.async {
                awaitRsp(UserApi.DEFAULT_API.fetchUserInfo())
            }
        // If the request fails, `awaitAll` rethrows and nothing is saved.
        listOf(userInfoDeferred).awaitAll()
        val userInfo = userInfoDeferred.await()
        val user = userInfo.toUser()
        // The fresh user replaces the cache and the stored copy, and updates `UserIdentity`.
        saveUser(user)

        return user
    }

    fun saveUser(user: User?) {
        cachedUser = user
        AccountManager.getInstance().setUser(null)
        KeyValueStore.put(
            "business.common.pref",
            "login.user",
            JsonUtils.toJson(user),
            true
        )
        if (user != null) {
            UserIdentity.setUserId(user.userId)
            UserIdentity.setNickname(user.nickname)
        } else {
            // A null user resets the identity to id 0 and an empty nickname.
            UserIdentity.setUserId(0)
            UserIdentity.setNickname("")
        }
    }

    fun loginTourist(user: User, token: String) {
        saveUser(user)
        // A tourist session has no login info, so any earlier login info is cleared.
        saveLoginInfo(null)
        UserIdentity.setAccount("TOURIST_" + user.userId)
        TouristManager.getInstance().touristToken = token
        BroadcastUtils.send("action.account.login")
    }

    fun login(loginInfo: LoginInfo, user: User) {
        // Any tourist state is dropped before the real account is saved.
        TouristManager.getInstance().clear()
        saveUser(user)
        saveLoginInfo(loginInfo)
        var account = loginInfo.account
        if (StringUtil.isEmpty(account)) {
            // The fallback account is built from the account type and user id; for example, type 2
            // and user 15 give "USER_2_15".
            account = "USER_" + loginInfo.accountType + "_" + user.userId
        }
        UserIdentity.setAccount(account)
        BroadcastUtils.send("action.account.login")
    }

    fun saveLoginInfo(loginInfo: LoginInfo?) {
        cachedLoginInfo = loginInfo
        KeyValueStore.put(
            "business.common.pref",
            "user.login_info",
            JsonUtils.toJson(loginInfo)
        )
    }

    fun logout() {
        GlobalCoroutineContext.launch {
            // The server call runs in a child coroutine and is awaited before the local state is
            // cleared, so it is sent while the session is still in place.
            val serverLogout = launch {
                try {
                    awaitRsp(UserApi.DEFAULT_API.logout())
                } catch (throwable: Throwable) {
                    // the local logout goes on even if the server call fails
                }
            }
            // The broadcast goes out, with the uid still set, while the server call may still be
            // running.
            BroadcastUtils.send("user.logout") {
                it.putExtra("uid", UserIdentity.getUid())
            }
            serverLogout.join()
            // The user, login info, cookies and cache are cleared only after the server call ends,
            // whether it succeeded or failed.
            saveUser(null)
            saveLoginInfo(null)
            PersistentCookieStore.getInstance().clear()
            CacheCleaner.clear()
        }
    }
}
