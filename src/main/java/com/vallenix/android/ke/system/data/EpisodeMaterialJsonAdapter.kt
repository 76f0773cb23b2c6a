/*
 * Converts EpisodeMaterial to and from a five-field JSON object, and leaves each value to an
 * adapter taken from the Moshi instance passed in. Reading fills local variables and keeps a bit
 * mask of which defaulted fields were present. It then builds the object with the plain
 * constructor, or with a reflectively found constructor that is cached in a volatile field and
 * takes the mask so that absent fields get their Kotlin defaults. Writing emits the same five
 * names in a fixed order.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class EpisodeMaterialJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EpisodeMaterial>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "type",
            "materialId", "size", "createdTime")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "materialId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "size")

    /**
     * The lookup is cached after the first use and is volatile so other threads see it; a race
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EpisodeMaterial>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("EpisodeMaterial").append(')') }

    override fun fromJson(reader: JsonReader): EpisodeMaterial {
        var name: String? = ""
        var id: Int? = 0
        var materialId: String? = null
        var size: Long? = 0L
        var createdTime: Long? = 0L
        reader.beginObject()
        // A set bit means that constructor parameter is still missing; bit 2 is materialId, bit 3
        // size and bit 4 createdTime.
        var mask0 = -1
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON fields
                    // never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is not assigned and the placeholder stays; for size and
                    // createdTime the bit also stays set, so the default applies.
                    name = stringAdapter.fromJson(reader) ?: continue@loop
                }
                1 -> {
                    id = intAdapter.fromJson(reader) ?: continue@loop
                }
                2 -> {
                    materialId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    size = longAdapter.fromJson(reader) ?: continue@loop
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    createdTime = longAdapter.fromJson(reader) ?: continue@loop
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 has every bit set except bits 2 to 4, so this branch runs only when
        // materialId, size and createdTime were all read. For example, JSON with only name, type
        // and size leaves the mask at 0xfffffff7, which takes the reflective path.
        return if (mask0 == 0xffffffe3.toInt()) {
            EpisodeMaterial(
                    name = name ?: "",
                    type = id ?: 0,
                    materialId = materialId,
                    size = size ?: 0,
                    createdTime = createdTime ?: 0
            )
        } else {
            // The synthetic constructor takes the five values, then the mask, then a marker, and
            // applies defaults for the set bits.
            val localConstructor: Constructor<EpisodeMaterial> = this.constructorRef ?:
            EpisodeMaterial::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                this.constructorRef = it }
            localConstructor.newInstance(name,
                    id,
                    materialId,
                    size,
                    createdTime,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: EpisodeMaterial?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("type")
        intAdapter.toJson(writer, value.type)

        writer.name("materialId")
        nullableStringAdapter.toJson(writer, value.materialId)

        writer.name("size")
        longAdapter.toJson(writer, value.size)

        writer.name("createdTime")
        longAdapter.toJson(writer, value.createdTime)

        writer.endObject()
    }
}
