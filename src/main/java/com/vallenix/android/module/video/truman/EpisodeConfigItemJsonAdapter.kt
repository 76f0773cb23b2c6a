/*
 * Converts EpisodeConfigItem to and from JSON with Moshi. fromJson matches keys against a fixed
 * list, passes each value to either the int adapter or the nullable MediaConfig adapter, and skips
 * unknown keys. It records which fields it has read in a bit mask. If both fields were read, it
 * calls the primary constructor; otherwise it calls the Kotlin defaults constructor so missing
 * fields get their declared defaults. toJson always writes both keys.
 */
package com.vallenix.android.module.video.truman

import com.vallenix.android.truman.engine.MediaConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EpisodeConfigItemJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeConfigItem>() {
    /**
     * Volatile makes a cached constructor visible to other threads. If two threads make their
     * first call at once, each may look it up, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<EpisodeConfigItem>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("episodeType", "aspect_w")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "episodeType")

    private val nullableMediaConfigAdapter: JsonAdapter<MediaConfig?> =
        moshi.adapter(MediaConfig::class.java, emptySet(), "aspect_w")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("EpisodeConfigItem").append(')')
    }

    override fun fromJson(reader: JsonReader): EpisodeConfigItem {
        var episodeType: Int? = 0
        var aspect_w: MediaConfig? = null
        // A cleared bit marks a field as read: bit 0 for episodeType, bit 1 for aspect_w. Example:
        // only episodeType read gives -1 and 0xfffffffe = 0xfffffffe, while both read gives
        // 0xfffffffc.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here skips to the next key without clearing bit 0, so
                    // episodeType falls back to its default of 0.
                    episodeType = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit null is accepted and still clears bit 1, so it counts as
                    // present.
                    aspect_w = nullableMediaConfigAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared means every field came from the JSON, so no defaults are needed.
        if (mask0 == 0xfffffffc.toInt()) {
            return EpisodeConfigItem(
                episodeType = episodeType as Int,
                aspect_w = aspect_w
            )
        } else {
            // The defaults constructor takes the fields, the mask that marks which parameters to
            // default, and a marker argument. It is looked up once and cached in constructorRef.
            val localConstructor = constructorRef ?:
                    EpisodeConfigItem::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        MediaConfig::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(
                episodeType,
                aspect_w,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EpisodeConfigItem?) {
        // A null item is rejected here, so nulls must be handled by wrapping the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("episodeType")
        intAdapter.toJson(writer, value_.episodeType)
        writer.name("aspect_w")
        nullableMediaConfigAdapter.toJson(writer, value_.aspect_w)
        writer.endObject()
    }
}
