/*
 * Reads and writes EpisodeMaterial as a JSON object with five fixed keys, using per-type delegate
 * adapters obtained from the Moshi instance at construction. fromJson walks the object once and
 * matches each key by index against options. It records in a bit mask which of the defaulted
 * properties were present. It then calls the primary constructor when both defaulted keys
 * appeared, or otherwise Kotlin's synthetic default-arguments constructor, found by reflection and
 * cached in constructorRef.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class EpisodeMaterialJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EpisodeMaterial>() {
    /**
     * The index order here fixes the when branches in fromJson: 0 name, 1 type, 2 materialId, 3
     * size, 4 createdTime.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "materialId", "size",
        "createdTime")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "type")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "size")

    /**
     * Looked up on first need; concurrent first calls may each do the lookup, and the volatile
     * write makes the stored result visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<EpisodeMaterial>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("EpisodeMaterial").append(')')
    }

    override fun fromJson(reader: JsonReader): EpisodeMaterial {
        var name: String? = null
        var type: Int = 0
        var materialId: String? = null
        var size: Long = 0
        var createdTime: Long = 0
        // All bits set means every defaulted parameter takes its default; bit 0 stands for name
        // and bit 2 for materialId, and each is cleared when its key is read, even if the value is
        // null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                // An absent or null value skips the assignment and moves on to the next key, so a
                // missing type, size or createdTime silently stays 0 instead of raising an error.
                1 -> type = intAdapter.fromJson(reader) ?: continue
                2 -> {
                    materialId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> size = longAdapter.fromJson(reader) ?: continue
                4 -> createdTime = longAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()
        // Only when both defaulted keys are present are bits 0 and 2 cleared, giving 0xFFFFFFFA;
        // for example, JSON with name but no materialId leaves 0xFFFFFFFE, so bit 2 tells the
        // synthetic constructor to apply materialId's default.
        if (mask0 == 0xFFFFFFFA.toInt()) {
            return EpisodeMaterial(name = name, type = type, materialId = materialId, size = size,
                    createdTime = createdTime)
        }
        val localConstructor = this.constructorRef ?:
                EpisodeMaterial::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The mask fills the trailing int slot, and null fills the marker slot that Kotlin's
        // synthetic constructor requires.
        return localConstructor.newInstance(name, type, materialId, size, createdTime,
                mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: EpisodeMaterial?) {
        // A null value is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("materialId")
        nullableStringAdapter.toJson(writer, value_.materialId)
        writer.name("size")
        longAdapter.toJson(writer, value_.size)
        writer.name("createdTime")
        longAdapter.toJson(writer, value_.createdTime)
        writer.endObject()
    }
}
