/*
 * Converts ExerciseRankInfo.Rank to and from JSON objects with the keys rank, correctRatio,
 * exerciseTime and userInfo, passing each value to an adapter taken from the Moshi instance given
 * at construction. fromJson accepts the keys in any order, skips unknown ones, and records in a
 * bit mask which constructor parameters it read. It then calls the plain constructor or a cached
 * reflective defaults constructor. toJson writes all four keys in a fixed order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExerciseRankInfo_RankJsonAdapter(moshi: Moshi) : JsonAdapter<ExerciseRankInfo.Rank>() {
  /**
   * The index of each name here is the branch number in fromJson, so rank is 0 and userInfo is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rank", "correctRatio",
      "exerciseTime", "userInfo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rank")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "correctRatio")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "exerciseTime")

  private val nullableUserInfoAdapter: JsonAdapter<ExerciseRankInfo.UserInfo?> =
      moshi.adapter(ExerciseRankInfo.UserInfo::class.java, emptySet(), "userInfo")

  /**
   * This is the Kotlin defaults constructor, looked up the first time it is needed and then
   * reused; concurrent first calls may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ExerciseRankInfo.Rank>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ExerciseRankInfo.Rank").append(')') }

  override fun fromJson(reader: JsonReader): ExerciseRankInfo.Rank {
    reader.beginObject()
    var rank: Int = 0
    var correctRatio: Float = 0f
    var exerciseTime: Long = 0L
    var userInfo: ExerciseRankInfo.UserInfo? = null
    // A cleared bit marks a parameter read from JSON; set bits let the constructor use its default
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null from the adapter keeps the earlier rank, and this branch leaves mask0 as it is.
        0 -> { rank = intAdapter.fromJson(reader) ?: rank }
        1 -> {
          // If the adapter returns null, continue skips the mask update, so bit 2 stays set and
          // the constructor default is used.
          correctRatio = floatAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          exerciseTime = longAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          // An explicit JSON null still clears bit 8, so the result holds null rather than the
          // default.
          userInfo = nullableUserInfoAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        else -> { reader.skipName()
            reader.skipValue() }
      }
    }
    reader.endObject()
    // -15 is -1 with bits 2, 4 and 8 cleared, meaning correctRatio, exerciseTime and userInfo were
    // all read.
    if (mask0 == -15) {
      return ExerciseRankInfo.Rank(
          rank = rank,
          correctRatio = correctRatio,
          exerciseTime = exerciseTime,
          userInfo = userInfo
      )
    }
    val localConstructor: Constructor<ExerciseRankInfo.Rank> = this.constructorRef
        ?: ExerciseRankInfo.Rank::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Float::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            ExerciseRankInfo.UserInfo::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask and the trailing null marker fill the two extra parameters of the defaults
    // constructor.
    return localConstructor.newInstance(rank, correctRatio, exerciseTime, userInfo, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: ExerciseRankInfo.Rank?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rank")
    intAdapter.toJson(writer, value.rank)
    writer.name("correctRatio")
    floatAdapter.toJson(writer, value.correctRatio)
    writer.name("exerciseTime")
    longAdapter.toJson(writer, value.exerciseTime)
    writer.name("userInfo")
    nullableUserInfoAdapter.toJson(writer, value.userInfo)
    writer.endObject()
  }
}
