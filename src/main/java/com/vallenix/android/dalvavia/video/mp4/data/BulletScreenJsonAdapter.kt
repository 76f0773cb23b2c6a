/*
 * Reads and writes a BulletScreen as a JSON object through Moshi, handing each field to an adapter
 * for its type. Reading matches key names against a fixed option list and keeps a default for any
 * field the object lacks. Writing emits all four fields in a fixed order.
 */
package com.vallenix.android.dalvavia.video.mp4.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BulletScreenJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BulletScreen>() {
    /**
     * The indexes 0 to 3 of these names are the cases matched in fromJson, so this order and that
     * when must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "comment",
            "relativeTime", "selfSend")

    /**
     * This one adapter serves both id and relativeTime; the name argument only labels error
     * messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "comment")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "selfSend")

    override fun fromJson(reader: JsonReader): BulletScreen {
        var id = 0L
        var comment = ""
        var relativeTime = 0L
        var selfSend = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A field absent from the object keeps its default, so an object with no comment
                // key gives an empty string and one with no id gives 0.
                0 -> id = longAdapter.fromJson(reader) ?: id
                1 -> comment = stringAdapter.fromJson(reader) ?: comment
                2 -> relativeTime = longAdapter.fromJson(reader) ?: relativeTime
                3 -> selfSend = booleanAdapter.fromJson(reader) ?: selfSend
                -1 -> {
                    reader.nextName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BulletScreen(
                id = id,
                comment = comment,
                relativeTime = relativeTime,
                selfSend = selfSend
        )
    }

    /**
     * A null value is refused here; callers that need to write null must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: BulletScreen?) {
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.name("relativeTime")
        longAdapter.toJson(writer, value.relativeTime)
        writer.name("selfSend")
        booleanAdapter.toJson(writer, value.selfSend)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("BulletScreen").append(')')}
}
