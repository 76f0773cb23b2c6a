/*
 * Reads and writes ImageBrief as a JSON object with the keys "type" and "images". Each known key
 * clears a bit in a mask, and unknown keys are skipped. A mask showing both keys were read selects
 * the plain constructor. Any other mask goes through the cached defaults constructor, which fills
 * each missing field with its declared default.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ImageBriefJsonAdapter(moshi: Moshi) : JsonAdapter<ImageBrief>() {
    /**
     * selectName returns 0 for "type" and 1 for "images", which matches the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "images")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "type"
    )
    /**
     * Types.arrayOf builds the String[] type, so Moshi resolves an array adapter rather than a
     * list adapter.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
        moshi.adapter(
            Types.arrayOf(
                String::class.java
            ), emptySet(), "images"
        )
    
    @Volatile
    private var constructorRef: Constructor<ImageBrief>? = null
    
    override fun toString(): String =
        buildString(32) { append("GeneratedJsonAdapter("); append("ImageBrief"); append(')') }
    
    override fun fromJson(reader: JsonReader): ImageBrief {
        // A cleared bit in mask0 marks a field that was read from the JSON
        var mask0 = -1
        var type: Int = 0
        var images: Array<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null type leaves bit 0 set, so type falls back to its default 0.
                    type = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    images = nullableArrayOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // For {"images":["a"]}, only bit 1 is cleared and mask0 is 0xfffffffd, so the defaults
        // constructor supplies type 0.
        return if (mask0 == 0xfffffffc.toInt()) {
            ImageBrief(type, images)
        } else {
            // The lookup is stored in constructorRef, so reflection is skipped once a constructor
            // has been cached.
            val localConstructor: Constructor<ImageBrief> = constructorRef ?:
                    ImageBrief::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType, Array<String>::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            localConstructor.newInstance(type, images, mask0, null)
        }
    }
    
    override fun toJson(writer: JsonWriter, value_: ImageBrief?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type"); intAdapter.toJson(writer, value_.type)
        writer.name("images"); nullableArrayOfStringAdapter.toJson(writer, value_.images)
        writer.endObject()
    }
}
