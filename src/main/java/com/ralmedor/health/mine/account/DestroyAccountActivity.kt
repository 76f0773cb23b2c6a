/*
 * Hosts the account-deletion web page. Before loading, it checks the login state and login info
 * and builds the page URL with the account and account type as query parameters. If either check
 * fails, it finishes with a toast. Once the browser is ready, it exposes a bridge that page script
 * can call to log out or to log out and go to the login route. After such a logout, pressing back
 * also leads to login.
 */
package com.ralmedor.health.mine.account

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.blankj.utilcode.util.ActivityUtils
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.log.logback.ExternalMarker
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.web.WebBrowseActivity
import com.ralmedor.android.health.common.user.UserLogic
import unnamed.AppLogger
import unnamed.LoginManager
import unnamed.Router
import unnamed.ToastUtil
import unnamed.UriLauncher
import unnamed.UrlConfig

@Route("/account/destroy")
class DestroyAccountActivity : WebBrowseActivity() {

    /**
     * Runs before the URL is used. Each failing check finishes the activity and returns, so url is
     * never set.
     */
    override fun onPreInit() {
        if (!LoginManager.isLoggedIn()) {
            ToastUtil.showLongToast("用户未登录")
            finish()
            return
        }
        // Missing login info maps to "" and 0, and both of these values are rejected below.
        val account = UserLogic.loginInfo?.account ?: ""
        val accountType = UserLogic.loginInfo?.accountType ?: 0
        if (account.isEmpty() || accountType == 0) {
            ToastUtil.showLongToast("登录信息有误")
            finish()
            return
        }

        // Reads loginInfo again rather than the checked locals and appends the values without
        // encoding.
        url = UrlConfig.layoffUrl +
                "?account=${UserLogic.loginInfo?.account}" +
                "&accountType=${UserLogic.loginInfo?.accountType}"
    }

    override fun onBrowserReady() {
        super.onBrowserReady()
        webView?.let { DestroyAccountBridge(it).registerBridge() }
    }

    /**
     * Once the page has logged the user out, back shows a dialog and opens the login route instead
     * of simply leaving.
     */
    override fun onBackPressed() {
        if (!LoginManager.isLoggedIn()) {
            dialogManager.show(activity2, null)
            UriLauncher.openUri(activity2, "/login/router")
            return
        }
        super.onBackPressed()
    }

    class DestroyAccountBridge(val webView: WebView) {

        fun registerBridge() {
            // Page script reaches the @JavascriptInterface methods through the name hybridAccount.
            // Android runs those calls on a background thread, not the UI thread.
            webView.addJavascriptInterface(this, "hybridAccount")
        }

        /**
         * 注销账号
         */
        @JavascriptInterface
        fun destroyAccount() {
            AppLogger.logger.info(ExternalMarker.create("account"), "destroy account")
            UserLogic.logout()
        }

        /**
         * 跳转至登录注册页面
         */
        @JavascriptInterface
        fun toLoginRegisterPage() {
            destroyAccount()

            // The bridge holds only the WebView, so it routes from whatever activity is on top.
            // The UI work is posted with runOnUiThread because this method runs on the bridge
            // thread.
            val activity = ActivityUtils.getTopActivity()
            activity.runOnUiThread {
                // The dialog is shown only when the top activity is an FbActivity.
                if (activity is FbActivity) {
                    activity.dialogManager.show(activity, null)
                }
                ui_toLoginRegisterPage(activity)
            }
        }

        private fun ui_toLoginRegisterPage(activity: Activity) {
            Router.instance.open(activity, "/login/router")
        }

    }

}
