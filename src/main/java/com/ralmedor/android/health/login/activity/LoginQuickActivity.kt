/*
 * Runs a one-tap phone-number login page through PhoneNumberAuthHelper and falls back to the
 * login-select screen whenever that flow cannot start or fails. onCreate gets the helper only when
 * AuthEnvironment reports it available and shows a loading dialog. It then registers the token
 * listener, installs a custom layout driven by QuickLoginViewDelegate along with the styling from
 * buildAuthUIConfig, and requests a token with a 3000 ms timeout. The listener passes a usable
 * token to LoginUtils.login and sends parse failures and most error codes to onQuickLoginError.
 * Because helper is lateinit, finish and onDestroy check isInitialized before touching it.
 */
package com.ralmedor.android.health.login.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.router.annotation.Route
import com.ralmedor.android.health.common.user.info.VerifyBody
import com.ralmedor.android.health.login.LoginUtils
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityLifecycleInstaller
import unnamed.AnimIds
import unnamed.AppLogger
import unnamed.Analytics
import unnamed.AuthEnvironment
import unnamed.ColorIds
import unnamed.FontIds
import unnamed.ColorResolver as FontLoader
import unnamed.LayoutIds
import unnamed.Router
import unnamed.AuthSdkConfig as SdkConfig
import unnamed.StatusBarUtils
import unnamed.TouristManager
import unnamed.UrlConfig
import unnamed.ViewIdResources
import unnamed.ViewTextSetter
import unnamed.WindowInsetsHelper

@Route("/login/router")
class LoginQuickActivity : BaseActivity() {

    /**
     * 一键登录 视图配置
     */
    private val layoutId = LayoutIds.health_login_quick_activity
    /**
     * Read once when the activity is constructed; it swaps the close and tourist buttons on the
     * page and changes what the cancel code does.
     */
    private val isTourist = TouristManager.getInstance().isTourist()
    /**
     * Lazy, so it is built on first use; finish also touches it, which can create it only so it
     * can clear its reference.
     */
    private val viewConfig by lazy { QuickLoginViewDelegate(this, isTourist) }

    /**
     * The number, login button and privacy text are placed by offsets from the bottom, and the
     * SDK's own slogan, nav bar and switch button are hidden so the custom layout supplies that
     * chrome. Images and the button background are given as resource names, not ids. The consent
     * box starts checked only in debug or dev builds. API 26 (O) gets SCREEN_ORIENTATION_BEHIND,
     * and every other version gets sensor portrait.
     */
    private fun buildAuthUIConfig(): AuthUIConfig {
        return AuthUIConfig.Builder()
            .setStatusBarColor(Color.TRANSPARENT)
            .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            .setLightColor(true)
            // 手机号码
            .setNumFieldOffsetY_B(240)
            .setNumberSizeDp(25)
            .setNumberColor(Color.parseColor("#000000"))
            .setNumberTypeface(FontLoader.getFont(this, FontIds.harmony_os_sans_black_login))
            // login button
            .setLogBtnText("本机号码一键登录").setLogBtnWidth(300)
            .setLogBtnHeight(50)
            .setLogBtnTextSizeDp(15)
            .setLogBtnTypeface(Typeface.DEFAULT_BOLD)
            .setLogBtnTextColor(Color.parseColor("#FFFFFF"))
            .setLogBtnBackgroundPath("health_quick_login_bg")
            .setLogBtnOffsetY_B(160)
            // protocol
            .setProtocolGravity(Gravity.START) // 设置协议对齐方式
            .setPrivacyBefore("登录即表示同意\n")
            .setAppPrivacyOne(
                "用户协议",
                UrlConfig.getUserAgreementUrl()
            )
            .setAppPrivacyTwo("隐私政策", UrlConfig.getPrivacyUrl())
            .setProtocolLayoutGravity(Gravity.START)// 设置协议位置
            .setPrivacyOffsetY_B(20)
            // protocol checkbox
            .setAppPrivacyColor(Color.parseColor("#989EB5"), Color.parseColor("#000000"))
            .setCheckboxHidden(false)
            .setCheckBoxWidth(33)
            .setCheckBoxHeight(33)
            .setCheckedImgPath("account_quick_login_checkbox_checked")
            .setUncheckedImgPath("account_quick_login_checkbox_normal")
            .setPrivacyState(FbAppConfig.getInstance().isDebugMode || FbAppConfig.getInstance().isDev)

            // slogan
            .setSloganHidden(true)
            // navigation bar
            .setNavHidden(true)

            // 切换按钮
            .setSwitchAccHidden(true)

            // common config
            .setScreenOrientation(if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_BEHIND else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)

            // 协议页导航栏
            .setWebNavColor(Color.parseColor("#FFFFFF"))
            .setWebNavTextColor(Color.parseColor("#000000"))
            .setWebViewStatusBarColor(Color.parseColor("#FFFFFF"))

            // 配置页面的转场动画
            .setAuthPageActIn("activity_in_bottom_up", "")
            .setAuthPageActOut("", "activity_out_top_down")

            // 协议页返回图标
            .setWebNavReturnImgPath("title_bar_back")
            .create()
    }

