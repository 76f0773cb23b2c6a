/*
 * Converts EpisodeExercise to and from JSON with Moshi. It matches object keys by their position
 * in a fixed name list and hands each value to a per-type adapter obtained from the Moshi
 * instance. fromJson starts every primitive and string field at a default and overwrites it as
 * keys arrive, so an absent key or a null value leaves the default in place. Only analysisEpisode
 * is required: if it is missing or null, the read fails. toJson always writes all eight fields in
 * the same order.
 */
package com.vallenix.android.dalvavia.video.common.components.classroom.exercise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EpisodeExerciseJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeExercise>() {
    /**
     * selectName returns the index of a name in this list, so the when branches in fromJson must
     * stay in the same order as this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("finished", "title",
            "episodeSheetId", "tikuSheetId", "relativeTime", "questionContainType",
            "tikuExerciseKey", "analysisEpisode")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "finished")

    /**
     * Each value type has one adapter that several fields share: stringAdapter serves title and
     * tikuExerciseKey, and longAdapter serves all three Long fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "episodeSheetId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "questionContainType")

    private val analysisEpisodeAdapter: JsonAdapter<EpisodeExercise.AnalysisEpisode> =
            moshi.adapter(EpisodeExercise.AnalysisEpisode::class.java, emptySet(), "analysisEpisode")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("EpisodeExercise").append(')')
    }

    override fun fromJson(reader: JsonReader): EpisodeExercise {
        // These are the defaults kept when a key is absent or its value is null; for example, a
        // JSON null for relativeTime leaves it at 0L.
        var finished: Boolean = false
        var title: String = ""
        var episodeSheetId: Long = 0L
        var tikuSheetId: Long = 0L
        var relativeTime: Long = 0L
        var questionContainType: Int = 0
        var tikuExerciseKey: String = ""
        var analysisEpisode: EpisodeExercise.AnalysisEpisode? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> finished = booleanAdapter.fromJson(reader) ?: finished
                1 -> title = stringAdapter.fromJson(reader) ?: title
                2 -> episodeSheetId = longAdapter.fromJson(reader) ?: episodeSheetId
                3 -> tikuSheetId = longAdapter.fromJson(reader) ?: tikuSheetId
                4 -> relativeTime = longAdapter.fromJson(reader) ?: relativeTime
                5 -> questionContainType = intAdapter.fromJson(reader) ?: questionContainType
                6 -> tikuExerciseKey = stringAdapter.fromJson(reader) ?: tikuExerciseKey
                // A JSON null here keeps any analysisEpisode read from an earlier duplicate key
                // and throws only when there is none. For repeated keys in general, the last
                // non-null value wins.
                7 -> analysisEpisode = analysisEpisodeAdapter.fromJson(reader) ?: analysisEpisode ?:
                        throw Util.unexpectedNull("analysisEpisode", "analysisEpisode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so both the name and its
                    // value are skipped to leave the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The analysisEpisode check in this call covers a key that never appeared at all, which is
        // separate from the null case handled while reading.
        return EpisodeExercise(
            finished = finished,
            title = title,
            episodeSheetId = episodeSheetId,
            tikuSheetId = tikuSheetId,
            relativeTime = relativeTime,
            questionContainType = questionContainType,
            tikuExerciseKey = tikuExerciseKey,
            analysisEpisode = analysisEpisode ?: throw Util.missingProperty("analysisEpisode",
                    "analysisEpisode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EpisodeExercise?) {
        // A null value is rejected here, so a caller that needs to write null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("finished")
        booleanAdapter.toJson(writer, value.finished)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("episodeSheetId")
        longAdapter.toJson(writer, value.episodeSheetId)
        writer.name("tikuSheetId")
        longAdapter.toJson(writer, value.tikuSheetId)
        writer.name("relativeTime")
        longAdapter.toJson(writer, value.relativeTime)
        writer.name("questionContainType")
        intAdapter.toJson(writer, value.questionContainType)
        writer.name("tikuExerciseKey")
        stringAdapter.toJson(writer, value.tikuExerciseKey)
        writer.name("analysisEpisode")
        analysisEpisodeAdapter.toJson(writer, value.analysisEpisode)
        writer.endObject()
    }
}
