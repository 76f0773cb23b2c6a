/*
 * Reads and writes FbIMCustomData as a flat JSON object of seven keys. Nested values are handed to
 * adapters that the supplied Moshi resolves once in the constructor. fromJson accepts the keys in
 * any order, keeps the last value seen for each, and builds the object only after endObject, so a
 * malformed object fails before any instance exists. toJson writes every key back in the options
 * order. The data key goes through a String adapter carrying the JsonString qualifier, so
 * whichever adapter Moshi has registered for that qualifier decides its wire form in both
 * directions.
 */
package com.vallenix.android.module.im.common.message.data

import com.vallenix.json.JsonString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class FbIMCustomDataJsonAdapter(moshi: Moshi) : JsonAdapter<FbIMCustomData>() {

    /**
     * selectName returns the position in this list, so each name's index must stay in step with
     * its branch in fromJson.
     */
    private val options = JsonReader.Options.of(
        "type",
        "data",
        "subType",
        "compatibleMsg",
        "needPullData",
        "calledMember",
        "broadcastData"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "type"
    )
    /**
     * Moshi looks this adapter up by the JsonString qualifier; if none is registered, the lookup
     * fails when this class is constructed, not on the first message.
     */
    private val nullableStringAtJsonStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        setOf(JsonString()),
        "data"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "compatibleMsg"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(),
        "needPullData"
    )
    /**
     * CallMember and SystemTip adapters come from Moshi, so the key rules of those nested objects
     * live in their own adapters, not here.
     */
    private val nullableCallMemberAdapter: JsonAdapter<FbIMCustomData.CallMember?> =
        moshi.adapter(
            FbIMCustomData.CallMember::class.java,
            emptySet(), "calledMember"
        )
    private val nullableSystemTipAdapter: JsonAdapter<FbIMCustomData.SystemTip?> =
        moshi.adapter(
            FbIMCustomData.SystemTip::class.java, emptySet(),
            "broadcastData"
        )

    override fun fromJson(reader: JsonReader): FbIMCustomData {
        var type: Int? = null
        var data: String? = null
        // Unlike type, subType and needPullData start at their defaults of 0 and false, so
        // building the result needs no fallback for them.
        var subType = 0
        var compatibleMsg: String? = null
        var needPullData = false
        var calledMember: FbIMCustomData.CallMember? = null
        var broadcastData: FbIMCustomData.SystemTip? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A null value for a non-null field keeps the previous one.
            when (reader.selectName(options)) {
                0 -> type = intAdapter.fromJson(reader) ?: type
                // Nullable fields are assigned directly, so an explicit JSON null or a later
                // duplicate key replaces any earlier value.
                1 -> data = nullableStringAtJsonStringAdapter.fromJson(reader)
                2 -> subType = intAdapter.fromJson(reader) ?: subType
                3 -> compatibleMsg = nullableStringAdapter.fromJson(reader)
                4 -> needPullData = booleanAdapter.fromJson(reader) ?: needPullData
                5 -> calledMember = nullableCallMemberAdapter.fromJson(reader)
                6 -> broadcastData = nullableSystemTipAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"type":3,"extra":1} skips extra and yields type 3, subType 0, needPullData
        // false and null for the four nullable fields.
        return FbIMCustomData(
            type = type ?: 0,
            data = data,
            subType = subType,
            compatibleMsg = compatibleMsg,
            needPullData = needPullData,
            calledMember = calledMember,
            broadcastData = broadcastData
        )
    }

    override fun toJson(writer: JsonWriter, value_: FbIMCustomData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("data")
        // When the writer's serializeNulls is off, Moshi drops the pending name as soon as a null
        // value is written. In that case, null nullable fields leave their key out of the output.
        nullableStringAtJsonStringAdapter.toJson(writer, value_.data)
        writer.name("subType")
        intAdapter.toJson(writer, value_.subType)
        writer.name("compatibleMsg")
        nullableStringAdapter.toJson(writer, value_.compatibleMsg)
        writer.name("needPullData")
        booleanAdapter.toJson(writer, value_.needPullData)
        writer.name("calledMember")
        nullableCallMemberAdapter.toJson(writer, value_.calledMember)
        writer.name("broadcastData")
        nullableSystemTipAdapter.toJson(writer, value_.broadcastData)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "FbIMCustomData" + ")"
    }
}
