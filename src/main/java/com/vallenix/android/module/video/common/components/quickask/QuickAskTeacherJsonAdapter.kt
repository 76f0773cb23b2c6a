/*
 * Converts QuickAskTeacher to and from a JSON object with Moshi, using one field adapter per
 * property that is obtained once from the Moshi instance. When reading, each key is matched
 * against a fixed option table, and the index that comes back picks the field to fill. Unknown
 * keys are skipped together with their values. If quickType or userPrimeLectureId is absent it
 * becomes 0, but teacher must be present. When writing, all three names are emitted in a fixed
 * order.
 */
package com.vallenix.android.module.video.common.components.quickask

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuickAskTeacherJsonAdapter(moshi: Moshi) : JsonAdapter<QuickAskTeacher>() {
    /**
     * The order of these names fixes the indices 0, 1 and 2 that fromJson switches on, so
     * reordering them would send values to the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "quickType",
        "teacher",
        "userPrimeLectureId"
    )
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "quickType")
    private val teacherAdapter =
        moshi.adapter<com.vallenix.android.business.ke.data.Teacher>(com.vallenix.android.business.ke.data.Teacher::class.java, emptySet(), "teacher")
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "userPrimeLectureId")

    override fun toString() = "GeneratedJsonAdapter(${"QuickAskTeacher"})"

    override fun fromJson(reader: JsonReader): QuickAskTeacher {
        // Defaults for absent keys: for example, an object with only teacher yields quickType 0
        // and userPrimeLectureId 0.
        var quickType: Int = 0
        var teacher: com.vallenix.android.business.ke.data.Teacher? = null
        var userPrimeLectureId: Long = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result from the adapter keeps the earlier value, so a later null never
                // overwrites a number that was already read.
                0 -> quickType = intAdapter.fromJson(reader) ?: quickType
                // A null value keeps an already read teacher and only fails when none was read yet
                1 -> teacher = teacherAdapter.fromJson(reader) ?: teacher ?: throw Util.unexpectedNull(
                    "teacher",
                    "teacher",
                    reader
                )
                2 -> userPrimeLectureId =
                    longAdapter.fromJson(reader) ?: userPrimeLectureId
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuickAskTeacher(
            quickType = quickType,
            teacher = teacher ?: throw Util.missingProperty(
                "teacher",
                "teacher",
                reader
            ),
            userPrimeLectureId = userPrimeLectureId
        )
    }

    override fun toJson(writer: JsonWriter, value: QuickAskTeacher?) {
        // A null value is rejected before anything is written, so the writer is left untouched.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("quickType")
        intAdapter.toJson(writer, value.quickType)
        writer.name("teacher")
        teacherAdapter.toJson(writer, value.teacher)
        writer.name("userPrimeLectureId")
        longAdapter.toJson(writer, value.userPrimeLectureId)
        writer.endObject()
    }
}
