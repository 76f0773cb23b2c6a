/*
 * Holds one lecture as the server describes it, with Moshi building it from JSON and writeJson
 * turning it back into JSON through JsonSerializer. Most fields are read-only after parsing, but
 * saleStatus, pinned, hidden and grouponRule are var, so the same instance can be updated in
 * place. A few helpers derive values from these fields: start and end times and play status come
 * from lectureStat when it is present, the teacher list falls back to representTeachers, and
 * parseDescUrls pulls quoted src URLs out of desc. Constants in the companion give the codes these
 * fields are compared with.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.regex.Pattern
import unnamed.CollectionUtils2
import unnamed.JsonSerializer
import unnamed.StringUtil

@JsonClass(generateAdapter = true)
open class Lecture(
        /** 讲座唯一id  */
        val id: Long = 0,

        /** 直播课程组id  */
        val courseId: Int = 0,

        /** 课节类型，0 录制文件  */
        val contentType: Int = 0,

        /** 状态，0 草稿，1 发布，-1 下线  */
        val status: String? = null,

        /** 课程类型 0: 常规课程 1: 调训课程 2: 特训课程 3: 测试课程 4: 热卖课程  */
        val type: Int = 0,

        /** 交易链  */
        val dealPlanId: Int = 0,

        /** 讲座标题  */
        val title: String? = null,

        /** 讲座说明，如课节数等  */
        val explanation: String? = null,

        /** 一句话简介  */
        val brief: String? = null,

        /** 讲座详情  */
        val desc: String? = null,

        /** 总课时  */
        val classHours: Int = 0,

        /** 售卖时间  */
        val startSaleTime: Long = 0,
        val stopSaleTime: Long = 0,

        /** 原价  */
        @Json(name = "price")
        val originPrice: Float = 0f,

        /** 支付价  */
        val payPrice: Float = 0f,

        /** 是否还有购买名额, 0 可购买 1 已抢完, 2 未开售, -1 已下架 */
        var saleStatus: Int = 0,

        /** 是否已经购买  */
        @get:JvmName("isPaid")
        val paid: Boolean = false,

        /** 填写过表单认为有地址  */
        @get:JvmName("isHasAddress")
        val hasAddress: Boolean = false,

        /** 用户是否可购买, 未达到限购人数  */
        @Json(name = "canBuy")
        @get:JvmName("isBuyLimitDisable")
        val buyLimitDisable: Boolean = false,

        /** 讲座对用户的限购信息  */
        val buyLimit: BuyLimit? = null,

        /** 用户可享受的优惠中最好的那个  */
        val bestDiscount: Discount? = null,

        /** 用户可享受的优惠  */
        val discounts: List<Discount>? = null,

        @Json(name = "salesText") val saleCountStatus: String? = null,

        /** 是否有直播课节  */
        @get:JvmName("isHasLiveEpisodes")
        val hasLiveEpisodes: Boolean = false,

        /** 是否有练习  */
        @get:JvmName("isHasExercise")
        val hasExercise: Boolean = false,

        /** 是否有qqGroup  */
        @get:JvmName("isHasQQGroup")
        val hasQQGroup: Boolean = false,

        /** 是否有订单后表单  */
        @get:JvmName("isHasUserFormAfterOrder")
        val hasUserFormAfterOrder: Boolean = false,

        /** 是否有订单前表单  */
        @get:JvmName("isHasUserFormBeforeOrder")
        val hasUserFormBeforeOrder: Boolean = false,

        /** 是否有重定向到讲师  */
        @get:JvmName("isHasRedirectInstructor")
        val hasRedirectInstructor: Boolean = false,

        /** 购买后是否有重定向到讲师  */
        @get:JvmName("isHasRedirectInstructorAfterPaid")
        val hasRedirectInstructorAfterPaid: Boolean = false,

        /** 是否有客服  */
        @get:JvmName("isHasCustomerService")
        val hasCustomerService: Boolean = false,

        /** 完整的课节列表  */
        val episodes: List<Episode>? = null,

        /** 讲座播放状态信息  */
        val lectureStat: LectureStat? = null,

        /** 1: online 线上;  -1: offline 线下  */
        val teachChannel: Int = 0,

        /** 考试类型，0 未知，1 笔试，2 面试  */
        val examType: Int = 0,

        /** 线下讲座信息  */
        val offline: LectureOfflineInfo? = null,

        /** 是否已置顶  */
        @get:JvmName("isPinned")
        var pinned: Boolean = false,

        /** 是否被用户隐藏  */
        @get:JvmName("isHidden")
        var hidden: Boolean = false,

        /** 考试季  */
        val examSeason: ExamSeason? = null,

        /** 是否需要签署电子协议  */
        @get:JvmName("isNeedAgreement")
        val needAgreement: Boolean = false,

        /** 团购信息  */
        var grouponRule: GrouponRule? = null,

        /** 个人班信息  */
        val individualInfo: IndividualInfo? = null,

        /**
         * 本次较上次更新的亮点
         */
        val highlights: LectureHighlight? = null,

        /**
         * 客服配置
         */
        val keFuConfig: KefuConfig? = null,

        /** 是否有试听课能免费学习  */
        @Json(name = "hasAudition")
        @get:JvmName("isCanAudition")
        val canAudition: Boolean = false,

        /** 展示的讲师  */
        val teachers: List<Teacher>? = null,

        /** 代表讲师  */
        val representTeachers: List<Teacher>? = null,

        val allTeachers: List<Teacher>? = null
) : IJsonable {

    /** 无播放状态信息时使用的下课时间  */
    var endTime: Long = 0
        get() = lectureStat?.classStopTime ?: field
        // The getter returns lectureStat's classStopTime whenever that is available and falls back
        // to the backing field otherwise. The class never assigns that field, so a lecture without
        // lectureStat reports 0.
        private set

    /** 无播放状态信息时使用的上课时间  */
    var startTime: Long = 0
        get() = lectureStat?.classStartTime ?: field
        // This works the same way as endTime, but reads classStartTime from lectureStat and
        // otherwise falls back to the field's initial 0.
        private set

    // Excluded from JSON (Moshi's and, being transient, Gson's when a page hands a lecture on)
    // because it is a compiled Pattern, not lecture data. Group 1 captures
    // the URL without the surrounding quotes.
    @Json(ignore = true)
    @Transient
    val urlPattern: Pattern = Pattern.compile("src=\"(http[^\\\"]+)\"")

    // When lectureStat is null, the result is PLAY_STATUS_PLAYING (1), so a lecture with no stats
    // is treated as playing.
    fun getPlayStatus() = lectureStat?.playStatus ?: PLAY_STATUS_PLAYING

    // teachers must be non-null, because the !! throws NullPointerException otherwise. The names
    // are joined with the full-width comma, so teachers named A and B give "A，B".
    fun getTeacherStr(): String {
        return StringUtil.join(teachers!!.map { it.name }.toTypedArray(), "，")
    }

    fun isOffline(): Boolean {
        return teachChannel == TEACH_CHANNEL_OFFLINE
    }

    fun parseDescUrls(): ArrayList<String> {
        val urls = ArrayList<String>()
        val matcher = urlPattern.matcher(desc)
        while (matcher.find()) {
            // Group 1 takes part in every successful match, so url is the text between the quotes.
            val url = matcher.group(1)
            urls.add(url)
        }
        return urls
    }

    // Falls back to representTeachers whenever CollectionUtils2.isEmpty reports teachers as empty.
    // The result can still be null if both lists are absent.
    fun teacherList(): List<Teacher>? = if (CollectionUtils2.isEmpty(teachers)) representTeachers else teachers

    fun isSupportInvitationCode(): Boolean {
        // Only a positive dealPlanId enables invitation codes, so the default of 0 gives false.
        return dealPlanId > 0
    }

    // Serialization works on the whole instance. urlPattern stays out of the output because of its
    // annotations.
    override fun writeJson(): String = JsonSerializer.toJson(this)


    // These codes are matched against saleStatus, teachChannel, examType and the play status. A
    // teachChannel left at its default of 0 matches neither the online nor the offline code.
    companion object {

        /** 课节/讲座状态：草稿  */
        const val STATUS_EDITING = 0

        /** 课节/讲座状态：发布  */
        const val STATUS_PUBLISHED = 1

        /** 课节/讲座状态：下架  */
        const val STATUS_OFFLINE = -1

        /** 讲座销售状态：可预约或可销售  */
        const val SALE_STATUS_AVAILABLE = 0

        /** 讲座销售状态：抢完  */
        const val SALE_STATUS_END = 1

        /** 讲座销售状态：未发布/未上架  */
        const val SALE_STATUS_PREPARED = 2

        /** 讲座销售状态：过期/下架  */
        const val SALE_STATUS_EXPIRED = -1

        /** 线上模式  */
        const val TEACH_CHANNEL_ONLINE = 1

        // This is the only value that makes isOffline return true.
        const val TEACH_CHANNEL_OFFLINE = -1

        /** 考试类型：未知、笔试、面试  */
        const val TYPE_EXAM_UNKNOWN = 0
        // The codes 1 and 2 line up with the written and interview values listed for examType.
        const val TYPE_EXAM_WRITTEN = 1
        const val TYPE_EXAM_INTERVIEW = 2

        /** 课程模式：笔试  */
        const val LECTURE_TYPE_WRITTEN_EXAM = 1

        /** 面试课  */
        const val LECTURE_TYPE_INTERVIEW = 2

        /** 笔试小班课  */
        const val LECTURE_TYPE_WRITTEN_SMALL_CLASS = 3


        /** 直播讲座播放状态：未开播  */
        const val PLAY_STATUS_NOT_READY = 0
        /** 直播讲座播放状态：正在播放  */
        const val PLAY_STATUS_PLAYING = 1
        /** 直播讲座播放状态：已下课  */
        const val PLAY_STATUS_FINISHED = 2
        /** 直播讲座播放状态：已过期  */
        const val PLAY_STATUS_EXPIRED = 3


        // 表单填写
        const val TYPE_FILL_FORM_BEFORE_ORDER = 1
        const val TYPE_FILL_FORM_AFTER_ORDER = 2

        // 课程类型:
        // 0: 常规课程
        const val TYPE_NORMAL = 0
        // 1: 调训课程
        const val TYPE_TRAIN = 1
        // 2: 特训课程
        const val TYPE_STUDY_GROUP = 2
        // 3: 测试课程
        const val TYPE_TEST = 3
        // 4: 热卖课程
        const val TYPE_HOT_SALE = 4
    }
}
