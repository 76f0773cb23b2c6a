/*
 * Maps a notice configuration between JSON and FbIMCustomData.TaskRecommendNoticeConfig, where the
 * JSON names differ from the property names. The taskRecommendNotice key feeds open, and the title
 * and subtitle keys feed alarmSwitchTitle and alarmSwitchSubtitle. fromJson builds the object once
 * the JSON object closes, and toJson writes the same three keys back.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_TaskRecommendNoticeConfigJsonAdapter(moshi: Moshi) : JsonAdapter<FbIMCustomData.TaskRecommendNoticeConfig>() {
    /**
     * The index order here (0 open, 1 title, 2 subtitle) must match the when branches in fromJson
     * and the names written in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("taskRecommendNotice", "taskRecommendNoticeTitle", "taskRecommendNoticeSubTitle")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "open")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "alarmSwitchTitle")

    override fun fromJson(reader: JsonReader): FbIMCustomData.TaskRecommendNoticeConfig {
        // open stays false when its key is absent or when a null read skips the assignment through
        // continue.
        var open = false
        reader.beginObject()
        var alarmSwitchTitle: String? = null
        var alarmSwitchSubtitle: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> open = booleanAdapter.fromJson(reader) ?: continue
                1 -> alarmSwitchTitle = nullableStringAdapter.fromJson(reader)
                2 -> alarmSwitchSubtitle = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped, name first and then value, so the reader stays
                    // aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FbIMCustomData.TaskRecommendNoticeConfig(open = open, alarmSwitchTitle = alarmSwitchTitle, alarmSwitchSubtitle=alarmSwitchSubtitle)
    }

    override fun toJson(writer: JsonWriter, config: FbIMCustomData.TaskRecommendNoticeConfig?) {
        if (config == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("taskRecommendNotice")
        booleanAdapter.toJson(writer, config.open)
        writer.name("taskRecommendNoticeTitle")
        nullableStringAdapter.toJson(writer, config.alarmSwitchTitle)
        writer.name("taskRecommendNoticeSubTitle")
        nullableStringAdapter.toJson(writer, config.alarmSwitchSubtitle)
        writer.endObject()
    }

    /**
     * 62 is the exact length: a 21-character prefix, a 40-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(")
        append("FbIMCustomData.TaskRecommendNoticeConfig")
        append(')')
    }
}
