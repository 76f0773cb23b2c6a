/*
 * Converts Lecture objects to and from JSON objects through Moshi. fromJson walks the keys of one
 * object and matches each against the options table by index. It hands each value to the adapter
 * for that field's type and records in two bit masks which fields were actually stored. When every
 * field arrived, it calls Lecture's constructor directly; otherwise it calls the constructor that
 * takes the masks and lets Lecture fill in its own defaults for the absent ones. toJson writes all
 * 48 keys in the options order, reading a few of them from properties whose names differ from
 * their keys.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The Moshi instance is used during construction to look up the nested adapters held in the fields
 * below; it is a plain constructor parameter and is not kept as a property.
 */
class LectureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Lecture>() {

    /**
     * Index order matters: selectName returns a key's position in this list, and fromJson's when
     * branches and both mask layouts depend on it. Positions 0–31 map to bits of mask0 and
     * positions 32–47 to bits 0–15 of mask1, so inserting a key in the middle shifts every later
     * branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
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
            "hasAudition",
            "teachers",
            "representTeachers",
            "allTeachers")

    /**
     * The name passed labels the lookup; this one adapter reads and writes every Long field, here
     * id, startSaleTime and stopSaleTime.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "id")

    /**
     * Shared by every Int field: courseId, contentType, type, dealPlanId, classHours, saleStatus,
     * teachChannel and examType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "courseId")

    /**
     * Serves status, title, explanation, brief, desc and salesText; unlike the primitive branches,
     * fromJson stores this adapter's result as is, null included.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "status")

    /**
     * Serves both the "price" and "payPrice" keys; the label names the originPrice property, which
     * toJson writes under the key "price".
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "originPrice")

    /**
     * Serves all boolean keys, from paid and canBuy through hasAudition.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "paid")

    /**
     * Whatever this adapter returns, null included, is stored directly by fromJson; the same
     * pattern holds for every object adapter below.
     */
    private val nullableBuyLimitAdapter: JsonAdapter<BuyLimit?> =
            moshi.adapter(BuyLimit::class.java, emptySet(), "buyLimit")

    private val nullableDiscountAdapter: JsonAdapter<Discount?> =
            moshi.adapter(Discount::class.java, emptySet(), "bestDiscount")

