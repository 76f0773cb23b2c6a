/*
 * Reads and writes BuyLimit as a JSON object with the keys id, tag and hint. A bit mask records
 * which keys were read. When all three arrive, the plain constructor is called. Otherwise the
 * cached reflective default-argument constructor fills the gaps with the class defaults: 0 for id
 * and null for the strings. toJson always writes all three keys in that order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class `BuyLimitJsonAdapter`(moshi: Moshi) : JsonAdapter<BuyLimit>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "tag", "hint")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * One adapter instance serves both tag and hint because they share the String? type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "tag")

    @Volatile
    private var constructorRef: Constructor<BuyLimit>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("BuyLimit").append(')')
    }

    override fun fromJson(reader: JsonReader): BuyLimit {
        var id: Int = 0
        var tag: String? = null
        var hint: String? = null
        // Bits 0, 1 and 2 stand for id, tag and hint. A bit still set after the loop selects that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null value keeps the default
                    id = this.intAdapter.fromJson(reader) ?: continue
                    // Reached only for a non-null id. A null leaves bit 0 set, so id stays 0.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    tag = this.nullableStringAdapter.fromJson(reader)
                    // An explicit null still clears bit 1, though the result matches the default
                    // of null either way.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    hint = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has the low three bits cleared, which means id, tag and hint were all read.
        if (mask0 == 0xfffffff8.toInt()) {
            return BuyLimit(
                    id = id,
                    tag = tag,
                    hint = hint
            )
        } else {
            val localConstructorRef = this.constructorRef
            val constructor =
                    localConstructorRef ?: BuyLimit::class.java.getDeclaredConstructor(
                    *arrayOf<Class<*>?>(Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)).also {
                        this.constructorRef = it
                    }
            // Example: {"tag":"a"} gives mask0 0xfffffffd. id then comes out as 0 and hint as null
            // from the defaults, while tag is "a". The final null fills the marker slot.
            return constructor.newInstance(id, tag, hint, mask0, null)
        }
    }

    /**
     * Throws on a null value. Wrap the adapter with nullSafe() to write nulls.
     */
    override fun toJson(writer: JsonWriter, value_: BuyLimit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("tag")
        this.nullableStringAdapter.toJson(writer, value_.tag)
        writer.name("hint")
        this.nullableStringAdapter.toJson(writer, value_.hint)
        writer.endObject()
    }
}
