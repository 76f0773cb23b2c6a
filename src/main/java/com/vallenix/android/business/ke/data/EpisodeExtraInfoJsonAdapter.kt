/*
 * Converts EpisodeExtraInfo to and from JSON. fromJson matches each key against a fixed option
 * list and skips unknown keys. It records in a bitmask which constructor parameters were supplied.
 * Then it calls the plain constructor, or, when values are missing, a reflected defaults
 * constructor that is cached after first use. toJson always writes the single key.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.io.IOException
import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class EpisodeExtraInfoJsonAdapter public constructor(moshi: Moshi) : JsonAdapter<EpisodeExtraInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isInFavorites")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isFavorite")

    /**
     * Volatile so a constructor cached by one thread is seen by others. Threads racing on the
     * first lookup each find it, and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<EpisodeExtraInfo>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): EpisodeExtraInfo {
        var isFavorite: Boolean = false
        reader.beginObject()
        // Bit 0 stands for isFavorite and is cleared only when a non-null value is read, turning
        // -1 into -2.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null value keeps the previous one
                    val value = booleanAdapter.fromJson(reader) ?: continue
                    isFavorite = value
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // When mask0 is -2, every parameter came from the JSON. Otherwise, for example with {} or
        // {"isInFavorites": null}, mask0 stays -1 and the defaults constructor gives isFavorite
        // its default of false.
        return if (mask0 == -2) {
            EpisodeExtraInfo(isFavorite = isFavorite)
        } else {
            val localConstructor: Constructor<EpisodeExtraInfo> = this.constructorRef ?:
            EpisodeExtraInfo::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The mask tells the defaults constructor which parameters to default, and null fills
            // the marker slot.
            localConstructor.newInstance(isFavorite, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: EpisodeExtraInfo?) {
        // Null is rejected here, so nullable values must go through a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when the value is false.
        writer.name("isInFavorites")
        booleanAdapter.toJson(writer, value_.isFavorite)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("EpisodeExtraInfo").append(')')
        return sb.toString()
    }
}
