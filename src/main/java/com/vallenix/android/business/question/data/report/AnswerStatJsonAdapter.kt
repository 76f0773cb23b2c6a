/*
 * Reads and writes AnswerStat as a JSON object with the keys key, id, prefix, status and
 * scoreRate. fromJson tolerates missing keys, unknown keys and null values, filling gaps with "",
 * 0 or 0f, so an absent field does not make it throw. toJson writes all five keys in declaration
 * order.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AnswerStatJsonAdapter(moshi: Moshi) : JsonAdapter<AnswerStat>() {

    /**
     * Position in this list is the number selectName returns, from key at 0 through scoreRate at
     * 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("key", "id", "prefix", "status", "scoreRate")

    /**
     * Shared by both key and prefix.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "key")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "status")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
        emptySet(), "scoreRate")

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("AnswerStat").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AnswerStat {
        // Each starting value is also the result for a missing key; e.g. {"key":"k","status":2}
        // gives id 0, prefix "" and scoreRate 0f.
        var key: String? = ""
        var id: Long? = 0L
        var prefix: String? = ""
        var status: Int? = 0
        var scoreRate: Float? = 0f
        reader.beginObject()
        // Keys may come in any order, and a repeated key overwrites the earlier value unless the
        // new one comes back null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Any null result leaves the variable at its prior value through continue.
                0 -> key = stringAdapter.fromJson(reader) ?: continue
                1 -> id = longAdapter.fromJson(reader) ?: continue
                2 -> prefix = stringAdapter.fromJson(reader) ?: continue
                3 -> status = intAdapter.fromJson(reader) ?: continue
                4 -> scoreRate = floatAdapter.fromJson(reader) ?: continue
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Unknown keys were skipped, so only these five fields reach the result.
        return AnswerStat(
            key = key ?: "",
            id = id ?: 0L,
            prefix = prefix ?: "",
            status = status ?: 0,
            scoreRate = scoreRate ?: 0f
        )
    }

    /**
     * Only non-null values are accepted; wrap the adapter with nullSafe to write null.
     */
    override fun toJson(writer: JsonWriter, value_: AnswerStat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("prefix")
        stringAdapter.toJson(writer, value_.prefix)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("scoreRate")
        floatAdapter.toJson(writer, value_.scoreRate)
        writer.endObject()
    }
}
