/*
 * Serializes VerifyBody as a JSON object with keys account, token and type, and parses it back
 * with unknown keys skipped. One String adapter serves both account and token, an Int adapter
 * serves type, and fields are always written in that order.
 */
package com.ralmedor.android.health.common.user.info

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 *  VerifyBody 的 Moshi JsonAdapter
 */
class VerifyBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifyBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("account", "token", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "account")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "type")

    /**
     * Capacity 32 is 21 characters of the prefix, 10 of VerifyBody and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("VerifyBody").append(')')
    }

    override fun fromJson(reader: JsonReader): VerifyBody {
        var account: String = ""
        var token: String = ""
        // Defaults apply when a key is absent, so {"type":7} yields an empty account and token
        // with type 7.
        var type: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> stringAdapter.fromJson(reader)?.let { account = it }
                1 -> stringAdapter.fromJson(reader)?.let { token = it }
                2 -> intAdapter.fromJson(reader)?.let { type = it }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VerifyBody(account, token, type)
    }

    override fun toJson(writer: JsonWriter, body: VerifyBody?) {
        // Throws instead of writing JSON null for a null body.
        if (body == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account")
        stringAdapter.toJson(writer, body.account)
        writer.name("token")
        stringAdapter.toJson(writer, body.token)
        writer.name("type")
        intAdapter.toJson(writer, body.type)
        writer.endObject()
    }
}
