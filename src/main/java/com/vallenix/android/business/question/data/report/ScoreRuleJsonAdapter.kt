/*
 * Converts ScoreRule to and from a JSON object that holds only scoreRuleDesc, skipping every other
 * name on read.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

@Suppress("unused", "DEPRECATION", "DEPRECATION", "DEPRECATION", "DEPRECATION")
class ScoreRuleJsonAdapter(moshi: Moshi) : JsonAdapter<ScoreRule>() {
    /**
     * Index 0 is the only case fromJson handles besides -1, which covers unknown names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("scoreRuleDesc")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "scoreRuleDesc")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ScoreRule" + ')'
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ScoreRule {
        reader.beginObject()
        // Starts empty, so an object without scoreRuleDesc, or one whose value reads as null,
        // yields ScoreRule("").
        var scoreRuleDesc = ""
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> scoreRuleDesc = stringAdapter.fromJson(reader) ?: scoreRuleDesc
            }
        }
        reader.endObject()
        return ScoreRule(scoreRuleDesc)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ScoreRule?) {
        // Writing null throws, so wrap this adapter with nullSafe() wherever a null ScoreRule can
        // occur.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Only scoreRuleDesc is written; the type code 11 that ScoreRule passes to ReportSubData
        // is not emitted by this adapter.
        writer.beginObject()
        writer.name("scoreRuleDesc")
        stringAdapter.toJson(writer, value.scoreRuleDesc)
        writer.endObject()
    }
}
