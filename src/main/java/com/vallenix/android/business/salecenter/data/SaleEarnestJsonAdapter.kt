/*
 * Converts SaleEarnest to and from a JSON object with seven keys through Moshi, keeping one
 * delegate adapter per value type. fromJson gives every field except earnestContent a starting
 * value, so a partial object still yields a SaleEarnest. Only earnestContent must appear. toJson
 * writes all seven keys in the same order as the options table.
 */
package com.vallenix.android.business.salecenter.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaleEarnestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaleEarnest>() {
    /**
     * Positions 0 to 6 in this table are the case numbers in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "earnestContent", "earnestStatus", "finalPayPrice",
        "finalPayStatus", "id", "orderId", "userId"
    )

    private val earnestContentAdapter: JsonAdapter<EarnestContent> =
        moshi.adapter(EarnestContent::class.java, emptySet(), "earnestContent")

    /**
     * Shared by earnestStatus and finalPayStatus, just as longAdapter below serves both id and
     * userId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "earnestStatus")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "finalPayPrice")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderId")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("SaleEarnest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SaleEarnest {
        reader.beginObject()

        // Starting values stand when a key is absent. For example, an object holding only
        // earnestContent yields earnestStatus 0, finalPayPrice 0.0 and id 0.
        var earnestStatus = 0
        var finalPayStatus = 0
        var earnestContent: EarnestContent? = null
        var finalPayPrice = 0.0f
        var id: Long = 0
        var orderId = ""
        var userId: Long = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value keeps an earlier one and only fails when nothing was read before
                0 ->
                    earnestContent = earnestContentAdapter.fromJson(reader)
                        ?: earnestContent
                        ?: throw Util.unexpectedNull(
                            "earnestContent", "earnestContent", reader
                        )
                // A JSON null for this key or any later primitive key, orderId included, makes
                // continue move to the next key and keep the current value. earnestContent
                // differs: it throws when no earlier value exists.
                1 ->
                    earnestStatus = intAdapter.fromJson(reader) ?: continue
                2 ->
                    finalPayPrice = floatAdapter.fromJson(reader) ?: continue
                3 ->
                    finalPayStatus = intAdapter.fromJson(reader) ?: continue
                4 ->
                    id = longAdapter.fromJson(reader) ?: continue
                5 ->
                    orderId = stringAdapter.fromJson(reader) ?: continue
                6 ->
                    userId = longAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Drops an unknown key and its entire value so that reading can go on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // earnestContent is the only property whose absence throws. Every other field falls back
        // to its starting value.
        return SaleEarnest(
            earnestContent
                ?: throw Util.missingProperty("earnestContent", "earnestContent", reader),
            earnestStatus,
            finalPayPrice,
            finalPayStatus,
            id,
            orderId,
            userId
        )
    }

    /**
     * Throws on a null instance. The reused int and long adapters write each of their two fields
     * in turn.
     */
    override fun toJson(writer: JsonWriter, value: SaleEarnest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("earnestContent")
        earnestContentAdapter.toJson(writer, value.earnestContent)
        writer.name("earnestStatus")
        intAdapter.toJson(writer, value.earnestStatus)
        writer.name("finalPayPrice")
        floatAdapter.toJson(writer, value.finalPayPrice)
        writer.name("finalPayStatus")
        intAdapter.toJson(writer, value.finalPayStatus)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("userId")
        longAdapter.toJson(writer, value.userId)
        writer.endObject()
    }
}
