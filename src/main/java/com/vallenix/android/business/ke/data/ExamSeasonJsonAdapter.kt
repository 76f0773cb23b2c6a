/*
 * Converts between JSON objects and ExamSeason values with Moshi, reading the keys id, name,
 * courseId and labelId and writing all four back in that fixed order. fromJson matches keys
 * through the options table and records which keys arrived in a bit mask. It then builds the
 * object either through the primary constructor or through a reflected constructor that fills
 * absent fields with their defaults. That reflected constructor is looked up on first need and
 * kept in a field reused by later calls.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExamSeasonJsonAdapter(moshi: Moshi) : JsonAdapter<ExamSeason>() {
    /**
     * Key order here sets the indices that selectName returns, so cases 0 to 3 below must stay
     * aligned with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "courseId",
            "labelId")
    /**
     * One Int adapter serves id, courseId and labelId; the trailing name only feeds Moshi's error
     * messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")
    @Volatile
    private var constructorRef: Constructor<ExamSeason>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ExamSeason? {
        var id: Int = 0
        var name: String? = null
        var courseId: Int = 0
        var labelId: Int = 0
        // Starts with all bits set; reading a key clears its bit (id bit 0, name bit 1, courseId
        // bit 2, labelId bit 3), so a bit still set means that key was absent.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the adapter yields null, continue skips the mask update, so id stays 0
                    // with its bit set and the default applies.
                    id = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    courseId = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    labelId = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values so the loop resumes at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all four keys read the mask is -1 with bits 0 to 3 cleared, which is 0xfffffff0,
        // and the primary constructor is used; any absent key sends the mask to the defaults
        // constructor.
        return if (mask0 == 0xfffffff0.toInt()) {
            ExamSeason(
                id = id,
                name = name,
                courseId = courseId,
                labelId = labelId
            )
        } else {
            val localConstructor: Constructor<ExamSeason> = this.constructorRef ?: 
                ExamSeason::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, 
                    String::class.java, 
                    Int::class.javaPrimitiveType, 
                    Int::class.javaPrimitiveType, 
                    Int::class.javaPrimitiveType, 
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Kotlin's default-arguments constructor uses the default for each parameter whose
            // mask bit is set, so placeholder values for absent keys are ignored; the final null
            // fills the marker slot.
            localConstructor.newInstance(
                id,
                name,
                courseId,
                labelId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ExamSeason?) {
        if (value == null) {
            // Null values throw instead of being written as JSON null; callers needing that wrap
            // the adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("courseId")
        intAdapter.toJson(writer, value.courseId)
        writer.name("labelId")
        intAdapter.toJson(writer, value.labelId)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("ExamSeason").append(')')
        }
}
