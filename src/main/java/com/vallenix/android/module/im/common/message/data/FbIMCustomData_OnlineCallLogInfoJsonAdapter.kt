/*
 * Converts between a JSON object and FbIMCustomData.OnlineCallLogInfo, whose only field is the
 * nullable statusContent.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_OnlineCallLogInfoJsonAdapter(moshi: Moshi) :
        JsonAdapter<FbIMCustomData.OnlineCallLogInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("statusContent")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "statusContent")

    override fun toString(): String {
        // 54 is 21 for the prefix, plus 32 for the type name, plus 1 for the closing parenthesis.
        val sb = StringBuilder(54)
        sb.append("GeneratedJsonAdapter(").append("FbIMCustomData.OnlineCallLogInfo")
        sb.append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): FbIMCustomData.OnlineCallLogInfo {
        // An object without statusContent, such as {}, yields an info whose statusContent is null.
        var statusContent: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> statusContent = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Any other key is skipped with its value, so {"statusContent":"x","extra":1}
                    // still reads as statusContent "x".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FbIMCustomData.OnlineCallLogInfo(statusContent)
    }

    override fun toJson(writer: JsonWriter, value_: FbIMCustomData.OnlineCallLogInfo?) {
        if (value_ == null) {
            // A null info is refused here; callers that need to write JSON null must use
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusContent")
        nullableStringAdapter.toJson(writer, value_.statusContent)

        writer.endObject()
    }
}
