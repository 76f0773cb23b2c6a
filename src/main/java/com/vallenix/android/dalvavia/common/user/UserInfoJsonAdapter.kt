/*
 * Converts UserInfo to and from a JSON object, matching keys against a prepared option list and
 * handing each value to a long, int or String adapter taken from the supplied Moshi. fromJson
 * starts every field at 0 or an empty string and overwrites it only when its adapter returns a
 * non-null value, so absent keys keep those defaults. toJson writes all seven fields in
 * declaration order and refuses a null UserInfo.
 */
package com.vallenix.android.dalvavia.common.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter that reads and writes [UserInfo] as JSON.
 */
class UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the 0–6
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "createTime",
        "status", "nickname", "changingNickName", "avatar", "changingAvatar")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "createTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "status")

    /**
     * Capacity 30 is the exact length of "GeneratedJsonAdapter(UserInfo)": 21 characters of
     * prefix, 8 of name and the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(30).apply {
            append("GeneratedJsonAdapter(").append("UserInfo").append(')')
        }.toString()

    override fun fromJson(reader: JsonReader): UserInfo {
        var userId: Long = 0
        var createTime: String = ""
        var status: Int = 0
        var nickname: String = ""
        var changingNickName: String = ""
        var avatar: String = ""
        var changingAvatar: String = ""


        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // `?: continue` keeps the default and moves to the next key when the adapter
                // yields null.
                0 -> userId = this.longAdapter.fromJson(reader) ?: continue
                1 -> createTime = this.stringAdapter.fromJson(reader) ?: continue
                2 -> status = this.intAdapter.fromJson(reader) ?: continue
                3 -> nickname = this.stringAdapter.fromJson(reader) ?: continue
                4 -> changingNickName = this.stringAdapter.fromJson(reader) ?: continue
                5 -> avatar = this.stringAdapter.fromJson(reader) ?: continue
                6 -> changingAvatar = this.stringAdapter.fromJson(reader) ?: continue
                else -> Unit
            }
        }
        // Must follow the loop to consume the closing brace, leaving the reader positioned after
        // this object.
        reader.endObject()

        return UserInfo(userId = userId, createTime = createTime, status = status, nickname =
    nickname, changingNickName = changingNickName, avatar = avatar, changingAvatar =
    changingAvatar)
    }

    override fun toJson(writer: JsonWriter, value_: UserInfo?) {
        // Nullable values are written only through a nullSafe() wrapper, which handles null before
        // this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        this.longAdapter.toJson(writer, value_.userId)
        writer.name("createTime")
        this.stringAdapter.toJson(writer, value_.createTime)
        writer.name("status")
        this.intAdapter.toJson(writer, value_.status)
        writer.name("nickname")
        this.stringAdapter.toJson(writer, value_.nickname)
        writer.name("changingNickName")
        this.stringAdapter.toJson(writer, value_.changingNickName)
        writer.name("avatar")
        this.stringAdapter.toJson(writer, value_.avatar)
        writer.name("changingAvatar")
        this.stringAdapter.toJson(writer, value_.changingAvatar)
        writer.endObject()
    }
}
