/*
 * Converts UserEpisodeFeature.MarkPayload to and from a JSON object with one noteCount key.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserEpisodeFeature_MarkPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<UserEpisodeFeature.MarkPayload>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "noteCount"
    )

    /**
     * Resolved once in the constructor and shared by fromJson and toJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "noteCount"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"UserEpisodeFeature.MarkPayload"})"
    }

    override fun fromJson(reader: JsonReader): UserEpisodeFeature.MarkPayload {
        // An absent or null noteCount reads as 0, since the null branch continues without
        // assigning; with duplicate keys, the last non-null value wins.
        var noteCount: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> noteCount = intAdapter.fromJson(reader) ?: continue
                else -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserEpisodeFeature.MarkPayload(
            noteCount = noteCount
        )
    }

    /**
     * Writing never omits noteCount, and a null payload throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: UserEpisodeFeature.MarkPayload?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("noteCount")
        intAdapter.toJson(writer, value_.noteCount)

        writer.endObject()
    }
}
