/*
 * Converts FbIMCustomData.AiEmotionNotice to and from a JSON object with two string keys and one
 * list of integers. fromJson keeps whatever each key last carried and leaves null for any absent
 * key. toJson writes the three keys back in the same order as the options table.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class FbIMCustomData_AiEmotionNoticeJsonAdapter(moshi: Moshi) :
    JsonAdapter<FbIMCustomData.AiEmotionNotice>() {
    private val options: JsonReader.Options = JsonReader.Options.of("aiTeacherUserId", "emotion",
            "displayEntryTypes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "aiTeacherUserId")

    /**
     * javaObjectType yields java.lang.Integer because a type argument of a parameterized type
     * cannot be primitive int. Moshi then builds the list adapter around the Integer element
     * adapter.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "displayEntryTypes")

    /**
     * Capacity 52 is 21 for the prefix, 30 for the type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("FbIMCustomData.AiEmotionNotice").append(')') }

    public override fun fromJson(reader: JsonReader): FbIMCustomData.AiEmotionNotice {
        var aiTeacherUserId: String? = null
        var emotion: String? = null
        var displayEntryTypes: List<Int>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> aiTeacherUserId = nullableStringAdapter.fromJson(reader)
                1 -> emotion = nullableStringAdapter.fromJson(reader)
                // The list adapter consumes the whole array. For example,
                // "displayEntryTypes":[1,2] gives a two-element list, while an absent key leaves
                // null rather than an empty list.
                2 -> displayEntryTypes = nullableListOfIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FbIMCustomData.AiEmotionNotice(
            aiTeacherUserId = aiTeacherUserId,
            emotion = emotion,
            displayEntryTypes = displayEntryTypes
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: FbIMCustomData.AiEmotionNotice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("aiTeacherUserId")
        nullableStringAdapter.toJson(writer, value_.aiTeacherUserId)
        writer.name("emotion")
        nullableStringAdapter.toJson(writer, value_.emotion)
        writer.name("displayEntryTypes")
        // A null list follows the writer's null handling, like the two strings do; an empty list
        // is written as [].
        nullableListOfIntAdapter.toJson(writer, value_.displayEntryTypes)
        writer.endObject()
    }
}
