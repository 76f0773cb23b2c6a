/*
 * Wraps an IM message carrying a weekly task stat card and exposes that card, using its title as
 * the summary with a fixed fallback when the title is null.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

class WeekTaskStatMessage(
	sdkMessage: V2TIMMessage,
	customData: FbIMCustomData.WeekTaskStatCard
) : CustomDataMessage<FbIMCustomData.WeekTaskStatCard>(sdkMessage, 1213, customData) {

	val weekTaskStat: FbIMCustomData.WeekTaskStatCard
		get() = customData

	override val summary: String get() {
		return weekTaskStat.title ?: "本周任务"
	}
}
