/*
 * Converts StudyLectureSubject to and from a JSON object with four keys. It reuses one string
 * adapter for both text fields and takes long and int adapters from Moshi. fromJson starts each
 * field at an empty or zero default and overwrites it only when the key appears with a non-null
 * value, so a partial object still builds. toJson writes all four keys in declaration order.
 */
package com.vallenix.android.dalvavia.common.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StudyLectureSubjectJsonAdapter(moshi: Moshi) : JsonAdapter<StudyLectureSubject>() {
    /**
     * The order of these names fixes the branch numbers 0 to 3 below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("subjectId", "title", "userLectureId", "tikuCourseId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "subjectId")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "userLectureId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "tikuCourseId")

    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("StudyLectureSubject").append(')')
        }

    override fun fromJson(reader: JsonReader): StudyLectureSubject {
        // For example, {"title":"Math"} yields subjectId "", userLectureId 0 and tikuCourseId 0.
        var subjectId_: String? = ""
        var title_: String? = ""
        var userLectureId_: Long? = 0
        var tikuCourseId_: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // continue skips the assignment, so a null keeps the earlier value; for a
                    // duplicate key, the later non-null value wins.
                    subjectId_ = stringAdapter.fromJson(reader) ?: continue
                }
                1 -> {
                    title_ = stringAdapter.fromJson(reader) ?: continue
                }
                2 -> {
                    userLectureId_ = longAdapter.fromJson(reader) ?: continue
                }
                3 -> {
                    tikuCourseId_ = intAdapter.fromJson(reader) ?: continue
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StudyLectureSubject(
            subjectId = subjectId_ ?: "",
            title = title_ ?: "",
            userLectureId = userLectureId_ ?: 0,
            tikuCourseId = tikuCourseId_ ?: 0
        )
    }

    override fun toJson(writer: JsonWriter, value: StudyLectureSubject?) {
        // A null subject cannot be written; nullable values need a nullSafe wrapper around this
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subjectId")
        value.subjectId.let { stringAdapter.toJson(writer, it) }
        writer.name("title")
        value.title.let { stringAdapter.toJson(writer, it) }
        writer.name("userLectureId")
        value.userLectureId.let { longAdapter.toJson(writer, it) }
        writer.name("tikuCourseId")
        value.tikuCourseId.let { intAdapter.toJson(writer, it) }
        writer.endObject()
    }
}
