/*
 * IM message that passes 1207 to CustomDataMessage and exposes the week report data. Its summary
 * is the report title, or a fixed weekly-report label when the title is null.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

class WeekReportMessage(
    sdkMessage: V2TIMMessage,
    customData: FbIMCustomData.WeekReport
) : CustomDataMessage<FbIMCustomData.WeekReport>(sdkMessage, 1207, customData) {
    val weekReport: FbIMCustomData.WeekReport
        get() = customData

    override val summary: String get() {
        return weekReport.title ?: "学习周报"
    }
}
