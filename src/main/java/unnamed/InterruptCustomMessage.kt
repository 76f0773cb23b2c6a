/*
 * Wraps an SDK message and its interrupt data as custom message type 1203, with a fixed summary
 * string.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

class InterruptCustomMessage(
        sdkMessage: V2TIMMessage,
        customData: FbIMCustomData.InterruptInfo
) : CustomDataMessage<FbIMCustomData.InterruptInfo>(sdkMessage, 1203, customData) {
    override val summary: String get() = "中断消息"
}
