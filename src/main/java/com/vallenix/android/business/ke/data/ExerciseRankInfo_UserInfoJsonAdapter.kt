/*
 * Converts ExerciseRankInfo.UserInfo to and from JSON objects with the keys id, avatarUrl and
 * nickName. fromJson clears one mask bit per key it reads. When all three are present it calls the
 * plain constructor; otherwise it calls the cached Kotlin defaults constructor, so missing keys
 * take their declared defaults. toJson always writes all three keys.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExerciseRankInfo_UserInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExerciseRankInfo.UserInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "avatarUrl", "nickName")

  /**
   * The string adapter below serves both avatarUrl and nickName.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatarUrl")

  @Volatile
  private var constructorRef: Constructor<ExerciseRankInfo.UserInfo>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ExerciseRankInfo.UserInfo").append(')') }

  override fun fromJson(reader: JsonReader): ExerciseRankInfo.UserInfo {
    reader.beginObject()
    var id: Long = 0L
    // These starting values are only placeholders for slots whose mask bit stays set.
    var avatarUrl: String = ""
    var nickName: String = ""
    // A cleared bit marks a parameter read from JSON; set bits let the constructor use its default
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null from the adapter skips the mask update, so the field is treated as missing.
          id = longAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          avatarUrl = stringAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          nickName = stringAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 4.inv()
        }
        else -> { reader.skipName()
            reader.skipValue() }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 1, 2 and 4 cleared, which happens only when id, avatarUrl and nickName
    // were all read.
    if (mask0 == -8) {
      return ExerciseRankInfo.UserInfo(
          id = id,
          avatarUrl = avatarUrl,
          nickName = nickName
      )
    }
    // The parameter list is the constructor's three types followed by the Int mask and the marker;
    // it must change whenever UserInfo's constructor changes.
    val localConstructor: Constructor<ExerciseRankInfo.UserInfo> = this.constructorRef
        ?: ExerciseRankInfo.UserInfo::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    return localConstructor.newInstance(id, avatarUrl, nickName, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: ExerciseRankInfo.UserInfo?) {
    // A null UserInfo is rejected; to write null, wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("avatarUrl")
    stringAdapter.toJson(writer, value.avatarUrl)
    writer.name("nickName")
    stringAdapter.toJson(writer, value.nickName)
    writer.endObject()
  }
}
