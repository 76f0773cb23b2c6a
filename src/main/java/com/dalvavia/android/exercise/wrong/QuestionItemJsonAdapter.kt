/*
 * Converts QuestionItem to and from a JSON object with the keys qkey, submitStatus and createTime,
 * using Moshi adapters for String, Int and Long. Reading does not fail on missing or null fields.
 * Each field starts at a default and is overwritten only by a non-null value, and unknown names
 * are skipped.
 */
package com.dalvavia.android.exercise.wrong

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuestionItemJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("qkey", "submitStatus", "createTime")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "questionKey")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "submitStatus")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "createTime")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("QuestionItem").append(')')
    }

    override fun fromJson(reader: JsonReader): QuestionItem {
        // These defaults stay when a key is absent or null. For example, {} yields
        // QuestionItem("", 0, 0).
        var questionKey = ""
        var submitStatus = 0
        var createTime = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // apply runs only on a non-null result, so a JSON null leaves the current value.
                // When a key is repeated, the last non-null value wins.
                0 -> stringAdapter.fromJson(reader)?.apply { questionKey = this }
                1 -> intAdapter.fromJson(reader)?.apply { submitStatus = this }
                2 -> longAdapter.fromJson(reader)?.apply { createTime = this }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The item is built from whatever values survived the loop, so it is always constructed
        // even from a partial object.
        return QuestionItem(
                questionKey,
                submitStatus,
                createTime
        )
    }

    override fun toJson(writer: JsonWriter, value: QuestionItem?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("qkey")
        stringAdapter.toJson(writer, value.questionKey)
        writer.name("submitStatus")
        intAdapter.toJson(writer, value.submitStatus)
        writer.name("createTime")
        longAdapter.toJson(writer, value.createTime)
        writer.endObject()
    }
}
