/*
 * Converts Goods.LectureSummary to and from a JSON object through Moshi, using one delegate
 * adapter per property type; all delegates are built once in the constructor from the supplied
 * Moshi instance. fromJson walks the object's keys, maps each through the options table to a local
 * variable, and records which of the 54 constructor parameters it saw by clearing bits in two
 * masks. When every bit is cleared, fromJson calls the primary constructor directly. Otherwise it
 * calls the Kotlin default-argument constructor through reflection, which it looks up once and
 * keeps in constructorRef, so missing keys take the class's defaults. toJson writes every property
 * under its key in the same order as the options table, and a few keys differ from the property
 * names they fill.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The only mutable field is the constructor cache, and fromJson keeps all of its parsing state in
 * locals, so one instance can serve repeated reads and writes.
 */
class Goods_LectureSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<Goods.LectureSummary>() {
    @Volatile
    private var constructorRef: Constructor<Goods.LectureSummary>? = null

    /**
     * Each name's position in this list is the index selectName returns, and it is also the case
     * label in fromJson. Index n is bit n of mask0 for n below 32, and bit n-32 of mask1
     * otherwise. Inserting, removing or reordering a name shifts every later case and bit, so the
     * when branches and mask constants must move with it. There are 54 names, at indices 0 to 53.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "priceDisplayType",
        "floorPrice",
        "topPrice",
        "promotionPrice",
        "promotionDesc",
        "contentHighlights",
        "specialIdentities",
        "imageBrief",
        "id",
        "courseId",
        "contentType",
        "status",
        "type",
        "dealPlanId",
        "title",
        "explanation",
        "brief",
        "desc",
        "classHours",
        "startSaleTime",
        "stopSaleTime",
        "price",
        "payPrice",
        "saleStatus",
        "paid",
        "hasAddress",
        "canBuy",
        "buyLimit",
        "bestDiscount",
        "discounts",
        "salesText",
        "hasLiveEpisodes",
        "hasExercise",
        "hasQQGroup",
        "hasUserFormAfterOrder",
        "hasUserFormBeforeOrder",
        "hasRedirectInstructor",
        "hasRedirectInstructorAfterPaid",
        "hasCustomerService",
        "teachers",
        "episodes",
        "lectureStat",
        "teachChannel",
        "examType",
        "offline",
        "pinned",
        "hidden",
        "examSeason",
        "needAgreement",
        "grouponRule",
        "individualInfo",
        "highlights",
        "keFuConfig",
        "hasAudition"
    )

    /**
     * One Int adapter serves every Int property: priceDisplayType, courseId, contentType, type,
     * dealPlanId, classHours, saleStatus, teachChannel and examType. The third argument only names
     * a property in Moshi's messages; it does not limit the adapter to that property.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "priceDisplayType")

    /**
     * Shared by floorPrice, topPrice, promotionPrice, payPrice and the "price" key, which is read
     * into originPrice.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "floorPrice")

    /**
     * Shared by promotionDesc, status, title, explanation, brief, desc and the "salesText" key.
     * Whatever it returns, including null, is stored unchanged.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "promotionDesc")

    /**
     * The List<Highlight> type is built with Types.newParameterizedType so that Moshi picks an
     * element adapter for Highlight rather than reading untyped values. The other list adapters
     * below are built the same way.
     */
    private val nullableListOfHighlightAdapter: JsonAdapter<List<Highlight>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Highlight::class.java),
        emptySet(),
        "contentHighlights"
    )

    private val nullableListOfSpecialIdentityAdapter: JsonAdapter<List<SpecialIdentity>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SpecialIdentity::class.java),
        emptySet(),
        "specialIdentities"
    )

    private val nullableImageBriefAdapter: JsonAdapter<ImageBrief?> = moshi.adapter(
        ImageBrief::class.java,
        emptySet(),
        "imageBrief"
    )

    /**
     * Shared by id, startSaleTime and stopSaleTime, which are the only Long properties.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Serves all 19 Boolean properties, including the "canBuy" key that fills buyLimitDisable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "paid")

    private val nullableBuyLimitAdapter: JsonAdapter<BuyLimit?> =
        moshi.adapter(BuyLimit::class.java, emptySet(), "buyLimit")

    /**
     * Reads only the single bestDiscount object; the discounts array uses the list adapter below
     * it.
     */
    private val nullableDiscountAdapter: JsonAdapter<Discount?> = moshi.adapter(
        Discount::class.java,
        emptySet(),
        "bestDiscount"
    )

    private val nullableListOfDiscountAdapter: JsonAdapter<List<Discount>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Discount::class.java),
        emptySet(),
        "discounts"
    )

    private val nullableListOfTeacherAdapter: JsonAdapter<List<Teacher>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Teacher::class.java),
        emptySet(),
        "teachers"
    )

    private val nullableListOfEpisodeAdapter: JsonAdapter<List<Episode>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Episode::class.java),
        emptySet(),
        "episodes"
    )

    private val nullableLectureStatAdapter: JsonAdapter<LectureStat?> =
        moshi.adapter(LectureStat::class.java, emptySet(), "lectureStat")

    private val nullableLectureOfflineInfoAdapter: JsonAdapter<LectureOfflineInfo?> =
        moshi.adapter(LectureOfflineInfo::class.java, emptySet(), "offline")

    private val nullableExamSeasonAdapter: JsonAdapter<ExamSeason?> =
        moshi.adapter(ExamSeason::class.java, emptySet(), "examSeason")

    private val nullableGrouponRuleAdapter: JsonAdapter<GrouponRule?> =
        moshi.adapter(GrouponRule::class.java, emptySet(), "grouponRule")

    private val nullableIndividualInfoAdapter: JsonAdapter<IndividualInfo?> =
        moshi.adapter(IndividualInfo::class.java, emptySet(), "individualInfo")

    private val nullableLectureHighlightAdapter: JsonAdapter<LectureHighlight?> =
        moshi.adapter(LectureHighlight::class.java, emptySet(), "highlights")

    private val nullableKefuConfigAdapter: JsonAdapter<KefuConfig?> =
        moshi.adapter(KefuConfig::class.java, emptySet(), "keFuConfig")

    /**
     * Reads one JSON object into a Goods.LectureSummary. It throws if the next token is not an
     * object. Keys it does not know are skipped, and if a key repeats, the last value wins. The
     * mask bits decide which constructor is called and which parameters take class defaults.
     */
    override fun fromJson(reader: JsonReader): Goods.LectureSummary {
        // These starting values are placeholders only. When a key is absent its mask bit stays
        // set, and the default-argument constructor uses the class default instead of the
        // placeholder.
        var priceDisplayType = 0
        var floorPrice = 0.0f
        var topPrice = 0.0f
        var promotionPrice = 0.0f
        var promotionDesc: String? = null
        var contentHighlights: List<Highlight>? = null
        var specialIdentities: List<SpecialIdentity>? = null
        var imageBrief: ImageBrief? = null
        var id = 0L
        var courseId = 0
        var contentType = 0
        var status: String? = null
        var type = 0
        var dealPlanId = 0
        var title: String? = null
        var explanation: String? = null
        var brief: String? = null
        var desc: String? = null
        var classHours = 0
        var startSaleTime = 0L
        var stopSaleTime = 0L
        var originPrice = 0.0f
        var payPrice = 0.0f
        var saleStatus = 0
        var paid = false
        var hasAddress = false
        var buyLimitDisable = false
        var buyLimit: BuyLimit? = null
        var bestDiscount: Discount? = null
        var discounts: List<Discount>? = null
        var saleCountStatus: String? = null
        var hasLiveEpisodes = false
        var hasExercise = false
        var hasQQGroup = false
        var hasUserFormAfterOrder = false
        var hasUserFormBeforeOrder = false
        var hasRedirectInstructor = false
        var hasRedirectInstructorAfterPaid = false
        var hasCustomerService = false
        var teachers: List<Teacher>? = null
        var episodes: List<Episode>? = null
        var lectureStat: LectureStat? = null
        var teachChannel = 0
        var examType = 0
        var offline: LectureOfflineInfo? = null
        var pinned = false
        var hidden = false
        var examSeason: ExamSeason? = null
        var needAgreement = false
        var grouponRule: GrouponRule? = null
        var individualInfo: IndividualInfo? = null
        var highlights: LectureHighlight? = null
        var keFuConfig: KefuConfig? = null
        var hasAudition = false
        // A cleared bit marks a parameter read from JSON; a set bit lets the constructor use its default.
        var mask0 = -1
        // mask1 covers indices 32 to 53 in bits 0 to 21. Its bits 22 to 31 belong to no parameter
        // and are never cleared, which is why the complete case checks for -4194304 (0xFFC00000)
        // instead of 0.
        var mask1 = -1
        // The cursor must enter the object before hasNext and selectName can iterate over its
        // keys, and endObject below must match this call.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key with the options table and returns its index, or -1
            // when there is no match. It consumes the name only when it matches, which is why the
            // -1 branch calls skipName first.
            when (reader.selectName(options)) {
                -1 -> {
                    // skipValue discards the whole value, whether it is a scalar, an array or a
                    // nested object. Extra keys therefore never affect the result or the masks.
                    reader.skipName()
                    reader.skipValue()
                }

                // For primitive properties the bit is cleared only when the delegate returns a
                // value. Example: {"priceDisplayType":3} sets priceDisplayType to 3 and turns
                // mask0 from -1 into -1 and not 1, which is 0xFFFFFFFE, so only bit 0 is cleared.
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value != null) {
                        mask0 = mask0 and 0x1.inv()
                        priceDisplayType = value
                    }
                }

                1 -> {
                    val value = floatAdapter.fromJson(reader)
                    if (value != null) {
                        mask0 = mask0 and 0x2.inv()
                        floorPrice = value
                    }
                }

                2 -> {
                    val value = floatAdapter.fromJson(reader)
                    if (value != null) {
                        mask0 = mask0 and 0x4.inv()
                        topPrice = value
                    }
                }

                3 -> {
                    val value = floatAdapter.fromJson(reader)
                    if (value != null) {
                        mask0 = mask0 and 0x8.inv()
                        promotionPrice = value
                    }
                }

                // For nullable properties the bit is cleared even when the JSON holds an explicit
                // null. So "promotionDesc": null gives the object null, whereas leaving the key
                // out gives the class default.
                4 -> {
                    promotionDesc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    contentHighlights = nullableListOfHighlightAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    specialIdentities = nullableListOfSpecialIdentityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    imageBrief = nullableImageBriefAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                // id is the only key at these indices read as a Long; its bit is 0x100, which is
                // index 8.
                8 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value != null) {
                        mask0 = mask0 and 0x100.inv()
                        id = value
                    }
                }

                9 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value != null) {
                        mask0 = mask0 and 0x200.inv()
                        courseId = value
                    }
                }

                10 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value != null) {
                        mask0 = mask0 and 0x400.inv()
                        contentType = value
                    }
                }

                11 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value != null) {
                        mask0 = mask0 and 0x1000.inv()
                        type = value
                    }
                }

                13 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value != null) {
                        mask0 = mask0 and 0x2000.inv()
                        dealPlanId = value
                    }
                }

                14 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    explanation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    brief = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }

                17 -> {
                    desc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }

                18 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value != null) {
                        mask0 = mask0 and 0x40000.inv()
                        classHours = value
                    }
                }

                19 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value != null) {
                        mask0 = mask0 and 0x80000.inv()
                        startSaleTime = value
                    }
                }

                20 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value != null) {
                        mask0 = mask0 and 0x100000.inv()
                        stopSaleTime = value
                    }
                }

                // The JSON key "price", at index 21, fills the originPrice parameter, and bit
                // 0x200000 marks it as seen.
                21 -> {
                    val value = floatAdapter.fromJson(reader)
                    if (value != null) {
                        mask0 = mask0 and 0x200000.inv()
                        originPrice = value
                    }
                }

                22 -> {
                    val value = floatAdapter.fromJson(reader)
                    if (value != null) {
                        mask0 = mask0 and 0x400000.inv()
                        payPrice = value
                    }
                }

                23 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value != null) {
                        mask0 = mask0 and 0x800000.inv()
                        saleStatus = value
                    }
                }

                24 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value != null) {
                        mask0 = mask0 and 0x1000000.inv()
                        paid = value
                    }
                }

                25 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value != null) {
                        mask0 = mask0 and 0x2000000.inv()
                        hasAddress = value
                    }
                }

                // The JSON key "canBuy", at index 26, is stored into buyLimitDisable exactly as
                // read, without being inverted.
                26 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value != null) {
                        mask0 = mask0 and 0x4000000.inv()
                        buyLimitDisable = value
                    }
                }

                27 -> {
                    buyLimit = nullableBuyLimitAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }

                28 -> {
                    bestDiscount = nullableDiscountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }

                29 -> {
                    discounts = nullableListOfDiscountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }

                // The JSON key "salesText", at index 30, fills saleCountStatus.
                30 -> {
                    saleCountStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }

                31 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value != null) {
                        // Index 31 is the sign bit. ANDing with 0x7fffffff clears it, which is the
                        // same as 0x80000000.inv(). Only after this bit is cleared can mask0 reach
                        // 0, once all of indices 0 to 31 were seen.
                        mask0 = mask0 and 0x7fffffff
                        hasLiveEpisodes = value
                    }
                }

                32 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value != null) {
                        // From index 32 on, bits are counted in mask1 starting again at bit 0. For
                        // example, hasExercise is index 32 and uses bit 0, and hasQQGroup is index
                        // 33 and uses bit 1.
                        mask1 = mask1 and 0x1.inv()
                        hasExercise = value
                    }
                }

                33 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value != null) {
                        mask1 = mask1 and 0x2.inv()
                        hasQQGroup = value
                    }
                }

                34 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value != null) {
                        mask1 = mask1 and 0x4.inv()
                        hasUserFormAfterOrder = value
                    }
                }

                35 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value != null) {
                        mask1 = mask1 and 0x8.inv()
                        hasUserFormBeforeOrder = value
                    }
                }

                36 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value != null) {
                        mask1 = mask1 and 0x10.inv()
                        hasRedirectInstructor = value
                    }
                }

                37 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value != null) {
                        mask1 = mask1 and 0x20.inv()
                        hasRedirectInstructorAfterPaid = value
                    }
                }

                38 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value != null) {
                        mask1 = mask1 and 0x40.inv()
                        hasCustomerService = value
                    }
                }

                39 -> {
                    teachers = nullableListOfTeacherAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80.inv()
                }

                // The episodes list is stored as read here; any copying happens only when the
                // constructor is called.
                40 -> {
                    episodes = nullableListOfEpisodeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100.inv()
                }

                41 -> {
                    lectureStat = nullableLectureStatAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200.inv()
                }

                42 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value != null) {
                        mask1 = mask1 and 0x400.inv()
                        teachChannel = value
                    }
                }

                43 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value != null) {
                        mask1 = mask1 and 0x800.inv()
                        examType = value
                    }
                }

                44 -> {
                    offline = nullableLectureOfflineInfoAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000.inv()
                }

                45 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value != null) {
                        mask1 = mask1 and 0x2000.inv()
                        pinned = value
                    }
                }

                46 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value != null) {
                        mask1 = mask1 and 0x4000.inv()
                        hidden = value
                    }
                }

                47 -> {
                    examSeason = nullableExamSeasonAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8000.inv()
                }

                48 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value != null) {
                        mask1 = mask1 and 0x10000.inv()
                        needAgreement = value
                    }
                }

                49 -> {
                    grouponRule = nullableGrouponRuleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20000.inv()
                }

                50 -> {
                    individualInfo = nullableIndividualInfoAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40000.inv()
                }

                51 -> {
                    highlights = nullableLectureHighlightAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80000.inv()
                }

                52 -> {
                    keFuConfig = nullableKefuConfigAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100000.inv()
                }

                // hasAudition is index 53 and uses bit 21 (0x200000), the highest bit in use. Once
                // bits 0 to 21 are all cleared, mask1 equals -4194304.
                53 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value != null) {
                        mask1 = mask1 and 0x200000.inv()
                        hasAudition = value
                    }
                }
            }
        }
        // This consumes the closing brace so the reader can continue past this object, for example
        // inside an enclosing array.
        reader.endObject()
        // This direct path is taken only when all 54 parameters were seen. Example: an object that
        // lacks only "hidden" leaves bit 14 of mask1 set, so mask1 is -4194304 or 0x4000, which is
        // -4177920. That does not match, and the reflective path runs. A primitive key whose
        // delegate returned null leaves its bit set in the same way.
        if (mask0 == 0 && mask1 == -4194304) {
            // All values come from the JSON, so no defaults are needed. On this path episodes is
            // passed as a new mutable list, and a null episodes value stays null.
            return Goods.LectureSummary(
                priceDisplayType,
                floorPrice,
                topPrice,
                promotionPrice,
                promotionDesc,
                contentHighlights,
                specialIdentities,
                imageBrief,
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
                teachers,
                episodes?.toMutableList(),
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
                hasAudition
            )
        }
        // Synthetic constructor taking the two bit masks and the default-constructor marker.
        val localConstructor: Constructor<Goods.LectureSummary> = this.constructorRef
            ?: Goods.LectureSummary::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Float::class.javaPrimitiveType,
                Float::class.javaPrimitiveType,
                Float::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                List::class.java,
                ImageBrief::class.java,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Float::class.javaPrimitiveType,
                Float::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                BuyLimit::class.java,
                Discount::class.java,
                List::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                List::class.java,
                LectureStat::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                LectureOfflineInfo::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                ExamSeason::class.java,
                Boolean::class.javaPrimitiveType,
                GrouponRule::class.java,
                IndividualInfo::class.java,
                LectureHighlight::class.java,
                KefuConfig::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // This passes the 54 values in parameter order, followed by mask0, mask1 and null for the
        // marker argument. The constructor uses the class default for each parameter whose bit is
        // set. The parameter-type list in getDeclaredConstructor above must match this order and
        // the declared types exactly, or the lookup throws NoSuchMethodException; primitives are
        // boxed here and unboxed by reflection.
        return localConstructor.newInstance(
            priceDisplayType,
            floorPrice,
            topPrice,
            promotionPrice,
            promotionDesc,
            contentHighlights,
            specialIdentities,
            imageBrief,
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
            teachers,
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
            hasAudition,
            mask0,
            mask1,
            null
        )
    }

    /**
     * Writes one object holding all 54 keys in the same order as the options table. A null root
     * value is rejected, so callers that may pass null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, lectureSummary: Goods.LectureSummary?) {
        if (lectureSummary == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name call below must sit between this call and endObject; JsonWriter rejects a
        // name written outside an object.
        writer.beginObject()
        writer.name("priceDisplayType")
        // Primitive properties are boxed with valueOf because the delegate adapters take boxed
        // types.
        intAdapter.toJson(writer, java.lang.Integer.valueOf(lectureSummary.priceDisplayType))
        writer.name("floorPrice")
        floatAdapter.toJson(writer, java.lang.Float.valueOf(lectureSummary.floorPrice))
        writer.name("topPrice")
        floatAdapter.toJson(writer, java.lang.Float.valueOf(lectureSummary.topPrice))
        writer.name("promotionPrice")
        floatAdapter.toJson(writer, java.lang.Float.valueOf(lectureSummary.promotionPrice))
        writer.name("promotionDesc")
        // Nullable properties are handed over as they are. When one is null, the writer's
        // serializeNulls setting decides whether the name is written with a JSON null or left out
        // altogether.
        nullableStringAdapter.toJson(writer, lectureSummary.promotionDesc)
        writer.name("contentHighlights")
        nullableListOfHighlightAdapter.toJson(writer, lectureSummary.contentHighlights)
        writer.name("specialIdentities")
        nullableListOfSpecialIdentityAdapter.toJson(writer, lectureSummary.specialIdentities)
        writer.name("imageBrief")
        nullableImageBriefAdapter.toJson(writer, lectureSummary.imageBrief)
        writer.name("id")
        longAdapter.toJson(writer, java.lang.Long.valueOf(lectureSummary.id))
        writer.name("courseId")
        intAdapter.toJson(writer, java.lang.Integer.valueOf(lectureSummary.courseId))
        writer.name("contentType")
        intAdapter.toJson(writer, java.lang.Integer.valueOf(lectureSummary.contentType))
        writer.name("status")
        nullableStringAdapter.toJson(writer, lectureSummary.status)
        writer.name("type")
        intAdapter.toJson(writer, java.lang.Integer.valueOf(lectureSummary.type))
        writer.name("dealPlanId")
        intAdapter.toJson(writer, java.lang.Integer.valueOf(lectureSummary.dealPlanId))
        writer.name("title")
        nullableStringAdapter.toJson(writer, lectureSummary.title)
        writer.name("explanation")
        nullableStringAdapter.toJson(writer, lectureSummary.explanation)
        writer.name("brief")
        nullableStringAdapter.toJson(writer, lectureSummary.brief)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, lectureSummary.desc)
        writer.name("classHours")
        intAdapter.toJson(writer, java.lang.Integer.valueOf(lectureSummary.classHours))
        writer.name("startSaleTime")
        longAdapter.toJson(writer, java.lang.Long.valueOf(lectureSummary.startSaleTime))
        writer.name("stopSaleTime")
        longAdapter.toJson(writer, java.lang.Long.valueOf(lectureSummary.stopSaleTime))
        // originPrice is written back under "price", the same key fromJson reads it from, so a
        // write followed by a read keeps the value.
        writer.name("price")
        floatAdapter.toJson(writer, java.lang.Float.valueOf(lectureSummary.originPrice))
        writer.name("payPrice")
        floatAdapter.toJson(writer, java.lang.Float.valueOf(lectureSummary.payPrice))
        writer.name("saleStatus")
        intAdapter.toJson(writer, java.lang.Integer.valueOf(lectureSummary.saleStatus))
        writer.name("paid")
        booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(lectureSummary.paid))
        writer.name("hasAddress")
        booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(lectureSummary.hasAddress))
        writer.name("canBuy")
        // buyLimitDisable goes out under "canBuy" unchanged, which mirrors how fromJson reads it.
        booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(lectureSummary.buyLimitDisable))
        writer.name("buyLimit")
        nullableBuyLimitAdapter.toJson(writer, lectureSummary.buyLimit)
        writer.name("bestDiscount")
        nullableDiscountAdapter.toJson(writer, lectureSummary.bestDiscount)
        writer.name("discounts")
        nullableListOfDiscountAdapter.toJson(writer, lectureSummary.discounts)
        writer.name("salesText")
        // saleCountStatus is written under "salesText", the key fromJson reads it from.
        nullableStringAdapter.toJson(writer, lectureSummary.saleCountStatus)
        writer.name("hasLiveEpisodes")
        booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(lectureSummary.hasLiveEpisodes))
        writer.name("hasExercise")
        booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(lectureSummary.hasExercise))
        writer.name("hasQQGroup")
        booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(lectureSummary.hasQQGroup))
        writer.name("hasUserFormAfterOrder")
        booleanAdapter.toJson(
            writer,
            java.lang.Boolean.valueOf(lectureSummary.hasUserFormAfterOrder)
        )
        writer.name("hasUserFormBeforeOrder")
        booleanAdapter.toJson(
            writer,
            java.lang.Boolean.valueOf(lectureSummary.hasUserFormBeforeOrder)
        )
        writer.name("hasRedirectInstructor")
        booleanAdapter.toJson(
            writer,
            java.lang.Boolean.valueOf(lectureSummary.hasRedirectInstructor)
        )
        writer.name("hasRedirectInstructorAfterPaid")
        booleanAdapter.toJson(
            writer,
            java.lang.Boolean.valueOf(lectureSummary.hasRedirectInstructorAfterPaid)
        )
        writer.name("hasCustomerService")
        booleanAdapter.toJson(
            writer,
            java.lang.Boolean.valueOf(lectureSummary.hasCustomerService)
        )
        writer.name("teachers")
        nullableListOfTeacherAdapter.toJson(writer, lectureSummary.teachers)
        writer.name("episodes")
        // episodes is written through the same List<Episode> adapter that fromJson uses to read
        // it.
        nullableListOfEpisodeAdapter.toJson(writer, lectureSummary.episodes)
        writer.name("lectureStat")
        nullableLectureStatAdapter.toJson(writer, lectureSummary.lectureStat)
        writer.name("teachChannel")
        intAdapter.toJson(writer, java.lang.Integer.valueOf(lectureSummary.teachChannel))
        writer.name("examType")
        intAdapter.toJson(writer, java.lang.Integer.valueOf(lectureSummary.examType))
        writer.name("offline")
        nullableLectureOfflineInfoAdapter.toJson(writer, lectureSummary.offline)
        writer.name("pinned")
        booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(lectureSummary.pinned))
        writer.name("hidden")
        booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(lectureSummary.hidden))
        writer.name("examSeason")
        nullableExamSeasonAdapter.toJson(writer, lectureSummary.examSeason)
        writer.name("needAgreement")
        booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(lectureSummary.needAgreement))
        writer.name("grouponRule")
        nullableGrouponRuleAdapter.toJson(writer, lectureSummary.grouponRule)
        writer.name("individualInfo")
        nullableIndividualInfoAdapter.toJson(writer, lectureSummary.individualInfo)
        writer.name("highlights")
        nullableLectureHighlightAdapter.toJson(writer, lectureSummary.highlights)
        writer.name("keFuConfig")
        nullableKefuConfigAdapter.toJson(writer, lectureSummary.keFuConfig)
        writer.name("hasAudition")
        // The "hasAudition" key is written from the canAudition property, while fromJson passes
        // the value read under that key to the constructor's hasAudition parameter.
        booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(lectureSummary.canAudition))
        // This closes the object opened above; leaving it out would leave the writer inside the
        // object.
        writer.endObject()
    }

    /**
     * The starting capacity of 42 equals the length of the finished text, 21 + 20 + 1 characters,
     * so the builder never grows.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder(42)
        stringBuilder.append("GeneratedJsonAdapter(")
        stringBuilder.append("Goods.LectureSummary")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
