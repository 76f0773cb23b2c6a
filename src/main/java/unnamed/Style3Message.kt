package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * Wraps an SDK message carrying Style3Info data under type code 1023; its summary is the title, or
 * empty when that is null.
 */
class Style3Message(
    sdkMessage: V2TIMMessage,
    customData: FbIMCustomData.Style3Info
) : CustomDataMessage<FbIMCustomData.Style3Info>(
    sdkMessage,
    1023,
    customData
) {
    public override val summary: String get() {
        return customData.title ?: ""
    }
}
