/*
 * Converts between JSON objects and JpbCommonContent using five known keys, the same first five as
 * the JpbBizContent adapter. Reading sets defaults and overwrites each field whose key appears and
 * whose delegate returns a value. It skips unknown keys and constructs the object at the end.
 * Writing emits the five keys in order. The options indices and the when branches must stay
 * aligned.
 */
package com.vallenix.android.module.im.common.message.data.jpb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class JpbCommonContentJsonAdapter(moshi: Moshi) : JsonAdapter<JpbCommonContent>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("userPrimeLectureId", "title", "subTitle", "btnText", "btnUrl")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "userPrimeLectureId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * Capacity 38 equals 21 prefix characters plus 16 for the class name plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("JpbCommonContent").append(')')
    }

    override fun fromJson(reader: JsonReader): JpbCommonContent {
        // A missing key leaves its default, so {"title":"A"} decodes to id 0 with title A and
        // three empty strings.
        var userPrimeLectureId = 0L
        var title = ""
        var subTitle = ""
        var btnText = ""
        var btnUrl = ""

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null delegate result skips the assignment instead of failing, so the default
                // stays.
                0 -> userPrimeLectureId = longAdapter.fromJson(reader) ?: continue
                1 -> title = stringAdapter.fromJson(reader) ?: continue
                2 -> subTitle = stringAdapter.fromJson(reader) ?: continue
                3 -> btnText = stringAdapter.fromJson(reader) ?: continue
                4 -> btnUrl = stringAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JpbCommonContent(
            userPrimeLectureId = userPrimeLectureId,
            title = title,
            subTitle = subTitle,
            btnText = btnText,
            btnUrl = btnUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: JpbCommonContent?) {
        // A null value is rejected here rather than written as JSON null.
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
        writer.endObject()
    }
}
