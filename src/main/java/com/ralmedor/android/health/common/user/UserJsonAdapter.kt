/*
 * Converts User to and from a JSON object keyed userId, nickname and avatar, using Moshi's long
 * and string adapters for the values. Unknown keys are skipped on read, and each write emits all
 * three keys in that order.
 */
package com.ralmedor.android.health.common.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "nickname", "avatar")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nickname")

  /**
   * Capacity 26 equals the length of the built text.
   */
  override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(").append("User")
      .append(')') }

  override fun fromJson(reader: JsonReader): User {
    // Missing keys keep these defaults, so {"userId":7} gives User(7, "", "").
    var userId: Long = 0
    var nickname: String = ""
    var avatar: String = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName returns the key's index in options, or -1 for an unknown key. A null value
        // keeps the earlier one, and a repeated key's last value wins.
        0 -> userId = longAdapter.fromJson(reader) ?: userId
        1 -> nickname = stringAdapter.fromJson(reader) ?: nickname
        2 -> avatar = stringAdapter.fromJson(reader) ?: avatar
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return User(
        userId = userId,
        nickname = nickname,
        avatar = avatar
    )
  }

  override fun toJson(writer: JsonWriter, value: User?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    longAdapter.toJson(writer, value.userId)
    writer.name("nickname")
    stringAdapter.toJson(writer, value.nickname)
    writer.name("avatar")
    stringAdapter.toJson(writer, value.avatar)
    writer.endObject()
  }
}
