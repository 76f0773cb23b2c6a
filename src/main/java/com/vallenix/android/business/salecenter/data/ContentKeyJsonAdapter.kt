/*
 * Converts ContentKey to and from a JSON object with the fields contentId and type, handing each
 * value to Moshi's Long and Int adapters. fromJson matches names through the options table, so the
 * fields may come in any order, and toJson writes both fields in a fixed order.
 */
package com.vallenix.android.business.salecenter.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Missing or null `contentId` and `type` values fall back to 0.
 */
public class ContentKeyJsonAdapter(moshi: Moshi) : JsonAdapter<ContentKey>() {
    /**
     * The position of each name here is the branch number used in fromJson: 0 is contentId and 1
     * is type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentId", "type")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "contentId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ContentKey").append(')')
    }

    public override fun fromJson(reader: JsonReader): ContentKey {
        var contentId: Long = 0
        var type: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each time the name appears it is assigned again, so for
                // {"contentId":1,"contentId":2} the result holds 2.
                0 -> contentId = longAdapter.fromJson(reader) ?: contentId
                1 -> type = intAdapter.fromJson(reader) ?: type
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed so that the next hasNext sees
                    // the following field.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContentKey(
            contentId = contentId,
            type = type
        )
    }

    public override fun toJson(writer: JsonWriter, value: ContentKey?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentId")
        longAdapter.toJson(writer, value.contentId)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
