/*
 * Converts ServiceCustomData to and from JSON, handing the QuickReply list, TikuQaData and
 * ThinkData to adapters from the same Moshi instance and treating ints and booleans as primitives.
 * fromJson records in a bit mask which of the eight properties were read. When all were read it
 * calls the plain constructor. Otherwise it calls the Kotlin synthetic defaults constructor,
 * looked up reflectively and cached in constructorRef, so that absent properties take the class's
 * declared defaults. The JSON key functions maps to the quickReply property in both directions.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class FbIMCloudCustomData_ServiceCustomDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<FbIMCloudCustomData.ServiceCustomData>() {

  /**
   * Volatile makes a constructor found on one thread visible to others. If two threads look it up
   * at the same moment, each stores an equal result.
   */
  @Volatile
  private var constructorRef: Constructor<FbIMCloudCustomData.ServiceCustomData>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("functions", "likeStatus", "status",
      "hidden", "supportPrimeQa", "tikuQaData", "supportThink", "thinkCustomData")

  /**
   * The name quickReply here only labels the property. The key actually read and written is
   * functions, index 0 in options.
   */
  private val nullableListOfQuickReplyAdapter: JsonAdapter<List<FbIMCloudCustomData.QuickReply>> =
      moshi.adapter<List<FbIMCloudCustomData.QuickReply>>(Types.newParameterizedType(MutableList::class.java, FbIMCloudCustomData.QuickReply::class.java), emptySet(),
      "quickReply")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
      emptySet(), "likeStatus")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
      emptySet(), "hidden")

  private val nullableTikuQaDataAdapter: JsonAdapter<FbIMCloudCustomData.TikuQaData> =
      moshi.adapter<FbIMCloudCustomData.TikuQaData>(FbIMCloudCustomData.TikuQaData::class.java,
      emptySet(), "tikuQaData")

  private val nullableThinkDataAdapter: JsonAdapter<FbIMCloudCustomData.ThinkData> =
      moshi.adapter<FbIMCloudCustomData.ThinkData>(FbIMCloudCustomData.ThinkData::class.java, emptySet(),
      "thinkCustomData")

  override fun toString(): String = buildString(59) {
    append("GeneratedJsonAdapter(").append("FbIMCloudCustomData.ServiceCustomData").append(')')
  }

  override fun fromJson(reader: JsonReader): FbIMCloudCustomData.ServiceCustomData {
    // The mask starts with all 32 bits set, and each property read clears its bit: bit 0 for
    // functions through bit 7 for thinkCustomData. Bits 8 to 31 are never cleared.
    var mask0: Int = -1
    var quickReply: List<FbIMCloudCustomData.QuickReply>? = null
    // These starting values reach the synthetic constructor only together with a set bit, which
    // makes it substitute the class default, so they never become a property value.
    var likeStatus: Int = 0
    var status: Int = 0
    var hidden: Boolean = false
    var supportPrimeQa: Boolean = false
    var tikuQaData: FbIMCloudCustomData.TikuQaData? = null
    var supportThink: Boolean = false
    var thinkData: FbIMCloudCustomData.ThinkData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        reader.skipName()
        reader.skipValue()
      }
      0 -> {
        // The bit is cleared even when the value is null, so a JSON null sets quickReply to null
        // rather than to the class default; tikuQaData and thinkCustomData behave the same way.
        quickReply = nullableListOfQuickReplyAdapter.fromJson(reader)
        mask0 = mask0 and 0xfffffffe.toInt()
      }
      // If the adapter yields null, neither likeStatus nor its bit changes, so the property falls
      // back to its class default as if the key were absent. The other ?.let branches do the same.
      1 -> intAdapter.fromJson(reader)?.let {
        likeStatus = it
        mask0 = mask0 and 0xfffffffd.toInt()
      }
      2 -> intAdapter.fromJson(reader)?.let {
        status = it
        mask0 = mask0 and 0xfffffffb.toInt()
      }
      3 -> booleanAdapter.fromJson(reader)?.let {
        hidden = it
        mask0 = mask0 and 0xfffffff7.toInt()
      }
      4 -> booleanAdapter.fromJson(reader)?.let {
        supportPrimeQa = it
        mask0 = mask0 and 0xffffffef.toInt()
      }
      5 -> {
        tikuQaData = nullableTikuQaDataAdapter.fromJson(reader)
        mask0 = mask0 and 0xffffffdf.toInt()
      }
      6 -> booleanAdapter.fromJson(reader)?.let {
        supportThink = it
        mask0 = mask0 and 0xffffffbf.toInt()
      }
      7 -> {
        thinkData = nullableThinkDataAdapter.fromJson(reader)
        mask0 = mask0 and 0xffffff7f.toInt()
      }
      }
    }
    reader.endObject()
    // Clearing all eight bits leaves 0xffffff00. For example, if only status is missing, bit 2
    // stays set and the mask ends as 0xffffff04, so the synthetic constructor uses the default for
    // status alone.
    if (mask0 == 0xffffff00.toInt()) {
      return FbIMCloudCustomData.ServiceCustomData(quickReply, likeStatus, status, hidden,
          supportPrimeQa, tikuQaData, supportThink, thinkData)
    }
    // Some properties were absent: use the synthetic defaults constructor with the bit mask
    val localConstructor: Constructor<FbIMCloudCustomData.ServiceCustomData> = this.constructorRef
        ?: FbIMCloudCustomData.ServiceCustomData::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, FbIMCloudCustomData.TikuQaData::class.java,
            Boolean::class.javaPrimitiveType, FbIMCloudCustomData.ThinkData::class.java,
            Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    // The trailing null fills the DefaultConstructorMarker parameter, whose only role is to make
    // this constructor's signature distinct.
    return localConstructor.newInstance(quickReply, likeStatus, status, hidden, supportPrimeQa,
        tikuQaData, supportThink, thinkData, mask0, null)
  }

  override fun toJson(writer: JsonWriter, `value`: FbIMCloudCustomData.ServiceCustomData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // toJson emits every key without consulting any mask. Null values are passed to the writer,
    // and the writer's own null handling decides whether they appear.
    writer.beginObject()
    writer.name("functions")
    nullableListOfQuickReplyAdapter.toJson(writer, value.quickReply)
    writer.name("likeStatus")
    intAdapter.toJson(writer, value.likeStatus)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("hidden")
    booleanAdapter.toJson(writer, value.hidden)
    writer.name("supportPrimeQa")
    booleanAdapter.toJson(writer, value.supportPrimeQa)
    writer.name("tikuQaData")
    nullableTikuQaDataAdapter.toJson(writer, value.tikuQaData)
    writer.name("supportThink")
    booleanAdapter.toJson(writer, value.supportThink)
    writer.name("thinkCustomData")
    nullableThinkDataAdapter.toJson(writer, value.thinkCustomData)
    writer.endObject()
  }
}
