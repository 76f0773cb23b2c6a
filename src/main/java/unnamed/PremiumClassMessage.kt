/*
 * Wraps an SDK message and its JpbCustomData as a custom message, passing 1216 to the base class,
 * with a fixed summary.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.jpb.JpbCustomData
import com.vallenix.android.module.im.common.message.data.jpb.JpbSubType
import com.tencent.imsdk.v2.V2TIMMessage

class PremiumClassMessage(
    sdkMessage: V2TIMMessage,
    customData: JpbCustomData,
) : CustomDataMessage<JpbCustomData>(sdkMessage, 1216, customData) {

    override val summary: String get() = "精品班消息"

    /**
     * Resolved once, at construction, from the subType field of the payload.
     */
    val subType = JpbSubType.fromType(initialData.subType)
}
