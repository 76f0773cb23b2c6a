/*
 * Converts SwitchVO.DiscoveryTopics to and from a JSON object with topicId and display. Neither
 * name is required. A missing value becomes 0 for topicId and "" for display, so fromJson never
 * throws for absence. toJson writes both names in the same order as the options table.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SwitchVO_DiscoveryTopicsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SwitchVO.DiscoveryTopics>() {
    private val options: JsonReader.Options = JsonReader.Options.of("topicId", "display")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "topicId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "display")

    /**
     * Capacity 46 is 21 prefix characters, 24 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("SwitchVO.DiscoveryTopics").append(')')
        }

    override fun fromJson(reader: JsonReader): SwitchVO.DiscoveryTopics {
        reader.beginObject()
        var topicId: Int? = null
        var display: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // When the delegate returns null, an earlier value from a repeated name is kept.
                0 -> topicId = intAdapter.fromJson(reader) ?: topicId
                1 -> display = stringAdapter.fromJson(reader) ?: display
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"display":"x"} yields topicId 0 and display "x", and {} yields 0 and "".
        return SwitchVO.DiscoveryTopics(
            topicId = topicId ?: 0,
            display = display ?: ""
        )
    }

    /**
     * Null values are rejected; wrap this adapter with nullSafe() to write them.
     */
    override fun toJson(writer: JsonWriter, value_: SwitchVO.DiscoveryTopics?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write" +
                " nullable values.")
        }
        writer.beginObject()
        writer.name("topicId")
        intAdapter.toJson(writer, value_.topicId)

        writer.name("display")
        stringAdapter.toJson(writer, value_.display)

        writer.endObject()
    }
}
