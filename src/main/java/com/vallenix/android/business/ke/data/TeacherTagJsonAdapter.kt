/*
 * Reads and writes TeacherTag objects as JSON objects with keys id and title, using Moshi's int
 * and string adapters. fromJson records in a bit mask whether id arrived. It then calls the plain
 * constructor, or, when id was missing, a defaults constructor found by reflection and cached for
 * later calls.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class TeacherTagJsonAdapter(moshi: Moshi) : JsonAdapter<TeacherTag>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<TeacherTag>? = null
    /**
     * Capacity 32 is the exact length of "GeneratedJsonAdapter(TeacherTag)": 21 characters of
     * prefix, 10 for the name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(capacity = 32) { append("GeneratedJsonAdapter(").append("TeacherTag").append(')') }

    override fun fromJson(reader: JsonReader): TeacherTag? {
        var id = 0

        var title = ""

        // Bit 0 stays set while id is unread; title has no bit, so only id decides which
        // constructor path runs below.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: continue
                    mask = mask and 1.inv()
                }
                1 -> title = stringAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // An unknown key has both its name and its value skipped, so the loop resumes
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -1 with bit 0 cleared is -2, meaning id was read and both arguments can be passed
        // directly.
        if (mask == -2) {
            return TeacherTag(id, title)
        }
        @Suppress("UNCHECKED_CAST")
        val constructorRef = this.constructorRef
            ?: TeacherTag::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            )
                .also { this.constructorRef = it }

        // The mask tells the synthetic constructor which parameters take their declared defaults,
        // and the trailing null fills the DefaultConstructorMarker slot.
        return constructorRef.newInstance(
            id,
            title,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: TeacherTag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

}
