/*
 * Reads and writes PkUserAwardStat as a JSON object through Moshi's streaming API. fromJson walks
 * the keys once and uses the options index to choose which local variable to fill; after endObject
 * it builds the object. toJson writes all four keys in a fixed order. One boolean adapter serves
 * both flags, and the two list adapters are built from parameterized List types when the adapter
 * is constructed.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PkUserAwardStatJsonAdapter(moshi: Moshi) : JsonAdapter<PkUserAwardStat>() {
  /**
   * Positions 0 to 3 correspond to the when branches in fromJson, so adding a key means extending
   * both lists in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alreadyAddTutor",
      "alreadyDeleteTutor", "tips", "pkAwards")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "alreadyAddTutor")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tips")

  private val nullableListOfPkAwardAdapter: JsonAdapter<List<PkAward>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PkAward::class.java), emptySet(),
      "pkAwards")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PkUserAwardStat").append(')')
    }

  override fun fromJson(reader: JsonReader): PkUserAwardStat {
    var alreadyAddTutor: Boolean = false

    var alreadyDeleteTutor: Boolean = false

    // Both lists start as null and stay null when their keys are absent or the adapter yields
    // null, because their branches assign the result directly, without continue.
    var tips: List<String>? = null

    var pkAwards: List<PkAward>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null result from the adapter triggers continue, so the flag keeps false instead of
        // receiving null.
        0 -> alreadyAddTutor = booleanAdapter.fromJson(reader) ?: continue
        1 -> alreadyDeleteTutor = booleanAdapter.fromJson(reader) ?: continue
        2 -> tips = nullableListOfStringAdapter.fromJson(reader)
        3 -> pkAwards = nullableListOfPkAwardAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps unknown keys from breaking the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PkUserAwardStat(
        alreadyAddTutor = alreadyAddTutor,
        alreadyDeleteTutor = alreadyDeleteTutor,
        tips = tips,
        pkAwards = pkAwards
    )
  }

  override fun toJson(writer: JsonWriter, value_: PkUserAwardStat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alreadyAddTutor")
    booleanAdapter.toJson(writer, value_.alreadyAddTutor)
    writer.name("alreadyDeleteTutor")
    booleanAdapter.toJson(writer, value_.alreadyDeleteTutor)
    writer.name("tips")
    // Null lists are passed straight to the list adapters with no check beforehand.
    nullableListOfStringAdapter.toJson(writer, value_.tips)
    writer.name("pkAwards")
    nullableListOfPkAwardAdapter.toJson(writer, value_.pkAwards)
    writer.endObject()
  }
}
