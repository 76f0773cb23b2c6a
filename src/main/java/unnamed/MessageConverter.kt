package unnamed

import com.tencent.imsdk.v2.V2TIMMessage
import com.vallenix.android.module.im.common.message.FbIMMessage
import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.vallenix.android.module.im.common.message.data.jpb.JpbCustomData
import com.vallenix.android.module.im.common.message.emotion.Emoticon
import com.vallenix.android.module.im.common.message.typed.EpisodeQuickAskMessage
import com.vallenix.android.module.im.common.message.typed.Style5Message
import com.vallenix.android.module.im.common.message.typed.TextMessage

/**
 * Turns the SDK's messages into the IM layer's: text into TextMessage (type 1), the app's own data
 * into the message of its custom type (1000 + type), anything else into a message whose summary
 * says what it is.
 */
object MessageConverter {

    /** A message of the app's data with no class of its own; its summary is the data's fallback text. */
    class CustomMessage(sdkMessage: V2TIMMessage, type: Int, val customData: FbIMCustomData?) :
        FbIMMessage(sdkMessage, type) {
        override val summary: String
            get() = customData?.compatibleMsg ?: FbIMCustomData.DEFAULT_INVALID_MSG_TIP
    }

    /** A face (emoticon) or other element with no class of its own. */
    class OtherMessage(sdkMessage: V2TIMMessage, override val summary: String) : FbIMMessage(sdkMessage, sdkMessage.elemType)

    @JvmStatic
    fun toFbIMMessage(msg: V2TIMMessage): FbIMMessage = when (msg.elemType) {
        V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> TextMessage(msg)
        V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> custom(msg)
        V2TIMMessage.V2TIM_ELEM_TYPE_FACE -> OtherMessage(msg, "[表情]")
        else -> OtherMessage(msg, FbIMCustomData.DEFAULT_INVALID_MSG_TIP)
    }

    private fun custom(msg: V2TIMMessage): FbIMMessage {
        val data = msg.customElem?.data?.let { JsonAdapters.createOrNull<FbIMCustomData>(String(it, Charsets.UTF_8)) }
        val type = 1000 + (data?.type ?: 0)
        return when (val content = data?.content) {
            is FbIMCustomData.Style5Info -> Style5Message(msg, content)
            is FbIMCustomData.EpisodeQuickAskData -> EpisodeQuickAskMessage(msg, content)
            is FbIMCustomData.Style2Info -> Style2Message(msg, content)
            is FbIMCustomData.Style3Info -> Style3Message(msg, content)
            is FbIMCustomData.Style4Info -> Style4Message(msg, content)
            is Emoticon -> EmoticonMessage(msg, content)
            is FbIMCustomData.FormTemplate -> FormTemplateMessage(msg, content)
            is FbIMCustomData.InterruptInfo -> InterruptCustomMessage(msg, content)
            is FbIMCustomData.LectureCard -> LectureCardMessage(msg, content)
            is FbIMCustomData.QuestionAskCard -> QuestionAskMessage(msg, content)
            is FbIMCustomData.WeekReport -> WeekReportMessage(msg, content)
            is FbIMCustomData.ExerciseCard -> ExerciseCardMessage(msg, content)
            is FbIMCustomData.ShenlunAiGuideCard -> ShenlunAiGuideMessage(msg, content)
            is FbIMCustomData.BtnListCard -> ButtonListCardMessage(msg, content)
            is FbIMCustomData.WeekTaskStatCard -> WeekTaskStatMessage(msg, content)
            is FbIMCustomData.WeekAlarmCard -> WeekAlarmCardMessage(msg, content)
            is JpbCustomData -> PremiumClassMessage(msg, content)
            else -> CustomMessage(msg, type, data)
        }
    }
}

fun toFbIMMessage(msg: V2TIMMessage): FbIMMessage = MessageConverter.toFbIMMessage(msg)
