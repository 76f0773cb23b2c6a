/*
 * Handles the /kefu/chat route when the current activity is an FbActivity. After an interceptor
 * check, it shows a one-time notice dialog and then reopens the request at /kefu/web. The dialog's
 * positive button stores a flag, so later requests go straight to openChat. The negative button
 * drops the request. The dialog is shown through KefuModule.showDialog.
 */
package com.vallenix.android.kefu

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.app.ui.dialog.EventRegistry
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.kefu.udesk.home.ProductInfo
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import unnamed.ActivityUtils2
import unnamed.BrandText
import unnamed.CaptureRouteHandler
import unnamed.Callback3
import unnamed.KeyValueStore
import unnamed.Launcher
import unnamed.RouteInterceptor
import unnamed.RouteRequest
import unnamed.Router
import unnamed.StringIds

@Route("/kefu/chat")
class KefuRouter : CaptureRouteHandler {

    @RequestParam
    private var groupId: Long = 0

    @RequestParam
    private var pluginId: Long = 0

    @RequestParam
    private var productInfo: ProductInfo? = null

    override fun handle(
        context: Context?,
        launcher: Launcher?,
        page: RouteRequest?,
        bundle: Bundle?,
        callback: Callback3?
    ): Boolean {
        // If the top activity is not an FbActivity, false is returned and the route stays
        // unhandled.
        val top = ActivityUtils2.getActivity(context)
        if (top is FbActivity) {
            // An intercepted request still counts as handled, so neither the dialog nor the chat
            // opens.
            if (RouteInterceptor.intercept(context)) {
                return true
            }
            // The information notice is shown once before the chat is opened
            if (!KeyValueStore.get(KEFU_PREF_MODULE, KEY_PERMISSION_DIALOG_SHOWED, false)) {
                showPermissionDialog(top) { success ->
                    if (success) {
                        openChat(top, launcher, page, callback)
                    }
                }
            } else {
                openChat(top, launcher, page, callback)
            }
            // True is returned at once, even while the dialog is still waiting for a choice or
            // after it is declined.
            return true
        }
        return false
    }

    private fun openChat(top: FbActivity, launcher: Launcher?, page: RouteRequest?, callback: Callback3?) {
        // With no request or URI, nothing opens, but the route is still reported as handled.
        val originUrl = page?.uri ?: return
        // Forwards the request to the web chat page
        val targetUrl = originUrl.replace("/kefu/chat", "/kefu/web")
        val newPage = RouteRequest.Builder().url(targetUrl).build()
        Router.getInstance().open(top, launcher, newPage, callback)
    }

    private fun showPermissionDialog(activity: FbActivity, result: (Boolean) -> Unit) {
        val eventRegistry: EventRegistry = EventRegistry.Builder(activity)
            .setDialogManager(activity.getDialogManager())
            .setMessage(SpanUtils()
                .append(BrandText.getBrandedString(StringIds.kefu_get_information_prompt))
                .setBold().create())
            .setMessageGravity(Gravity.START)
            .setPositiveButtonLabel("知道了")
            .setNegativeButtonLabel("退出客服")
            .setCancelable(false)
            .setListener(KefuRouterDialogListener(result)).build()
        KefuModule.showDialog(eventRegistry)
    }

    class KefuRouterDialogListener(private val result: (Boolean) -> Unit) : EventRegistry.Default {
        override fun onPositiveClick() {
            // The flag is saved before the callback runs, so the notice is not shown again even if
            // opening the chat then fails.
            KeyValueStore.put(KEFU_PREF_MODULE, KEY_PERMISSION_DIALOG_SHOWED, true)
            result(true)

        }

        override fun onNegativeClick() {
            // Declining stores nothing, so the notice appears again on the next request.
            result(false)
        }
    }

    companion object {
        /**
         * Together, the module name and the key identify the stored flag that records the notice
         * was accepted.
         */
        const val KEFU_PREF_MODULE = "module.kefu"
        const val KEY_PERMISSION_DIALOG_SHOWED = "permission.dialog.showed"
    }
}
