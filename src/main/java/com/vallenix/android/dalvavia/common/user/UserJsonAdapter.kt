/*
 * Converts User to and from a JSON object with the same approach as the UserInfo adapter, over
 * three fields. Keys not in the option list are skipped, and a field whose key is missing or whose
 * adapter returns null stays at 0 or an empty string. toJson writes userId, nickname and avatar in
 * that order and throws on a null User.
 */
package com.vallenix.android.dalvavia.common.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter that reads and writes [User] as JSON.
 */
class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
    /**
     * Positions 0, 1 and 2 here are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "nickname",
        "avatar")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "nickname")

    /**
     * 26 is the length of "GeneratedJsonAdapter(User)": 21 + 4 + 1.
     */
    override fun toString(): String = StringBuilder(26).apply {
            append("GeneratedJsonAdapter(").append("User").append(')')
        }.toString()

    override fun fromJson(reader: JsonReader): User {
        var userId: Long = 0
        var nickname: String = ""
        var avatar: String = ""

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // On a null result the loop continues with the previous value still in place.
                0 -> userId = this.longAdapter.fromJson(reader) ?: continue
                1 -> nickname = this.stringAdapter.fromJson(reader) ?: continue
                2 -> avatar = this.stringAdapter.fromJson(reader) ?: continue
                else -> Unit
            }
        }
        reader.endObject()

        return User(userId = userId, nickname = nickname, avatar = avatar)
    }

    override fun toJson(writer: JsonWriter, value_: User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        this.longAdapter.toJson(writer, value_.userId)
        writer.name("nickname")
        this.stringAdapter.toJson(writer, value_.nickname)
        writer.name("avatar")
        this.stringAdapter.toJson(writer, value_.avatar)
        writer.endObject()
    }
}
