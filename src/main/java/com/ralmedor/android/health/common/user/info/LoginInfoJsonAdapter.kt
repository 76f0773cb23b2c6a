/*
 * Converts LoginInfo to and from a JSON object with keys userId, account and accountType, reading
 * and writing each value through a Long, String or Int adapter taken from the given Moshi.
 * fromJson matches keys by their index in options, so the when branches must keep the same order
 * as that list.
 */
package com.ralmedor.android.health.common.user.info

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * LoginInfo 的 Moshi JsonAdapter
 */
class LoginInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "account", "accountType")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "account")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "accountType")

    /**
     * Capacity 31 fits the result exactly: 21 characters of the prefix, 9 of LoginInfo and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("LoginInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): LoginInfo {
        var userId: Long = 0L
        var account: String = ""
        var accountType: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // An absent key, or a value the adapter reads as null, keeps the default of 0L, empty
            // string or 0. A repeated key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> longAdapter.fromJson(reader)?.let { userId = it }
                1 -> stringAdapter.fromJson(reader)?.let { account = it }
                2 -> intAdapter.fromJson(reader)?.let { accountType = it }
                -1 -> {
                    // An unknown key is dropped along with its value so the loop lands on the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginInfo(userId, account, accountType)
    }

    override fun toJson(
        writer: JsonWriter,
        value: LoginInfo?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        longAdapter.toJson(writer, value.userId)
        writer.name("account")
        stringAdapter.toJson(writer, value.account)
        writer.name("accountType")
        intAdapter.toJson(writer, value.accountType)
        writer.endObject()
    }
}
