/*
 * Wraps an IM SDK message and its button-list card data as a custom message with type code 1212.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

class ButtonListCardMessage(sdkMessage: V2TIMMessage, customData: FbIMCustomData.BtnListCard) :
    CustomDataMessage<FbIMCustomData.BtnListCard>(sdkMessage, 1212, customData) {

    override val summary: String get() {
        return ""
    }
}
