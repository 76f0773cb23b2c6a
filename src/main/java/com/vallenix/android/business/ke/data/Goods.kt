/*
 * Describes one sellable item as Moshi reads it from JSON. The numeric contentType says which of
 * the nullable summary fields carries the item's details: lectureSummary, lectureSetSummary,
 * lectureSPUSummary, guideContentSummary or contentSummary. The codes it can hold are listed in
 * the companion object. Most summary types map the JSON key "salesText" onto saleCountStatus. The
 * companion extension getSaleCountStatus reads contentType and returns that text from the matching
 * summary, so callers need not branch on the type code themselves.
 */
package com.vallenix.android.business.ke.data

import java.util.LinkedList
import unnamed.CollectionUtils2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.JsonSerializer

/**
 * 所有可售卖商品的详情入口结构
 */
@JsonClass(generateAdapter = true)
class Goods(
    var id: Long = 0,
    /**
     * 用于区分商品类型
     */
    var contentType: Int = 0,

    val ordinal: Int = 0,

    var lectureSummary: LectureSummary? = null,

    /**
     * 课程集
     */
    val lectureSetSummary: LectureSetSummary? = null,

    val guideContentSummary: GuideContentSummary? = null,

    /**
     * 课程期卖品结构
     */
    val lectureSPUSummary: LectureSPUSummary? = null,

    val contentSummary: SystematicCourse? = null,

    /**
     * 名额优惠文案
     */
    val promotionSlogan: String? = null,

    val highlights: LectureHighlight? = null
) {

    @JsonClass(generateAdapter = true)
    data class GuideContentSummary(
        var id: Int = 0,
        val title: String? = null,
        val explanation: String? = null,
        val brief: String? = null,
        val navType: Int = 0,
        val jumpPath: String? = null,
        val saleStatus: Int = 0,
        @Json(name = "salesText")
        val saleCountStatus: String? = null,
        val startSaleTime: Long = 0,
        val stopSaleTime: Long = 0,
        val priceDisplayType: Int = 0,
        val price: Float = 0f,
        val payPrice: Float = 0f,
        val floorPrice: Float = 0f,
        val topPrice: Float = 0f,
        val promotionPrice: Float = 0f,
        val promotionDesc: String? = null,
        val targetType: Int = 0,
        val targetId: Long = 0,
        val buyLimit: BuyLimit? = null,
        val labels: List<Label>? = null,
        val contentHighlights: List<Highlight>? = null,
        val specialIdentities: List<SpecialIdentity>? = null,
        val discounts: List<Discount>? = null
    ) {

        /**
         * 把标签转成老师列表，标签图片作为头像，标签名作为老师名
         */
        fun getMockTeachers(): List<Teacher> {
            // A new LinkedList is built on every call, so callers get their own list and changes
            // to it never touch labels. When CollectionUtils2 reports labels as empty, this empty
            // list is returned without reading labels.
            val teachers = LinkedList<Teacher>()
            if (CollectionUtils2.isEmpty(labels)) {
                return teachers
            }
            // The loop destructures each Label by position through its data-class component1 and
            // component2. Those follow declaration order, labelImg then name. Swapping the two
            // properties in Label would silently swap avatar and name on every Teacher. The !!
            // throws if a null labels list reaches this point.
            for ((labelImg, name) in labels!!) {
                val teacher = Teacher()
                teacher.name = name
                teacher.avatar = labelImg
                // Labels carry no description, so desc is always set to the same fixed value
                // rather than left at whatever Teacher() starts with.
                teacher.desc = ""
                teachers.add(teacher)
            }
            return teachers
        }

        /**
         * Keep labelImg declared before name, because getMockTeachers destructures by position.
         * For example, Label("a.png", "X") yields a Teacher with avatar "a.png" and name "X".
         */
        @JsonClass(generateAdapter = true)
        data class Label(
            val labelImg: String? = null,
            val name: String? = null
        )

        companion object {
            const val TARGET_TYPE_GUIDE = 1
        }
    }

    /**
     * 课程期卖品结构
     */
    @JsonClass(generateAdapter = true)
    data class LectureSPUSummary(
        var id: Int = 0,

        val title: String? = null,

        val explanation: String? = null,

        val tag: String? = null,

        val floorPrice: Float = 0f,

        val topPrice: Float = 0f,

        val saleStatus: Int = 0,

        @Json(name = "salesText")
        val saleCountStatus: String? = null,

        /**
         * 课程期开课时间
         */
        val classStartTime: Long = 0,

        /**
         * 课程期关课时间
         */
        val classStopTime: Long = 0,

        /**
         * 开售时间
         */
        val startSaleTime: Long = 0,

        /**
         * 停售时间
         */
        val stopSaleTime: Long = 0,

        @get:JvmName("isHasPromotion")
        val hasPromotion: Boolean = false,

        /**
         * 名额优惠文案
         */
        val promotionSlogan: String? = null,

        @get:JvmName("isHasAudition")
        val hasAudition: Boolean = false,

        val teachers: List<Teacher>? = null,

        val contentHighlights: List<Highlight>? = null,

        val specialIdentities: List<SpecialIdentity>? = null,

        val discounts: List<Discount>? = null
    )

    /**
     * 课程集
     */
    @JsonClass(generateAdapter = true)
    data class LectureSetSummary(

        val id: Long = 0,

        val title: String? = null,

        val explanation: String? = null,

        val tag: String? = null,

        val floorPrice: Float = 0f,

        val topPrice: Float = 0f,

        var saleStatus: Int = 0,

        @Json(name = "salesText")
        val saleCountStatus: String? = null,

        /**
         * 课程集开课时间，
         */
        val classStartTime: Long = 0,

        /**
         * 课程集关课时间
         */
        val classStopTime: Long = 0,

        /**
         * 开售时间
         */
        val startSaleTime: Long = 0,

        /**
         * 停售时间
         */
        val stopSaleTime: Long = 0,

        @get:JvmName("isHasPromotion")
        val hasPromotion: Boolean = false,

        /**
         * 名额优惠文案
         */
        val promotionSlogan: String? = null,

        @get:JvmName("isHasAudition")
        val hasAudition: Boolean = false,

        val teachers: List<Teacher>? = null,

        val contentHighlights: List<Highlight>? = null,

        val specialIdentities: List<SpecialIdentity>? = null,

        var discounts: List<Discount>? = null
    )

    @JsonClass(generateAdapter = true)
    class LectureSummary(
        val priceDisplayType: Int = 0,
        val floorPrice: Float = 0f,
        val topPrice: Float = 0f,
        /**
         * 优惠价
         */
        val promotionPrice: Float = 0f,
        val promotionDesc: String? = null,
        val contentHighlights: List<Highlight>? = null,
        val specialIdentities: List<SpecialIdentity>? = null,

        val imageBrief: ImageBrief? = null,

        id: Long = 0,
        courseId: Int = 0,
        contentType: Int = 0,
        status: String? = null,
        type: Int = 0,
        dealPlanId: Int = 0,
        title: String? = null,
        explanation: String? = null,
        brief: String? = null,
        desc: String? = null,
        classHours: Int = 0,
        startSaleTime: Long = 0,
        stopSaleTime: Long = 0,
        @Json(name = "price")
        originPrice: Float = 0f,
        payPrice: Float = 0f,
        saleStatus: Int = 0,
        paid: Boolean = false,
        hasAddress: Boolean = false,
        @Json(name = "canBuy")
        buyLimitDisable: Boolean = false,
        buyLimit: BuyLimit? = null,
        bestDiscount: Discount? = null,
        discounts: List<Discount>? = null,
        @Json(name = "salesText")
        saleCountStatus: String? = null,
        hasLiveEpisodes: Boolean = false,
        hasExercise: Boolean = false,
        hasQQGroup: Boolean = false,
        hasUserFormAfterOrder: Boolean = false,
        hasUserFormBeforeOrder: Boolean = false,
        hasRedirectInstructor: Boolean = false,
        hasRedirectInstructorAfterPaid: Boolean = false,
        hasCustomerService: Boolean = false,
        teachers: List<Teacher>? = null,
        episodes: MutableList<out Episode>? = null,
        lectureStat: LectureStat? = null,
        teachChannel: Int = 0,
        examType: Int = 0,
        offline: LectureOfflineInfo? = null,
        pinned: Boolean = false,
        hidden: Boolean = false,
        examSeason: ExamSeason? = null,
        needAgreement: Boolean = false,
        grouponRule: GrouponRule? = null,
        individualInfo: IndividualInfo? = null,
        highlights: LectureHighlight? = null,
        keFuConfig: KefuConfig? = null,
        @Json(name = "hasAudition")
        canAudition: Boolean = false
    ) : Lecture(
        id = id,
        courseId = courseId,
        contentType = contentType,
        status = status,
        type = type,
        dealPlanId = dealPlanId,
        title = title,
        explanation = explanation,
        brief = brief,
        desc = desc,
        classHours = classHours,
        startSaleTime = startSaleTime,
        stopSaleTime = stopSaleTime,
        originPrice = originPrice,
        payPrice = payPrice,
        saleStatus = saleStatus,
        paid = paid,
        hasAddress = hasAddress,
        buyLimitDisable = buyLimitDisable,
        buyLimit = buyLimit,
        bestDiscount = bestDiscount,
        discounts = discounts,
        hasLiveEpisodes = hasLiveEpisodes,
        hasExercise = hasExercise,
        hasQQGroup = hasQQGroup,
        hasUserFormAfterOrder = hasUserFormAfterOrder,
        hasUserFormBeforeOrder = hasUserFormBeforeOrder,
        hasRedirectInstructor = hasRedirectInstructor,
        hasRedirectInstructorAfterPaid = hasRedirectInstructorAfterPaid,
        hasCustomerService = hasCustomerService,
        episodes = episodes,
        lectureStat = lectureStat,
        teachChannel = teachChannel,
        examType = examType,
        offline = offline,
        pinned = pinned,
        hidden = hidden,
        examSeason = examSeason,
        needAgreement = needAgreement,
        grouponRule = grouponRule,
        individualInfo = individualInfo,
        highlights = highlights,
        keFuConfig = keFuConfig,
        canAudition = canAudition,
        teachers = teachers,
        saleCountStatus = saleCountStatus
    ) {

        // Passes this, so JsonSerializer is handed the LectureSummary instance, with its own
        // fields such as imageBrief, rather than being called with the Lecture type.
        override fun writeJson(): String {
            return JsonSerializer.toJson(this)
        }
    }

    /**
     * Systematic-course summary, held in Goods.contentSummary. It has no "salesText" mapping and
     * getSaleCountStatus has no branch for it, so a Goods with contentType SYSTEMATIC_COURSE
     * always yields null sale-count text. Its discounts come from userDiscounts and its highlights
     * are a plain list, unlike the other summaries.
     */
    @JsonClass(generateAdapter = true)
    data class SystematicCourse(
        val id: Long = 0,
        val courseId: Long = 0,
        val contentId: Long = 0,
        val title: String? = null,
        val explanation: String? = null,
        val imageBrief: ImageBrief? = null,
        val price: Float = 0f,
        val payPrice: Float = 0f,
        val priceDisplayType: Int = 0,
        val floorPrice: Float = 0f,
        val topPrice: Float = 0f,
        /**
         * 是否需要家庭地址
         */
        @get:JvmName("isHasAddress")
        val hasAddress: Boolean = false,

        val startSaleTime: Long = 0,
        val stopSaleTime: Long = 0,

        val salesLimit: Int = 0,
        val sales: Int = 0,

        val status: Int = 0,
        val tradeUnit: Int = 0,
        val highlights: List<Highlight>? = null,
        val userDiscounts: List<Discount>? = null,
        val hasEarnest: Boolean = false
    )

    /**
     * Values that contentType can hold. They are not consecutive (6 sits between 3 and 13, and 14,
     * 17 and 39 are spread out), so they must match the wire values exactly and must not be
     * renumbered. The TYPE_PRICE_DISPLAY_ pair is a separate set of values for the
     * priceDisplayType fields, not content types.
     */
    companion object {
        const val UNKNOWN = -1
        const val KE = 0
        const val BOOK = 1
        const val SHENLUN = 2
        const val KE_SET = 3
        const val KE_LECTURE_SPU = 14
        const val INTERVIEW = 6
        const val NAV_CONTENT = 13
        const val ONE2ONE = 17
        const val SYSTEMATIC_COURSE = 39
        const val TYPE_PRICE_DISPLAY_SINGLE = 0
        const val TYPE_PRICE_DISPLAY_RANGE = 1

        @JvmStatic
        fun Goods.getSaleCountStatus(): String? {
            var saleCountStatus: String? = null
            // The function reads only the summary that matches the type code and never falls back
            // to another one. For example, contentType 3 (KE_SET) returns
            // lectureSetSummary?.saleCountStatus even when lectureSPUSummary is set. contentType 3
            // with a null lectureSetSummary returns null. BOOK, SHENLUN, INTERVIEW, ONE2ONE,
            // SYSTEMATIC_COURSE, UNKNOWN and any unlisted code match no branch and also give null.
            when (contentType) {
                KE -> {
                    // lectureSummary is a var, so it is read once into a local and the safe call
                    // works on that single read.
                    val lectureSummary = lectureSummary
                    saleCountStatus = lectureSummary?.saleCountStatus
                }
                KE_SET -> {
                    saleCountStatus = lectureSetSummary?.saleCountStatus
                }
                KE_LECTURE_SPU -> {
                    saleCountStatus = lectureSPUSummary?.saleCountStatus
                }
                NAV_CONTENT -> {
                    saleCountStatus = guideContentSummary?.saleCountStatus
                }
            }
            // Null here means either the type code has no branch or the matching summary or its
            // text is absent; callers cannot tell these cases apart.
            return saleCountStatus
        }
    }
}
