/*
 * Reads and writes a FormSubmitRequest as a JSON object of formType, fieldValues and messageId.
 * The list of submitted fields goes to whatever FormSubmitField adapter Moshi resolves for the
 * parameterized List type. Only fieldValues is required: fromJson throws if it is missing or first
 * arrives as null, while formType falls back to 0 and messageId to null. toJson emits the three
 * keys in the same order the options list them.
 */
package com.vallenix.android.module.im.common.message.data

import com.vallenix.android.module.im.common.message.data.FbIMCustomData.FormSubmitField
import com.vallenix.android.module.im.common.message.data.FbIMCustomData.FormSubmitRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FbIMCustomData_FormSubmitRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FormSubmitRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("formType", "fieldValues", "messageId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "formType")

    /**
     * The list type is not nullable, so a null list is rejected by fromJson rather than passed to
     * the constructor.
     */
    private val listOfFormSubmitFieldAdapter: JsonAdapter<List<FormSubmitField>> = moshi.adapter(Types.newParameterizedType(List::class.java, FormSubmitField::class.java), emptySet(), "fieldValues")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "messageId")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("FbIMCustomData.FormSubmitRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): FormSubmitRequest {
        var formType = 0
        // Held as nullable so the end of the loop can tell a key that was never seen from a real
        // list and report a missing property.
        var fieldValues: List<FormSubmitField>? = null
        var messageId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> formType = this.intAdapter.fromJson(reader) ?: continue
                // A JSON null throws only when no list has been read yet; after an earlier
                // fieldValues key, the null is ignored and the earlier list kept. For example
                // {"fieldValues":null} throws, while {"fieldValues":[],"fieldValues":null} keeps
                // the empty list.
                1 -> fieldValues = this.listOfFormSubmitFieldAdapter.fromJson(reader)
                        ?: if (fieldValues == null) throw Util.unexpectedNull("fieldValues", "fieldValues", reader) else continue
                2 -> messageId = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with fieldValues still null means the key never appeared, which is
        // reported together with the reader's path.
        return FormSubmitRequest(formType, fieldValues ?: throw Util.missingProperty("fieldValues", "fieldValues", reader), messageId)
    }

    override fun toJson(writer: JsonWriter, value_: FormSubmitRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("formType")
        this.intAdapter.toJson(writer, value_.formType)
        writer.name("fieldValues")
        this.listOfFormSubmitFieldAdapter.toJson(writer, value_.fieldValues)
        // With a null messageId, whether the key shows up in the output depends on the writer's
        // serializeNulls setting.
        writer.name("messageId")
        this.nullableStringAdapter.toJson(writer, value_.messageId)
        writer.endObject()
    }
}
