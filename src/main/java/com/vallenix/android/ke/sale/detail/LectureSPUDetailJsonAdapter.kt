/*
 * Converts LectureSPUDetail objects to and from JSON objects, using one child adapter per field
 * type, each built from the Moshi instance passed in. fromJson reads the keys in any order into
 * local variables and records in a bit mask which of the 14 constructor fields were present. If
 * every one was present it calls the plain constructor; otherwise it calls Kotlin's
 * default-arguments constructor through reflection, so absent fields take their declared defaults.
 * contentHighlights is not a constructor parameter, so it is assigned afterwards. toJson writes
 * all 15 keys in a fixed order.
 */
package com.vallenix.android.ke.sale.detail

import com.vallenix.android.business.ke.data.Highlight
import com.vallenix.android.business.ke.data.SpecialIdentity
import com.vallenix.android.ke.sale.detail.LectureSPUDetail.LectureForSale
import com.vallenix.android.ke.sale.detail.LectureSPUDetail.Prompt
import com.vallenix.android.ke.sale.detail.banner.Banner
import com.vallenix.android.ke.sale.detail.spec.Spec
import com.vallenix.android.ke.sale.detail.spec.SpecItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

public class LectureSPUDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LectureSPUDetail>() {
  /**
   * The position of each name here is the index that selectName returns below. Some JSON keys
   * differ from the property names: "chosenLectureLabels" fills chosenLabels,
   * "hasUserChosenLecture" fills hasChosenLecture, and "promotionMedias" fills banners.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chosenLectureLabels",
      "chosenLecture", "floorPrice", "hasUserChosenLecture", "hasUserChosenLabels", "id", "title",
      "labels", "teachChannel", "explanation", "topPrice", "prompt", "promotionMedias",
      "specialIdentities", "contentHighlights")

  private val nullableListOfSpecItemAdapter: JsonAdapter<List<SpecItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SpecItem::class.java), emptySet(),
      "chosenLabels")

  private val nullableLectureForSaleAdapter: JsonAdapter<LectureForSale?> =
      moshi.adapter(LectureForSale::class.java, emptySet(), "chosenLecture")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "floorPrice")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasChosenLecture")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableListOfSpecAdapter:
      JsonAdapter<List<Spec>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Spec::class.java), emptySet(),
      "labels")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "teachChannel")

  private val nullablePromptAdapter: JsonAdapter<Prompt?> = moshi.adapter(Prompt::class.java,
      emptySet(), "prompt")

  private val nullableListOfBannerAdapter: JsonAdapter<List<Banner>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Banner::class.java), emptySet(),
      "banners")

  private val nullableListOfSpecialIdentityAdapter:
      JsonAdapter<List<SpecialIdentity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SpecialIdentity::class.java),
      emptySet(), "specialIdentities")

  private val nullableListOfHighlightAdapter: JsonAdapter<List<Highlight>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Highlight::class.java), emptySet(),
      "contentHighlights")

  @Volatile
  private var constructorRef: Constructor<LectureSPUDetail>? = null

  override fun toString(): String = "GeneratedJsonAdapter(LectureSPUDetail)"

  override fun fromJson(reader: JsonReader): LectureSPUDetail {
    // These zero values are only placeholders when a key is absent, because the mask tells the
    // default-arguments constructor to replace them with the declared defaults.
    var floorPrice = 0f
    var hasChosenLecture = false
    var hasUserChosenLabels = false
    var id = 0L
    var teachChannel = 0
    var topPrice = 0f
    reader.beginObject()
    // Bit i stands for option index i, for indices 0 to 13. Every bit starts set and is cleared
    // when its key is read, so a still-set bit marks a field that needs its default.
    var mask0 = -1
    var chosenLabels: List<SpecItem>? = null
    var chosenLecture: LectureForSale? = null
    var labels: List<Spec>? = null
    var title: String? = null
    var explanation: String? = null
    var prompt: LectureSPUDetail.Prompt? = null
    var banners: List<Banner>? = null
    var specialIdentities: List<SpecialIdentity>? = null
    var tmpContentHighlights_0: List<Highlight>? = null
    var contentHighlights_isSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are consumed and dropped, so extra fields in the payload do not
          // cause a failure.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          chosenLabels = nullableListOfSpecItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          chosenLecture = nullableLectureForSaleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // For primitive fields, a null result skips the mask update, so the field is treated as
          // absent and keeps its default. The same pattern is used for the other primitives.
          floorPrice = floatAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          hasChosenLecture = booleanAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          hasUserChosenLabels = booleanAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          id = longAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          labels = nullableListOfSpecAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          teachChannel = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          explanation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          topPrice = floatAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          prompt = nullablePromptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          banners = nullableListOfBannerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          specialIdentities = nullableListOfSpecialIdentityAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          // A present key, even with an explicit null value, sets contentHighlights_isSet. An
          // absent key leaves the property's own initial value untouched.
          tmpContentHighlights_0 = nullableListOfHighlightAdapter.fromJson(reader)
          contentHighlights_isSet = true
        }
      }
    }
    reader.endObject()
    // 0xffffc000 is the value left once bits 0 to 13 are all cleared, meaning every constructor
    // field was present. For example, JSON holding only "id" (bit 5) and "title" (bit 6) leaves
    // 0xffffff9f, which takes the reflective branch.
    val result = if (mask0 == 0xffffc000.toInt()) {
      LectureSPUDetail(
          chosenLabels = chosenLabels,
          chosenLecture = chosenLecture,
          floorPrice = floorPrice,
          hasChosenLecture = hasChosenLecture,
          hasUserChosenLabels = hasUserChosenLabels,
          id = id,
          title = title,
          labels = labels,
          teachChannel = teachChannel,
          explanation = explanation,
          topPrice = topPrice,
          prompt = prompt,
          banners = banners,
          specialIdentities = specialIdentities
      )
    } else {
      // The parameter types mirror the constructor's 14 parameters in declaration order, followed
      // by the Int mask and the DefaultConstructorMarker that Kotlin's default-arguments
      // constructor takes.
      val localConstructor: Constructor<LectureSPUDetail> = this.constructorRef ?:
          LectureSPUDetail::class.java.getDeclaredConstructor(List::class.java,
          LectureForSale::class.java, Float::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, String::class.java, Float::class.javaPrimitiveType,
          Prompt::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
      // The mask is passed after the 14 values and the marker slot gets null. Every field whose
      // bit is still set is replaced by its default inside the constructor.
      localConstructor.newInstance(
          chosenLabels,
          chosenLecture,
          floorPrice,
          hasChosenLecture,
          hasUserChosenLabels,
          id,
          title,
          labels,
          teachChannel,
          explanation,
          topPrice,
          prompt,
          banners,
          specialIdentities,
          mask0,
          null
      )
    }
    // contentHighlights is not set through the constructor, so it is assigned on the finished
    // object and only when its key appeared in the input.
    if (contentHighlights_isSet) {
      result.contentHighlights = tmpContentHighlights_0
    }
    return result
  }

  /**
   * The keys are written in the same order as options and use the same JSON names, so output read
   * back by fromJson maps each value to the same property.
   */
  override fun toJson(writer: JsonWriter, value_: LectureSPUDetail?) {
    if (value_ == null) {
      // Only a non-null top-level value is accepted; nulls must go through a nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chosenLectureLabels")
    nullableListOfSpecItemAdapter.toJson(writer, value_.chosenLabels)
    writer.name("chosenLecture")
    nullableLectureForSaleAdapter.toJson(writer, value_.chosenLecture)
    writer.name("floorPrice")
    floatAdapter.toJson(writer, value_.floorPrice)
    writer.name("hasUserChosenLecture")
    booleanAdapter.toJson(writer, value_.hasChosenLecture)
    writer.name("hasUserChosenLabels")
    booleanAdapter.toJson(writer, value_.hasUserChosenLabels)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("labels")
    nullableListOfSpecAdapter.toJson(writer, value_.labels)
    writer.name("teachChannel")
    intAdapter.toJson(writer, value_.teachChannel)
    writer.name("explanation")
    nullableStringAdapter.toJson(writer, value_.explanation)
    writer.name("topPrice")
    floatAdapter.toJson(writer, value_.topPrice)
    writer.name("prompt")
    nullablePromptAdapter.toJson(writer, value_.prompt)
    // The banners property is written under "promotionMedias", which is the key that fromJson
    // reads back into banners.
    writer.name("promotionMedias")
    nullableListOfBannerAdapter.toJson(writer, value_.banners)
    writer.name("specialIdentities")
    nullableListOfSpecialIdentityAdapter.toJson(writer, value_.specialIdentities)
    writer.name("contentHighlights")
    nullableListOfHighlightAdapter.toJson(writer, value_.contentHighlights)
    writer.endObject()
  }
}
