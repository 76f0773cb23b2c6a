/*
 * Wraps an IM SDK message that carries system tip data. It passes 1001 to the base and builds its
 * summary from the tip's content.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

class SystemTipMessage : CustomDataMessage<FbIMCustomData.SystemTip> {
    override val summary: String

    constructor(sdkMessage: V2TIMMessage, customData: FbIMCustomData.SystemTip) : super(
        sdkMessage,
        1001,
        customData
    ) {
        summary = MessageSummaryUtils.getMessageSummary(customData.content)
    }
}
