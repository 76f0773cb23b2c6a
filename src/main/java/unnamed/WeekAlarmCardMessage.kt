/*
 * Custom IM message built on a WeekAlarmCard, passing 1215 to CustomDataMessage; its summary is
 * the card's title, or 补课提醒 when the title is null.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

class WeekAlarmCardMessage(
    sdkMessage: V2TIMMessage,
    customData: FbIMCustomData.WeekAlarmCard
) : CustomDataMessage<FbIMCustomData.WeekAlarmCard>(
    sdkMessage,
    1215,
    customData
) {
    override val summary: String get() = getCard().title ?: "补课提醒"

    fun getCard(): FbIMCustomData.WeekAlarmCard = customData
}
