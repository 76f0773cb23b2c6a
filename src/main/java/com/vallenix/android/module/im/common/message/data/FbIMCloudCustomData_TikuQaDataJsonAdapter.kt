/*
 * Converts FbIMCloudCustomData.TikuQaData to and from a JSON object with the keys tikuPrefix,
 * tikuIdType, tikuId and questionId. The constructor asks the supplied Moshi once for a String, an
 * Int and a Long adapter. fromJson matches each key against the options table, collects the values
 * in local variables and builds the object only after the closing brace. toJson writes all four
 * keys back in the same fixed order.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class FbIMCloudCustomData_TikuQaDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<FbIMCloudCustomData.TikuQaData>() {
    /**
     * selectName returns the position in this list, so the order must match the 0–3 branches in
     * fromJson. Reordering the names without the branches would send values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tikuPrefix", "tikuIdType",
            "tikuId", "questionId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "tikuPrefix")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "tikuIdType")

    /**
     * Serves both tikuId and questionId; the last argument only names the field in Moshi's lookup
     * error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "tikuId")

    /**
     * Capacity 52 is the exact result length: 21 for the prefix, 30 for the type name and 1 for
     * the closing parenthesis.
     */
    public override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("FbIMCloudCustomData.TikuQaData").append(')') }

    public override fun fromJson(reader: JsonReader): FbIMCloudCustomData.TikuQaData {
        var tikuPrefix: String? = null
        var tikuIdType: Int? = null
        var tikuId: Long? = null
        var questionId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A null value keeps the previous one; missing values fall back to defaults.
            when (reader.selectName(options)) {
                0 -> tikuPrefix = stringAdapter.fromJson(reader) ?: tikuPrefix
                1 -> tikuIdType = intAdapter.fromJson(reader) ?: tikuIdType
                2 -> tikuId = longAdapter.fromJson(reader) ?: tikuId
                3 -> questionId = longAdapter.fromJson(reader) ?: questionId
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the input get defaults here. For example, {"tikuId":7} yields
        // tikuPrefix "", tikuIdType 0, tikuId 7 and questionId 0.
        return FbIMCloudCustomData.TikuQaData(
            tikuPrefix = tikuPrefix ?: "",
            tikuIdType = tikuIdType ?: 0,
            tikuId = tikuId ?: 0L,
            questionId = questionId ?: 0L
        )
    }

    /**
     * Every key is written on each call, including defaulted values such as an empty tikuPrefix.
     */
    public override fun toJson(writer: JsonWriter, value_: FbIMCloudCustomData.TikuQaData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("tikuPrefix")
        stringAdapter.toJson(writer, value_.tikuPrefix)
        writer.name("tikuIdType")
        intAdapter.toJson(writer, value_.tikuIdType)
        writer.name("tikuId")
        longAdapter.toJson(writer, value_.tikuId)
        writer.name("questionId")
        longAdapter.toJson(writer, value_.questionId)
        writer.endObject()
    }
}
