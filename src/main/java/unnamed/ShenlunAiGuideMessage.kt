/*
 * Message wrapping one card's custom data, passing the fixed value 1211 to CustomDataMessage. Its
 * summary is the title, or empty when the title is null.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

class ShenlunAiGuideMessage(sdkMessage: V2TIMMessage, customData: FbIMCustomData.ShenlunAiGuideCard,
) : CustomDataMessage<FbIMCustomData.ShenlunAiGuideCard>(
    sdkMessage, 1211,
    customData
) {
    override val summary: String
        get() = customData.title ?: ""
}
