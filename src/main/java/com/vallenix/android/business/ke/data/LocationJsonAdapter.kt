/*
 * Converts Location to and from JSON with the names id, shortName and select. fromJson uses a
 * bitmask to record which of the two fields with defaults, id and select, were read. When both
 * were read it calls the constructor directly; otherwise it uses the cached reflective
 * default-argument constructor. shortName has no mask bit: it falls back to an empty string when
 * the JSON does not supply it.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Location>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "shortName", "select")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "shortName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "select")

    @Volatile
    private var constructorRef: Constructor<Location>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "Location" + ")"

    override fun fromJson(reader: JsonReader): Location {
        var id: Int = 0
        var shortName: String = ""
        var select: Boolean = false
        // Only bit 0 (id) and bit 2 (select) are ever cleared; bit 1 stays set because shortName
        // is always passed explicitly.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A null value is ignored and the default is kept.
                    id = this.intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> shortName = this.stringAdapter.fromJson(reader) ?: shortName
                2 -> {
                    select = this.booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffa is -1 with bits 0 and 2 cleared. For example, {"id":5,"shortName":"a"} ends
        // with mask0 = 0xfffffffe, so the reflective branch runs and select takes its default.
        return if (mask0 == 0xfffffffa.toInt()) {
            Location(
                id = id,
                shortName = shortName,
                select = select
            )
        }
        else {
            val localConstructorRef = this.constructorRef
            val constructorResult = if (localConstructorRef == null) {
            // The parameter types are id, shortName and select, then an Int mask and the marker
            // type, matching Location's default-argument constructor.
            Location::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .apply { this@LocationJsonAdapter.constructorRef = this }
            }
            else localConstructorRef
            // Passing mask0 with bit 2 set makes the constructor ignore the passed select and use
            // its default. Bit 1 has no effect, because shortName has no default.
            constructorResult.newInstance(
                id,
                shortName,
                select, 
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Location?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three fields are always written, so output read back by fromJson takes the direct
        // constructor path.
        writer.name("id")
        this.intAdapter.toJson(writer, value.id)
        writer.name("shortName")
        this.stringAdapter.toJson(writer, value.shortName)
        writer.name("select")
        this.booleanAdapter.toJson(writer, value.select)
        writer.endObject()
    }
}
