/*
 * A transparent activity on the "/wechat/miniapp" route that opens a WeChat mini program; its
 * fields are filled from route request params. onCreate first checks that WeChat is installed and
 * that its supported API level is high enough. It then either launches right away or asks for
 * confirmation in a dialog showing the given message. Analytics events are logged for the dialog
 * being shown, cancelled or confirmed. Every path calls finish(); on the dialog paths this happens
 * from the button listener.
 */
package com.ralmedor.android.health.wechat

import android.net.Uri
import android.os.Bundle

import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.EventRegistry
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.ralmedor.android.health.R
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import unnamed.Analytics
import unnamed.CollectionUtils2
import unnamed.StringUtil
import unnamed.UserIdentity as CurrentUser
import unnamed.WeChatHelper

@Route("/wechat/miniapp")
class WechatMiniAppLauncher : BaseActivity() {

    /**
     * When true, this skips the confirmation dialog even if a message is present.
     */
    @RequestParam(value = "no_message")
    private var noMessage = false
    /**
     * This is sent as the request's userName, which selects the mini program to open.
     */
    @RequestParam
    private var originId = ""
    @RequestParam
    private var href = ""
    @RequestParam
    private var message = ""

    /**
     * Supplies no layout resource (0); the screen relies on the transparent background and the
     * optional dialog.
     */
    override fun getContentLayoutId(): Int = 0

    override fun getBackgroundResId(): Int = android.R.color.transparent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val wxApi = WXAPIFactory.createWXAPI(applicationContext, WeChatHelper.getAppId())
        if (!wxApi.isWXAppInstalled) {
            ToastUtils.showShort("无法跳转到微信小程序")
            finish()
            return
        }
        // Below this fixed threshold, the activity shows the upgrade toast and exits without
        // launching.
        if (wxApi.wxAppSupportAPI < 620757000) {
            ToastUtils.showShort("无法跳转到微信小程序，请升级微信app")
            finish()
            return
        }
        // A blank message means there is nothing to confirm, so it launches directly.
        if (noMessage || StringUtil.isBlank(message)) {
            launchMiniProgram(wxApi)
            finish()
            return
        }
        // The dialog is not cancelable, so only its two buttons dismiss it, and each one logs an
        // event and then finishes the activity.
        EventRegistry.Builder(this)
            .setDialogManager(dialogManager)
            .setMessage(message)
            .setNegativeButton(R.string.cancel)
            .setPositiveButton(R.string.ok)
            .setCancelable(false)
            .setListener(object : EventRegistry.Default {
                override fun onNegativeClick() {
                    Analytics.getInstance().addExtra("message", message).logEvent("JumpWechat_Cancel")
                    finish()
                }

                override fun onPositiveClick() {
                    // On confirm, the launch request is sent before the event is logged.
                    launchMiniProgram(wxApi)
                    Analytics.getInstance().addExtra("message", message).logEvent("JumpWechat_Confirm")
                    finish()
                }
            })
            .create()
            .show()
        // This "shown" event is logged as soon as the dialog is displayed, before any button is
        // pressed.
        Analytics.getInstance()
            .addExtra("message", message)
            .logEvent("JumpWechat")
    }

    /**
     * The path is set only when href is non-empty, and the current uid is appended as a query
     * parameter; for example, "pages/index?a=1" with uid 42 becomes "pages/index?a=1&uid=42".
     */
    private fun launchMiniProgram(iwxapi: IWXAPI) {
        val launchMiniProReq = WXLaunchMiniProgram.Req()
        launchMiniProReq.userName = originId

        if (!CollectionUtils2.isEmpty(href)) {
            launchMiniProReq.path = Uri.parse(href)
                .buildUpon()
                .appendQueryParameter("uid", CurrentUser.getUid().toString())
                .toString()
        }
        // 可选打开 开发版，体验版和正式版
        launchMiniProReq.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        // The release build type is always requested here.
        iwxapi.sendReq(launchMiniProReq)
    }
}
