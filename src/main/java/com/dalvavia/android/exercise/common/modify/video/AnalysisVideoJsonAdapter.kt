/*
 * Reads and writes AnalysisVideo as a JSON object with the keys videoUrl, episode and
 * hasPermission. Each value goes through an adapter obtained from Moshi. fromJson matches each key
 * against a prebuilt options table by index, skips unknown keys, and builds the object only after
 * endObject. toJson writes all three keys in a fixed order.
 */
package com.dalvavia.android.exercise.common.modify.video

import com.vallenix.android.business.ke.data.Episode
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class AnalysisVideoJsonAdapter(moshi: Moshi) : JsonAdapter<AnalysisVideo?>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is videoUrl, 1 is episode
     * and 2 is hasPermission.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("videoUrl", "episode", "hasPermission")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "videoUrl")
    private val nullableEpisodeAdapter: JsonAdapter<Episode?> =
        moshi.adapter(Episode::class.java, emptySet(), "episode")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasPermission")

    override fun toString(): String {
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("AnalysisVideo")
            .append(')').toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AnalysisVideo {
        var videoUrl: String? = null
        var episode: Episode? = null
        // These are the defaults when a key is absent, so {} yields AnalysisVideo(null, null,
        // false).
        var hasPermission = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> videoUrl = nullableStringAdapter.fromJson(reader)
                1 -> episode = nullableEpisodeAdapter.fromJson(reader)
                // A null value keeps the previous one
                2 -> hasPermission = booleanAdapter.fromJson(reader) ?: hasPermission
                -1 -> {
                    // For an unknown key both the name and its value are skipped, so the reader
                    // stands at the next name or at the end of the object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AnalysisVideo(
            videoUrl = videoUrl,
            episode = episode,
            hasPermission = hasPermission
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: AnalysisVideo?) {
        // Writing a null value throws, so callers that need null support wrap this adapter with
        // nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("videoUrl")
        nullableStringAdapter.toJson(writer, value.videoUrl)
        writer.name("episode")
        nullableEpisodeAdapter.toJson(writer, value.episode)
        writer.name("hasPermission")
        // hasPermission is always written as a JSON boolean, while a null videoUrl or episode is
        // handed to its nullable adapter.
        booleanAdapter.toJson(writer, value.hasPermission)
        writer.endObject()
    }
}
