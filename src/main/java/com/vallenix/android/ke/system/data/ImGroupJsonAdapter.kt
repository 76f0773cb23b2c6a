/*
 * Converts ImGroup to and from a JSON object with a single imGroupId key, whose value may be null.
 * fromJson uses a bitmask to track whether the key appeared. If it did not, fromJson builds the
 * object through Kotlin's synthetic defaults constructor, which it looks up reflectively and
 * caches.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ImGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("imGroupId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "imGroupId")

    /**
     * Volatile, so a constructor cached by one thread is seen by the others. Concurrent first
     * calls may each look it up, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<ImGroup>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("ImGroup").append(')')
    }

    override fun fromJson(reader: JsonReader): ImGroup {
        var imGroupId: String? = null
        // -1 has every bit set, meaning every defaulted parameter is still missing. Bit 0 stands
        // for imGroupId.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    imGroupId = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe is -2, so this clears bit 0 even when the value read is a JSON
                    // null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"imGroupId":null} leaves mask0 at -2 and takes the direct call, while {}
        // leaves it at -1 and takes the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ImGroup(imGroupId)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ImGroup> = this.constructorRef ?:
                    ImGroup::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                    this.constructorRef = it
                }
            // The trailing null fills the DefaultConstructorMarker slot, and mask0 tells the
            // constructor which parameters to default.
            return localConstructor.newInstance(
                imGroupId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ImGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imGroupId")
        nullableStringAdapter.toJson(writer, value_.imGroupId)
        writer.endObject()
    }
}
