/*
 * Custom IM message built on a QuestionAskCard, passing 1206 to CustomDataMessage; its summary is
 * the fixed text 提问.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

class QuestionAskMessage(
    sdkMessage: V2TIMMessage,
    customData: FbIMCustomData.QuestionAskCard
) : CustomDataMessage<FbIMCustomData.QuestionAskCard>(
    sdkMessage,
    1206, customData
) {
    override val summary: String get() {
        return "提问"
    }
}
