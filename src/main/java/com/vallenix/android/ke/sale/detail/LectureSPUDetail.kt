/*
 * Models the sale detail page of a lecture product: price range, spec labels, banners, an optional
 * error prompt and an optional chosen lecture, read from JSON through Moshi-generated adapters.
 * The detail is built either by that adapter or by the secondary constructor (also reached through
 * fromLecture). That constructor copies one LectureForSale's price, title, channel, banners,
 * highlights, explanation and identities into the page-level fields. contentHighlights prefers the
 * chosen lecture's list over the page's own. LectureForSale extends Lecture with promotion and
 * price-range fields and writes itself back to JSON with toJsonString.
 */
package com.vallenix.android.ke.sale.detail

import com.vallenix.android.business.ke.data.BuyLimit
import com.vallenix.android.business.ke.data.Discount
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.ExamSeason
import com.vallenix.android.business.ke.data.GrouponRule
import com.vallenix.android.business.ke.data.Highlight
import com.vallenix.android.business.ke.data.IndividualInfo
import com.vallenix.android.business.ke.data.KefuConfig
import com.vallenix.android.business.ke.data.Lecture
import com.vallenix.android.business.ke.data.LectureHighlight
import com.vallenix.android.business.ke.data.LectureOfflineInfo
import com.vallenix.android.business.ke.data.LectureStat
import com.vallenix.android.business.ke.data.SpecialIdentity
import com.vallenix.android.business.ke.data.Teacher
import com.vallenix.android.ke.sale.detail.banner.Banner
import com.vallenix.android.ke.sale.detail.spec.Spec
import com.vallenix.android.ke.sale.detail.spec.SpecItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.CollectionUtil
import unnamed.toJsonString

/**
 * The JSON keys chosenLectureLabels, hasUserChosenLecture and promotionMedias land in renamed
 * properties; JvmName gives Java callers is-prefixed getters for the two flags.
 */
@JsonClass(generateAdapter = true)
data class LectureSPUDetail(
    @Json(name = "chosenLectureLabels") var chosenLabels: List<SpecItem>? = null,
    var chosenLecture: LectureForSale? = null,
    var floorPrice: Float = 0f,
    @Json(name = "hasUserChosenLecture") @get:JvmName("isHasChosenLecture") var hasChosenLecture: Boolean = false,
    @get:JvmName("isHasUserChosenLabels") var hasUserChosenLabels: Boolean = false,
    val id: Long = 0,
    var title: String? = null,
    val labels: List<Spec>? = null,
    var teachChannel: Int = 0,
    var explanation: String? = null,
    var topPrice: Float = 0f,
    val prompt: Prompt? = null,
    @Json(name = "promotionMedias") var banners: List<Banner>? = null,
    var specialIdentities: List<SpecialIdentity>? = null,
) {
    var contentHighlights: List<Highlight>? = null
        get() {
            // 优先返回选课，然后才是整个页面的
            return if (hasChosenLecture && chosenLecture != null && CollectionUtil.isNotEmpty(
                    chosenLecture!!.contentHighlights
                )
            )
                chosenLecture!!.contentHighlights else field
        }

    /**
     * Null when no prompt was parsed or the prompt has no msg.
     */
    fun getErrorMessage(): String? {
        return prompt?.msg
    }

    /**
     * Both chosen flags become true even for a null lecture, in which case every other field keeps
     * its default (prices 0, title null). floorPrice and topPrice both take payPrice, so the range
     * collapses to one value, e.g. payPrice 99.0 gives 99.0 to 99.0.
     */
    constructor(lecture: LectureForSale?) : this() {
        this.chosenLecture = lecture
        hasChosenLecture = true
        hasUserChosenLabels = true
        if (lecture != null) {
            floorPrice = lecture.payPrice
            topPrice = lecture.payPrice
            title = lecture.title
            teachChannel = lecture.teachChannel
            banners = lecture.banners
            // Writes the backing field. Because chosenLecture is this same lecture, the getter
            // returns the lecture's list whenever it is non-empty, and otherwise this copy.
            contentHighlights = lecture.contentHighlights
            explanation = lecture.explanation
            specialIdentities = lecture.specialIdentities
        }
    }

    @JsonClass(generateAdapter = true)
    data class Prompt(val msg: String? = null)

    /**
     * Only the val parameters are stored on this class. The rest are plain parameters forwarded to
     * Lecture in that constructor's own order, where teachers comes last rather than after
     * hasCustomerService, so a reordering on either side must be matched here.
     */
    @JsonClass(generateAdapter = true)
    class LectureForSale(
        @Json(name = "promotionMedias") val banners: List<Banner>? = null,
        val contentHighlights: List<Highlight>? = null,
        val specialIdentities: List<SpecialIdentity>? = null,
        val hasComments: Boolean = false,

        val promotionPrice: Float = 0f,
        val promotionDesc: String? = null,
        val priceDisplayType: Int = 0,
        val floorPrice: Float = 0f,
        val topPrice: Float = 0f,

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
        @Json(name = "price") originPrice: Float = 0f,
        payPrice: Float = 0f,
        saleStatus: Int = 0,
        paid: Boolean = false,
        hasAddress: Boolean = false,
        @Json(name = "canBuy") buyLimitDisable: Boolean = false,
        buyLimit: BuyLimit? = null,
        bestDiscount: Discount? = null,
        discounts: MutableList<Discount>? = null,
        @Json(name = "salesText") saleCountStatus: String? = null,
        hasLiveEpisodes: Boolean = false,
        hasExercise: Boolean = false,
        hasQQGroup: Boolean = false,
        hasUserFormAfterOrder: Boolean = false,
        hasUserFormBeforeOrder: Boolean = false,
        hasRedirectInstructor: Boolean = false,
        hasRedirectInstructorAfterPaid: Boolean = false,
        hasCustomerService: Boolean = false,
        teachers: List<Teacher>? = null,
        episodes: List<Episode>? = null,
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
        @Json(name = "hasAudition") canAudition: Boolean = false
    ) : Lecture(
        id,
        courseId,
        contentType,
        status,
        type,
        dealPlanId,
        title,
        explanation,
        brief,
        desc,
        classHours,
        startSaleTime,
        stopSaleTime,
        originPrice,
        payPrice,
        saleStatus,
        paid,
        hasAddress,
        buyLimitDisable,
        buyLimit,
        bestDiscount,
        discounts,
        saleCountStatus,
        hasLiveEpisodes,
        hasExercise,
        hasQQGroup,
        hasUserFormAfterOrder,
        hasUserFormBeforeOrder,
        hasRedirectInstructor,
        hasRedirectInstructorAfterPaid,
        hasCustomerService,
        episodes,
        lectureStat,
        teachChannel,
        examType,
        offline,
        pinned,
        hidden,
        examSeason,
        needAgreement,
        grouponRule,
        individualInfo,
        highlights,
        keFuConfig,
        canAudition,
        teachers
    ) {
        // Serializes this instance through the toJsonString extension, so the subclass fields are
        // included along with the Lecture ones.
        override fun writeJson(): String = toJsonString()
    }

    companion object {
        /**
         * Same as calling the secondary constructor; a null lecture yields a detail with only the
         * two chosen flags set.
         */
        fun fromLecture(lecture: LectureForSale?): LectureSPUDetail {
            return LectureSPUDetail(lecture)
        }
    }
}
