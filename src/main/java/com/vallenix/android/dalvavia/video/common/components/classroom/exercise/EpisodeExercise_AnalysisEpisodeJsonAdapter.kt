/*
 * Reads and writes an EpisodeExercise.AnalysisEpisode as a JSON object with the fields episodeId,
 * bizId and bizType. Reading walks the object once: the options table turns each name into an
 * index, and that index picks which of the three delegate adapters, built once in the constructor,
 * decodes the value. Fields that are absent keep the defaults 0, empty string and 0, and unknown
 * fields are skipped. Writing emits the same three names in a fixed order and rejects a null
 * value.
 */
package com.vallenix.android.dalvavia.video.common.components.classroom.exercise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EpisodeExercise_AnalysisEpisodeJsonAdapter(moshi: Moshi) :
    JsonAdapter<EpisodeExercise.AnalysisEpisode>() {
    /**
     * Each name's position here is the case number matched in fromJson, so reordering this list
     * without changing the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("episodeId", "bizId", "bizType")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType!!, emptySet(),
        "episodeId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "bizId"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, emptySet(),
        "bizType"
    )

    override fun toString(): String {
        val sb = StringBuilder(53)
        sb.append("GeneratedJsonAdapter(").append("EpisodeExercise.AnalysisEpisode").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): EpisodeExercise.AnalysisEpisode {
        // These defaults survive into the result when a field is missing, so an empty object
        // decodes to (0, "", 0).
        var episodeId: Long = 0L
        var bizId = ""
        var bizType: Int = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                // If the delegate returns null, continue leaves the earlier value in place instead
                // of assigning null to a non-null var.
                0 -> episodeId = longAdapter.fromJson(reader)
                        ?: continue
                1 -> bizId = stringAdapter.fromJson(reader) ?: continue
                2 -> bizType = intAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()

        return EpisodeExercise.AnalysisEpisode(episodeId, bizId, bizType)
    }

    override fun toJson(writer: JsonWriter, value: EpisodeExercise.AnalysisEpisode?) {

        if (value == null) {
            // A null value is refused here, so callers that need to write null must use the
            // nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("episodeId")
        longAdapter.toJson(writer, value.episodeId)
        writer.name("bizId")
        stringAdapter.toJson(writer, value.bizId)
        writer.name("bizType")
        intAdapter.toJson(writer, value.bizType)
        writer.endObject()
    }
}
