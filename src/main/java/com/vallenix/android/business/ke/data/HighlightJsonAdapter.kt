/*
 * Converts Highlight to and from JSON objects with the keys "highlight" and "color". fromJson
 * reads the names in any order, skips unknown keys and records in a bit mask which fields it saw.
 * When both fields were seen it calls the plain constructor; otherwise it uses a defaults
 * constructor found by reflection, so missing fields keep the class defaults. toJson always writes
 * both keys in a fixed order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class HighlightJsonAdapter(moshi: Moshi) : JsonAdapter<Highlight>() {
    /**
     * selectName returns an index into this list, so 0 means text and 1 means colorType;
     * reordering the names breaks the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("highlight", "color")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "text"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "colorType"
    )
    
    @Volatile
    private var constructorRef: Constructor<Highlight>? = null
    
    override fun toString(): String =
        buildString(31) { append("GeneratedJsonAdapter("); append("Highlight"); append(')') }
    
    override fun fromJson(reader: JsonReader): Highlight {
        // A cleared bit in mask0 marks a field that was read from the JSON
        var mask0 = -1
        var text: String? = null
        var colorType: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // A JSON null color skips the mask update, so bit 1 stays set and the class
                    // default 0 is used.
                    colorType = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 cleared, which means both keys were present. For
        // {"highlight":"x"}, mask0 is 0xfffffffe, so the else branch builds Highlight with
        // colorType taken from its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            Highlight(text, colorType)
        } else {
            val localConstructor: Constructor<Highlight> = constructorRef ?:
                    Highlight::class.java.getDeclaredConstructor(
                        String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            localConstructor.newInstance(text, colorType, mask0, null)
        }
    }
    
    override fun toJson(writer: JsonWriter, value_: Highlight?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("highlight"); nullableStringAdapter.toJson(writer, value_.text)
        writer.name("color"); intAdapter.toJson(writer, value_.colorType)
        writer.endObject()
    }
}
