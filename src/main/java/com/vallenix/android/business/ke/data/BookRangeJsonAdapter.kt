/*
 * Reads and writes BookRange as a JSON object, using one Int adapter for both page fields.
 * fromJson tracks which keys it has read in a bit mask. If either key is missing, it builds the
 * object through the reflective default-argument constructor, so the absent page keeps its default
 * of 0.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class `BookRangeJsonAdapter`(moshi: Moshi) : JsonAdapter<BookRange>() {
    private val options: JsonReader.Options = JsonReader.Options.of("startPageNum", "endPageNum")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "startPageNum")

    @Volatile
    private var constructorRef: Constructor<BookRange>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("BookRange").append(')')
    }

    override fun fromJson(reader: JsonReader): BookRange {
        var startPageNum: Int = 0
        var endPageNum: Int = 0
        // Bit 0 stands for startPageNum and bit 1 for endPageNum. A set bit means that field has
        // not been read yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null value keeps the default
                    startPageNum = this.intAdapter.fromJson(reader) ?: continue
                    // On a null value, continue skips this line, so bit 0 stays set and the
                    // default applies.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    endPageNum = this.intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has both low bits cleared, which happens only when both keys were read.
        if (mask0 == 0xfffffffc.toInt()) {
            return BookRange(
                    startPageNum = startPageNum,
                    endPageNum = endPageNum
            )
        } else {
            val localConstructorRef = this.constructorRef
            val constructor =
                    localConstructorRef ?: BookRange::class.java.getDeclaredConstructor(
                    *arrayOf<Class<*>?>(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)).also {
                        this.constructorRef = it
                    }
            // Example: {"endPageNum":9} gives mask0 0xfffffffd. Bit 0 is still set, so
            // startPageNum takes its default of 0 and endPageNum is 9.
            return constructor.newInstance(startPageNum, endPageNum, mask0, null)
        }
    }

    /**
     * A null value throws here. Wrap the adapter with nullSafe() to allow nulls.
     */
    override fun toJson(writer: JsonWriter, value_: BookRange?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startPageNum")
        this.intAdapter.toJson(writer, value_.startPageNum)
        writer.name("endPageNum")
        this.intAdapter.toJson(writer, value_.endPageNum)
        writer.endObject()
    }
}
