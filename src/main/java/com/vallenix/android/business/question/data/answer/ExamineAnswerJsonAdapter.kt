/*
 * Converts ExamineAnswer objects to and from JSON objects with the keys deduct, examines and type,
 * and hands each value to an adapter taken from the Moshi instance at construction. Reading starts
 * from a fresh ExamineAnswer and overwrites only the properties whose keys appear in the input, so
 * absent keys keep that object's initial values. Unknown keys are skipped, and writing always
 * emits all three keys.
 */
package com.vallenix.android.business.question.data.answer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExamineAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<ExamineAnswer>() {
    /**
     * The indices 0, 1 and 2 that selectName returns follow this order and match the branches of
     * the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deduct", "examines", "type")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java, emptySet(), "deduct"
    )

    private val nullableMutableListOfExaminePointAdapter:
            JsonAdapter<MutableList<ExaminePoint>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, ExaminePoint::class.java),
            emptySet(), "examines"
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "type"
    )

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ExamineAnswer").append(')')
    }

    override fun fromJson(reader: JsonReader): ExamineAnswer {
        var deductValue: Float? = null
        var examinesValue: MutableList<ExaminePoint>? = null
        // A separate flag is needed because an explicit JSON null for examines must still be
        // applied, and a null value alone cannot show whether the key was present.
        var examinesSet = false
        var typeValue: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null here keeps any value read from an earlier duplicate key and throws only
                // if no value was read before; a later duplicate overwrites an earlier one.
                0 -> deductValue = floatAdapter.fromJson(reader) ?: deductValue
                    ?: throw Util.unexpectedNull("deduct", "deduct", reader)
                1 -> {
                    examinesValue = nullableMutableListOfExaminePointAdapter.fromJson(reader)
                    examinesSet = true
                }
                2 -> typeValue = intAdapter.fromJson(reader) ?: typeValue
                    ?: throw Util.unexpectedNull("type", "type", reader)
            }
        }
        reader.endObject()
        return ExamineAnswer().also {
            // An absent deduct or type leaves the value that the ExamineAnswer constructor set.
            it.deduct = deductValue ?: it.deduct
            if (examinesSet) {
                it.examines = examinesValue
            }
            it.type = typeValue ?: it.type
        }
    }

    override fun toJson(writer: JsonWriter, value: ExamineAnswer?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("deduct")
        floatAdapter.toJson(writer, value.deduct)
        writer.name("examines")
        // A null examines stays null; otherwise a copy of the list is written.
        nullableMutableListOfExaminePointAdapter.toJson(writer, value.examines?.toMutableList())
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
