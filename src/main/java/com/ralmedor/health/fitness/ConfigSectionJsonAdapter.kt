/*
 * Converts ConfigSection to and from a JSON object holding "planType" and "options". The
 * ConfigItem list is handled by a list adapter obtained from the same Moshi instance. Unlike
 * planType, which defaults to "" when missing or null, options is required: fromJson throws if it
 * never receives a non-null list.
 */
package com.ralmedor.health.fitness

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConfigSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigSection>() {
    private val options: JsonReader.Options = JsonReader.Options.of("planType", "options")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "planType")

    private val listOfConfigItemAdapter: JsonAdapter<List<ConfigItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ConfigItem::class.java),
            emptySet(), "options")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ConfigSection").append(')')
    }

    override fun fromJson(reader: JsonReader): ConfigSection {
        var planType: String = ""
        var options: List<ConfigItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The local var options shadows the field, so this.options is needed to reach the name
            // table.
            when (reader.selectName(this.options)) {
                0 -> {
                    planType = stringAdapter.fromJson(reader) ?: continue
                }
                1 -> {
                    // A null list throws only when no earlier "options" entry set a value; once
                    // one has, a null is skipped and the earlier list stays.
                    options = listOfConfigItemAdapter.fromJson(reader) ?: if (options == null) {
                        throw Util.unexpectedNull("options_", "options", reader)
                    } else {
                        continue
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConfigSection(
                planType = planType,
                options = options ?: throw Util.missingProperty("options_", "options", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: ConfigSection?) {
        // Callers that may pass null must wrap this adapter with nullSafe(), since this check
        // throws.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("planType")
        stringAdapter.toJson(writer, value.planType)
        writer.name("options")
        listOfConfigItemAdapter.toJson(writer, value.options)
        writer.endObject()
    }
}
