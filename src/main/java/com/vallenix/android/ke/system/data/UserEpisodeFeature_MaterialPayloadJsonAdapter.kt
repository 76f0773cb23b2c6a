/*
 * Converts MaterialPayload to and from a JSON object whose only key, "materials", holds a nullable
 * list of EpisodeMaterial read and written by a delegate adapter. fromJson records in a bitmask
 * whether that key appeared. It then calls either the ordinary constructor or a reflective
 * constructor that lets the class apply its own default for the missing property. toJson always
 * writes the one key.
 */
package com.vallenix.android.ke.system.data

import com.vallenix.android.business.ke.data.EpisodeMaterial
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserEpisodeFeature_MaterialPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserEpisodeFeature.MaterialPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("materials")

    /**
     * The delegate is resolved once from the Moshi instance and used in both directions. Its type,
     * List<EpisodeMaterial>, is built at runtime.
     */
    private val nullableListOfEpisodeMaterialAdapter: JsonAdapter<List<EpisodeMaterial>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, EpisodeMaterial::class.java), emptySet(),
            "materials"
        )

    // Cached constructor taking the defaults bitmask, used when some properties are absent
    @Volatile
    private var constructorRef: Constructor<UserEpisodeFeature.MaterialPayload>? = null

    override fun toString(): String {
        // Capacity 56 is the exact length of the result: 21 for the prefix, 34 for the type name
        // and 1 for the closing parenthesis.
        return buildString(56) {
            append("GeneratedJsonAdapter(").append("UserEpisodeFeature.MaterialPayload")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UserEpisodeFeature.MaterialPayload {
        var materials: List<EpisodeMaterial>? = null
        // All bits start set. Clearing bit 0 means "materials" was present, even when its value
        // was a JSON null.
        var _set = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    materials = nullableListOfEpisodeMaterialAdapter.fromJson(reader)
                    _set = _set and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"materials": null} leaves -2 and passes null straight in. {} keeps -1, so the
        // reflective path runs with mask -1 and the class default replaces the null argument.
        return if (_set == 0xfffffffe.toInt()) {
            UserEpisodeFeature.MaterialPayload(
                materials = materials
            )
        } else {
            // The synthetic constructor is looked up only while constructorRef is null, then
            // stored for later calls.
            val localConstructor: Constructor<UserEpisodeFeature.MaterialPayload> = this.constructorRef ?:
            UserEpisodeFeature.MaterialPayload::class.java.getDeclaredConstructor(
                List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                materials,
                _set,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: UserEpisodeFeature.MaterialPayload?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("materials")
        nullableListOfEpisodeMaterialAdapter.toJson(writer, `value`.materials)
        writer.endObject()
    }
}
