/*
 * Converts FbIMCustomData.AiChatEmotionNotice to and from a two-key JSON object, using one
 * nullable String adapter for both aiTeacherId and emotion.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class FbIMCustomData_AiChatEmotionNoticeJsonAdapter(moshi: Moshi) :
    JsonAdapter<FbIMCustomData.AiChatEmotionNotice>() {
    private val options: JsonReader.Options = JsonReader.Options.of("aiTeacherId", "emotion")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "aiTeacherId")

    /**
     * Capacity 56 is 21 for the prefix, 34 for the type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("FbIMCustomData.AiChatEmotionNotice").append(')') }

    public override fun fromJson(reader: JsonReader): FbIMCustomData.AiChatEmotionNotice {
        var aiTeacherId: String? = null
        var emotion: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both fields are nullable and have no defaults. A missing key leaves null, and an
                // explicit null or a repeated key overwrites the earlier value. For example,
                // {"emotion":"happy","x":1} gives aiTeacherId null and emotion "happy".
                0 -> aiTeacherId = nullableStringAdapter.fromJson(reader)
                1 -> emotion = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FbIMCustomData.AiChatEmotionNotice(
            aiTeacherId = aiTeacherId,
            emotion = emotion
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: FbIMCustomData.AiChatEmotionNotice?) {
        // A top-level null is refused here. Callers writing a nullable value must wrap the adapter
        // with nullSafe(), which handles null before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("aiTeacherId")
        nullableStringAdapter.toJson(writer, value_.aiTeacherId)
        writer.name("emotion")
        nullableStringAdapter.toJson(writer, value_.emotion)
        writer.endObject()
    }
}
