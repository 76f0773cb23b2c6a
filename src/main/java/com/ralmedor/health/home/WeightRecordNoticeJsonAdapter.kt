/*
 * Converts WeightRecordNotice to and from a JSON object with the keys noticeType, noticeTitle and
 * noticeContent, using Moshi's Int and String adapters for the values. Reading matches keys by
 * their position in a fixed options table and fills in defaults for anything absent. Writing emits
 * all three keys in a fixed order.
 */
package com.ralmedor.health.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WeightRecordNoticeJsonAdapter(moshi: Moshi) : JsonAdapter<WeightRecordNotice>() {
    /**
     * selectName below returns an index into this list, so the order of these names must match the
     * 0, 1 and 2 branches of the when.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("noticeType", "noticeTitle", "noticeContent")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet<Annotation>(), "noticeType")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "noticeTitle")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("WeightRecordNotice").append(')')
    }

    /**
     * Unknown keys are skipped. A repeated key keeps its last value, and a null from an adapter
     * hits continue, so the field keeps its default. For example, {"noticeTitle":"a","x":1} yields
     * WeightRecordNotice(0, "a", "").
     */
    override fun fromJson(reader: JsonReader): WeightRecordNotice = reader.run {
        var noticeType: Int? = null
        var noticeTitle: String = ""
        var noticeContent: String = ""
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> noticeType = intAdapter.fromJson(this) ?: continue
                1 -> noticeTitle = stringAdapter.fromJson(this) ?: continue
                2 -> noticeContent = stringAdapter.fromJson(this) ?: continue
                -1 -> {
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        WeightRecordNotice(noticeType ?: 0, noticeTitle, noticeContent)
    }

    override fun toJson(writer: JsonWriter, value_: WeightRecordNotice?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")


        writer.run {
            beginObject()
            name("noticeType")
            intAdapter.toJson(this, value_.noticeType)
            name("noticeTitle")
            stringAdapter.toJson(this, value_.noticeTitle)
            name("noticeContent")
            stringAdapter.toJson(this, value_.noticeContent)
            endObject()
        }
    }
}
