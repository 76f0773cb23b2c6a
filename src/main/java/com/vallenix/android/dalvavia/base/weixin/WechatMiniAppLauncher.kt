/*
 * A transparent, layout-less routed activity that opens a WeChat mini program. In onCreate it
 * makes sure WeChat is installed and new enough. It then either launches at once or first asks for
 * confirmation in a dialog. Launching goes through launchMiniProgram, which uses the originId,
 * href and message request params. The activity finishes itself after the launch, on each dialog
 * button, and on every failed check.
 */
package com.vallenix.android.dalvavia.base.weixin

import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.ConfirmDialog
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import unnamed.AccountManager
import unnamed.EventLogger
import unnamed.R
import unnamed.StringUtil
import unnamed.TextHolder

@Route("/wechat/miniapp")
class WechatMiniAppLauncher : BaseActivity() {

    /**
     * Bound to the "no_message" key. When true, the launch happens at once even if a message is
     * set.
     */
    @RequestParam(value = "no_message")
    private var noMessage = false

    @RequestParam
    private var originId = ""

    /**
     * When non-empty, parsed as a URI and sent as the mini program page path with the user id
     * appended.
     */
    @RequestParam
    private var href = ""

    /**
     * A blank message skips the confirmation dialog.
     */
    @RequestParam
    private var message = ""

    override fun getContentLayoutId() = 0
    override fun getBackgroundResId() = android.R.color.transparent

    /**
     * The request targets originId as the mini program user name and always uses the release build
     * type. The path is set only for a non-empty href: "pages/index?a=1" with user id 42 becomes
     * "pages/index?a=1&uid=42".
     */
    private fun launchMiniProgram(iwxapi: IWXAPI) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = originId // 填小程序原始id
        if (!StringUtil.isEmpty(href)) {
            val uri = Uri.parse(href).buildUpon().appendQueryParameter("uid", AccountManager.getInstance().userId.toString()).toString()
            req.path = uri // 拉起小程序页面的可带参路径
        }
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        iwxapi.sendReq(req) // 发送调起小程序
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val api = WXAPIFactory.createWXAPI(applicationContext, TextHolder.text)
        // Missing WeChat shows a toast and finishes. The return keeps the later code from running
        // on a finishing activity.
        if (!api.isWXAppInstalled) {
            ToastUtils.showShort("无法跳转到微信小程序")
            finish()
            return
        }

        // 检测微信版本是否支持
        val wxAppSupportAPI = api.wxAppSupportAPI
        // A support API value below this threshold exits the same way as a missing install.
        if (wxAppSupportAPI < 620757000) {
            ToastUtils.showShort("无法跳转到微信小程序，请升级微信app")
            finish()
            return
        }


        // The immediate path sends the request and closes the activity straight away, since
        // nothing is left to show.
        if (noMessage || message.isBlank()) {
            launchMiniProgram(api)

            finish()
        } else {
            // The dialog cannot be cancelled, so only its two buttons close it. Each button logs
            // its own event and finishes. Confirm sends the request before logging.
            ConfirmDialog.Builder(this)
                .setDialogManager(dialogManager)
                .setMessage(message)
                .setNegativeText(R.string.cancel)
                .setPositiveText(R.string.ok)
                .setCancelable(false)
                .setListener(object : ConfirmDialog.Default {
                    override fun onNegativeClick() {
                        EventLogger.getInstance().putExtra("message", message).logEvent("JumpWechat_Cancel")
                        finish()
                    }

                    override fun onPositiveClick() {
                        launchMiniProgram(api)
                        EventLogger.getInstance().putExtra("message", message).logEvent("JumpWechat_Confirm")
                        finish()
                    }
                })
                .create()
                .show()

            // Logged as soon as the dialog is shown, before the user picks either button.
            EventLogger.getInstance().putExtra("message", message).logEvent("JumpWechat")
        }
    }
}
