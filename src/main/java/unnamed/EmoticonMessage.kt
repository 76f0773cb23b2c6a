/*
 * Custom IM message that passes 1027 and an Emoticon to CustomDataMessage; its summary is always a
 * fixed bracketed label.
 */
package unnamed

import com.vallenix.android.module.im.common.message.emotion.Emoticon
import com.tencent.imsdk.v2.V2TIMMessage

class EmoticonMessage(sdkMessage: V2TIMMessage, emoticon: Emoticon) :
    CustomDataMessage<Emoticon>(sdkMessage, 1027, emoticon) {
    override val summary: String get() {
        return "[表情]"
    }
}
