/*
 * Converts an InterviewQAInfo between its object form and JSON. exerciseId is handled as a Long,
 * status as an Int and kePrefix as a string, and an optional nested interviewQuiz goes to the
 * InterviewQAQuiz adapter Moshi supplies. fromJson does not fail on a missing key: absent scalars
 * keep their defaults of 0, 0 and the empty string, and an absent quiz stays null. toJson writes
 * all four keys in declaration order.
 */
package com.vallenix.android.module.im.common.message.data

import com.vallenix.android.module.im.common.message.data.FbIMCustomData.InterviewQAInfo
import com.vallenix.android.module.im.common.message.data.FbIMCustomData.InterviewQAInfo.InterviewQAQuiz
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_InterviewQAInfoJsonAdapter(moshi: Moshi) : JsonAdapter<InterviewQAInfo>() {
    /**
     * Indices 0 to 3, in this order, drive the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exerciseId", "status", "kePrefix", "interviewQuiz")

    /**
     * Reads the id as a 64-bit number, so ids past the Int range, such as 3000000000, keep their
     * value.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "exerciseId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "kePrefix")

    private val nullableInterviewQAQuizAdapter: JsonAdapter<InterviewQAQuiz?> = moshi.adapter(InterviewQAQuiz::class.java, emptySet(), "interviewQuiz")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("FbIMCustomData.InterviewQAInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): InterviewQAInfo {
        // Defaults used when a key is absent; for example {"status":2} gives exerciseId 0, status
        // 2, kePrefix "" and no quiz.
        var exerciseId = 0L
        var status = 0
        var kePrefix: String = ""
        var interviewQuiz: InterviewQAQuiz? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> exerciseId = this.longAdapter.fromJson(reader) ?: continue
                1 -> status = this.intAdapter.fromJson(reader) ?: continue
                // A null kePrefix leaves the empty-string default rather than putting null into a
                // non-null property.
                2 -> kePrefix = this.stringAdapter.fromJson(reader) ?: continue
                // The nested quiz object is parsed whole by its own adapter, and an explicit null
                // or an absent key both leave it null.
                3 -> interviewQuiz = this.nullableInterviewQAQuizAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InterviewQAInfo(exerciseId, status, kePrefix, interviewQuiz)
    }

    override fun toJson(writer: JsonWriter, value_: InterviewQAInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("exerciseId")
        this.longAdapter.toJson(writer, value_.exerciseId)
        writer.name("status")
        this.intAdapter.toJson(writer, value_.status)
        writer.name("kePrefix")
        this.stringAdapter.toJson(writer, value_.kePrefix)
        writer.name("interviewQuiz")
        this.nullableInterviewQAQuizAdapter.toJson(writer, value_.interviewQuiz)
        writer.endObject()
    }
}
