/*
 * Maps a FormTemplate, made of a form type, its field list and the button colours and text, to and
 * from JSON. fromJson collects the seven keys into locals, requires fields and refuses a null
 * localSubmitted. It builds the template from the first six values and only afterwards sets
 * localSubmitted on the new instance, because that flag is not a constructor argument. toJson
 * writes all seven keys, so localSubmitted survives a write followed by a read even though
 * construction ignores it.
 */
package com.vallenix.android.module.im.common.message.data

import com.vallenix.android.module.im.common.message.data.FbIMCustomData.FormField
import com.vallenix.android.module.im.common.message.data.FbIMCustomData.FormTemplate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FbIMCustomData_FormTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<FormTemplate>() {
    /**
     * The order fixes the when indices 0 to 6; localSubmitted at 6 must stay matched with the
     * branch whose value is applied after construction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("formType", "fields", "btnStartColor", "btnEndColor", "btnTextColor", "btnText", "localSubmitted")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "formType")

    private val listOfFormFieldAdapter: JsonAdapter<List<FormField>> = moshi.adapter(Types.newParameterizedType(List::class.java, FormField::class.java), emptySet(), "fields")

    /**
     * One adapter serves all four optional strings: btnStartColor, btnEndColor, btnTextColor and
     * btnText.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "btnStartColor")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "localSubmitted")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("FbIMCustomData.FormTemplate").append(')')
    }

    override fun fromJson(reader: JsonReader): FormTemplate {
        var formType = 0
        var fields: List<FormField>? = null
        var btnStartColor: String? = null
        var btnEndColor: String? = null
        var btnTextColor: String? = null
        var btnText: String? = null
        // Nullable even though the property is a plain Boolean, so an absent key can be told apart
        // and the object's own default left in place.
        var localSubmitted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> formType = this.intAdapter.fromJson(reader) ?: continue
                // Same rule as for any required list: null on first sight throws, while null after
                // an earlier value is dropped.
                1 -> fields = this.listOfFormFieldAdapter.fromJson(reader)
                        ?: if (fields == null) throw Util.unexpectedNull("fields", "fields", reader) else continue
                2 -> btnStartColor = this.nullableStringAdapter.fromJson(reader)
                3 -> btnEndColor = this.nullableStringAdapter.fromJson(reader)
                4 -> btnTextColor = this.nullableStringAdapter.fromJson(reader)
                5 -> btnText = this.nullableStringAdapter.fromJson(reader)
                // A JSON null here throws unexpectedNull unless an earlier localSubmitted key
                // already set a value, in which case that value stays.
                6 -> localSubmitted = this.booleanAdapter.fromJson(reader)
                        ?: if (localSubmitted == null) throw Util.unexpectedNull("localSubmitted", "localSubmitted", reader) else continue
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing fields key throws here, before any template is built.
        return FormTemplate(formType, fields ?: throw Util.missingProperty("fields", "fields", reader), btnStartColor, btnEndColor, btnTextColor, btnText).apply {
            // Overrides the flag only when the key was read; with no localSubmitted in the JSON,
            // the value from the FormTemplate initializer stays.
            this.localSubmitted = localSubmitted ?: this.localSubmitted
        }
    }

    override fun toJson(writer: JsonWriter, value_: FormTemplate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("formType")
        this.intAdapter.toJson(writer, value_.formType)
        writer.name("fields")
        this.listOfFormFieldAdapter.toJson(writer, value_.fields)
        writer.name("btnStartColor")
        this.nullableStringAdapter.toJson(writer, value_.btnStartColor)
        writer.name("btnEndColor")
        this.nullableStringAdapter.toJson(writer, value_.btnEndColor)
        writer.name("btnTextColor")
        this.nullableStringAdapter.toJson(writer, value_.btnTextColor)
        writer.name("btnText")
        this.nullableStringAdapter.toJson(writer, value_.btnText)
        // Written even though the constructor does not take it, so fromJson can restore it through
        // the apply step.
        writer.name("localSubmitted")
        this.booleanAdapter.toJson(writer, value_.localSubmitted)
        writer.endObject()
    }
}
