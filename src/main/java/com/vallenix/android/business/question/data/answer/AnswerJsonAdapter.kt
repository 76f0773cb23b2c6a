/*
 * Moshi adapter for the abstract Answer type. It passes reading and writing to the polymorphic
 * adapter built from Answer's factory, but writes null itself.
 */
package com.vallenix.android.business.question.data.answer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.LinkedHashSet

class AnswerJsonAdapter(val moshi: Moshi) : JsonAdapter<Answer>() {
    /**
     * Built once during construction with an empty annotation set, so each AnswerJsonAdapter holds
     * one delegate.
     */
    val adapter: JsonAdapter<Answer> = Answer.getFactory().create(
        Answer::class.java,
        LinkedHashSet<Annotation>(),
        moshi
    ) as JsonAdapter<Answer>

    override fun fromJson(reader: JsonReader): Answer? {
        return adapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: Answer?) {
        if(value == null)
            writer.nullValue()
        else {
            adapter.toJson(writer, value)
        }
    }
}
