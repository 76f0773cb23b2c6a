/*
 * Reads and writes EpisodeNode as JSON, covering both constructor parameters and the two cache
 * properties declared in the class body. mask0 tracks the constructor parameters, which go to
 * either the primary constructor or Kotlin's synthetic default-arguments constructor. mask1 tracks
 * the body properties, which are assigned onto the built object afterwards. Because toJson also
 * writes the caches, a serialized node carries any already parsed Episode or EpisodeSet alongside
 * its payload.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.json.JsonString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class EpisodeNodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EpisodeNode>() {
    /**
     * Indices 0 and 1 are constructor parameters, while 2 and 3 are the mutable cache properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nodeType", "payload", "localCacheEpisode",
        "localCacheEpisodeSet")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "nodeType")

    /**
     * Moshi resolves this adapter by the JsonString qualifier taken from the payload property, not
     * as a plain String adapter.
     */
    private val nullableStringAtJsonStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(JsonString()), "payload")

    private val nullableEpisodeAdapter: JsonAdapter<Episode?> = moshi.adapter(Episode::class.java,
        emptySet(), "localCacheEpisode")

    private val nullableEpisodeSetAdapter: JsonAdapter<EpisodeSet?> =
        moshi.adapter(EpisodeSet::class.java, emptySet(), "localCacheEpisodeSet")

    @Volatile
    private var constructorRef: Constructor<EpisodeNode>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("EpisodeNode").append(')')
    }

    override fun fromJson(reader: JsonReader): EpisodeNode {
        var nodeType: Int = 0
        var payload: String? = null
        var localCacheEpisode: Episode? = null
        var localCacheEpisodeSet: EpisodeSet? = null
        // Bit 0 stands for nodeType and bit 1 for payload; a bit that is still set means that
        // parameter's default is used.
        var mask0 = -1
        // Presence flags for the body properties: bit 0 is localCacheEpisode and bit 1 is
        // localCacheEpisodeSet, and each is set even when the JSON value is null.
        var mask1 = 0b0000
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null nodeType skips to the next key before the bit is cleared, so the
                    // default 0 applies.
                    nodeType = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    payload = nullableStringAtJsonStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    localCacheEpisode = nullableEpisodeAdapter.fromJson(reader)
                    mask1 = mask1 or 0b0001
                }
                3 -> {
                    localCacheEpisodeSet = nullableEpisodeSetAdapter.fromJson(reader)
                    mask1 = mask1 or 0b0010
                }
            }
        }
        reader.endObject()
        // Both constructor keys present gives 0xFFFFFFFC; JSON holding only nodeType 3 leaves
        // 0xFFFFFFFE, so bit 1 makes the synthetic constructor use payload's default null.
        val result = if (mask0 == 0xFFFFFFFC.toInt()) {
            EpisodeNode(nodeType = nodeType, payload = payload)
        } else {
            val localConstructor = this.constructorRef ?:
                    EpisodeNode::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(nodeType, payload, mask0, null)
        }
        // Assigned only when the key appeared, so an absent key keeps the property's initial null,
        // while an explicit null is written through.
        if (mask1 and 0b0001 != 0) {
            result.localCacheEpisode = localCacheEpisode
        }
        if (mask1 and 0b0010 != 0) {
            result.localCacheEpisodeSet = localCacheEpisodeSet
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: EpisodeNode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nodeType")
        intAdapter.toJson(writer, value_.nodeType)
        writer.name("payload")
        nullableStringAtJsonStringAdapter.toJson(writer, value_.payload)
        writer.name("localCacheEpisode")
        nullableEpisodeAdapter.toJson(writer, value_.localCacheEpisode)
        writer.name("localCacheEpisodeSet")
        nullableEpisodeSetAdapter.toJson(writer, value_.localCacheEpisodeSet)
        writer.endObject()
    }
}
