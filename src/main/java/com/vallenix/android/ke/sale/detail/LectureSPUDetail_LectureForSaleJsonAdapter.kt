/*
 * Converts the lecture-for-sale model of the sale detail screen between JSON and
 * LectureSPUDetail.LectureForSale using Moshi. The constructor asks the Moshi instance for one
 * delegate adapter per distinct property type. fromJson walks the object's names through the
 * options table, keeps each value in a local and clears one bit in mask0 or mask1. toJson writes
 * every property back under the same JSON names, in the same order. When all 55 names were read,
 * fromJson calls the primary constructor directly; otherwise a defaults constructor, found by
 * reflection and cached in constructorRef, fills in the missing properties.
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
import com.vallenix.android.business.ke.data.LectureHighlight
import com.vallenix.android.business.ke.data.LectureOfflineInfo
import com.vallenix.android.business.ke.data.LectureStat
import com.vallenix.android.business.ke.data.SpecialIdentity
import com.vallenix.android.business.ke.data.Teacher
import com.vallenix.android.ke.sale.detail.banner.Banner
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the fields below are initialised, to resolve their
 * delegate adapters. Apart from the cached constructor, the adapter keeps no state between calls.
 */
public class LectureSPUDetail_LectureForSaleJsonAdapter(moshi: Moshi) :
    JsonAdapter<LectureSPUDetail.LectureForSale>() {
  /**
   * A name's position in this table is the index selectName returns and also its bit index in the
   * masks. Names 0 to 31 map to bits 0 to 31 of mask0, and names 32 to 54 map to bits 0 to 22 of
   * mask1. For example "id" is position 9, so reading it clears bit 9 (0xfffffdff). Inserting a
   * name shifts every later position, so the when branches, masks, constructor parameter list and
   * newInstance arguments must all shift with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("promotionMedias",
      "contentHighlights", "specialIdentities", "hasComments", "promotionPrice", "promotionDesc",
      "priceDisplayType", "floorPrice", "topPrice", "id", "courseId", "contentType", "status",
      "type", "dealPlanId", "title", "explanation", "brief", "desc", "classHours", "startSaleTime",
      "stopSaleTime", "price", "payPrice", "saleStatus", "paid", "hasAddress", "canBuy", "buyLimit",
      "bestDiscount", "discounts", "salesText", "hasLiveEpisodes", "hasExercise", "hasQQGroup",
      "hasUserFormAfterOrder", "hasUserFormBeforeOrder", "hasRedirectInstructor",
      "hasRedirectInstructorAfterPaid", "hasCustomerService", "teachers", "episodes", "lectureStat",
      "teachChannel", "examType", "offline", "pinned", "hidden", "examSeason", "needAgreement",
      "grouponRule", "individualInfo", "highlights", "keFuConfig", "hasAudition")

  /**
   * Reads and writes the JSON name "promotionMedias", but the value lands in the banners property.
   */
  private val nullableListOfBannerAdapter: JsonAdapter<List<Banner>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Banner::class.java), emptySet(),
      "banners")

  private val nullableListOfHighlightAdapter: JsonAdapter<List<Highlight>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Highlight::class.java),
      emptySet(), "contentHighlights")

  private val nullableListOfSpecialIdentityAdapter: JsonAdapter<List<SpecialIdentity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SpecialIdentity::class.java),
      emptySet(), "specialIdentities")

  /**
   * One adapter serves every Boolean property; the name passed here is only the first property
   * that uses it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasComments")

  /**
   * Shared by promotionPrice, floorPrice, topPrice, originPrice and payPrice.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "promotionPrice")

  /**
   * Shared by every String? property: promotionDesc, status, title, explanation, brief, desc and
   * salesText.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "promotionDesc")

  /**
   * Shared by every Int property, from priceDisplayType through examType.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "priceDisplayType")

  /**
   * Shared by id, startSaleTime and stopSaleTime.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nullableBuyLimitAdapter: JsonAdapter<BuyLimit?> = moshi.adapter(BuyLimit::class.java,
      emptySet(), "buyLimit")

  private val nullableDiscountAdapter: JsonAdapter<Discount?> = moshi.adapter(Discount::class.java,
      emptySet(), "bestDiscount")

  private val nullableListOfDiscountAdapter: JsonAdapter<List<Discount>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Discount::class.java), emptySet(),
      "discounts")

  private val nullableListOfTeacherAdapter: JsonAdapter<List<Teacher>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Teacher::class.java), emptySet(),
      "teachers")

  private val nullableListOfEpisodeAdapter: JsonAdapter<List<Episode>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Episode::class.java), emptySet(),
      "episodes")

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

  @Volatile
  private var constructorRef: Constructor<LectureSPUDetail.LectureForSale>? = null

  /**
   * The capacity of 53 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 31 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("LectureSPUDetail.LectureForSale").append(')') }

  /**
   * Reads one JSON object into locals and records in two masks which names were present. A name
   * that never appears keeps its bit set, and the constructor default then replaces that
   * property's local.
   */
  override fun fromJson(reader: JsonReader): LectureSPUDetail.LectureForSale {
    // Locals start at Kotlin's zero values. These placeholders reach the constructor only on the
    // fallback path, where a set mask bit makes it ignore them and use the declared default.
    var banners: List<Banner>? = null
    var contentHighlights: List<Highlight>? = null
    var specialIdentities: List<SpecialIdentity>? = null
    var hasComments: Boolean = false
    var promotionPrice: Float = 0f
    var promotionDesc: String? = null
    var priceDisplayType: Int = 0
    var floorPrice: Float = 0f
    var topPrice: Float = 0f
    var id: Long = 0L
    var courseId: Int = 0
    var contentType: Int = 0
    var status: String? = null
    var type: Int = 0
    var dealPlanId: Int = 0
    var title: String? = null
    var explanation: String? = null
    var brief: String? = null
    var desc: String? = null
    var classHours: Int = 0
    var startSaleTime: Long = 0L
    var stopSaleTime: Long = 0L
    // Filled from the JSON name "price", option 22.
    var originPrice: Float = 0f
    var payPrice: Float = 0f
    var saleStatus: Int = 0
    // Filled from "paid" and passed to the constructor as the paid parameter.
    var isPaid: Boolean = false
    var hasAddress: Boolean = false
    // Filled from "canBuy" but handed to the constructor as buyLimitDisable.
    var canBuy: Boolean = false
    var buyLimit: BuyLimit? = null
    var bestDiscount: Discount? = null
    var discounts: List<Discount>? = null
    // Filled from "salesText" and passed as saleCountStatus.
    var salesText: String? = null
    var hasLiveEpisodes: Boolean = false
    var hasExercise: Boolean = false
    var hasQQGroup: Boolean = false
    var hasUserFormAfterOrder: Boolean = false
    var hasUserFormBeforeOrder: Boolean = false
    var hasRedirectInstructor: Boolean = false
    var hasRedirectInstructorAfterPaid: Boolean = false
    var hasCustomerService: Boolean = false
    var teachers: List<Teacher>? = null
    var episodes: List<Episode>? = null
    var lectureStat: LectureStat? = null
    var teachChannel: Int = 0
    var examType: Int = 0
    var offline: LectureOfflineInfo? = null
    var pinned: Boolean = false
    var hidden: Boolean = false
    var examSeason: ExamSeason? = null
    var needAgreement: Boolean = false
    var grouponRule: GrouponRule? = null
    var individualInfo: IndividualInfo? = null
    var highlights: LectureHighlight? = null
    var keFuConfig: KefuConfig? = null
    // Filled from "hasAudition" and passed as canAudition.
    var hasAudition: Boolean = false
    // A cleared bit marks a property read from JSON; properties whose bit stays set
    // take the default value of the constructor.
    var mask0 = -1
    // mask1 covers options 32 to 54, so only its low 23 bits are ever cleared.
    var mask1 = -1
    // The reader must be at the start of an object; any other token makes beginObject throw before
    // a property is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next name against options and returns its position, or -1 for a
      // name not in the table. If a name repeats within one object, it is read again: the later
      // value wins and its bit is cleared again with no effect.
      when (reader.selectName(options)) {
        0 -> {
          // Nullable properties take whatever the adapter returns, null included, and still clear
          // their bit. An explicit JSON null therefore overrides the constructor default.
          banners = nullableListOfBannerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          contentHighlights = nullableListOfHighlightAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          specialIdentities = nullableListOfSpecialIdentityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        // Non-null properties go through ?.let. If the adapter yields null, the local and its bit
        // stay unchanged, so the constructor default applies as if the name were absent.
        3 -> booleanAdapter.fromJson(reader)?.let {
          hasComments = it
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> floatAdapter.fromJson(reader)?.let {
          promotionPrice = it
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          promotionDesc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> intAdapter.fromJson(reader)?.let {
          priceDisplayType = it
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> floatAdapter.fromJson(reader)?.let {
          floorPrice = it
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> floatAdapter.fromJson(reader)?.let {
          topPrice = it
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> longAdapter.fromJson(reader)?.let {
          id = it
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> intAdapter.fromJson(reader)?.let {
          courseId = it
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> intAdapter.fromJson(reader)?.let {
          contentType = it
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> intAdapter.fromJson(reader)?.let {
          type = it
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> intAdapter.fromJson(reader)?.let {
          dealPlanId = it
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          explanation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          brief = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          desc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> intAdapter.fromJson(reader)?.let {
          classHours = it
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> longAdapter.fromJson(reader)?.let {
          startSaleTime = it
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> longAdapter.fromJson(reader)?.let {
          stopSaleTime = it
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> floatAdapter.fromJson(reader)?.let {
          originPrice = it
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> floatAdapter.fromJson(reader)?.let {
          payPrice = it
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> intAdapter.fromJson(reader)?.let {
          saleStatus = it
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> booleanAdapter.fromJson(reader)?.let {
          isPaid = it
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> booleanAdapter.fromJson(reader)?.let {
          hasAddress = it
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> booleanAdapter.fromJson(reader)?.let {
          canBuy = it
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          buyLimit = nullableBuyLimitAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          bestDiscount = nullableDiscountAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          discounts = nullableListOfDiscountAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          salesText = nullableStringAdapter.fromJson(reader)
          // Bit 31 is the sign bit, and 0x7fffffff already fits in an Int, so this mask needs no
          // toInt() unlike the others.
          mask0 = mask0 and 0x7fffffff
        }
        // From option 32 on, bit numbering restarts at 0 in mask1: option 32 clears bit 0 and
        // option 54 clears bit 22.
        32 -> booleanAdapter.fromJson(reader)?.let {
          hasLiveEpisodes = it
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> booleanAdapter.fromJson(reader)?.let {
          hasExercise = it
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> booleanAdapter.fromJson(reader)?.let {
          hasQQGroup = it
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> booleanAdapter.fromJson(reader)?.let {
          hasUserFormAfterOrder = it
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> booleanAdapter.fromJson(reader)?.let {
          hasUserFormBeforeOrder = it
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> booleanAdapter.fromJson(reader)?.let {
          hasRedirectInstructor = it
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> booleanAdapter.fromJson(reader)?.let {
          hasRedirectInstructorAfterPaid = it
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> booleanAdapter.fromJson(reader)?.let {
          hasCustomerService = it
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          teachers = nullableListOfTeacherAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          episodes = nullableListOfEpisodeAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        42 -> {
          lectureStat = nullableLectureStatAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        43 -> intAdapter.fromJson(reader)?.let {
          teachChannel = it
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        44 -> intAdapter.fromJson(reader)?.let {
          examType = it
          mask1 = mask1 and 0xffffefff.toInt()
        }
        45 -> {
          offline = nullableLectureOfflineInfoAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffdfff.toInt()
        }
        46 -> booleanAdapter.fromJson(reader)?.let {
          pinned = it
          mask1 = mask1 and 0xffffbfff.toInt()
        }
        47 -> booleanAdapter.fromJson(reader)?.let {
          hidden = it
          mask1 = mask1 and 0xffff7fff.toInt()
        }
        48 -> {
          examSeason = nullableExamSeasonAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffeffff.toInt()
        }
        49 -> booleanAdapter.fromJson(reader)?.let {
          needAgreement = it
          mask1 = mask1 and 0xfffdffff.toInt()
        }
        50 -> {
          grouponRule = nullableGrouponRuleAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffbffff.toInt()
        }
        51 -> {
          individualInfo = nullableIndividualInfoAdapter.fromJson(reader)
          mask1 = mask1 and 0xfff7ffff.toInt()
        }
        52 -> {
          highlights = nullableLectureHighlightAdapter.fromJson(reader)
          mask1 = mask1 and 0xffefffff.toInt()
        }
        53 -> {
          keFuConfig = nullableKefuConfigAdapter.fromJson(reader)
          mask1 = mask1 and 0xffdfffff.toInt()
        }
        54 -> booleanAdapter.fromJson(reader)?.let {
          hasAudition = it
          mask1 = mask1 and 0xffbfffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the
          // reader stays in step for the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the caller's reader positioned after this object.
    reader.endObject()
    // This is the all-present test. Every bit of mask0 cleared gives 0, and mask1 keeps only its 9
    // unused high bits, giving 0xff800000. For example, JSON missing only "hidden" (option 47, bit
    // 15 of mask1) leaves mask1 at 0xff808000 and takes the reflective path. An empty object
    // leaves both masks at -1.
    if (mask0 == 0x0 && mask1 == 0xff800000.toInt()) {
      // This fast path uses no reflection. Named arguments map the locals onto the constructor's
      // parameter names, including the renamed ones, and toMutableList() builds a new mutable list
      // from discounts.
      return LectureSPUDetail.LectureForSale(
          banners = banners,
          contentHighlights = contentHighlights,
          specialIdentities = specialIdentities,
          hasComments = hasComments,
          promotionPrice = promotionPrice,
          promotionDesc = promotionDesc,
          priceDisplayType = priceDisplayType,
          floorPrice = floorPrice,
          topPrice = topPrice,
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
          paid = isPaid,
          hasAddress = hasAddress,
          buyLimitDisable = canBuy,
          buyLimit = buyLimit,
          bestDiscount = bestDiscount,
          discounts = discounts?.toMutableList(),
          saleCountStatus = salesText,
          hasLiveEpisodes = hasLiveEpisodes,
          hasExercise = hasExercise,
          hasQQGroup = hasQQGroup,
          hasUserFormAfterOrder = hasUserFormAfterOrder,
          hasUserFormBeforeOrder = hasUserFormBeforeOrder,
          hasRedirectInstructor = hasRedirectInstructor,
          hasRedirectInstructorAfterPaid = hasRedirectInstructorAfterPaid,
          hasCustomerService = hasCustomerService,
          teachers = teachers,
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
          canAudition = hasAudition
      )
    }
    // Some properties were absent: use the synthetic defaults constructor with the masks.
    val localConstructor: Constructor<LectureSPUDetail.LectureForSale> = this.constructorRef
        ?: LectureSPUDetail.LectureForSale::class.java.getDeclaredConstructor(
            List::class.java, List::class.java, List::class.java,
            Boolean::class.javaPrimitiveType, Float::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, Float::class.javaPrimitiveType,
            Float::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType, Float::class.javaPrimitiveType,
            Float::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, BuyLimit::class.java, Discount::class.java,
            List::class.java, String::class.java, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, List::class.java, List::class.java,
            LectureStat::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            LectureOfflineInfo::class.java, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, ExamSeason::class.java,
            Boolean::class.javaPrimitiveType, GrouponRule::class.java,
            IndividualInfo::class.java, LectureHighlight::class.java, KefuConfig::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Arguments follow the constructor's declared parameter order, with primitives boxed by the
    // vararg call. The two masks then tell the defaults constructor which parameters to replace
    // with their declared defaults, and the trailing null fills the marker slot. A constructor
    // that throws surfaces here as InvocationTargetException, as Constructor.newInstance reports
    // it.
    return localConstructor.newInstance(
        banners, contentHighlights, specialIdentities, hasComments, promotionPrice,
        promotionDesc, priceDisplayType, floorPrice, topPrice, id, courseId, contentType, status,
        type, dealPlanId, title, explanation, brief, desc, classHours, startSaleTime,
        stopSaleTime, originPrice, payPrice, saleStatus, isPaid, hasAddress, canBuy, buyLimit,
        bestDiscount, discounts, salesText, hasLiveEpisodes, hasExercise, hasQQGroup,
        hasUserFormAfterOrder, hasUserFormBeforeOrder, hasRedirectInstructor,
        hasRedirectInstructorAfterPaid, hasCustomerService, teachers, episodes, lectureStat,
        teachChannel, examType, offline, pinned, hidden, examSeason, needAgreement, grouponRule,
        individualInfo, highlights, keFuConfig, hasAudition, mask0, mask1,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Writes the value as one JSON object, emitting all 55 names in options order through the same
   * delegate adapters fromJson uses.
   */
  override fun toJson(writer: JsonWriter, value: LectureSPUDetail.LectureForSale?) {
    // This adapter accepts only non-null values; code that may write null must wrap it with
    // nullSafe(), which handles null before this method is reached.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nullable properties are passed to their adapters even when null; whether a null name-value
    // pair appears in the output depends on the writer's serializeNulls setting. When nulls are
    // kept, feeding the output back to fromJson clears every bit and takes the fast path.
    writer.beginObject()
    // banners goes out under "promotionMedias", the same name fromJson reads it from.
    writer.name("promotionMedias")
    nullableListOfBannerAdapter.toJson(writer, value.banners)
    writer.name("contentHighlights")
    nullableListOfHighlightAdapter.toJson(writer, value.contentHighlights)
    writer.name("specialIdentities")
    nullableListOfSpecialIdentityAdapter.toJson(writer, value.specialIdentities)
    writer.name("hasComments")
    booleanAdapter.toJson(writer, value.hasComments)
    writer.name("promotionPrice")
    floatAdapter.toJson(writer, value.promotionPrice)
    writer.name("promotionDesc")
    nullableStringAdapter.toJson(writer, value.promotionDesc)
    writer.name("priceDisplayType")
    intAdapter.toJson(writer, value.priceDisplayType)
    writer.name("floorPrice")
    floatAdapter.toJson(writer, value.floorPrice)
    writer.name("topPrice")
    floatAdapter.toJson(writer, value.topPrice)
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("courseId")
    intAdapter.toJson(writer, value.courseId)
    writer.name("contentType")
    intAdapter.toJson(writer, value.contentType)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("dealPlanId")
    intAdapter.toJson(writer, value.dealPlanId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("explanation")
    nullableStringAdapter.toJson(writer, value.explanation)
    writer.name("brief")
    nullableStringAdapter.toJson(writer, value.brief)
    writer.name("desc")
    nullableStringAdapter.toJson(writer, value.desc)
    writer.name("classHours")
    intAdapter.toJson(writer, value.classHours)
    writer.name("startSaleTime")
    longAdapter.toJson(writer, value.startSaleTime)
    writer.name("stopSaleTime")
    longAdapter.toJson(writer, value.stopSaleTime)
    // originPrice is written as "price", matching option 22 in fromJson.
    writer.name("price")
    floatAdapter.toJson(writer, value.originPrice)
    writer.name("payPrice")
    floatAdapter.toJson(writer, value.payPrice)
    writer.name("saleStatus")
    intAdapter.toJson(writer, value.saleStatus)
    // The paid property is written as "paid", the name fromJson stores into isPaid.
    writer.name("paid")
    booleanAdapter.toJson(writer, value.paid)
    writer.name("hasAddress")
    booleanAdapter.toJson(writer, value.hasAddress)
    // buyLimitDisable is written under "canBuy", so a round trip through fromJson puts it back in
    // buyLimitDisable.
    writer.name("canBuy")
    booleanAdapter.toJson(writer, value.buyLimitDisable)
    writer.name("buyLimit")
    nullableBuyLimitAdapter.toJson(writer, value.buyLimit)
    writer.name("bestDiscount")
    nullableDiscountAdapter.toJson(writer, value.bestDiscount)
    writer.name("discounts")
    nullableListOfDiscountAdapter.toJson(writer, value.discounts)
    // saleCountStatus is written under "salesText", the name fromJson reads it from.
    writer.name("salesText")
    nullableStringAdapter.toJson(writer, value.saleCountStatus)
    writer.name("hasLiveEpisodes")
    booleanAdapter.toJson(writer, value.hasLiveEpisodes)
    writer.name("hasExercise")
    booleanAdapter.toJson(writer, value.hasExercise)
    writer.name("hasQQGroup")
    booleanAdapter.toJson(writer, value.hasQQGroup)
    writer.name("hasUserFormAfterOrder")
    booleanAdapter.toJson(writer, value.hasUserFormAfterOrder)
    writer.name("hasUserFormBeforeOrder")
    booleanAdapter.toJson(writer, value.hasUserFormBeforeOrder)
    writer.name("hasRedirectInstructor")
    booleanAdapter.toJson(writer, value.hasRedirectInstructor)
    writer.name("hasRedirectInstructorAfterPaid")
    booleanAdapter.toJson(writer, value.hasRedirectInstructorAfterPaid)
    writer.name("hasCustomerService")
    booleanAdapter.toJson(writer, value.hasCustomerService)
    writer.name("teachers")
    nullableListOfTeacherAdapter.toJson(writer, value.teachers)
    writer.name("episodes")
    nullableListOfEpisodeAdapter.toJson(writer, value.episodes)
    writer.name("lectureStat")
    nullableLectureStatAdapter.toJson(writer, value.lectureStat)
    writer.name("teachChannel")
    intAdapter.toJson(writer, value.teachChannel)
    writer.name("examType")
    intAdapter.toJson(writer, value.examType)
    writer.name("offline")
    nullableLectureOfflineInfoAdapter.toJson(writer, value.offline)
    writer.name("pinned")
    booleanAdapter.toJson(writer, value.pinned)
    writer.name("hidden")
    booleanAdapter.toJson(writer, value.hidden)
    writer.name("examSeason")
    nullableExamSeasonAdapter.toJson(writer, value.examSeason)
    writer.name("needAgreement")
    booleanAdapter.toJson(writer, value.needAgreement)
    writer.name("grouponRule")
    nullableGrouponRuleAdapter.toJson(writer, value.grouponRule)
    writer.name("individualInfo")
    nullableIndividualInfoAdapter.toJson(writer, value.individualInfo)
    writer.name("highlights")
    nullableLectureHighlightAdapter.toJson(writer, value.highlights)
    writer.name("keFuConfig")
    nullableKefuConfigAdapter.toJson(writer, value.keFuConfig)
    // canAudition is written as "hasAudition", matching option 54.
    writer.name("hasAudition")
    booleanAdapter.toJson(writer, value.canAudition)
    // Closes the object opened by beginObject; the writer requires the two calls to pair up.
    writer.endObject()
  }
}
