/*
 * Reads and writes FormattedWritingAnswer as a JSON object with the keys blanks and type. Reading
 * builds a fresh FormattedWritingAnswer and overwrites only the keys present in the input. Unknown
 * keys are skipped, and writing always emits both keys.
 */
package com.vallenix.android.business.question.data.answer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FormattedWritingAnswerJsonAdapter(moshi: Moshi) :
    JsonAdapter<FormattedWritingAnswer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("blanks", "type")
    private val nullableArrayOfNullableStringAdapter: JsonAdapter<Array<String?>?> = moshi.adapter(
        Types.arrayOf(
            String::class.java
        ),
        emptySet(), "blanks"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "type"
    )

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("FormattedWritingAnswer").append(')')
    }

    override fun fromJson(reader: JsonReader): FormattedWritingAnswer {
        var blanksValue: Array<String?>? = null
        // blanksSet lets an explicit JSON null for blanks replace the property, while a missing
        // key leaves the constructor's value in place.
        var blanksSet = false
        var typeValue: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    blanksValue = nullableArrayOfNullableStringAdapter.fromJson(reader)
                    blanksSet = true
                }
                // A null type keeps a value read from an earlier duplicate key and throws only
                // when no value was read before.
                1 -> typeValue = intAdapter.fromJson(reader) ?: typeValue
                    ?: throw Util.unexpectedNull("type", "type", reader)
            }
        }
        reader.endObject()
        return FormattedWritingAnswer().also {
            if (blanksSet) {
                it.blanks = blanksValue
            }
            // Without a type key, the type assigned when FormattedWritingAnswer was constructed is
            // kept.
            it.type = typeValue ?: it.type
        }
    }

    override fun toJson(writer: JsonWriter, value: FormattedWritingAnswer?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("blanks")
        // Array entries may be null, as the element type String? allows.
        nullableArrayOfNullableStringAdapter.toJson(writer, value.blanks)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
