/*
 * Converts a FormSubmitField to and from a JSON object with the keys fieldId, fieldName and
 * chosenOptions, using one Moshi sub-adapter per property type. fromJson walks the object once. It
 * matches each key by its index in options, skips unknown keys and builds the field from whatever
 * was collected. toJson writes the three keys back in a fixed order, so the option indices and the
 * when branches must stay in step.
 */
package com.vallenix.android.module.im.common.message.data

import com.vallenix.android.module.im.common.message.data.FbIMCustomData.FormOption
import com.vallenix.android.module.im.common.message.data.FbIMCustomData.FormSubmitField
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FbIMCustomData_FormSubmitFieldJsonAdapter(moshi: Moshi) : JsonAdapter<FormSubmitField>() {
    /**
     * Position here decides the index selectName returns: fieldId is 0, fieldName 1 and
     * chosenOptions 2, while any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fieldId", "fieldName", "chosenOptions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fieldId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fieldName")

    private val nullableListOfFormOptionAdapter: JsonAdapter<List<FormOption>?> = moshi.adapter(Types.newParameterizedType(List::class.java, FormOption::class.java), emptySet(), "chosenOptions")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("FbIMCustomData.FormSubmitField").append(')')
    }

    override fun fromJson(reader: JsonReader): FormSubmitField {
        // Starts as the empty string so an absent fieldId still yields a field; for example
        // {"fieldName":"x"} gives fieldId "".
        var fieldId: String = ""
        var fieldName: String? = null
        var chosenOptions: List<FormOption>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null result keeps the current value instead of overwriting it; otherwise a
                // repeated key lets the last value win.
                0 -> fieldId = this.stringAdapter.fromJson(reader) ?: continue
                1 -> fieldName = this.nullableStringAdapter.fromJson(reader)
                2 -> chosenOptions = this.nullableListOfFormOptionAdapter.fromJson(reader)
                -1 -> {
                    // Both the unmatched name and its whole value, nested or not, must be
                    // consumed, or the next hasNext would see the value where a key is expected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FormSubmitField(fieldId, fieldName, chosenOptions)
    }

    /**
     * Throws rather than writing null, so callers with nullable slots need the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: FormSubmitField?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fieldId")
        this.stringAdapter.toJson(writer, value_.fieldId)
        writer.name("fieldName")
        this.nullableStringAdapter.toJson(writer, value_.fieldName)
        writer.name("chosenOptions")
        this.nullableListOfFormOptionAdapter.toJson(writer, value_.chosenOptions)
        writer.endObject()
    }
}
