/*
 * Reads and writes JpbWeekTasksContent as a JSON object through Moshi. fromJson starts from
 * default values and matches each key by its position in options. It reads values through three
 * delegate adapters built once from the given Moshi, then builds the object after the closing
 * brace. toJson writes all eight keys in a fixed order through the same delegates.
 */
package com.vallenix.android.module.im.common.message.data.jpb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class JpbWeekTasksContentJsonAdapter(moshi: Moshi) : JsonAdapter<JpbWeekTasksContent>() {
  /**
   * Positions here are the numbers the when branches in fromJson test, so reordering keys means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userPrimeLectureId", "title",
      "subTitle", "btnText", "btnUrl", "items", "startDayTime", "endDayTime")

  /**
   * The three long fields share this adapter, and the string adapter below likewise serves all
   * four text fields.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "userPrimeLectureId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableListOfJpbWeekTaskDayItemsAdapter:
      JsonAdapter<List<JpbWeekTaskDayItems>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      JpbWeekTaskDayItems::class.java), emptySet(), "items")

  /**
   * Capacity 41 equals the result's length: 21 prefix characters, 19 for the class name and one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("JpbWeekTasksContent").append(')') }

  public override fun fromJson(reader: JsonReader): JpbWeekTasksContent {
    // These defaults are kept when a key is absent; for example, JSON with only title yields 0 for
    // the longs, empty strings for the other text and null items.
    var userPrimeLectureId: Long = 0L
    var title: String = ""
    var subTitle: String = ""
    var btnText: String = ""
    var btnUrl: String = ""
    var items: List<JpbWeekTaskDayItems>? = null
    var startDayTime: Long = 0L
    var endDayTime: Long = 0L
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A null from the delegate skips the assignment, keeping the default or an earlier
            // value, so for a repeated key the last non-null value wins.
            userPrimeLectureId = longAdapter.fromJson(reader) ?: continue
        }
        1 -> {
            title = stringAdapter.fromJson(reader) ?: continue
        }
        2 -> {
            subTitle = stringAdapter.fromJson(reader) ?: continue
        }
        3 -> {
            btnText = stringAdapter.fromJson(reader) ?: continue
        }
        4 -> {
            btnUrl = stringAdapter.fromJson(reader) ?: continue
        }
        5 -> {
            // Here null is stored, replacing any list read earlier.
            items = nullableListOfJpbWeekTaskDayItemsAdapter.fromJson(reader)
        }
        6 -> {
            startDayTime = longAdapter.fromJson(reader) ?: continue
        }
        7 -> {
            endDayTime = longAdapter.fromJson(reader) ?: continue
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming both the name and the value leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JpbWeekTasksContent(
        userPrimeLectureId = userPrimeLectureId,
        title = title,
        subTitle = subTitle,
        btnText = btnText,
        btnUrl = btnUrl,
        items = items,
        startDayTime = startDayTime,
        endDayTime = endDayTime
    )
  }

  public override fun toJson(writer: JsonWriter, value_: JpbWeekTasksContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userPrimeLectureId")
    longAdapter.toJson(writer, value_.userPrimeLectureId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subTitle")
    stringAdapter.toJson(writer, value_.subTitle)
    writer.name("btnText")
    stringAdapter.toJson(writer, value_.btnText)
    writer.name("btnUrl")
    stringAdapter.toJson(writer, value_.btnUrl)
    writer.name("items")
    nullableListOfJpbWeekTaskDayItemsAdapter.toJson(writer, value_.items)
    writer.name("startDayTime")
    longAdapter.toJson(writer, value_.startDayTime)
    writer.name("endDayTime")
    longAdapter.toJson(writer, value_.endDayTime)
    writer.endObject()
  }
}
