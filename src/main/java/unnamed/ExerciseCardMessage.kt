/*
 * Wraps an SDK message as an exercise card with type code 1209. Its summary is the card title, or
 * an empty string when the title is null.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

class ExerciseCardMessage(sdkMessage: V2TIMMessage, customData: FbIMCustomData.ExerciseCard) :
    CustomDataMessage<FbIMCustomData.ExerciseCard>(sdkMessage, 1209, customData) {

    override val summary: String get() {
        return customData.title ?: ""
    }
}
