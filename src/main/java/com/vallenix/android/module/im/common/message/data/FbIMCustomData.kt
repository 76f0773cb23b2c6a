/*
 * Models a custom instant-message payload decoded with Moshi, where the numeric type picks how the
 * payload becomes a typed object. The lazy content property does the dispatch on first read and
 * caches the outcome. For type 0 it returns calledMember, for type 1 broadcastData, and for type
 * 203 a fresh empty marker. Emoticons go through EmoticonParser, and every other known type parses
 * the JSON text in data into one of the nested card classes. Some of those classes also hold
 * mutable fields or derived values that the UI can read or change after parsing, such as a form's
 * submitted flag, a field's current option, a card's expanded state and the notice switch.
 */
package com.vallenix.android.module.im.common.message.data

import android.util.Log
import com.vallenix.android.module.im.common.message.data.jpb.JpbCustomData
import com.vallenix.android.module.im.common.message.typed.AiEntryCustomData
import com.vallenix.json.JsonString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.BindView2
import unnamed.EmoticonParser
import unnamed.ImLogger
import unnamed.JsonAdapters

/**
 * One received custom message. Only type, subType and data feed the content decoder, and
 * calledMember and broadcastData are used as already-parsed objects for types 0 and 1.
 */
@JsonClass(generateAdapter = true)
class FbIMCustomData(
    val type: Int,
    @JsonString val data: String?,
    val subType: Int,
    val compatibleMsg: String?,
    val needPullData: Boolean, // 此消息是否需要通过拉取接口拉取相关数据再做展示
    val calledMember: CallMember?,
    val broadcastData: SystemTip?
) {

    /**
     * Values matched against type in content; any type not listed here decodes to null.
     */
    companion object {
        const val TYPE_CALL_GROUP_MEMBER = 0
        // 群通知
        const val TYPE_GROUP_INFORM = 1
        // 面试问答题
        const val TYPE_INTERVIEW_QA = 2
        // 一对一单聊提示
        const val TYPE_ONE2ONE_PROMPT = 4

        /**
         * Types 21 to 25 map one-to-one onto Style1Info through Style5Info.
         */
        const val TYPE_STYLE_1 = 21
        const val TYPE_STYLE_2 = 22
        const val TYPE_STYLE_3 = 23
        const val TYPE_STYLE_4 = 24
        const val TYPE_STYLE_5 = 25
        // 电话通话记录消息
        const val TYPE_PHONE_CALL_LOG = 26

        //发送 emoticon 表情消息
        const val TYPE_EMOTICON = 27
        //片段内，发送快捷问答卡片消息
        const val TYPE_EPISODE_QUICK_ASK = 28

        /**
         * Parsed into AiEntryCustomData, which is declared in another package.
         */
        const val TYPE_AI_ENTRY = 29

        // AI老师通用入口卡片 消息
        const val TYPE_AI_TEACHER_COMMON = 200
        // 片段内（ai老师）， 发送快捷问答卡片消息
        const val TYPE_EPISODE_QUICK_ASK_AI_TEACHER = 201

        //form 表单类型消息
        const val TYPE_FORM = 202

        //通知用户中断消息
        const val TYPE_INTERRUPT = 203
        //通知用户推送ubb消息（平台卡片消息）
        const val TYPE_UBB = 204
        //通知用户学习讲座卡片消息（平台卡片消息）
        const val TYPE_LECTURE_CARD = 205
        //通知用户快速提问卡片消息（平台卡片消息）
        const val TYPE_QUESTION_ASK = 206
        //通知用户周报卡片消息（平台卡片消息）
        const val TYPE_WEEK_REPORT = 207
        //ai老师情绪消息
        const val TYPE_AI_EMOTION_NOTICE = 208
        //练习卡片消息
        const val TYPE_EXERCISE_CARD = 209
        //ai老师跟ai老师聊天的情绪消息
        const val TYPE_AI_CHAT_EMOTION_NOTICE = 210
        //ai老师申论小卡片的消息
        const val TYPE_SHENLUN_AI_GUIDE = 211
        // 按钮列表
        const val TYPE_AI_BTN_LIST = 212
        // AI 周任务统计
        const val TYPE_AI_WEEK_TASK_STAT = 213
        // AI 每日任务
        const val TYPE_AI_DAILY_TASK = 214
        //AI 周任务提醒
        const val TYPE_AI_WEEK_ALARM = 215
        // AI 下转 jpb
        const val TYPE_JPB = 216

        /**
         * Values 1 and 2; ButtonItem's default btnType of 1 equals CUSTOM_ACTION_JUMP.
         */
        const val CUSTOM_ACTION_JUMP = 1
        const val CUSTOM_ACTION_CALLBACK = 2

        const val DEFAULT_INVALID_MSG_TIP = "暂不支持此消息类型"
    }

    // 真正的自定义消息存放的地方
    val content: Any? by lazy {
        // Any exception thrown while decoding is caught below, so content yields null instead of
        // propagating the failure to the reader.
        try {
            Log.e("IM", "subType=$subType customContent=$data")
            // Only the branch for the current type runs, so data is parsed just once, and only for
            // the model that type names.
            when (type) {
                // These two branches ignore data and hand back fields that Moshi already decoded
                // with the outer object.
                TYPE_CALL_GROUP_MEMBER -> calledMember
                TYPE_GROUP_INFORM -> broadcastData
                // A null data short-circuits to null without parsing. The result is whatever
                // createOrNull returns for that model, which may itself be null.
                TYPE_INTERVIEW_QA -> data?.run {
                    JsonAdapters.createOrNull<InterviewQAInfo>(this)
                }
                TYPE_ONE2ONE_PROMPT -> data?.run {
                    JsonAdapters.createOrNull<One2OnePromptInfo>(this)
                }
                TYPE_STYLE_1 -> data?.run {
                    JsonAdapters.createOrNull<Style1Info>(this)
                }
                TYPE_STYLE_2 -> data?.run {
                    JsonAdapters.createOrNull<Style2Info>(this)
                }
                TYPE_STYLE_3 -> data?.run {
                    JsonAdapters.createOrNull<Style3Info>(this)
                }
                TYPE_STYLE_4 -> data?.run {
                    JsonAdapters.createOrNull<Style4Info>(this)
                }
                TYPE_STYLE_5 -> data?.run {
                    JsonAdapters.createOrNull<Style5Info>(this)
                }
                TYPE_PHONE_CALL_LOG -> data?.run {
                    JsonAdapters.createOrNull<PhoneCallLogInfo>(this)
                }
                // Unlike the other data branches, data is passed to EmoticonParser even when it is
                // null.
                TYPE_EMOTICON -> EmoticonParser.parse(data)
                // Two different type codes share one model, so a reader of content alone cannot
                // tell them apart; check type as well.
                TYPE_EPISODE_QUICK_ASK,
                TYPE_EPISODE_QUICK_ASK_AI_TEACHER -> data?.run {
                    JsonAdapters.createOrNull<EpisodeQuickAskData>(this)
                }
                TYPE_AI_ENTRY -> data?.run {
                    JsonAdapters.createOrNull<AiEntryCustomData>(this)
                }

                //==================AI老师通用样式===================begin
                TYPE_AI_TEACHER_COMMON -> data?.run {
                    JsonAdapters.createOrNull<AiTeacherCommonTemplate>(this)
                }
                TYPE_FORM -> data?.run {
                    JsonAdapters.createOrNull<FormTemplate>(this)
                }
                // Needs no payload: a new empty InterruptInfo is built whatever data holds, so
                // content is non-null for this type.
                TYPE_INTERRUPT -> InterruptInfo()
                TYPE_UBB -> data?.run {
                    JsonAdapters.createOrNull<UbbContent>(this)
                }
                TYPE_LECTURE_CARD -> data?.run {
                    JsonAdapters.createOrNull<LectureCard>(this)
                }
                TYPE_QUESTION_ASK -> data?.run {
                    JsonAdapters.createOrNull<QuestionAskCard>(this)
                }
                TYPE_WEEK_REPORT -> data?.run {
                    JsonAdapters.createOrNull<WeekReport>(this)
                }
                // From here on let is used instead of run, which behaves identically: the parsed
                // object or null.
                TYPE_AI_EMOTION_NOTICE -> data?.let {
                    JsonAdapters.createOrNull<AiEmotionNotice>(it)
                }
                TYPE_EXERCISE_CARD -> data?.let {
                    JsonAdapters.createOrNull<ExerciseCard>(it)
                }
                TYPE_AI_CHAT_EMOTION_NOTICE -> data?.let {
                    JsonAdapters.createOrNull<AiChatEmotionNotice>(it)
                }
                TYPE_SHENLUN_AI_GUIDE -> data?.let {
                    JsonAdapters.createOrNull<ShenlunAiGuideCard>(it)
                }
                TYPE_AI_BTN_LIST -> data?.let {
                    JsonAdapters.createOrNull<BtnListCard>(it)
                }
                TYPE_AI_WEEK_TASK_STAT -> data?.let {
                    JsonAdapters.createOrNull<WeekTaskStatCard>(it)
                }
                TYPE_AI_DAILY_TASK -> data?.let {
                    JsonAdapters.createOrNull<DailyTasksCard>(it)
                }
                TYPE_AI_WEEK_ALARM -> data?.let {
                    JsonAdapters.createOrNull<WeekAlarmCard>(it)
                }
                // When parsing succeeds, the result is a copy of the parsed object with this
                // message's subType written into it. A null parse stays null because of the safe
                // call.
                TYPE_JPB -> data?.let {
                    JsonAdapters.createOrNull<JpbCustomData>(it)
                }?.copy(subType = subType)
                //==================AI老师通用样式===================end

                else -> {
                    Log.e("IM", "data = $data")
                    null
                }
            }
        } catch (e: Exception) {
            // The log entry includes the raw data string, converted with string interpolation so a
            // null data is recorded as the text null.
            ImLogger.logApiException("FbIMCustomData.decodeContent", e, mapOf("im_data_str" to "$data"))
            null
        }
    }


    /**
     * Holds a single text message; content never produces this class.
     */
    @JsonClass(generateAdapter = true)
    class UnknownMsg(
        val message: String
    )

    /**
     * The decoded object content returns for type 0.
     */
    @JsonClass(generateAdapter = true)
    class CallMember(
        val id: String?,
        val name: String?
    )

    /**
     * The decoded object content returns for type 1, a list of rich-text pieces each with a type
     * string, colour and text.
     */
    @JsonClass(generateAdapter = true)
    class SystemTip(
        val content: List<RichTextElem>?
    ) {
        @JsonClass(generateAdapter = true)
        class RichTextElem(
            val type: String,
            val color: String?,
            val content: String?
        )
    }

    // 学生面试问答
    @JsonClass(generateAdapter = true)
    class InterviewQAInfo(
        val exerciseId: Long,
        val status: Int,
        val kePrefix: String,
        val interviewQuiz: InterviewQAQuiz?
    ) {
        /**
         * Two of the status values InterviewQAInfo.status can take; other values have no named
         * constant here.
         */
        companion object {
            const val STATUS_STUDENT_ANSWERED_NOT_CORRECT = 3
            const val STATUS_STUDENT_CORRECTED = 4
        }

        /**
         * Quiz details for an interview question message. The time fields are plain Long values
         * with no conversion applied in this class.
         */
        @JsonClass(generateAdapter = true)
        class InterviewQAQuiz(
            val id: Long,
            val endTime: Long,
            val examTimeMils: Long,
            val startTime: Long,
            val title: String?,
            val totalQuestionNum: Int
        )
    }

    /**
     * Prompt text plus optional jump text and URL; senderNeedDisplay is a flag carried with the
     * prompt.
     */
    @JsonClass(generateAdapter = true)
    class One2OnePromptInfo(
        val content: String?,
        val jumpContent: String?,
        val jumpUrl: String?,
        val senderNeedDisplay: Boolean
    )

    /**
     * Card with title, start icon and one gradient button. btnType is non-null, so it cannot be
     * left out of the JSON.
     */
    @JsonClass(generateAdapter = true)
    class Style1Info(
        val title: String?,
        val startIcon: String?,
        val btnText: String?,
        val btnTextColor: String?,
        val btnStartColor: String?,
        val btnEndColor: String?,
        val btnUrl: String?,
        val btnType: Int
    )

    /**
     * Like Style1Info but without the icon, and with a list of description lines.
     */
    @JsonClass(generateAdapter = true)
    class Style2Info (
        val title: String?,
        val btnText: String?,
        val btnTextColor: String?,
        val btnStartColor: String?,
        val btnEndColor: String?,
        val btnUrl: String?,
        val btnType: Int,
        val descList: List<String>?
    )

    /**
     * Three description texts each paired with a colour, an image with its own jump URL, and one
     * button.
     */
    @JsonClass(generateAdapter = true)
    class Style3Info (
        val title: String?,
        val desc1: String?,
        val descTextColor1: String?,
        val desc2: String?,
        val descTextColor2: String?,
        val desc3: String?,
        val descTextColor3: String?,
        val picUrl: String?,
        val picJumpUrl: String?,
        val btnText: String?,
        val btnTextColor: String?,
        val btnUrl: String?,
        val btnType: Int
    )

    @JsonClass(generateAdapter = true)
    class Style4Info (
        val title: String?
    )

    @JsonClass(generateAdapter = true)
    class Style5Info (
        val contentExt: List<RichTextElem>?
    )  {
        // Items of a Style5 rich line; the companion constants below give the meaning of the type
        // codes 1, 2 and 3.
        @JsonClass(generateAdapter = true)
        class RichTextElem(
            val type: Int, // 1 文本，2 链接， 3 图片
            val content: String?,
            val color: String?,
            val url: String?,
            val backgroundColor: String?
        ) {
            companion object {
                const val TYPE_TEXT = 1
                const val TYPE_URL = 2
                const val TYPE_IMG = 3
            }
        }
    }

    /**
     * Call record text shown differently to sender and receiver, with a numeric callStatus.
     */
    @JsonClass(generateAdapter = true)
    class PhoneCallLogInfo(
        val callStatus: Int,
        val senderText: String?,
        val receiverText: String?
    )

    /**
     * Holds one status text; no type code in content maps to this class.
     */
    @JsonClass(generateAdapter = true)
    class OnlineCallLogInfo(
        val statusContent: String?
    )

    /**
     * Every field is non-null and has no default, so JSON missing any of them cannot build this
     * class. Being a data class, it also gets equals and copy.
     */
    @JsonClass(generateAdapter = true)
    data class EpisodeQuickAskData(
        val startIcon: String,
        val title: String,
        val hasPic: Boolean,
        val picUrl: String,
        val picJumpUrl: String,
        val picIsVideoScreenShot: Boolean,
        val hasBtn: Boolean,
        val btnStartColor: String,
        val btnEndColor: String,
        val btnText: String,
        val btnTextColor: String,
        val btnUrl: String,
        val btnType: Int
    )

    /**
     * Parsed for type 200. The fields describe a title block, an icon and an active icon, and a
     * gradient button.
     */
    @JsonClass(generateAdapter = true)
    class AiTeacherCommonTemplate (
        val title: String?,
        val subTitle: String?,
        val btnStartColor: String?,
        val btnEndColor: String?,
        val btnTextColor: String?,
        val btnText: String?,
        val btnUrl: String?,
        val btnType: Int,
        val icon: String?,
        val activeIcon: String?,
    )

    /**
     * Button list for type 212. The buttons may arrive under either of two JSON keys.
     */
    @JsonClass(generateAdapter = true)
    class BtnListCard(
        val options: String,
        val buttons: List<ButtonItem>?,
        val btnList: List<ButtonItem>?
    ) {
        /**
         * Prefers btnList, then buttons, then an empty list. If both lists are present, only
         * btnList is returned; if btnList is null and buttons holds [a, b], the result is [a, b].
         */
        fun getButtonList(): List<ButtonItem> = btnList ?: buttons ?: emptyList()
    }

    /**
     * One gradient button. Only btnType has a default, 1, so the text and colour fields must all
     * be present in the JSON.
     */
    @JsonClass(generateAdapter = true)
    class ButtonItem(
        val btnStartColor: String,
        val btnEndColor: String,
        val btnTextColor: String,
        val btnText: String,
        val btnUrl: String,
        val btnType: Int = 1 // 默认是跳转
    )

    // 表单模板结构
    @JsonClass(generateAdapter = true)
    class FormTemplate(
        val formType: Int,
        val fields: List<FormField>,
        val btnStartColor: String?,
        val btnEndColor: String?,
        val btnTextColor: String?,
        val btnText: String?
    ) {
        /**
         * Local flag that starts as false on every parse; this class only stores it and changes it
         * nowhere.
         */
        var localSubmitted = false
        /**
         * Returns the fields that have at least one option. A field whose options key is null
         * counts as having none, because FormField.options turns null into an empty list.
         */
        fun getValidFields(): List<FormField> {
            val list = mutableListOf<FormField>()
            for (field in fields) {
                if (field.options.isNotEmpty()) {
                    list.add(field)
                }
            }
            return list
        }
    }

    @JsonClass(generateAdapter = true)
    class FormField(
        val type: Int,
        val fieldId: String,
        val name: String?,
        @Json(name = "options")
        val originOptions: List<FormOption>?
    ) {
        /**
         * Null-safe view of originOptions, which reads the JSON key options; it is recomputed on
         * each access.
         */
        val options: List<FormOption>
            get() = originOptions ?: emptyList()
        /**
         * The option currently selected for this field; callers may reassign it.
         */
        var currSelectOption: FormOption? = null

        /**
         * Preselects the first option, or null when the field has no options. For example, options
         * [A, B] start with A selected regardless of each option's chosen flag.
         */
        init {
            currSelectOption = options.getOrNull(0)
        }
    }

    /**
     * A choice within a form field; chosen comes from the JSON and does not drive
     * currSelectOption.
     */
    @JsonClass(generateAdapter = true)
    class FormOption(
        val optionId: String,
        val name: String?,
        val chosen: Boolean
    )

    /**
     * Empty marker produced for type 203.
     */
    @JsonClass(generateAdapter = true)
    class InterruptInfo

    /**
     * Emotion notice carrying the teacher user id, an emotion string and a list of entry type
     * codes.
     */
    @JsonClass(generateAdapter = true)
    class AiEmotionNotice (
        val aiTeacherUserId: String?,
        val emotion: String?,
        val displayEntryTypes: List<Int>?
    )

    @JsonClass(generateAdapter = true)
    class AiChatEmotionNotice (
        val aiTeacherId: String?,
        val emotion: String?
    )

    /**
     * ubbStr reads the JSON key androidContent.
     */
    @JsonClass(generateAdapter = true)
    class UbbContent(
        @com.squareup.moshi.Json(name = "androidContent") val ubbStr: String?
    )

    /**
     * Weekly report card: header, icon pair, a list of key/value rows and one button.
     */
    @JsonClass(generateAdapter = true)
    class WeekReport(
        val icon: String?,
        val title: String?,
        val subTitle: String?,
        val reportItemList: List<WeekReportDataItem>?,
        val btnStartColor: String?,
        val btnEndColor: String?,
        val btnTextColor: String?,
        val btnText: String?,
        val btnType: Int,
        val btnUrl: String?,
        val activeIcon: String?,
    )

    @JsonClass(generateAdapter = true)
    class WeekReportDataItem(
        val key: String?,
        val value: String?,
    )

    /**
     * Weekly task statistics card. The two day times are epoch milliseconds, as formatted by
     * durationStr.
     */
    @JsonClass(generateAdapter = true)
    class WeekTaskStatCard(
        val icon: String?,
        val activeIcon: String?,
        val title: String?,
        val subTitle: String?,
        val weekStartDayTime: Long,
        val weekEndDayTime: Long,
        val taskRecommendNoticeConfig: TaskRecommendNoticeConfig?,
        val statItems: List<WeekStatItem>?,
        val btnType: Int,
        val btnText: String?,
        val btnUrl: String?,
    ) {
        /**
         * Computed once on first access, using the device's default locale and time zone, as
         * month.day for each end. For a week running from 3 March to 9 March the result is
         * 3.3-3.9.
         */
        val durationStr: String by lazy {
            val simpleDateFormat = SimpleDateFormat("M.d", Locale.getDefault())
            "${simpleDateFormat.format(weekStartDayTime)}-${simpleDateFormat.format(weekEndDayTime)}"
        }
        /**
         * Changes the open flag in place; does nothing when taskRecommendNoticeConfig is null.
         */
        fun setNoticeStat(open: Boolean) {
            this.taskRecommendNoticeConfig?.open = open
        }
    }

    /**
     * Exercise card for type 209 with a title block, icons and one button.
     */
    @JsonClass(generateAdapter = true)
    class ExerciseCard (
        val title: String?,
        val subTitle: String?,
        val btnStartColor: String?,
        val btnEndColor: String?,
        val btnTextColor: String?,
        val btnText: String?,
        val btnUrl: String?,
        val btnType: Int,
        val icon: String?,
        val activeIcon: String?
    )

    /**
     * Quick question card for type 206; options here is a single string, not a list.
     */
    @JsonClass(generateAdapter = true)
    class QuestionAskCard (
        val icon: String?,
        val title: String?,
        val content: String?,
        val options: String?,
        val isFullyDisplayed: Boolean,
        val btnStartColor: String?,
        val btnEndColor: String?,
        val btnTextColor: String?,
        val btnText: String?,
        val btnType: Int,
        val btnUrl: String?
    )

    /**
     * Guide card for type 211 whose summaryItems pair a name with a count.
     */
    @JsonClass(generateAdapter = true)
    class ShenlunAiGuideCard (
        val title: String?,
        val content: String?,
        val summaryItems: List<ItemNumData>?,
        val btnStartColor: String?,
        val btnEndColor: String?,
        val btnTextColor: String?,
        val btnText: String?,
        val btnUrl: String?,
        val btnType: Int
    )

    /**
     * Lecture card for type 205 with lecture and teacher details plus one button.
     */
    @JsonClass(generateAdapter = true)
    class LectureCard (
        val icon: String?,
        val title: String?,
        val subTitle: String?,
        val lectureName: String?,
        val lectureDesc: String?,
        val teacherName: String?,
        val teacherIcon: String?,
        val btnStartColor: String?,
        val btnEndColor: String?,
        val btnTextColor: String?,
        val btnText: String?,
        val btnType: Int,
        val btnUrl: String?,
        val activeIcon: String?,
    )

    @JsonClass(generateAdapter = true)
    class WeekStatItem(
        val key: String?,
        val value: String?,
    )

    /**
     * The JSON keys taskRecommendNotice, taskRecommendNoticeTitle and taskRecommendNoticeSubTitle
     * map onto open and the two title fields. open is var so setNoticeStat can flip it.
     */
    @JsonClass(generateAdapter = true)
    class TaskRecommendNoticeConfig (
        @com.squareup.moshi.Json(name = "taskRecommendNotice") var open: Boolean ,
        @com.squareup.moshi.Json(name = "taskRecommendNoticeTitle") val alarmSwitchTitle : String?,
        @com.squareup.moshi.Json(name = "taskRecommendNoticeSubTitle") val alarmSwitchSubtitle: String?,
    )

    /**
     * Daily task card for type 214; tasks reads the JSON key items.
     */
    @JsonClass(generateAdapter = true)
    class DailyTasksCard (
        val icon: String?,
        val status: Int,
        val activeIcon: String?,
        val dayTime: Long,
        val title: String?,
        val subTitle: String?,
        val btnType: Int,
        val btnText: String?,
        val btnUrl: String?,
        @Json(name = "items") val tasks: List<TaskItem>?,
    )

    /**
     * Weekly alarm card for type 215; tasks also reads the JSON key items.
     */
    @JsonClass(generateAdapter = true)
    class WeekAlarmCard (
        val icon: String?,
        val activeIcon: String?,
        val startDayTime: Long,
        val endDayTime: Long,
        val title: String?,
        val subTitle: String?,
        @Json(name = "items") val tasks: List<TaskItem>?,
    ) {
        // Local expand state that starts as false on every parse.
        var expanded = false

        // Same M.d range formatting as WeekTaskStatCard, cached after first access, using
        // startDayTime and endDayTime.
        val durationStr: String by lazy {
            val simpleDateFormat = SimpleDateFormat("M.d", Locale.getDefault())
            "${simpleDateFormat.format(startDayTime)}-${simpleDateFormat.format(endDayTime)}"
        }
    }

    /**
     * One task row shared by the daily and weekly cards. taskType arrives as a string.
     */
    @JsonClass(generateAdapter = true)
    class TaskItem (
        val userTaskId: String?,
        val taskType: String?,
        val status: Int,
        val lockStatus: String?,
        val title: String?,
        val subTitle: String?,
        val btnText: String?,
        val btnUrl: String?,
        val teacherIcon: String?,
        val teacherName: String?,
    ) {
        /**
         * Parses taskType as an integer. For example, "5" gives 5, while null or a non-numeric
         * value such as "x" gives -1.
         */
        fun getTaskTypeInt() = this.taskType?.toIntOrNull() ?: -1
    }

    /**
     * Carries a form type, the chosen options per field and an optional message id.
     */
    @JsonClass(generateAdapter = true)
    class FormSubmitRequest(
        val formType: Int,//表单类型
        val fieldValues: List<FormSubmitField>,
        val messageId: String?
    )

    /**
     * Pairs a field id and name with the options chosen for it.
     */
    @JsonClass(generateAdapter = true)
    class FormSubmitField(
        val fieldId: String,
        val fieldName: String?,
        val chosenOptions: List<FormOption>?
    )

    /**
     * Holds a single messageForward code; the decoder in this class never produces it.
     */
    @JsonClass(generateAdapter = true)
    class Flags (
        val messageForward: Int
    )

    /**
     * Name and count pair shown in ShenlunAiGuideCard.summaryItems.
     */
    @JsonClass(generateAdapter = true)
    class ItemNumData (
        val itemName: String,
        val times: Int
    )

    /**
     * Kinds of form field option: code 1 is single choice and code 2 is multiple choice, each with
     * a Chinese label.
     */
    enum class FieldOptionType (
        @BindView2 val code: Int,
        val description: String,
    ) {
        SINGLE_CHOICE(1, "单选"),
        MULTI_CHOICE(2, "多选"),
    }

}
