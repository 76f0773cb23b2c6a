/*
 * Converts FitnessGoalOptions to and from a JSON object whose single required name is
 * "planOptions". Its list adapter gets the ConfigSection element adapter through Moshi, so each
 * nested section and its items are parsed by their own adapters in turn. fromJson throws when the
 * list is missing or null, and any other names are skipped.
 */
package com.ralmedor.health.fitness

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FitnessGoalOptionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FitnessGoalOptions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("planOptions")

    private val listOfConfigSectionAdapter: JsonAdapter<List<ConfigSection>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ConfigSection::class.java),
            emptySet(), "planOptions")

    /**
     * Capacity 40 fits exactly: the 21-character prefix, the 18-letter class name and the closing
     * bracket.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("FitnessGoalOptions").append(')')
    }

    override fun fromJson(reader: JsonReader): FitnessGoalOptions {
        var planOptions_: List<ConfigSection>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Once a list is set, a later null value is ignored; only a null before any
                    // list throws.
                    planOptions_ = listOfConfigSectionAdapter.fromJson(reader) ?: if (planOptions_ ==
                            null) {
                        throw Util.unexpectedNull("planOptions", "planOptions", reader)
                    } else {
                        continue
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName must come first;
                    // skipValue then drops the whole value, nested objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FitnessGoalOptions(
                planOptions = planOptions_ ?: throw Util.missingProperty("planOptions",
            "planOptions", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: FitnessGoalOptions?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("planOptions")
        listOfConfigSectionAdapter.toJson(writer, value.planOptions)
        writer.endObject()
    }
}
