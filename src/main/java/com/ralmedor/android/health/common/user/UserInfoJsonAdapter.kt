/*
 * Converts UserInfo to and from a JSON object with the keys userId, nickname, changingNickName,
 * avatar and changingAvatar. fromJson matches each key by its position in options and hands the
 * value to a long or string adapter obtained from Moshi. toJson writes the same five keys in a
 * fixed order.
 */
package com.ralmedor.android.health.common.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo>() {
  /**
   * The order of names here fixes the indices matched in fromJson: 0 is userId, up to 4 for
   * changingAvatar.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("userId", "nickname", "changingNickName", "avatar", "changingAvatar")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nickname")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("UserInfo").append(')') }

  override fun fromJson(reader: JsonReader): UserInfo {
    // Keys missing from the input keep these defaults, so {} yields userId 0 and empty strings.
    var userId: Long = 0
    var nickname: String = ""
    var changingNickName: String = ""
    var avatar: String = ""
    var changingAvatar: String = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null result keeps the earlier value. A repeated key overwrites, so its last occurrence
        // wins.
        0 -> userId = longAdapter.fromJson(reader) ?: userId
        1 -> nickname = stringAdapter.fromJson(reader) ?: nickname
        2 -> changingNickName = stringAdapter.fromJson(reader) ?: changingNickName
        3 -> avatar = stringAdapter.fromJson(reader) ?: avatar
        4 -> changingAvatar = stringAdapter.fromJson(reader) ?: changingAvatar
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserInfo(
        userId = userId,
        nickname = nickname,
        changingNickName = changingNickName,
        avatar = avatar,
        changingAvatar = changingAvatar
    )
  }

  override fun toJson(writer: JsonWriter, value: UserInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, empty strings included, so the output always carries all five keys.
    writer.beginObject()
    writer.name("userId")
    longAdapter.toJson(writer, value.userId)
    writer.name("nickname")
    stringAdapter.toJson(writer, value.nickname)
    writer.name("changingNickName")
    stringAdapter.toJson(writer, value.changingNickName)
    writer.name("avatar")
    stringAdapter.toJson(writer, value.avatar)
    writer.name("changingAvatar")
    stringAdapter.toJson(writer, value.changingAvatar)
    writer.endObject()
  }
}
