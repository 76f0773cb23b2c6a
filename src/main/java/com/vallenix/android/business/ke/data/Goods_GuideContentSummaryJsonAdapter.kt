/*
 * Converts JSON objects to and from Goods.GuideContentSummary using Moshi. The constructor fetches
 * one delegate adapter per value type from the given Moshi instance, and both directions share
 * these adapters. fromJson matches each incoming name to an index in options and decodes the value
 * with the matching delegate. For every field it sees, it clears one bit of a 24-bit mask, then
 * picks between the plain constructor and the reflective defaults constructor. toJson writes all
 * 24 fields in a fixed order. The JSON name "salesText" maps to the property saleCountStatus in
 * both directions.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class Goods_GuideContentSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<Goods.GuideContentSummary>() {
  /**
   * The position of each name is the index selectName returns, and index n is also the bit n
   * cleared in mask0, so inserting or reordering a name means renumbering the when branches and
   * their masks.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
      "explanation", "brief", "navType", "jumpPath", "saleStatus", "salesText", "startSaleTime",
      "stopSaleTime", "priceDisplayType", "price", "payPrice", "floorPrice", "topPrice",
      "promotionPrice", "promotionDesc", "targetType", "targetId", "buyLimit", "labels",
      "contentHighlights", "specialIdentities", "discounts")

  /**
   * The last argument only names a property for Moshi's messages; this one adapter also serves
   * navType, saleStatus, priceDisplayType and targetType.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "title")

  /**
   * Shared by startSaleTime, stopSaleTime and targetId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "startSaleTime")

  /**
   * Shared by price, payPrice, floorPrice, topPrice and promotionPrice.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java, emptySet(),
      "price")

  private val nullableBuyLimitAdapter: JsonAdapter<BuyLimit?> =
      moshi.adapter<BuyLimit?>(BuyLimit::class.java, emptySet(), "buyLimit")

  /**
   * Built from the parameterized type List<Label>, so Moshi supplies an adapter that decodes each
   * element as a Label.
   */
  private val nullableListOfLabelAdapter: JsonAdapter<List<Goods.GuideContentSummary.Label>?> =
      moshi.adapter<List<Goods.GuideContentSummary.Label>?>(Types.newParameterizedType(
      List::class.java, Goods.GuideContentSummary.Label::class.java), emptySet(), "labels")

  private val nullableListOfHighlightAdapter: JsonAdapter<List<Highlight>?> =
      moshi.adapter<List<Highlight>?>(Types.newParameterizedType(List::class.java,
      Highlight::class.java), emptySet(), "contentHighlights")

  private val nullableListOfSpecialIdentityAdapter: JsonAdapter<List<SpecialIdentity>?> =
      moshi.adapter<List<SpecialIdentity>?>(Types.newParameterizedType(List::class.java,
      SpecialIdentity::class.java), emptySet(), "specialIdentities")

  private val nullableListOfDiscountAdapter: JsonAdapter<List<Discount>?> =
      moshi.adapter<List<Discount>?>(Types.newParameterizedType(List::class.java,
      Discount::class.java), emptySet(), "discounts")

  /**
   * The capacity 47 is the exact output length: 21 characters of prefix plus 25 of type name plus
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("Goods.GuideContentSummary").append(')') }

  /**
   * Caches the reflective defaults constructor after the first lookup; two threads may each look
   * it up, and either result is the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Goods.GuideContentSummary>? = null

  override fun fromJson(reader: JsonReader): Goods.GuideContentSummary {
    // Starts with all bits set, meaning every parameter is still missing; reading field n clears
    // bit n.
    var mask0 = -1
    // These zero and null starting values reach the object only on the direct-constructor path; on
    // the reflective path, any field whose bit is still set takes the class's own default instead.
    var id: Int = 0
    var title: String? = null
    var explanation: String? = null
    var brief: String? = null
    var navType: Int = 0
    var jumpPath: String? = null
    var saleStatus: Int = 0
    var salesText: String? = null
    var startSaleTime: Long = 0
    var stopSaleTime: Long = 0
    var priceDisplayType: Int = 0
    var price: Float = 0f
    var payPrice: Float = 0f
    var floorPrice: Float = 0f
    var topPrice: Float = 0f
    var promotionPrice: Float = 0f
    var promotionDesc: String? = null
    var targetType: Int = 0
    var targetId: Long = 0
    var buyLimit: BuyLimit? = null
    var labels: List<Goods.GuideContentSummary.Label>? = null
    var contentHighlights: List<Highlight>? = null
    var specialIdentities: List<SpecialIdentity>? = null
    var discounts: List<Discount>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the field's index in options, or -1 when the name matches none of them.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well as the name so the reader lands on the next name.
          reader.skipValue()
        }
        0 -> {
          // A null value for a primitive field is ignored and the default is kept
          id = this.intAdapter.fromJson(reader) ?: continue
          // Clears bit 0 only when a non-null value arrived, because the `continue` above skips
          // this line for null. For example, "id": null leaves bit 0 set, so the class default for
          // id is used.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null for a nullable field still clears its bit, so an explicit null overrides
          // any non-null default the class declares.
          title = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          explanation = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          brief = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          navType = this.intAdapter.fromJson(reader) ?: continue
          // Index 4 clears bit 4 (0x10); each branch follows the same pattern, with index n
          // clearing 1 shl n.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          jumpPath = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          saleStatus = this.intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          salesText = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          startSaleTime = this.longAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          stopSaleTime = this.longAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          priceDisplayType = this.intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          price = this.floatAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          payPrice = this.floatAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          floorPrice = this.floatAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          topPrice = this.floatAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          promotionPrice = this.floatAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          promotionDesc = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          targetType = this.intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          targetId = this.longAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          // Nested objects and lists are decoded by their own adapters, which may throw on
          // malformed content and end this read.
          buyLimit = this.nullableBuyLimitAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          labels = this.nullableListOfLabelAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          contentHighlights = this.nullableListOfHighlightAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          specialIdentities = this.nullableListOfSpecialIdentityAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          discounts = this.nullableListOfDiscountAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
      }
    }
    reader.endObject()
    // Only the low 24 bits are used, so once all 24 fields are seen the mask is exactly the high
    // byte. For example, if only "discounts" is absent, bit 23 stays set, the mask is 0xff800000,
    // and the reflective path runs.
    return if (mask0 == 0xff000000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Goods.GuideContentSummary(
          id = id,
          title = title,
          explanation = explanation,
          brief = brief,
          navType = navType,
          jumpPath = jumpPath,
          saleStatus = saleStatus,
          saleCountStatus = salesText,
          startSaleTime = startSaleTime,
          stopSaleTime = stopSaleTime,
          priceDisplayType = priceDisplayType,
          price = price,
          payPrice = payPrice,
          floorPrice = floorPrice,
          topPrice = topPrice,
          promotionPrice = promotionPrice,
          promotionDesc = promotionDesc,
          targetType = targetType,
          targetId = targetId,
          buyLimit = buyLimit,
          labels = labels,
          contentHighlights = contentHighlights,
          specialIdentities = specialIdentities,
          discounts = discounts
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor marker overload
      val localConstructor = this.constructorRef ?:
          Goods.GuideContentSummary::class.java.getDeclaredConstructor(Int::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.java,
          String::class.java, Int::class.java, String::class.java, Long::class.java, Long::class.java,
          Int::class.java, Float::class.java, Float::class.java, Float::class.java, Float::class.java,
          Float::class.java, String::class.java, Int::class.java, Long::class.java, BuyLimit::class.java,
          List::class.java, List::class.java, List::class.java, List::class.java, Int::class.java,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // The synthetic constructor takes the 24 values in declaration order, then the mask, then a
      // null marker; each still-set bit tells it to ignore the passed value and compute that
      // parameter's default.
      localConstructor.newInstance(
          id,
          title,
          explanation,
          brief,
          navType,
          jumpPath,
          saleStatus,
          salesText,
          startSaleTime,
          stopSaleTime,
          priceDisplayType,
          price,
          payPrice,
          floorPrice,
          topPrice,
          promotionPrice,
          promotionDesc,
          targetType,
          targetId,
          buyLimit,
          labels,
          contentHighlights,
          specialIdentities,
          discounts,
          mask0,
          null
      )
    }
  }

  /**
   * A null summary throws instead of writing JSON null; wrapping the adapter with nullSafe() lets
   * nulls through.
   */
  override fun toJson(writer: JsonWriter, summary: Goods.GuideContentSummary?) {
    if (summary == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, and nulls from nullable fields are passed to the writer, whose
    // serializeNulls setting decides whether they appear.
    writer.beginObject()
    writer.name("id")
    this.intAdapter.toJson(writer, summary.id)
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, summary.title)
    writer.name("explanation")
    this.nullableStringAdapter.toJson(writer, summary.explanation)
    writer.name("brief")
    this.nullableStringAdapter.toJson(writer, summary.brief)
    writer.name("navType")
    this.intAdapter.toJson(writer, summary.navType)
    writer.name("jumpPath")
    this.nullableStringAdapter.toJson(writer, summary.jumpPath)
    writer.name("saleStatus")
    this.intAdapter.toJson(writer, summary.saleStatus)
    writer.name("salesText")
    // Written under the name fromJson reads back into saleCountStatus, so the round trip keeps the
    // value.
    this.nullableStringAdapter.toJson(writer, summary.saleCountStatus)
    writer.name("startSaleTime")
    this.longAdapter.toJson(writer, summary.startSaleTime)
    writer.name("stopSaleTime")
    this.longAdapter.toJson(writer, summary.stopSaleTime)
    writer.name("priceDisplayType")
    this.intAdapter.toJson(writer, summary.priceDisplayType)
    writer.name("price")
    this.floatAdapter.toJson(writer, summary.price)
    writer.name("payPrice")
    this.floatAdapter.toJson(writer, summary.payPrice)
    writer.name("floorPrice")
    this.floatAdapter.toJson(writer, summary.floorPrice)
    writer.name("topPrice")
    this.floatAdapter.toJson(writer, summary.topPrice)
    writer.name("promotionPrice")
    this.floatAdapter.toJson(writer, summary.promotionPrice)
    writer.name("promotionDesc")
    this.nullableStringAdapter.toJson(writer, summary.promotionDesc)
    writer.name("targetType")
    this.intAdapter.toJson(writer, summary.targetType)
    writer.name("targetId")
    this.longAdapter.toJson(writer, summary.targetId)
    writer.name("buyLimit")
    this.nullableBuyLimitAdapter.toJson(writer, summary.buyLimit)
    writer.name("labels")
    this.nullableListOfLabelAdapter.toJson(writer, summary.labels)
    writer.name("contentHighlights")
    this.nullableListOfHighlightAdapter.toJson(writer, summary.contentHighlights)
    writer.name("specialIdentities")
    this.nullableListOfSpecialIdentityAdapter.toJson(writer, summary.specialIdentities)
    writer.name("discounts")
    this.nullableListOfDiscountAdapter.toJson(writer, summary.discounts)
    writer.endObject()
  }
}
