/*
 * Converts FbImConfig to and from JSON with three fields. The appId uses a non-null String
 * adapter. The noticeUserId and aiTeachers use nullable adapters, and the teacher list holds
 * AiTeacher elements.
 */
package com.vallenix.android.module.im.common.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "RedundantVisibilityModifier",
  "UNUSED_PARAMETER",
  "CONFLICTING_PLATFORM_DECLARATIONS",
  "RedundantExplicitType",
  "LocalVariableName",
  "REDUNDANT_PROJECTION"
)
public class FbImConfigJsonAdapter(moshi: Moshi) : JsonAdapter<FbImConfig>() {
  /**
   * The order here sets the indices 0, 1 and 2 that the when in fromJson relies on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appId", "noticeUserId",
      "aiTeachers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "appId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "noticeUserId")

  /**
   * Built from a parameterized List<AiTeacher> type, so Moshi can choose an element adapter
   * despite type erasure.
   */
  private val nullableListOfAiTeacherAdapter: JsonAdapter<List<FbImConfig.AiTeacher>?> =
      moshi.adapter<List<FbImConfig.AiTeacher>?>(Types.newParameterizedType(List::class.java,
      FbImConfig.AiTeacher::class.java), emptySet(), "aiTeachers")

  public override fun toString(): String {
    // 32 is the exact length: 21, plus 10 for "FbImConfig", plus 1.
    val result = StringBuilder(32)
    result.append("GeneratedJsonAdapter(").append("FbImConfig").append(')')
    return result.toString()
  }

  public override fun fromJson(reader: JsonReader): FbImConfig {
    // A missing appId becomes "", and missing optional fields stay null.
    var appId: String = ""
    var noticeUserId: String? = null
    var aiTeachers: List<FbImConfig.AiTeacher>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> stringAdapter.fromJson(reader)?.let { appId = it }
        // Branches 1 and 2 assign the result directly. An explicit JSON null, or a later duplicate
        // key, therefore overwrites an earlier value.
        1 -> noticeUserId = nullableStringAdapter.fromJson(reader)
        2 -> aiTeachers = nullableListOfAiTeacherAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FbImConfig(
        appId = appId,
        noticeUserId = noticeUserId,
        aiTeachers = aiTeachers
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FbImConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appId")
    stringAdapter.toJson(writer, value_.appId)
    writer.name("noticeUserId")
    nullableStringAdapter.toJson(writer, value_.noticeUserId)
    writer.name("aiTeachers")
    nullableListOfAiTeacherAdapter.toJson(writer, value_.aiTeachers)
    writer.endObject()
  }
}
