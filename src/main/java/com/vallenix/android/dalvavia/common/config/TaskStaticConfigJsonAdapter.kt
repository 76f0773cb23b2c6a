/*
 * Moshi adapter for TaskStaticConfig. fromJson matches names by their index in options, skips
 * unknown keys, and keeps defaults for missing or null fields. toJson always writes all three
 * fields in a fixed order.
 */
package com.vallenix.android.dalvavia.common.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaskStaticConfigJsonAdapter(moshi: Moshi) : JsonAdapter<TaskStaticConfig>() {

    /**
     * The order here sets the indices 0, 1 and 2 that fromJson's when branches match.
     */
    private val options = JsonReader.Options.of("taskType", "whiteTagUrl", "greyTagUrl")

    /**
     * Uses the boxed Integer type, so a JSON null comes back as null and can be told apart from a
     * number.
     */
    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaObjectType, emptySet<Annotation>(),
        "taskType"
    )

    /**
     * One string adapter serves both URL fields.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet<Annotation>(),
        "whiteTagUrl"
    )

    override fun toString(): String {
        // The capacity of 38 is exactly the length of "GeneratedJsonAdapter(TaskStaticConfig)",
        // which is 21 + 16 + 1.
        return StringBuilder(38).append("GeneratedJsonAdapter(").append("TaskStaticConfig")
            .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): TaskStaticConfig {
        // Missing keys keep these defaults, so {} parses to TaskStaticConfig(0, "", "") instead of
        // failing.
        var taskType: Int = 0
        reader.beginObject()
        var whiteTagUrl: String = ""
        var greyTagUrl: String = ""

        while (true) {
            if (reader.hasNext()) {
                when (reader.selectName(this.options)) {
                    -1 -> {
                        // Unknown name, skip it
                        reader.skipName()
                        // The value is skipped along with the name so the reader stays on the next
                        // name.
                        reader.skipValue()
                    }
                    // On a JSON null, continue skips the assignment but the value is already
                    // consumed. {"taskType":null} therefore leaves taskType at 0.
                    0 -> taskType = this.intAdapter.fromJson(reader) ?: continue
                    1 -> whiteTagUrl = this.stringAdapter.fromJson(reader) ?: continue
                    2 -> greyTagUrl = this.stringAdapter.fromJson(reader) ?: continue
                }
            } else {
                break
            }
        }
        reader.endObject()

        return TaskStaticConfig(
            taskType = taskType,
            whiteTagUrl = whiteTagUrl,
            greyTagUrl = greyTagUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaskStaticConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, so defaults filled in while parsing come back out as 0 and "".
        writer.beginObject()
        writer.name("taskType")
        this.intAdapter.toJson(writer, value_.taskType)
        writer.name("whiteTagUrl")
        this.stringAdapter.toJson(writer, value_.whiteTagUrl)
        writer.name("greyTagUrl")
        this.stringAdapter.toJson(writer, value_.greyTagUrl)
        writer.endObject()
    }
}
