/*
 * Runs the login flows for an activity. Each flow launches a coroutine, awaits a LoginApi call,
 * refreshes the user and passes it with the response to UserLogic. The interactive flows show a
 * progress dialog and dismiss it in a completion handler. Smaller helpers log success or failure
 * under a login marker, open a URL through the router or directly, store the privacy checkbox,
 * restart at home and broadcast page events.
 */
package com.ralmedor.android.health.login

import android.content.Context
import android.content.Intent
import com.vallenix.android.common.AppRuntime
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.log.logback.ExternalMarker
import com.vallenix.android.retrofit.extension.awaitRsp
import com.ralmedor.android.health.common.user.User
import com.ralmedor.android.health.common.user.UserLogic
import com.ralmedor.android.health.common.user.info.VerifyBody
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.KeyValueStore
import unnamed.AuthSdkConfig
import unnamed.RouteRequest
import unnamed.RouteSwitch
import unnamed.Router
import unnamed.TouristManager
import unnamed.UrlOpener
import unnamed.lifecycleScopeOf
import java.util.HashMap

object LoginUtils {
    /**
     * A failure is only logged at debug level, with where and reason as extras, and nothing is
     * shown to the user.
     */
    fun logLoginFailure(where: String, reason: String) {
        val logExtra = HashMap<String?, String?>().apply {
            put("where", where)
            put("reason", reason)
        }
        AppLogger.logger.debug(ExternalMarker.create("login", logExtra), "login failed")
    }

    fun logLoginSuccess(loginType: String, user: User?) {
        val logExtra = HashMap<String?, String?>().apply {
            put("loginType", loginType)
            // A null user is logged as the text null user rather than left out.
            put("loginUid", user?.userId?.toString() ?: "null user")
        }
        AppLogger.logger.debug(ExternalMarker.create("login", logExtra), "login success")
    }

    /**
     * 登录完成：登录 + 拉取最新的 user + 登录回调
     * 适用于多种登录方式
     */
    fun login(
        activity: FbActivity,
        verifyBody: VerifyBody,
        doOnAfter: () -> Unit = {}
    ) {
        // invokeOnCompletion below runs after success, failure or cancellation alike, so the
        // dialog is dismissed and doOnAfter is called in every case.
        lifecycleScopeOf(activity).launch {
            activity.dialogManager.showProgress(activity, "")

            // If awaitRsp throws, the remaining steps are skipped and only the completion handler
            // runs.
            val loginInfo = awaitRsp(
                if (TouristManager.instance.isTourist() && verifyBody.type != 7) {
                    LoginApi.bindTouristPhone(
                        TouristManager.instance.touristToken,
                        verifyBody.encrypt()
                    )
                } else {
                    LoginApi.login(verifyBody.encrypt())
                }
            )
            val user = UserLogic.refreshUser(this)
            UserLogic.login(loginInfo, user)

            // Types other than 1, 2 and 7 log nothing.
            when (verifyBody.type) {
                1 -> logLoginSuccess("code", user)
                2 -> logLoginSuccess("quick", user)
                7 -> logLoginSuccess("password", user)
            }

            // The launch is skipped when no launcher is configured.
            AuthSdkConfig.getActivityLauncher()?.launch(activity)
        }.invokeOnCompletion {
            activity.dialogManager.dismissProgress()
            doOnAfter()
        }
    }

    /**
     * 手机号登录 - 绑定新的手机号
     */
    fun bindNewPhone(
        activity: FbActivity,
        oldToken: String,
        verifyBody: VerifyBody,
        succCbk: (Boolean) -> Unit
    ) {
        // Any throwable reports false through succCbk, and cancellation arrives as a throwable
        // too.
        val onError: (Throwable) -> Boolean = {
            succCbk(false)
            false
        }
        lifecycleScopeOf(activity).launch {
            activity.dialogManager.showProgress(activity, "")

            val loginInfo = awaitRsp(
                LoginApi.bindNewPhone(
                    oldToken,
                    verifyBody.encrypt()
                )
            )
            val user = UserLogic.refreshUser(this)
            UserLogic.login(loginInfo, user)

            succCbk(true)
        }.invokeOnCompletion {
            activity.dialogManager.dismissProgress()
            // A null cause means normal completion, where succCbk(true) has already run.
            it?.let(onError)
        }
    }

    fun openUrl(context: Context, url: String, title: String) {
        // With routing disabled, the URL opens directly and the title is not used.
        if (!RouteSwitch.isEnabled()) {
            UrlOpener.open(context, url)
        } else {
            RouteRequest.Builder()
                .uri("/browser")
                .param("title", title)
                .param("url", url)
                .build()
                .also {
                    Router.instance.open(context, it)
                }
        }
    }

    fun savePrivacyChecked(checked: Boolean) {
        // The namespace and key are fixed, so each call overwrites the previous value.
        KeyValueStore.put("health.account.login", "key_login_privacy_checked", checked)
    }

    fun goHome(activity: FbActivity) {
        Router.instance.open(
            activity,
            "/home",
            0,
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
    }


    /**
     * 游客登录
     */
    fun touristLogin(activity: FbActivity) {
        lifecycleScopeOf(activity).launch {
            activity.dialogManager.showProgress(activity, "")

            // No token is passed, so the default empty token is sent.
            val touristInfo = awaitRsp(
                LoginApi.loginAsTourist()
            )
            val user = UserLogic.refreshUser(this)
            UserLogic.loginTourist(user, touristInfo.touristToken)

            // Home opens only after the tourist session is stored, and a failed request only
            // dismisses the dialog.
            goHome(activity)
        }.invokeOnCompletion {
            activity.dialogManager.dismissProgress()
        }
    }

    fun touristReLogin(activity: FbActivity) {
        // Returns early unless the stored tourist state is valid. Unlike touristLogin, it shows no
        // dialog and attaches no completion handler.
        if (!TouristManager.instance.isValid()) {
            return
        }
        lifecycleScopeOf(activity).launch {
            val touristInfo = awaitRsp(
                    LoginApi.loginAsTourist(
                            TouristManager.instance.touristToken
                    )
            )
            val user = UserLogic.refreshUser(this)
            UserLogic.loginTourist(user, touristInfo.touristToken)
        }
    }

    fun reportLoginCanceled() {
        AppRuntime.getInstance().sendBroadcastAction("login.canceled")
    }

    fun reportLoginPageStarted() {
        AppRuntime.getInstance().sendBroadcastAction("login.page.started")
    }
}
