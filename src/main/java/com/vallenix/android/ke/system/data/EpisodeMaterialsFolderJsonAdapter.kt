/*
 * Converts EpisodeMaterialsFolder to and from a JSON object keyed episodeSetId, name,
 * materialCount and lastUpdateTime. It uses Int, String and Long adapters that it gets from the
 * Moshi instance once, at construction. fromJson accepts the keys in any order and skips unknown
 * ones. toJson always writes all four keys in a fixed order.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EpisodeMaterialsFolderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EpisodeMaterialsFolder>() {
    /**
     * The position of each name here is the case number handled in fromJson, so the two must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("episodeSetId", "name",
            "materialCount", "lastUpdateTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "episodeSetId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "lastUpdateTime")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("EpisodeMaterialsFolder").append(')')
    }

    override fun fromJson(reader: JsonReader): EpisodeMaterialsFolder {
        // Keys missing from the input keep these starting values, so {"name":"A"} yields
        // EpisodeMaterialsFolder(0, "A", 0, 0) rather than failing.
        var episodeSetId: Int = 0
        var name: String = ""
        var materialCount: Int = 0
        var lastUpdateTime: Long = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null makes the adapter return null, and continue then leaves the earlier
                // value in place. A repeated key overwrites the field with its later value.
                0 -> episodeSetId = intAdapter.fromJson(reader) ?: continue
                1 -> name = stringAdapter.fromJson(reader) ?: continue
                2 -> materialCount = intAdapter.fromJson(reader) ?: continue
                3 -> lastUpdateTime = longAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming both the name and its value leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EpisodeMaterialsFolder(episodeSetId, name, materialCount, lastUpdateTime)
    }

    override fun toJson(writer: JsonWriter, value_: EpisodeMaterialsFolder?) {
        // A null item is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("episodeSetId")
        intAdapter.toJson(writer, value_.episodeSetId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("materialCount")
        intAdapter.toJson(writer, value_.materialCount)
        writer.name("lastUpdateTime")
        longAdapter.toJson(writer, value_.lastUpdateTime)
        writer.endObject()
    }
}
