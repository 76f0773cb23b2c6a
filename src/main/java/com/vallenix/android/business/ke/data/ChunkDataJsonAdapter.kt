/*
 * Reads and writes ChunkData as a JSON object with the keys chunkId, replayVersion, url and urls,
 * using one Moshi adapter per field type, each fetched once when the adapter is built. fromJson
 * builds the object from the two integers through its constructor, then assigns url and urls only
 * when their keys appeared. toJson writes all four keys in a fixed order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChunkDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChunkData>() {
    /**
     * selectName returns the position of a matched key in this list, so the order here must match
     * the numbered branches in fromJson; reordering one without the other would route values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chunkId", "replayVersion",
        "url", "urls")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "chunkId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "urls")

    override fun toString(): String = "GeneratedJsonAdapter(ChunkData)"

    override fun fromJson(reader: JsonReader): ChunkData {
        // A missing or null id keeps its default of 0
        var chunkId: Int = 0
        var replayVersion: Int = 0
        // set1 and set2 record whether url and urls appeared at all, so an absent key leaves
        // ChunkData's own value alone while an explicit JSON null still overwrites it with null.
        var set1: Boolean

        set1 = false
        var url: String? = null
        var set2: Boolean

        set2 = false
        var urls: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys not in options are dropped together with their whole value, nested
                    // objects included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val _fromJson = this.intAdapter.fromJson(reader)
                    if (_fromJson != null) {
                        chunkId = _fromJson
                    }
                }
                1 -> {
                    val _fromJson = this.intAdapter.fromJson(reader)
                    if (_fromJson != null) {
                        replayVersion = _fromJson
                    }
                }
                2 -> {
                    url = this.nullableStringAdapter.fromJson(reader)
                    set1 = true
                }
                3 -> {
                    urls = this.nullableListOfStringAdapter.fromJson(reader)
                    set2 = true
                }
            }
        }
        reader.endObject()

        val result0 = ChunkData(chunkId, replayVersion)
        if (set1) result0.url = url
        if (set2) result0.urls = urls
        return result0
    }

    override fun toJson(writer: JsonWriter, chunkData: ChunkData?) {
        chunkData
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("chunkId")
        this.intAdapter.toJson(writer, chunkData.chunkId)
        writer.name("replayVersion")
        this.intAdapter.toJson(writer, chunkData.replayVersion)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, chunkData.url)
        writer.name("urls")
        this.nullableListOfStringAdapter.toJson(writer, chunkData.urls)
        writer.endObject()
    }
}
