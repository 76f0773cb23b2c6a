/*
 * Converts StudyLectureTerm to and from a JSON object. The three text fields go through one string
 * adapter, and the subjects array goes through a list adapter that applies the subject adapter to
 * each element. Missing or null text fields fall back to empty strings, unknown keys are skipped,
 * and toJson writes the four keys in a fixed order.
 */
package com.vallenix.android.dalvavia.common.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StudyLectureTermJsonAdapter(moshi: Moshi) : JsonAdapter<StudyLectureTerm>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("termId", "gradeId", "title", "subjects")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "termId")

    /**
     * The list type is built at runtime because List<StudyLectureSubject> has no class literal of
     * its own.
     */
    private val nullableListOfStudyLectureSubjectAdapter: JsonAdapter<List<StudyLectureSubject>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StudyLectureSubject::class.java),
            emptySet(), "subjects")!!


    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("StudyLectureTerm").append(')')
        }

    override fun fromJson(reader: JsonReader): StudyLectureTerm {
        var termId_: String? = ""
        var gradeId_: String? = ""
        var title_: String? = ""
        // Unlike the text fields, subjects has no non-null default, so an absent key leaves it
        // null.
        var subjects_: List<StudyLectureSubject>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    termId_ = stringAdapter.fromJson(reader) ?: continue
                }
                1 -> {
                    gradeId_ = stringAdapter.fromJson(reader) ?: continue
                }
                2 -> {
                    title_ = stringAdapter.fromJson(reader) ?: continue
                }
                3 -> {
                    // There is no continue here, so a JSON null is stored and overwrites any
                    // earlier list.
                    subjects_ = nullableListOfStudyLectureSubjectAdapter.fromJson(reader)
                }
                else -> {
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StudyLectureTerm(
            termId = termId_ ?: "",
            gradeId = gradeId_ ?: "",
            title = title_ ?: "",
            subjects = subjects_
        )
    }

    override fun toJson(writer: JsonWriter, value: StudyLectureTerm?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("termId")
        value.termId.let { stringAdapter.toJson(writer, it) }
        writer.name("gradeId")
        value.gradeId.let { stringAdapter.toJson(writer, it) }
        writer.name("title")
        value.title.let { stringAdapter.toJson(writer, it) }
        writer.name("subjects")
        value.subjects.let { nullableListOfStudyLectureSubjectAdapter.toJson(writer, it) }
        writer.endObject()
    }
}
