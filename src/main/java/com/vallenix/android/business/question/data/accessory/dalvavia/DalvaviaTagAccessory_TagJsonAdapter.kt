/*
 * Moshi adapter that reads and writes a single tag as a JSON object with the keys tagId, tagType
 * and tagName. Reading walks the object one key at a time. It matches each name against a prebuilt
 * options table and hands the value to a shared Int or String adapter. Writing emits the three
 * keys in a fixed order.
 */
package com.vallenix.android.business.question.data.accessory.dalvavia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * kotlin.Int
 * kotlin.String
 * ```
 */
class DalvaviaTagAccessory_TagJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DalvaviaTagAccessory.Tag>() {
    /**
     * Positions in this table are the indexes that selectName returns in fromJson, so any
     * reordering must keep the when branches in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tagId", "tagType", "tagName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "tagId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tagName")

    /**
     * Capacity 43 is the exact final length: 21 for "GeneratedJsonAdapter(", 21 for
     * "DalvaviaTagAccessory.Tag", 1 for ")".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("DalvaviaTagAccessory.Tag")
        append(')')
    }

    override fun fromJson(reader: JsonReader): DalvaviaTagAccessory.Tag {
        // These defaults hold when a key is missing or its value is JSON null. For example,
        // {"tagId":7} gives tagType 0 and an empty tagName.
        var tagId: Int = 0
        var tagType: Int = 0
        var tagName: String = ""
        reader.beginObject()
        while (reader.hasNext()) {
            val _name = reader.selectName(options)
            when (_name) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here jumps to the next key and leaves the earlier value or default
                // in place.
                0 -> tagId = intAdapter.fromJson(reader) ?: continue
                1 -> tagType = intAdapter.fromJson(reader) ?: continue
                2 -> tagName = stringAdapter.fromJson(reader) ?: continue
                else -> {}
            }
        }
        reader.endObject()
        return DalvaviaTagAccessory.Tag(
            tagId = tagId,
            tagType = tagType,
            tagName = tagName,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DalvaviaTagAccessory.Tag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tagId")
        intAdapter.toJson(writer, value_.tagId)
        writer.name("tagType")
        intAdapter.toJson(writer, value_.tagType)
        writer.name("tagName")
        stringAdapter.toJson(writer, value_.tagName)
        writer.endObject()
    }
}
