/*
 * Converts between a JSON object and FbIMCustomData.PhoneCallLogInfo using Moshi; the object holds
 * the int callStatus and two nullable strings. fromJson fills locals by their position in options
 * and builds the object after endObject. toJson emits callStatus, senderText and receiverText in
 * that order.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_PhoneCallLogInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<FbIMCustomData.PhoneCallLogInfo>() {

    /**
     * Position 0 is callStatus, 1 is senderText and 2 is receiverText, matching the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("callStatus", "senderText",
            "receiverText")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "callStatus")

    /**
     * One string adapter is shared by senderText and receiverText.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "senderText")

    override fun toString(): String {
        // 53 is 21 for the prefix, plus 31 for the type name, plus 1 for the parenthesis.
        val sb = StringBuilder(53)
        sb.append("GeneratedJsonAdapter(").append("FbIMCustomData.PhoneCallLogInfo")
        sb.append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): FbIMCustomData.PhoneCallLogInfo {
        // callStatus stays 0 when the key is missing or the adapter yields null. A status of 0
        // therefore cannot be told apart from an absent one.
        var callStatus = 0
        var senderText: String? = null
        var receiverText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> callStatus = intAdapter.fromJson(reader) ?: callStatus
                1 -> senderText = nullableStringAdapter.fromJson(reader)
                2 -> receiverText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FbIMCustomData.PhoneCallLogInfo(callStatus, senderText, receiverText)
    }

    override fun toJson(writer: JsonWriter, value_: FbIMCustomData.PhoneCallLogInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("callStatus")
        intAdapter.toJson(writer, value_.callStatus)

        writer.name("senderText")
        nullableStringAdapter.toJson(writer, value_.senderText)

        writer.name("receiverText")
        nullableStringAdapter.toJson(writer, value_.receiverText)

        writer.endObject()
    }
}
