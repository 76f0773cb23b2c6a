/*
 * Converts between a JSON object and FbIMCustomData.InterviewQAInfo.InterviewQAQuiz using Moshi.
 * The quiz has four long fields, a nullable title and an int count. The options name table and the
 * three value adapters are built once and shared by fromJson and toJson. Reading fills local
 * defaults and calls the constructor once, and writing emits all six keys in a fixed order.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_InterviewQAInfo_InterviewQAQuizJsonAdapter(moshi: Moshi) :
        JsonAdapter<FbIMCustomData.InterviewQAInfo.InterviewQAQuiz>() {

    /**
     * selectName returns a key's position in this list, so the order here must match the 0 to 5
     * branches in fromJson. A name not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "endTime",
            "examTimeMils", "startTime", "title", "totalQuestionNum")

    /**
     * This one long adapter is reused for id, endTime, examTimeMils and startTime.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalQuestionNum")

    override fun toString(): String {
        // The capacity of 68 is the exact output length: 21 for the prefix, 46 for the type name
        // and 1 for the parenthesis.
        val sb = StringBuilder(68)
        sb.append("GeneratedJsonAdapter(").append("FbIMCustomData.InterviewQAInfo.InterviewQAQuiz")
        sb.append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): FbIMCustomData.InterviewQAInfo.InterviewQAQuiz {
        // A key missing from the JSON keeps its default here, so {"title":"A"} yields id 0 and
        // totalQuestionNum 0.
        var id = 0L
        var endTime = 0L
        var examTimeMils = 0L
        var startTime = 0L
        var title: String? = null
        var totalQuestionNum = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the adapter returns null, the earlier value is kept. If a key repeats, the
                // last value read wins.
                0 -> id = longAdapter.fromJson(reader) ?: id
                1 -> endTime = longAdapter.fromJson(reader) ?: endTime
                2 -> examTimeMils = longAdapter.fromJson(reader) ?: examTimeMils
                3 -> startTime = longAdapter.fromJson(reader) ?: startTime
                // title takes the result as is, so a JSON null resets it to null.
                4 -> title = nullableStringAdapter.fromJson(reader)
                5 -> totalQuestionNum = intAdapter.fromJson(reader) ?: totalQuestionNum
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FbIMCustomData.InterviewQAInfo.InterviewQAQuiz(id, endTime, examTimeMils, startTime,
                title, totalQuestionNum)
    }

    override fun toJson(writer: JsonWriter, value_: FbIMCustomData.InterviewQAInfo.InterviewQAQuiz?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("endTime")
        longAdapter.toJson(writer, value_.endTime)

        writer.name("examTimeMils")
        longAdapter.toJson(writer, value_.examTimeMils)

        writer.name("startTime")
        longAdapter.toJson(writer, value_.startTime)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("totalQuestionNum")
        intAdapter.toJson(writer, value_.totalQuestionNum)

        writer.endObject()
    }
}
