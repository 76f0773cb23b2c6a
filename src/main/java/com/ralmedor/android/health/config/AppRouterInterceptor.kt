/*
 * Routes navigation through two gates and a fallback. Calling register constructs the interceptor,
 * and construction installs it on the given router. checkRoute runs for routes the router
 * resolved. Pages in the privacy list open the privacy dialog until the user agrees, and other
 * pages outside the allowed list are blocked while login is required. handleRoute handles routes
 * the router could not resolve: http links are re-sent to /browser, and anything else is logged.
 * After the user agrees to privacy, routeToLogin sends the original request on to /login/router.
 */
package com.ralmedor.android.health.config

import android.app.Application
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.kefu.KefuRouter
import com.vallenix.android.kefu.udesk.home.KefuWebActivity
import com.vallenix.android.log.logback.ExternalMarker
import com.vallenix.android.router.model.RouteMeta
import com.vallenix.android.web.WebBrowseActivity
import com.ralmedor.android.health.UniApplication
import com.ralmedor.android.health.login.activity.LoginCodeActivity
import com.ralmedor.android.health.login.activity.LoginPasswordActivity
import com.ralmedor.android.health.login.activity.LoginQuickActivity
import com.ralmedor.android.health.login.activity.LoginSelectActivity
import com.ralmedor.android.health.welcome.LaunchGuideActivity
import com.ralmedor.android.health.welcome.WelcomeActivity
import com.ralmedor.health.home.HomeActivity
import com.ralmedor.health.mine.AboutActivity
import com.ralmedor.health.mine.SettingPrivacyActivity
import unnamed.AccountManager
import unnamed.Analytics
import unnamed.AppLogger
import unnamed.ArrayUtil
import unnamed.CollectionUtils2
import io.reactivex.schedulers.Schedulers
import unnamed.Launcher
import unnamed.PrivacyDialog
import unnamed.PrivacyRepository
import unnamed.PrivacyState
import unnamed.RouteInterceptor
import unnamed.RouteRequest
import unnamed.Router

/**
 * 支持自定义 路由，路由到login模块
 */
class AppRouterInterceptor private constructor(private val router: Router) : RouteInterceptor {

    /**
     * Installing the interceptor here means register needs no reference to the new instance,
     * because the router holds it.
     */
    init {
        router.interceptor = this
    }

    // 未同意隐私协议时，打开这些页面前需先弹出隐私协议弹窗
    private val privacyCheckPages: List<Class<*>> = ArrayUtil.toList(
        LoginQuickActivity::class.java,
        KefuRouter::class.java,
        KefuWebActivity::class.java
    )

    // 不需要登录就允许打开的页面
    private val allowedPages: List<Class<*>> = ArrayUtil.toList(
        LoginQuickActivity::class.java,
        LoginSelectActivity::class.java,
        LoginCodeActivity::class.java,
        LoginPasswordActivity::class.java,
        WelcomeActivity::class.java,
        LaunchGuideActivity::class.java,
        HomeActivity::class.java,
        WebBrowseActivity::class.java,
        AboutActivity::class.java,
        SettingPrivacyActivity::class.java
    )

    /**
     * http 链接转到浏览器页面打开，其余路由记录为无效路由
     */
    override fun handleRoute(context: Context, launcher: Launcher?, page: RouteRequest): Boolean {
        val path = page.uri
        if (!TextUtils.isEmpty(path) && path.startsWith("http")) {
            // 跳转期间暂时移除本拦截器
            router.interceptor = RouteInterceptor.NONE
            val success =
                Router.instance.route(
                    context,
                    launcher,
                    RouteRequest.Builder()
                        .setPath("/browser")
                        .putExtra("url", path)
                        .setExtras(page.extras)
                        .build()
                )
            router.interceptor = this
            if (!success) {
                Analytics.instance.log("router", HashMap(), "Invalid router path : $path")
            }
            return success
        }
        // 无法打开的应用内路由，提示升级应用
        if (path.startsWith("health")
            || path.startsWith("/")
        ) {
            ToastUtils.showShort("当前版本不支持打开目标页面，请升级应用到最新版本")
        }
        AppLogger.logger.error(ExternalMarker.create("router"), "Invalid router path : $path")
        return false
    }

    override fun checkRoute(
        context: Context,
        request: RouteRequest,
        meta: RouteMeta?
    ): Boolean {
        // 路由解析失败
        if (meta == null) {
            // An unresolved route returns false here without reaching the privacy or login checks.
            return false
        }
        return shouldIntercept(context, request, meta)
    }

    /**
     * 是否拦截路由
     */
    private fun shouldIntercept(
        context: Context,
        request: RouteRequest,
        meta: RouteMeta
    ): Boolean {
        // 弹出隐私协议弹窗
        if (privacyCheckPages.contains(meta.targetClass) && !PrivacyState.isAgreed()) {
            // Returns true even when the context is not an FbActivity. In that case the dialog is
            // not shown, but the route is still stopped.
            showPrivacy(context, request)
            return true
        }
        // 是否拦截需要登录的页面
        if (!allowedPages.contains(meta.targetClass)
            && AccountManager.instance.isLoginRequired) {
            // The route is blocked for any context, but only an FbActivity can show the login
            // screen.
            if (context is FbActivity) {
                AccountManager.showLogin(context, false)
            }
            return true
        }
        return false
    }

    /**
     * 弹出隐私协议弹窗
     */
    private fun showPrivacy(context: Context, request: RouteRequest) {
        if (context is FbActivity) {
            val activity = context
            // Other open dialogs are closed so that the privacy dialog is the only one showing.
            activity.dialogManager.dismissAll()
            // If the user declines, nothing else happens and the original route stays blocked.
            PrivacyDialog(activity) { isAgree: Boolean ->
                if (isAgree) {
                    // 同意之后再初始化
                    UniApplication.initAfterPrivacyAgreed(activity.applicationContext as Application)
                    // Saving the choice runs on the io scheduler and is not awaited, so
                    // routeToLogin below does not wait for it to finish.
                    PrivacyRepository.instance.setAgreed(true).subscribeOn(Schedulers.io())
                        .subscribe()
                    routeToLogin(context, request)
                }
            }.show()
        }
    }

    /**
     * 跳转到 /login/router，并带上原请求的参数
     */
    private fun routeToLogin(context: Context, request: RouteRequest) {
        val builder = RouteRequest.Builder()
        builder.setFlags(request.flags).setExtras(request.extras).setRequestCode(request.requestCode)
            .setAnim(request.enterAnim, request.exitAnim)
        // Each query parameter of the original uri becomes an extra. For example, "x?a=1&b=2" adds
        // a="1" and b="2". For a repeated key, getQueryParameter returns only the first value.
        val uri = Uri.parse(request.uri)
        builder.setPath("/login/router")
        val keys: Set<String> = uri.queryParameterNames
        if (CollectionUtils2.isNotEmpty(keys)) {
            for (key in keys) {
                builder.putExtra(key, uri.getQueryParameter(key))
            }
        }
        Router.instance.open(context, builder.build())
    }

    companion object {
        fun register(router: Router) {
            AppRouterInterceptor(router)
        }
    }
}