    /**
     * Types.newParameterizedType builds List<Discount> at runtime so Moshi picks an adapter that
     * decodes each element as a Discount rather than treating it as a raw list.
     */
    private val nullableListOfDiscountAdapter: JsonAdapter<List<Discount>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Discount::class.java),
            emptySet(), "discounts")

    /**
     * Reads the "episodes" key into List<Episode>; when the key is absent, Lecture's default is
     * used, not this adapter's output.
     */
    private val nullableListOfEpisodeAdapter: JsonAdapter<List<Episode>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Episode::class.java),
            emptySet(), "episodes")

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
     * One adapter for List<Teacher> serves teachers, representTeachers and allTeachers.
     */
    private val nullableListOfTeacherAdapter: JsonAdapter<List<Teacher>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Teacher::class.java),
            emptySet(), "teachers")

    @Volatile
    private var constructorRef: Constructor<Lecture>? = null

    /**
     * The capacity 29 is exactly the finished text's length: 21 characters of
     * "GeneratedJsonAdapter(" plus 7 of "Lecture" plus the closing parenthesis.
     */
    override fun toString(): String =
            StringBuilder(29).append("GeneratedJsonAdapter(").append("Lecture").append(')').toString()

    /**
     * Reads one JSON object into a Lecture. Each local below holds the value for one constructor
     * parameter and starts at a placeholder of 0, false or null. A placeholder reaches Lecture
     * only when its mask bit has been cleared; otherwise the masked constructor substitutes
     * Lecture's declared default.
     */
    override fun fromJson(reader: JsonReader): Lecture? {
        // beginObject requires the next token to open an object, or the reader throws; the
        // matching endObject after the loop must always run.
        reader.beginObject()
        // Every bit starts set, meaning "not read", and a branch clears its bit when it stores a
        // value. With all 32 keys at positions 0–31 stored, mask0 ends at 0.
        var mask0 = -1
        // Tracks positions 32–47 in bits 0–15; bits 16–31 are never touched, so a fully read
        // object leaves mask1 at 0xffff0000.
        var mask1 = -1
        // Placeholders of matching type let the reflective call pass every argument; their values
        // matter only when the matching bit is cleared.
        var id: Long = 0
        // Holds the value of the "courseId" key, which toJson reads back from the courseId
        // property.
        var localId = 0
        var contentType = 0
        var status: String? = null
        var type = 0
        var dealPlanId = 0
        var title: String? = null
        var explanation: String? = null
        var brief: String? = null
        var desc: String? = null
        var classHours = 0
        var startSaleTime: Long = 0
        var stopSaleTime: Long = 0
        // Holds the "price" key, which Lecture exposes as originPrice according to toJson.
        var price = 0f
        var payPrice = 0f
        var saleStatus = 0
        var paid = false
        var hasAddress = false
        var canBuy = false
        var buyLimit: BuyLimit? = null
        var bestDiscount: Discount? = null
        var discounts: List<Discount>? = null
        var salesText: String? = null
        var hasLiveEpisodes = false
        var hasExercise = false
        var hasQQGroup = false
        var hasUserFormAfterOrder = false
        var hasUserFormBeforeOrder = false
        var hasRedirectInstructor = false
        var hasRedirectInstructorAfterPaid = false
        var hasCustomerService = false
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
        // The three teacher lists are independent keys that share one adapter; each is read,
        // stored and masked separately.
        var teachers: List<Teacher>? = null
        var representTeachers: List<Teacher>? = null
        var allTeachers: List<Teacher>? = null

        // A null value for a primitive field is ignored and leaves the default in place.
        while (reader.hasNext()) {
            // selectName matches the current key against options and returns its index, or -1 for
            // a key not in the list. A key that appears twice is read twice: the later value
            // overwrites the earlier one and its bit is cleared again.
            when (reader.selectName(options)) {
                // Primitive branches clear their bit only when the adapter returns a value, so a
                // null result leaves the bit set. The fallback path then uses Lecture's default
                // rather than this placeholder 0.
                0 -> {
                    longAdapter.fromJson(reader)?.let {
                        id = it
                        mask0 = mask0 and (1 shl 0).inv()
                    }
                }
                1 -> {
                    intAdapter.fromJson(reader)?.let {
                        localId = it
                        mask0 = mask0 and (1 shl 1).inv()
                    }
                }
                2 -> {
                    intAdapter.fromJson(reader)?.let {
                        contentType = it
                        mask0 = mask0 and (1 shl 2).inv()
                    }
                }
                // Nullable fields always clear their bit, even for a JSON null, so an explicit
                // null is passed to Lecture instead of its default. For example, {"status": null}
                // yields status = null even if Lecture declares another default.
                3 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    intAdapter.fromJson(reader)?.let {
                        type = it
                        mask0 = mask0 and (1 shl 4).inv()
                    }
                }
                5 -> {
                    intAdapter.fromJson(reader)?.let {
                        dealPlanId = it
                        mask0 = mask0 and (1 shl 5).inv()
                    }
                }
                6 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    explanation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    brief = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    desc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    intAdapter.fromJson(reader)?.let {
                        classHours = it
                        mask0 = mask0 and (1 shl 10).inv()
                    }
                }
                11 -> {
                    longAdapter.fromJson(reader)?.let {
                        startSaleTime = it
                        mask0 = mask0 and (1 shl 11).inv()
                    }
                }
                12 -> {
                    longAdapter.fromJson(reader)?.let {
                        stopSaleTime = it
                        mask0 = mask0 and (1 shl 12).inv()
                    }
                }
                13 -> {
                    floatAdapter.fromJson(reader)?.let {
                        price = it
                        mask0 = mask0 and (1 shl 13).inv()
                    }
                }
                14 -> {
                    floatAdapter.fromJson(reader)?.let {
                        payPrice = it
                        mask0 = mask0 and (1 shl 14).inv()
                    }
                }
                15 -> {
                    intAdapter.fromJson(reader)?.let {
                        saleStatus = it
                        mask0 = mask0 and (1 shl 15).inv()
                    }
                }
                // Example: if the adapter returns null for "paid", bit 16 of mask0 stays set, so
                // Lecture gets its own default for paid, not the false held here.
                16 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        paid = it
                        mask0 = mask0 and (1 shl 16).inv()
                    }
                }
                17 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        hasAddress = it
                        mask0 = mask0 and (1 shl 17).inv()
                    }
                }
                18 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        canBuy = it
                        mask0 = mask0 and (1 shl 18).inv()
                    }
                }
                // From here on, several values are nested objects; an exception thrown by a nested
                // adapter propagates out of fromJson and no Lecture is returned.
                19 -> {
                    buyLimit = nullableBuyLimitAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    bestDiscount = nullableDiscountAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    discounts = nullableListOfDiscountAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    salesText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        hasLiveEpisodes = it
                        mask0 = mask0 and (1 shl 23).inv()
                    }
                }
                24 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        hasExercise = it
                        mask0 = mask0 and (1 shl 24).inv()
                    }
                }
                25 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        hasQQGroup = it
                        mask0 = mask0 and (1 shl 25).inv()
                    }
                }
                26 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        hasUserFormAfterOrder = it
                        mask0 = mask0 and (1 shl 26).inv()
                    }
                }
                27 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        hasUserFormBeforeOrder = it
                        mask0 = mask0 and (1 shl 27).inv()
                    }
                }
                28 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        hasRedirectInstructor = it
                        mask0 = mask0 and (1 shl 28).inv()
                    }
                }
                29 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        hasRedirectInstructorAfterPaid = it
                        mask0 = mask0 and (1 shl 29).inv()
                    }
                }
                30 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        hasCustomerService = it
                        mask0 = mask0 and (1 shl 30).inv()
                    }
                }
                // Bit 31 is the sign bit; (1 shl 31).inv() is 0x7fffffff, so clearing it still
                // lets mask0 reach 0 when all 32 first-group keys are stored.
                31 -> {
                    episodes = nullableListOfEpisodeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 31).inv()
                }
                // Index 32 moves to the second mask and restarts at bit 0, so index n from 32 to
                // 47 uses bit n − 32 of mask1.
                32 -> {
                    lectureStat = nullableLectureStatAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    intAdapter.fromJson(reader)?.let {
                        teachChannel = it
                        mask1 = mask1 and (1 shl 1).inv()
                    }
                }
                34 -> {
                    intAdapter.fromJson(reader)?.let {
                        examType = it
                        mask1 = mask1 and (1 shl 2).inv()
                    }
                }
                35 -> {
                    offline = nullableLectureOfflineInfoAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        pinned = it
                        mask1 = mask1 and (1 shl 4).inv()
                    }
                }
                37 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        hidden = it
                        mask1 = mask1 and (1 shl 5).inv()
                    }
                }
                38 -> {
                    examSeason = nullableExamSeasonAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
                39 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        needAgreement = it
                        mask1 = mask1 and (1 shl 7).inv()
                    }
                }
                40 -> {
                    grouponRule = nullableGrouponRuleAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 8).inv()
                }
                41 -> {
                    individualInfo = nullableIndividualInfoAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 9).inv()
                }
                42 -> {
                    highlights = nullableLectureHighlightAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 10).inv()
                }
                43 -> {
                    keFuConfig = nullableKefuConfigAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 11).inv()
                }
                44 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        hasAudition = it
                        mask1 = mask1 and (1 shl 12).inv()
                    }
                }
                45 -> {
                    teachers = nullableListOfTeacherAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 13).inv()
                }
                46 -> {
                    representTeachers = nullableListOfTeacherAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 14).inv()
                }
                // Index 47 clears bit 15 of mask1, the highest bit in use; the check after the
                // loop expects exactly bits 0–15 cleared.
                47 -> {
                    allTeachers = nullableListOfTeacherAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 15).inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // skipName drops the unknown key and skipValue consumes its whole value,
                    // including nested objects or arrays, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace, which leaves the reader positioned after this object for the
        // caller.
        reader.endObject()

        // Both masks at their "all read" values means no default is needed. Example: an object
        // holding all 48 keys, with a value returned for every primitive, gives mask0 = 0 and
        // mask1 = 0xffff0000. An empty object {} leaves both at -1 and takes the else branch with
        // every default.
        return if (mask0 == 0 && mask1 == 0xffff0000.toInt()) {
            // Every field was read, so the constructor can be called directly.
            Lecture(
                    id,
                    localId,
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
                    price,
                    payPrice,
                    saleStatus,
                    paid,
                    hasAddress,
                    canBuy,
                    buyLimit,
                    bestDiscount,
                    discounts,
                    salesText,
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
                    hasAudition,
                    teachers,
                    representTeachers,
                    allTeachers
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            var localConstructor = this.constructorRef
            // The first fallback call looks the constructor up and stores it in constructorRef;
            // later calls reuse the cached one.
            if (localConstructor == null) {
                // The parameter list must match Lecture's properties in order and type, followed
                // by two Int mask parameters and the DefaultConstructorMarker. javaPrimitiveType
                // makes the lookup match int, long, float and boolean rather than their boxed
                // classes; lists match only by the raw List class.
                localConstructor = Lecture::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, BuyLimit::class.java, Discount::class.java, List::class.java, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java, LectureStat::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, LectureOfflineInfo::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, ExamSeason::class.java, Boolean::class.javaPrimitiveType, GrouponRule::class.java, IndividualInfo::class.java, LectureHighlight::class.java, KefuConfig::class.java, Boolean::class.javaPrimitiveType, List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            }
            // Arguments follow the same order as the lookup: the 48 values, then mask0 and mask1,
            // then null for the marker. Kotlin's defaults constructor treats each set mask bit as
            // "use the declared default" for that parameter.
            localConstructor!!.newInstance(
                    id,
                    localId, contentType, status,
                    type,
                    dealPlanId,
                    title,
                    explanation,
                    brief,
                    desc,
                    classHours,
                    startSaleTime,
                    stopSaleTime,
                    price,
                    payPrice,
                    saleStatus,
                    paid,
                    hasAddress,
                    canBuy,
                    buyLimit,
                    bestDiscount,
                    discounts,
                    salesText,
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
                    hasAudition,
                    teachers,
                    representTeachers,
                    allTeachers,
                    mask0,
                    mask1,
                    /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * Writes a Lecture as one JSON object with the 48 keys in options order, so its output can be
     * read back by fromJson; a null value is rejected here rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Lecture?) {
        // Callers that need to write null must wrap this adapter with nullSafe, as the message
        // says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Each name call is followed by exactly one value call. For nullable properties, whether a
        // null pair appears in the output depends on the writer's serializeNulls setting.
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("courseId")
        intAdapter.toJson(writer, value_.courseId)
        writer.name("contentType")
        intAdapter.toJson(writer, value_.contentType)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("dealPlanId")
        intAdapter.toJson(writer, value_.dealPlanId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("explanation")
        nullableStringAdapter.toJson(writer, value_.explanation)
        writer.name("brief")
        nullableStringAdapter.toJson(writer, value_.brief)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, value_.desc)
        writer.name("classHours")
        intAdapter.toJson(writer, value_.classHours)
        writer.name("startSaleTime")
        longAdapter.toJson(writer, value_.startSaleTime)
        writer.name("stopSaleTime")
        longAdapter.toJson(writer, value_.stopSaleTime)
        // The "price" key is filled from originPrice, the same value fromJson reads into its price
        // local.
        writer.name("price")
        floatAdapter.toJson(writer, value_.originPrice)
        writer.name("payPrice")
        floatAdapter.toJson(writer, value_.payPrice)
        writer.name("saleStatus")
        intAdapter.toJson(writer, value_.saleStatus)
        writer.name("paid")
        booleanAdapter.toJson(writer, value_.paid)
        writer.name("hasAddress")
        booleanAdapter.toJson(writer, value_.hasAddress)
        // The "canBuy" key is written from buyLimitDisable, and "salesText" below from
        // saleCountStatus; fromJson reads these keys into the canBuy and salesText parameters.
        writer.name("canBuy")
        booleanAdapter.toJson(writer, value_.buyLimitDisable)
        writer.name("buyLimit")
        nullableBuyLimitAdapter.toJson(writer, value_.buyLimit)
        writer.name("bestDiscount")
        nullableDiscountAdapter.toJson(writer, value_.bestDiscount)
        writer.name("discounts")
        nullableListOfDiscountAdapter.toJson(writer, value_.discounts)
        writer.name("salesText")
        nullableStringAdapter.toJson(writer, value_.saleCountStatus)
        writer.name("hasLiveEpisodes")
        booleanAdapter.toJson(writer, value_.hasLiveEpisodes)
        writer.name("hasExercise")
        booleanAdapter.toJson(writer, value_.hasExercise)
        writer.name("hasQQGroup")
        booleanAdapter.toJson(writer, value_.hasQQGroup)
        writer.name("hasUserFormAfterOrder")
        booleanAdapter.toJson(writer, value_.hasUserFormAfterOrder)
        writer.name("hasUserFormBeforeOrder")
        booleanAdapter.toJson(writer, value_.hasUserFormBeforeOrder)
        writer.name("hasRedirectInstructor")
        booleanAdapter.toJson(writer, value_.hasRedirectInstructor)
        writer.name("hasRedirectInstructorAfterPaid")
        booleanAdapter.toJson(writer, value_.hasRedirectInstructorAfterPaid)
        writer.name("hasCustomerService")
        booleanAdapter.toJson(writer, value_.hasCustomerService)
        writer.name("episodes")
        nullableListOfEpisodeAdapter.toJson(writer, value_.episodes)
        writer.name("lectureStat")
        nullableLectureStatAdapter.toJson(writer, value_.lectureStat)
        writer.name("teachChannel")
        intAdapter.toJson(writer, value_.teachChannel)
        writer.name("examType")
        intAdapter.toJson(writer, value_.examType)
        writer.name("offline")
        nullableLectureOfflineInfoAdapter.toJson(writer, value_.offline)
        writer.name("pinned")
        booleanAdapter.toJson(writer, value_.pinned)
        writer.name("hidden")
        booleanAdapter.toJson(writer, value_.hidden)
        writer.name("examSeason")
        nullableExamSeasonAdapter.toJson(writer, value_.examSeason)
        writer.name("needAgreement")
        booleanAdapter.toJson(writer, value_.needAgreement)
        writer.name("grouponRule")
        nullableGrouponRuleAdapter.toJson(writer, value_.grouponRule)
        writer.name("individualInfo")
        nullableIndividualInfoAdapter.toJson(writer, value_.individualInfo)
        writer.name("highlights")
        nullableLectureHighlightAdapter.toJson(writer, value_.highlights)
        writer.name("keFuConfig")
        nullableKefuConfigAdapter.toJson(writer, value_.keFuConfig)
        // The "hasAudition" key is written from canAudition, matching the hasAudition parameter
        // that fromJson fills.
        writer.name("hasAudition")
        booleanAdapter.toJson(writer, value_.canAudition)
        writer.name("teachers")
        nullableListOfTeacherAdapter.toJson(writer, value_.teachers)
        writer.name("representTeachers")
        nullableListOfTeacherAdapter.toJson(writer, value_.representTeachers)
        writer.name("allTeachers")
        nullableListOfTeacherAdapter.toJson(writer, value_.allTeachers)
        // Closes the object opened by beginObject, so every key above sits inside one JSON object.
        writer.endObject()
    }
}
