/*
 * Converts JpbTaskItem objects to and from JSON objects with Moshi. fromJson matches each key
 * against a fixed name table and hands its value to the adapter for that field's type, which comes
 * from the Moshi instance passed in. Keys that are missing, or that hold null, leave the field at
 * its starting value. toJson writes all eleven keys in the same order as the name table.
 */
package com.vallenix.android.module.im.common.message.data.jpb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
public class JpbTaskItemJsonAdapter(moshi: Moshi) : JsonAdapter<JpbTaskItem>() {
  /**
   * The position of each name here is the branch number in fromJson's when. For example, "teacher"
   * is 8 and "promotedRate" is 10, so adding or reordering a name means renumbering those
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userPrimeLectureId",
      "userTaskId", "taskType", "status", "title", "subTitle", "btnText", "btnUrl", "teacher",
      "core", "promotedRate")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "userPrimeLectureId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userTaskId")

  /**
   * This one Int adapter reads and writes taskType, status and promotedRate.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "taskType")

  /**
   * This adapter is nullable, so an explicit JSON null for "teacher" reaches the result as null.
   */
  private val nullableJpbTeacherAdapter: JsonAdapter<JpbTeacher?> =
      moshi.adapter(JpbTeacher::class.java, emptySet(), "teacher")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "core")

  /**
   * The capacity of 33 is the exact length of the text built: 21 for "GeneratedJsonAdapter(", 11
   * for "JpbTaskItem" and 1 for ")".
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("JpbTaskItem").append(')') }

  public override fun fromJson(reader: JsonReader): JpbTaskItem {
    // These starting values are what the result gets for any key the JSON leaves out: 0, an empty
    // string, false or null.
    var userPrimeLectureId: Long = 0L
    var userTaskId: String = ""
    var taskType: Int = 0
    var status: Int = 0
    var title: String = ""
    var subTitle: String = ""
    var btnText: String = ""
    var btnUrl: String = ""
    var teacher: JpbTeacher? = null
    var core: Boolean = false
    var promotedRate: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The elvis fallback keeps the previous value when the JSON value is null. With
        // "title":"a" followed by "title":null, title stays "a". With two non-null values, the
        // last one wins.
        0 -> userPrimeLectureId = longAdapter.fromJson(reader) ?: userPrimeLectureId
        1 -> userTaskId = stringAdapter.fromJson(reader) ?: userTaskId
        2 -> taskType = intAdapter.fromJson(reader) ?: taskType
        3 -> status = intAdapter.fromJson(reader) ?: status
        4 -> title = stringAdapter.fromJson(reader) ?: title
        5 -> subTitle = stringAdapter.fromJson(reader) ?: subTitle
        6 -> btnText = stringAdapter.fromJson(reader) ?: btnText
        7 -> btnUrl = stringAdapter.fromJson(reader) ?: btnUrl
        // Unlike the other branches, this one has no fallback, so a later null replaces a teacher
        // that was read earlier.
        8 -> teacher = nullableJpbTeacherAdapter.fromJson(reader)
        9 -> core = booleanAdapter.fromJson(reader) ?: core
        10 -> promotedRate = intAdapter.fromJson(reader) ?: promotedRate
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed: the first consumes the key and the second consumes its value,
          // however deeply nested, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // This fails if the object is not fully consumed, so it must come after the hasNext loop.
    reader.endObject()
    return JpbTaskItem(
        userPrimeLectureId = userPrimeLectureId,
        userTaskId = userTaskId,
        taskType = taskType,
        status = status,
        title = title,
        subTitle = subTitle,
        btnText = btnText,
        btnUrl = btnUrl,
        teacher = teacher,
        core = core,
        promotedRate = promotedRate
    )
  }

  public override fun toJson(writer: JsonWriter, value_: JpbTaskItem?) {
    // A null item is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userPrimeLectureId")
    longAdapter.toJson(writer, value_.userPrimeLectureId)
    writer.name("userTaskId")
    stringAdapter.toJson(writer, value_.userTaskId)
    writer.name("taskType")
    intAdapter.toJson(writer, value_.taskType)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subTitle")
    stringAdapter.toJson(writer, value_.subTitle)
    writer.name("btnText")
    stringAdapter.toJson(writer, value_.btnText)
    writer.name("btnUrl")
    stringAdapter.toJson(writer, value_.btnUrl)
    writer.name("teacher")
    nullableJpbTeacherAdapter.toJson(writer, value_.teacher)
    writer.name("core")
    booleanAdapter.toJson(writer, value_.core)
    writer.name("promotedRate")
    intAdapter.toJson(writer, value_.promotedRate)
    writer.endObject()
  }
}
