/*
 * Converts TopBar to and from a JSON object with six keys. One int adapter is shared by courseId
 * and currentVersion, and one nullable string adapter serves all three string fields. fromJson
 * reads keys in any order and clears one mask bit per field read. It uses the direct constructor
 * when all six arrived and the Kotlin defaults constructor otherwise, kept in a volatile field
 * after its first reflective lookup. toJson writes the six keys in declaration order and throws on
 * a null TopBar.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class TopBarJsonAdapter(moshi: Moshi) : JsonAdapter<TopBar>() {

    /**
     * The index in this list is the value selectName returns, so the when branches 0 to 5 must
     * follow this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "title", "courseId", "currentVersion", "iconImage",
            "jumpPath"
        )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "courseId")

    @Volatile
    private var constructorRef: Constructor<TopBar>? = null
    override fun toString(): String =
        buildString(capacity = 28) { append("GeneratedJsonAdapter(").append("TopBar").append(')') }

    override fun fromJson(reader: JsonReader): TopBar? {
        var id = 0L
        var courseId = 0
        var currentVersion = 0
        // Bits 0 to 5 stand for id, title, courseId, currentVersion, iconImage and jumpPath; a set
        // bit means that key was not read.
        var mask = -1
        var title: String? = null
        var iconImage: String? = null
        var jumpPath: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the adapter yields null, continue skips the mask update, so id keeps 0
                    // and is treated as absent.
                    id = longAdapter.fromJson(reader) ?: continue
                    mask = mask and 1.inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    courseId = intAdapter.fromJson(reader) ?: continue
                    mask = mask and 4.inv()
                }
                3 -> {
                    currentVersion = intAdapter.fromJson(reader) ?: continue
                    mask = mask and 8.inv()
                }
                4 -> {
                    iconImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    jumpPath = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 5 cleared is -64, so every key was present. For example, JSON holding
        // only id and title ends with mask -4 and takes the reflective path, where the other four
        // parameters get their defaults.
        if (mask == -64) {
            return TopBar(
                id = id,
                title = title,
                courseId = courseId,
                currentVersion = currentVersion,
                iconImage = iconImage,
                jumpPath = jumpPath
            )
        }
        @Suppress("UNCHECKED_CAST")
        val constructorRef = this.constructorRef
            ?: TopBar::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            )
                .also { this.constructorRef = it }

        // The argument order must match the parameter types passed to getDeclaredConstructor, with
        // the mask and a null marker last.
        return constructorRef.newInstance(
            id,
            title,
            courseId,
            currentVersion,
            iconImage,
            jumpPath,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopBar?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("courseId")
        intAdapter.toJson(writer, value_.courseId)
        writer.name("currentVersion")
        intAdapter.toJson(writer, value_.currentVersion)
        writer.name("iconImage")
        nullableStringAdapter.toJson(writer, value_.iconImage)
        writer.name("jumpPath")
        nullableStringAdapter.toJson(writer, value_.jumpPath)
        writer.endObject()
    }
}
