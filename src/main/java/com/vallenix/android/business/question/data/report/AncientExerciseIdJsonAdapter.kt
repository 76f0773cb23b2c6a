/*
 * Reads and writes AncientExerciseId as a JSON object with the keys id and tikuPrefix. fromJson
 * starts from 0 and an empty string and replaces them with any non-null values it finds. It skips
 * unknown keys and does not fail when a key is missing, and toJson writes both keys.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AncientExerciseIdJsonAdapter(moshi: Moshi) : JsonAdapter<AncientExerciseId>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "tikuPrefix")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "tikuPrefix")


    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("AncientExerciseId").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AncientExerciseId {
        // The starting values double as defaults, so {} parses to id 0 and tikuPrefix "".
        var id: Long? = 0
        var tikuPrefix: String? = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the adapter yields null, the assignment is skipped and the earlier value
                // stays.
                0 -> id = longAdapter.fromJson(reader) ?: continue
                1 -> tikuPrefix = stringAdapter.fromJson(reader) ?: continue
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":7} produces id 7 with tikuPrefix "".
        return AncientExerciseId(
            id = id ?: 0L,
            tikuPrefix = tikuPrefix ?: ""
        )
    }

    override fun toJson(writer: JsonWriter, value_: AncientExerciseId?) {
        // Only non-null values are accepted; writing null requires a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("tikuPrefix")
        stringAdapter.toJson(writer, value_.tikuPrefix)
        writer.endObject()
    }
}
