package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * Wraps an IM SDK message that carries Style2Info custom data, using message type 1022.
 */
class Style2Message(sdkMessage: V2TIMMessage, customData: FbIMCustomData.Style2Info) :
    CustomDataMessage<FbIMCustomData.Style2Info>(
        sdkMessage,
        1022, // message type
        customData
    ) {
    override val summary: String get() {
        // A null title gives an empty summary instead of null.
        return customData.title ?: ""
    }
}
