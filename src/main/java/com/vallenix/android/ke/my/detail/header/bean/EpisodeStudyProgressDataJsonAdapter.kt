/*
 * Converts between JSON objects and EpisodeStudyProgressData by matching each key against a fixed
 * name table and passing every count through one shared primitive Int adapter. fromJson starts all
 * five counts at zero and overwrites them as their keys arrive, so missing keys stay zero. toJson
 * always writes all five keys in a fixed order.
 */
package com.vallenix.android.ke.my.detail.header.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON Adapters should not be modified by hand.
 *
 * @see com.vallenix.android.ke.my.detail.header.bean.EpisodeStudyProgressData
 */
class EpisodeStudyProgressDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<EpisodeStudyProgressData>() {
  /**
   * The order of names here must match the when branches in fromJson, because selectName returns
   * the position of the matched name, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalEpisodeCount",
      "startedEpisodeCount", "myWatchEpisodeCount", "statUserTotalWatchEpisodeCount",
      "statUserCount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "totalEpisodeCount")

  /**
   * Capacity 46 is exactly the length of the built text: 21 characters of prefix, 24 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("EpisodeStudyProgressData").append(')') }

  override fun fromJson(reader: JsonReader): EpisodeStudyProgressData {
    var totalEpisodeCount = 0
    var startedEpisodeCount = 0
    var myWatchEpisodeCount = 0
    var statUserTotalWatchEpisodeCount = 0
    var statUserCount = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the adapter returns null, continue moves on to the next key and the count keeps its
        // earlier value; a repeated key overwrites, so the last one wins.
        0 -> totalEpisodeCount = intAdapter.fromJson(reader) ?: continue
        1 -> startedEpisodeCount = intAdapter.fromJson(reader) ?: continue
        2 -> myWatchEpisodeCount = intAdapter.fromJson(reader) ?: continue
        3 -> statUserTotalWatchEpisodeCount = intAdapter.fromJson(reader) ?: continue
        4 -> statUserCount = intAdapter.fromJson(reader) ?: continue
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"statUserCount":3,"extra":1} gives statUserCount 3 and the other four counts 0,
    // with "extra" skipped by the -1 branch.
    return EpisodeStudyProgressData(
        totalEpisodeCount = totalEpisodeCount,
        startedEpisodeCount = startedEpisodeCount,
        myWatchEpisodeCount = myWatchEpisodeCount,
        statUserTotalWatchEpisodeCount = statUserTotalWatchEpisodeCount,
        statUserCount = statUserCount
    )
  }

  override fun toJson(writer: JsonWriter, data: EpisodeStudyProgressData?) {
    if (data == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalEpisodeCount")
    intAdapter.toJson(writer, data.totalEpisodeCount)
    writer.name("startedEpisodeCount")
    intAdapter.toJson(writer, data.startedEpisodeCount)
    writer.name("myWatchEpisodeCount")
    intAdapter.toJson(writer, data.myWatchEpisodeCount)
    writer.name("statUserTotalWatchEpisodeCount")
    intAdapter.toJson(writer, data.statUserTotalWatchEpisodeCount)
    writer.name("statUserCount")
    intAdapter.toJson(writer, data.statUserCount)
    writer.endObject()
  }
}