    /**
     * The SDK inflates this into its page. It holds the activity weakly, so once finish clears the
     * reference or it is collected, every click handler does nothing.
     */
    class QuickLoginViewDelegate(
        activity: LoginQuickActivity,
        private val isTourist: Boolean
    ) : AbstractPnsViewDelegate() {
        val activityRef: WeakReference<LoginQuickActivity> = WeakReference(activity)

        private fun onCloseClick(view: View) {
            activityRef.get()?.finish()
        }

        private fun onLogoClick(view: View) {
            // Outside debug and dev builds, a tap on the logo is ignored.
            if (FbAppConfig.getInstance().isDebugMode || FbAppConfig.getInstance().isDev) {
                activityRef.get()?.let {
                    Router.getInstance().open(it,"/dalvavia/entry")
                }
            }
        }

        private fun onTouristClick(view: View) {
            activityRef.get()?.let {
                LoginUtils.touristLogin(it)
            }
        }

        private fun onCodeLoginClick(view: View) {
            activityRef.get()?.let {
                Router.getInstance().open(it, "/login/code")
            }
        }

        /**
         * The SDK calls this with the inflated custom layout. That layout must contain title_bar,
         * or the !! throws. Close shows only for tourists and the tourist entry only for
         * non-tourists.
         */
        override fun onViewCreated(view: View) {
            WindowInsetsHelper.setupInsetsListener(view.findViewById(ViewIdResources.title_bar)!!)
            ViewTextSetter(view)
                .setVisible(ViewIdResources.close, isTourist)
                .setOnClick(ViewIdResources.close) { onCloseClick(it) }
                .setOnClick(ViewIdResources.logo) { onLogoClick(it) }

                .setVisible(ViewIdResources.tourist, !isTourist)
                .setOnClick(ViewIdResources.tourist) { onTouristClick(it) }
                .setOnClick(ViewIdResources.code_or_password_login) { onCodeLoginClick(it) }
        }
    }

    companion object {
        /**
         * Only used to build the failure log message; a code missing from the map is logged with
         * an empty message.
         */
        val errorMessages = hashMapOf(
            "600002" to "唤起授权页失败",
            "600004" to "获取运营商配置信息失败",
            "600005" to "手机终端不安全",
            "600007" to "未检测到sim卡",
            "600008" to "蜂窝网络未开启",
            "600009" to "无法判断运营商",
            "600010" to "未知异常",
            "600011" to "获取token失败",
            "600012" to "预取号失败",
            "600013" to "运营商维护升级，该功能不可用",
            "600014" to "运营商维护升级，该功能已达最大调用次数",
            "600015" to "接口超时",
            "600017" to "AppID、Appkey解析失败",
            "600021" to "点击登录时检测到运营商已切换",
        )
    }

