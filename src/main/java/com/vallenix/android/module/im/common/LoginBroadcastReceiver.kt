/*
 * Keeps the IM login in step with app account broadcasts. On account login, an IM session
 * belonging to another user is logged out first, and LoginCallback logs in again. Otherwise it
 * logs in directly. On logout, the IM session is ended only if one is active.
 */
package com.vallenix.android.module.im.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.AccountManager
import unnamed.IMCallback
import unnamed.IMHelper
import unnamed.ImLoginService

class LoginBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Intents without an action are ignored.
        intent.action ?: return
        val loginService = IMHelper.loginManager

        when (intent.action) {
            "action.account.login" -> {
                val userId = AccountManager.getInstance().getUserId().toString()
                // 账号登录
                IMHelper.relogin()
                // A mismatch between the IM user and the account user means a logout first; login
                // then happens in the callback, not here.
                if (loginService.isLoggedIn() && loginService.getUserId() != userId) {
                    loginService.logout(LoginCallback(loginService))
                } else {
                    loginService.login(false)
                }
            }
            "user.logout" -> {
                // 账号登出
                loginService.let {
                    if (IMHelper.loginManager.isLoggedIn()) it.logout()
                }
            }
        }
    }

    /**
     * Logs in again once the logout succeeds; the failure path is not handled here.
     */
    class LoginCallback(private val service: ImLoginService) : IMCallback<Boolean> {
        override fun onSuccess(isLoggedIn: Boolean) {
            service.login(false)
        }
    }
}
