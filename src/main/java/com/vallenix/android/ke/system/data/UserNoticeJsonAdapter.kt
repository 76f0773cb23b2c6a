/*
 * Reads and writes UserNotice as a flat JSON object with seven named fields, sharing one adapter
 * each for Long, NoticeStyle and String values. fromJson matches keys through the options table,
 * so each branch index must line up with the order of names listed there. Missing or null numbers
 * and strings fall back to 0 or an empty string, while style is the only field that must be
 * present and non-null.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserNoticeJsonAdapter(moshi: Moshi) : JsonAdapter<UserNotice>() {
    /**
     * The order of names here sets the indices used by the when branches in fromJson: id is 0, and
     * stylePayload is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "style", "title",
        "brief", "jumpUrl", "stylePayload")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val noticeStyleAdapter: JsonAdapter<NoticeStyle> = moshi.adapter(NoticeStyle::class.java,
        emptySet(), "style")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    override fun fromJson(reader: JsonReader): UserNotice {
        // These starting values become the result for fields absent from the input; for example,
        // an object without title yields title = "".
        var id: Long = 0L
        var userId: Long = 0L
        var style: NoticeStyle? = null
        var title: String = ""
        var brief: String = ""
        var jumpUrl: String = ""
        var stylePayload: String = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null makes continue skip the assignment, so id keeps its previous
                    // value or the default 0.
                    id = longAdapter.fromJson(reader) ?: continue
                }
                1 -> {
                    userId = longAdapter.fromJson(reader) ?: continue
                }
                2 -> {
                    // A null value keeps an already read style; it only fails when none was read yet
                    style = noticeStyleAdapter.fromJson(reader) ?: style
                    if (style == null) {
                        throw Util.unexpectedNull("style", "style", reader)
                    }
                }
                3 -> {
                    title = stringAdapter.fromJson(reader) ?: continue
                }
                4 -> {
                    brief = stringAdapter.fromJson(reader) ?: continue
                }
                5 -> {
                    jumpUrl = stringAdapter.fromJson(reader) ?: continue
                }
                6 -> {
                    stylePayload = stringAdapter.fromJson(reader) ?: continue
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // style is checked again here because a key absent from the input never reaches branch 2,
        // so a missing style throws instead of producing a notice.
        return UserNotice(
            id = id,
            userId = userId,
            style = style ?: throw Util.missingProperty("style", "style", reader),
            title = title,
            brief = brief,
            jumpUrl = jumpUrl,
            stylePayload = stylePayload
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserNotice?) {
        // A null value is rejected; otherwise all seven fields are written, in the same order as
        // the options table.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.name("style")
        noticeStyleAdapter.toJson(writer, value_.style)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("brief")
        stringAdapter.toJson(writer, value_.brief)
        writer.name("jumpUrl")
        stringAdapter.toJson(writer, value_.jumpUrl)
        writer.name("stylePayload")
        stringAdapter.toJson(writer, value_.stylePayload)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("UserNotice").append(')')
    }
}
