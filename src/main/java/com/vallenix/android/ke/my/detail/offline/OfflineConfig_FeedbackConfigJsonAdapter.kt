/*
 * Reads and writes an OfflineConfig.FeedbackConfig as a JSON object with a single boolean key,
 * enable. fromJson matches each key against the options table, skips any other key together with
 * its value, and builds the object directly. toJson always writes the enable key.
 */
package com.vallenix.android.ke.my.detail.offline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OfflineConfig_FeedbackConfigJsonAdapter(moshi: Moshi) : JsonAdapter<OfflineConfig.FeedbackConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enable")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "enable")

    override fun toString(): String = "GeneratedJsonAdapter(OfflineConfig.FeedbackConfig)"

    override fun fromJson(reader: JsonReader): OfflineConfig.FeedbackConfig {
        var enable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The ?: continue leaves enable unset whenever the adapter yields null, so such a
                // value ends as false, just like a missing key.
                0 -> enable = booleanAdapter.fromJson(reader) ?: continue
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OfflineConfig.FeedbackConfig(
            enable = enable ?: false
        )
    }

    override fun toJson(writer: JsonWriter, value_: OfflineConfig.FeedbackConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enable")
        booleanAdapter.toJson(writer, value_.enable)
        writer.endObject()
    }
}
