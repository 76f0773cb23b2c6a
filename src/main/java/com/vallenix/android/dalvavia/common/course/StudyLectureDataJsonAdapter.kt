/*
 * Reads and writes StudyLectureData as a JSON object with the keys locatedId and terms. The number
 * goes through a long adapter and the term list through a list adapter obtained from Moshi, which
 * reads each term in turn. fromJson accepts missing or unknown keys, and toJson always writes both
 * keys in a fixed order.
 */
package com.vallenix.android.dalvavia.common.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StudyLectureDataJsonAdapter(moshi: Moshi) : JsonAdapter<StudyLectureData>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson must keep
     * the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("locatedId", "terms")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "locatedId")

    private val nullableListOfStudyLectureTermAdapter: JsonAdapter<List<StudyLectureTerm>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StudyLectureTerm::class.java),
            emptySet(), "terms")!!

    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("StudyLectureData").append(')')
        }

    override fun fromJson(reader: JsonReader): StudyLectureData {
        // A missing key, or a null returned by the adapter, leaves locatedId at 0.
        var locatedId_: Long? = 0
        var terms_: List<StudyLectureTerm>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    locatedId_ = longAdapter.fromJson(reader) ?: continue
                }
                1 -> {
                    terms_ = nullableListOfStudyLectureTermAdapter.fromJson(reader)
                }
                else -> {
                    // Unknown keys and their values are skipped instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StudyLectureData(
            locatedId = locatedId_ ?: 0,
            terms = terms_
        )
    }

    override fun toJson(writer: JsonWriter, value: StudyLectureData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locatedId")
        value.locatedId.let { longAdapter.toJson(writer, it) }
        writer.name("terms")

        value.terms.let { nullableListOfStudyLectureTermAdapter.toJson(writer, it) }


        writer.endObject()
    }
}
