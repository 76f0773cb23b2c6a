/*
 * Reads and writes BlankSpec as a JSON object with the keys fillType and candidates. fromJson
 * records which keys were read in a bit mask. When both keys were present it calls the primary
 * constructor; otherwise it calls the Kotlin default-argument constructor, found by reflection,
 * which fills the missing ones with their declared defaults. toJson emits both fields in a fixed
 * order.
 */
package com.vallenix.android.business.question.data.accessory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BlankSpecJsonAdapter(moshi: Moshi) : JsonAdapter<BlankSpec>() {
    @Volatile
    private var constructorRef: Constructor<BlankSpec>? = null

    /**
     * Position in this list is the selectName result: 0 is fillType, 1 is candidates, and -1 is
     * any other name.
     */
    private val options = JsonReader.Options.of("fillType", "candidates")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "fillType")

    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "candidates")

    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("BlankSpec").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): BlankSpec? {
        var result0: Int = 0
        var result1: List<String>? = null
        // Each cleared bit marks a property that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value != null) {
                        result0 = value
                        // Bit 0 is cleared only for a non-null value, so otherwise fillType keeps
                        // its default.
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                }
                1 -> {
                    result1 = nullableListOfStringAdapter.fromJson(reader)
                    // Bit 1 is cleared even for an explicit null, so that null is passed through
                    // as is.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both clear, so both keys were present. For example,
        // {"candidates":["a"]} leaves mask 0xfffffffd, and the still-set bit 0 makes the
        // constructor use fillType's default 0.
        if (mask0 == 0xfffffffc.toInt()) {
            return BlankSpec(result0, result1)
        }
        val localConstructor: Constructor<BlankSpec> = this.constructorRef
                ?: BlankSpec::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker parameter. result0 is ignored for
        // any field whose bit is still set.
        return localConstructor.newInstance(result0, result1, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: BlankSpec?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fillType")
        intAdapter.toJson(writer, value.fillType)
        writer.name("candidates")
        nullableListOfStringAdapter.toJson(writer, value.candidates)
        writer.endObject()
    }
}
