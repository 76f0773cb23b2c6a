/*
 * Converts RankBoardVO to and from a JSON object with six keys, using one delegate adapter per
 * property type taken from the Moshi instance passed in. Reading walks the object's names and
 * matches each one against options by index. Each decoded value goes into a local that starts at a
 * fallback, so absent keys leave 0, 0, 0, null, an empty string and false. The RankBoardVO is
 * built only after endObject. Writing emits all six names in the same fixed order.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RankBoardVOJsonAdapter(moshi: Moshi) : JsonAdapter<RankBoardVO>() {
  /**
   * The index of each name here is the case number in fromJson's when, so reordering or inserting
   * a name without renumbering those branches would put values into the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("episodeCompleteRate",
      "episodeWatchedSeconds", "questionCount", "tip", "jumpUrl", "displayQuestionCount")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "episodeCompleteRate")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "episodeWatchedSeconds")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "questionCount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tip")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jumpUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "displayQuestionCount")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RankBoardVO").append(')') }

  /**
   * Keys may arrive in any order, and a repeated key overwrites the earlier value. For every field
   * except tip, a null from the delegate hits continue, which keeps the value already held.
   */
  override fun fromJson(reader: JsonReader): RankBoardVO {
    var episodeCompleteRate: Float = 0.0f
    var episodeWatchedSeconds: Long = 0L
    var questionCount: Int = 0
    var tip: String? = null
    var jumpUrl: String = ""
    var displayQuestionCount: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> episodeCompleteRate = floatAdapter.fromJson(reader) ?: continue
        1 -> episodeWatchedSeconds = longAdapter.fromJson(reader) ?: continue
        2 -> questionCount = intAdapter.fromJson(reader) ?: continue
        3 -> tip = nullableStringAdapter.fromJson(reader)
        4 -> jumpUrl = stringAdapter.fromJson(reader) ?: continue
        5 -> displayQuestionCount = booleanAdapter.fromJson(reader) ?: continue
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RankBoardVO(
        episodeCompleteRate = episodeCompleteRate,
        episodeWatchedSeconds = episodeWatchedSeconds,
        questionCount = questionCount,
        tip = tip,
        jumpUrl = jumpUrl,
        displayQuestionCount = displayQuestionCount
    )
  }

  override fun toJson(writer: JsonWriter, value: RankBoardVO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("episodeCompleteRate")
    floatAdapter.toJson(writer, value.episodeCompleteRate)
    writer.name("episodeWatchedSeconds")
    longAdapter.toJson(writer, value.episodeWatchedSeconds)
    writer.name("questionCount")
    intAdapter.toJson(writer, value.questionCount)
    writer.name("tip")
    // tip goes through the nullable String adapter, so a null tip is passed to it as is; jumpUrl
    // uses the non-null String adapter.
    nullableStringAdapter.toJson(writer, value.tip)
    writer.name("jumpUrl")
    stringAdapter.toJson(writer, value.jumpUrl)
    writer.name("displayQuestionCount")
    booleanAdapter.toJson(writer, value.displayQuestionCount)
    writer.endObject()
  }
}
