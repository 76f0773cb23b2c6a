/*
 * IM message that passes 1205 to CustomDataMessage and exposes the lecture card data. Its summary
 * is the card title, or empty when the title is null.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

class LectureCardMessage(sdkMessage: V2TIMMessage, customData: FbIMCustomData.LectureCard) : CustomDataMessage<FbIMCustomData.LectureCard>(sdkMessage, 1205, customData) {
    val lectureCard: FbIMCustomData.LectureCard
        get() = customData

    override val summary: String get() {
        return lectureCard.title ?: ""
    }
}