    /**
     * Called in onCreate before getLoginToken, so the listener is already in place when the first
     * result arrives.
     */
    private fun initAuthListener() {
        helper.setAuthListener(object : TokenResultListener {
            override fun onTokenSuccess(ret: String?) {
                // Every success callback counts as a login click, even one that only reports that
                // the page is shown.
                reportLoginClick()
                val tokenRet = runCatching { TokenRet.fromJson(ret) }.getOrNull()
                if (tokenRet == null) {
                    onQuickLoginError()
                    return
                }
                // Only "600000" carries a token to log in with, and "600001" just closes the
                // loading dialog. Any other success code is ignored and leaves the page as it is.
                when (tokenRet.code) {
                    "600000" -> {
                        requestQuickLogin(tokenRet.token)
                    }

                    "600001" -> {
                        LoginUtils.reportLoginPageStarted()
                        dialogManager.dismiss()
                    }
                }
            }

            private fun reportLoginClick() {
                Analytics.builder()
                    .put("action_name", "本机号码一键登录") // 本机号码一键登录
                    .track("jkx_login_click")
            }

            override fun onTokenFailed(ret: String) {
                reportLoginClick()
                // Clears the SDK's loading state before any branch, so each path below starts with
                // it hidden.
                helper.hideLoginLoading()

                AppLogger.logger.debug(SdkConfig.logTag, "quick login, onTokenFailed, ret: ${ret}")

                val tokenRet = runCatching { TokenRet.fromJson(ret) }.getOrNull()
                if (tokenRet == null) {
                    onQuickLoginError()
                    return
                }
                if ("700000" == tokenRet.code) { // 用户点击取消按钮
                    // Tourists only leave this screen; for everyone else finishAffinity closes
                    // every activity in the task.
                    if (isTourist) {
                        LoginUtils.reportLoginCanceled()
                        finish()
                    } else {
                        finishAffinity()
                    }
                    return
                }

                // Every failure code other than the cancel code, known or not, ends in the
                // fallback.
                val message = errorMessages[tokenRet.code] ?: ""

                LoginUtils.logLoginFailure("quickLogin", message)

                onQuickLoginError()
            }
        })
    }

    /**
     * Opens the select screen with a slide-in, then finishes this activity 500 ms later with no
     * exit animation. The delay runs on lifecycleScope, so it is dropped if the activity is
     * destroyed first. It also logs a verification-code login click.
     */
    private fun onQuickLoginError() {
        dialogManager.dismiss()
        Router.getInstance().open(this, "/login/select")
        activity.overridePendingTransition(AnimIds.activity_in, 0)
        lifecycleScope.launch {
            delay(500L)
            finish()
            activity.overridePendingTransition(0, 0)
        }

        Analytics.builder()
            .put("action_name", "验证码登录")
            .track("jkx_login_click")
    }

    private fun requestQuickLogin(token: String?) {
        // A null or blank token never reaches LoginUtils.login.
        if (token == null || token.isBlank()) {
            onQuickLoginError()
            return
        }
        LoginUtils.savePrivacyChecked(true)

        // The lambda passed here hides the SDK's loading state.
        LoginUtils.login(this, VerifyBody("", token, 2)) {
            helper.hideLoginLoading()
        }
    }

    /**
     * Stays uninitialized when AuthEnvironment is unavailable, and onCreate then falls back right
     * away.
     */
    private lateinit var helper: PhoneNumberAuthHelper

    /**
     * Closes the SDK page along with this activity and cuts the delegate's link, so a late click
     * on the SDK page cannot reach a finished activity.
     */
    override fun finish() {
        if (this::helper.isInitialized) {
            helper.quitLoginPage()
        }
        viewConfig.activityRef.clear()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setTranslucent(window)
        StatusBarUtils.setColor(window, resources.getColor(ColorIds.health_white))
        ActivityLifecycleInstaller.install(application)

        if (AuthEnvironment.isAvailable()) {
            helper = PhoneNumberAuthHelper.getInstance(this, null)
        }
        // If the helper is missing, the loading dialog is never shown and nothing else is set up.
        if (!this::helper.isInitialized) {
            onQuickLoginError()
            return
        }

        dialogManager.show(this, "")

        // The helper comes from getInstance, so any page or custom layout left from an earlier use
        // is removed before the new ones are added.
        helper.quitLoginPage()
        helper.setAuthSDKInfo(SdkConfig.getAuthSdkInfo())

        helper.let {
            initAuthListener()
            it.removeAuthRegisterXmlConfig()
            it.removeAuthRegisterViewConfig()
            it.addAuthRegisterXmlConfig(
                AuthRegisterXmlConfig.Builder()
                    .setLayout(layoutId, viewConfig)
                    .build()
            )

            it.setAuthUIConfig(buildAuthUIConfig())
            // The result arrives only through the listener set in initAuthListener.
            it.getLoginToken(this, 3000)
            Analytics.builder().track("jkx_login_show")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::helper.isInitialized) {
            // Stops SDK callbacks from reaching this activity after it is destroyed.
            helper.setAuthListener(null)
        }
    }

    override fun getPageName() = "login.quick"

}
