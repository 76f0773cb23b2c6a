/*
 * Converts NoticeInfo to and from a JSON object with the keys hasUnreadMsg and popupNotice. Each
 * value is handed to an adapter that is taken from the Moshi instance at construction. Reading
 * matches keys against a fixed options table. A repeated key keeps its last value, unknown keys
 * are skipped and missing keys fall back to defaults. Writing rejects a null NoticeInfo and emits
 * both keys in the same order.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NoticeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<NoticeInfo>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is hasUnreadMsg and 1 is
     * popupNotice.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasUnreadMsg", "popupNotice")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "hasUnreadMsg")
    private val nullableUserNoticeAdapter: JsonAdapter<UserNotice?> =
            moshi.adapter(UserNotice::class.java, emptySet(), "popupNotice")

    override fun toString(): String {
        // Capacity 32 is exactly the label length: 21 prefix characters, 10 for NoticeInfo and 1
        // closing parenthesis.
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("NoticeInfo").append(')')
        }.toString()
    }
    override fun fromJson(reader: JsonReader): NoticeInfo {
        var hasUnreadMsg: Boolean = false

        reader.beginObject()
        var popupNotice: UserNotice? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null from the adapter keeps the earlier value, so a missing key yields
                    // false.
                    hasUnreadMsg = booleanAdapter.fromJson(reader) ?: hasUnreadMsg
                }
                // Stays null when the key is absent.
                1 -> popupNotice = nullableUserNoticeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NoticeInfo(
                hasUnreadMsg = hasUnreadMsg,
                popupNotice = popupNotice
        )
    }

    override fun toJson(writer: JsonWriter, value_: NoticeInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasUnreadMsg")
        booleanAdapter.toJson(writer, value_.hasUnreadMsg)
        writer.name("popupNotice")
        nullableUserNoticeAdapter.toJson(writer, value_.popupNotice)
        writer.endObject()
    }
}
