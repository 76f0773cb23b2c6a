/*
 * Converts CallMember between JSON and instances using Moshi, with a single nullable string
 * adapter for both id and name. A missing key and a JSON null both leave a field null, and unknown
 * keys are skipped.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [FbIMCustomData.CallMember] 的 Moshi 解析适配器
 */
public class FbIMCustomData_CallMemberJsonAdapter (moshi: Moshi) : JsonAdapter<FbIMCustomData.CallMember>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * The capacity 47 is 21 for the prefix, 25 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("FbIMCustomData.CallMember").append(')') }

    override fun fromJson(reader: JsonReader): FbIMCustomData.CallMember {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            // selectName consumes a matching name and returns its index in options. For an unknown
            // name it returns -1 without consuming it, so that branch has to skip the name before
            // the value.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FbIMCustomData.CallMember(
            id = id,
            name = name,
        )
    }

    override fun toJson(writer: JsonWriter, value: FbIMCustomData.CallMember?) {
        // Only non-null values are accepted; callers that write nullable CallMember values need
        // the adapter returned by nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
