/*
 * Maps QuestionInfo to and from a JSON object whose key tikuQuestionEncodeCheckInfo holds the
 * encodeCheckInfo property. One string adapter serves tikuPrefix and encodeCheckInfo, and one
 * boolean adapter serves canFavourite and favourite. Reading tolerates missing, repeated and
 * unknown keys, falling back to 0, empty strings and false. Writing throws on a null QuestionInfo
 * and otherwise emits all five keys.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuestionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionInfo>() {
    /**
     * The third name is the JSON key, not the property name; branch 2 in fromJson stores its value
     * into encodeCheckInfo.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tikuQuestionId", "tikuPrefix",
        "tikuQuestionEncodeCheckInfo", "canFavourite", "favourite")
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "tikuQuestionId")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "tikuPrefix")
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "canFavourite")

    override fun toString(): String {
        // 34 = 21 prefix characters + 12 for QuestionInfo + 1 closing parenthesis.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("QuestionInfo").append(')')
        } .toString()
    }

    override fun fromJson(reader: JsonReader): QuestionInfo {
        var tikuQuestionId: Long = 0L
        var canFavourite: Boolean = false

        reader.beginObject()
        var tikuPrefix: String = ""
        var encodeCheckInfo: String = ""
        // canFavourite is still false here because it is copied before the loop reads anything.
        // For example, {"canFavourite":true} with no favourite key gives canFavourite true but
        // favourite false.
        var favourite: Boolean = canFavourite
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tikuQuestionId = longAdapter.fromJson(reader) ?: tikuQuestionId
                1 -> tikuPrefix = stringAdapter.fromJson(reader) ?: tikuPrefix
                2 -> encodeCheckInfo = stringAdapter.fromJson(reader) ?: encodeCheckInfo
                3 -> canFavourite = booleanAdapter.fromJson(reader) ?: canFavourite
                4 -> favourite = booleanAdapter.fromJson(reader) ?: favourite
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuestionInfo(
                tikuQuestionId = tikuQuestionId,
                tikuPrefix = tikuPrefix,
                encodeCheckInfo = encodeCheckInfo,
                canFavourite = canFavourite,
                favourite = favourite
        )
    }

    override fun toJson(writer: JsonWriter, value: QuestionInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tikuQuestionId")
        longAdapter.toJson(writer, value.tikuQuestionId)
        writer.name("tikuPrefix")
        stringAdapter.toJson(writer, value.tikuPrefix)
        // Writing under the JSON key means output read back by fromJson lands in encodeCheckInfo
        // again.
        writer.name("tikuQuestionEncodeCheckInfo")
        stringAdapter.toJson(writer, value.encodeCheckInfo)
        writer.name("canFavourite")
        booleanAdapter.toJson(writer, value.canFavourite)
        writer.name("favourite")
        booleanAdapter.toJson(writer, value.favourite)
        writer.endObject()
    }

}
