/*
 * Sends a local image file to WeChat and reports the result through a ShareCallback. At each share
 * call, Sharer takes the ShareInfo from its supplier, checks that WeChat is installed and builds
 * an image message. It then registers a one-shot response handler before sending. Each reported
 * outcome is one onSuccess or onFailed followed by onComplete.
 */
package com.vallenix.android.module.share.utils

import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.vallenix.android.module.share.ShareInfo
import java.io.File
import unnamed.ShareCallback
import unnamed.ThirdPartyConfig
import unnamed.WxEventHandlers

/** Shares a picture to WeChat: platform 1 a chat, 0 Moments. */
object ShareHelper {
    fun create(platform: Int, shareInfo: () -> ShareInfo): Sharer = Sharer(platform, shareInfo)

    /**
     * Same as create; both names build an identical Sharer.
     */
    fun createSharer(platform: Int, shareInfo: () -> ShareInfo): Sharer = create(platform, shareInfo)

    class Sharer(private val platform: Int, private val shareInfo: () -> ShareInfo) {
        /** from names the page that shares, for the transaction. */
        fun share(callback: ShareCallback, platform: Int = this.platform, from: String) {
            val info = shareInfo()
            val api = WXAPIFactory.createWXAPI(Utils.getApp(), ThirdPartyConfig.getWeChatAppId(), true)
            if (!api.isWXAppInstalled) {
                callback.onFailed(info, "请先安装微信")
                callback.onComplete()
                return
            }
            // imageUrl is read whole into memory as a file path; a read error leaves share by
            // exception before any callback runs.
            val message = WXMediaMessage(WXImageObject().apply { imageData = File(info.imageUrl).readBytes() })
            val request = SendMessageToWX.Req().apply {
                // from joined with the current time in ms, e.g. "poster" and 1234 give
                // "poster1234".
                transaction = from + System.currentTimeMillis()
                this.message = message
                // Only 1 picks a chat; 0 and any other value go to Moments.
                scene = if (platform == 1) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
            }
            // WeChat answers through WXEntryActivity, which hands the answer to this handler.
            WxEventHandlers.setHandler(true, object : IWXAPIEventHandler {
                override fun onReq(req: BaseReq?) {}

                override fun onResp(resp: BaseResp) {
                    // Cleared first, so the handler answers once.
                    WxEventHandlers.setHandler(true, null)
                    if (resp.errCode == BaseResp.ErrCode.ERR_OK) callback.onSuccess(info, resp)
                    else callback.onFailed(info, resp.errStr ?: "分享失败")
                    callback.onComplete()
                }
            })
            // The handler is set before sending so an early reply is not missed; when sendReq
            // refuses, it is removed and failure is reported at once.
            if (!api.sendReq(request)) {
                WxEventHandlers.setHandler(true, null)
                callback.onFailed(info, "分享失败")
                callback.onComplete()
            }
        }
    }
}
