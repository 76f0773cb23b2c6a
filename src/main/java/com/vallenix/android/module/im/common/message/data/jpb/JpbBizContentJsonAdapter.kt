/*
 * Converts between JSON objects and JpbBizContent by matching eleven known keys. Reading starts
 * each field at a default (0, empty string or null) and walks the object once. Each recognised key
 * overwrites its field through a per-type delegate taken from the Moshi instance at construction,
 * other keys are skipped, and the object is built only after the closing brace. Writing emits all
 * eleven keys in a fixed order through the same delegates. The options list and the when branches
 * share indices, so both must change together.
 */
package com.vallenix.android.module.im.common.message.data.jpb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class JpbBizContentJsonAdapter(moshi: Moshi) : JsonAdapter<JpbBizContent>() {
    /**
     * The position of each key here is the value selectName returns for it; for example "btnType"
     * is 5, which matches branch 5 below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("userPrimeLectureId", "title", "subTitle", "btnText", "btnUrl", "btnType", "item", "dayTime", "startDayTime", "endDayTime", "items")
    /**
     * One Long delegate serves userPrimeLectureId, dayTime, startDayTime and endDayTime alike.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "userPrimeLectureId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "btnType")
    private val nullableJpbTaskItemAdapter: JsonAdapter<JpbTaskItem?> =
            moshi.adapter(JpbTaskItem::class.java, emptySet(), "item")
    /**
     * The list type is built with Types so that the delegate knows its element type is
     * JpbTaskItem.
     */
    private val nullableListOfJpbTaskItemAdapter: JsonAdapter<List<JpbTaskItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, JpbTaskItem::class.java),
                    emptySet(), "items")

    /**
     * Capacity 35 is the exact result length: 21 characters of prefix, 13 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("JpbBizContent").append(')')
    }

    override fun fromJson(reader: JsonReader): JpbBizContent {
        // These defaults remain for any key absent from the JSON; for example, a payload without
        // "title" yields an empty title, and one without "dayTime" yields 0.
        var userPrimeLectureId = 0L
        var title = ""
        var subTitle = ""
        var btnText = ""
        var btnUrl = ""
        var btnType = 0
        var item: JpbTaskItem? = null
        var dayTime = 0L
        var startDayTime = 0L
        var endDayTime = 0L
        var items: List<JpbTaskItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the delegate yields null, continue skips the assignment and the default
                // survives; a key seen twice keeps its last value.
                0 -> userPrimeLectureId = longAdapter.fromJson(reader) ?: continue
                1 -> title = stringAdapter.fromJson(reader) ?: continue
                2 -> subTitle = stringAdapter.fromJson(reader) ?: continue
                3 -> btnText = stringAdapter.fromJson(reader) ?: continue
                4 -> btnUrl = stringAdapter.fromJson(reader) ?: continue
                5 -> btnType = intAdapter.fromJson(reader) ?: continue
                // Unlike the non-null fields, a null result is stored here, so an explicit null
                // replaces any earlier item.
                6 -> item = nullableJpbTaskItemAdapter.fromJson(reader)
                7 -> dayTime = longAdapter.fromJson(reader) ?: continue
                8 -> startDayTime = longAdapter.fromJson(reader) ?: continue
                9 -> endDayTime = longAdapter.fromJson(reader) ?: continue
                10 -> items = nullableListOfJpbTaskItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value must be consumed so that the reader stands at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; construction waits until the whole object has been read.
        reader.endObject()
        return JpbBizContent(
            userPrimeLectureId = userPrimeLectureId,
            title = title,
            subTitle = subTitle,
            btnText = btnText,
            btnUrl = btnUrl,
            btnType = btnType,
            item = item,
            dayTime = dayTime,
            startDayTime = startDayTime,
            endDayTime = endDayTime,
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, value_: JpbBizContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, and every field is always
        // present. item and items are handed to their delegates even when null.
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
        writer.name("btnType")
        intAdapter.toJson(writer, value_.btnType)
        writer.name("item")
        nullableJpbTaskItemAdapter.toJson(writer, value_.item)
        writer.name("dayTime")
        longAdapter.toJson(writer, value_.dayTime)
        writer.name("startDayTime")
        longAdapter.toJson(writer, value_.startDayTime)
        writer.name("endDayTime")
        longAdapter.toJson(writer, value_.endDayTime)
        writer.name("items")
        nullableListOfJpbTaskItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
