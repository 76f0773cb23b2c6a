/*
 * Converts SwitchVO.ShareCircle to and from a JSON object with the keys inputChannel and
 * discoveryTopics. Each value goes through an adapter taken from the Moshi instance given to the
 * constructor. fromJson walks the object one key at a time against a fixed options table and
 * builds the result only after endObject. toJson writes both keys in a fixed order.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SwitchVO_ShareCircleJsonAdapter(moshi: Moshi) :
        JsonAdapter<SwitchVO.ShareCircle>() {
    /**
     * The position of each name is the index that selectName returns, so any reordering here must
     * be matched in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("inputChannel", "discoveryTopics")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "inputChannel")

    private val nullableListOfDiscoveryTopicsAdapter: JsonAdapter<List<SwitchVO.DiscoveryTopics>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SwitchVO.DiscoveryTopics::class.java), setOf(), "discoveryTopics")

    /**
     * Capacity 42 is exactly the length of the returned text: 21 for the prefix, 20 for
     * SwitchVO.ShareCircle and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SwitchVO.ShareCircle").append(')')
    }

    override fun fromJson(reader: JsonReader): SwitchVO.ShareCircle {
        // Absent keys keep these defaults, so {"inputChannel":3,"x":1} yields inputChannel 3 and
        // discoveryTopics null, with x skipped.
        var inputChannel: Int = 0
        var discoveryTopics: List<SwitchVO.DiscoveryTopics>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> intAdapter.fromJson(reader)?.let { inputChannel = it }
                1 -> discoveryTopics = nullableListOfDiscoveryTopicsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName must run before
                    // skipValue or the reader would stay on the name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SwitchVO.ShareCircle(
            inputChannel = inputChannel,
            discoveryTopics = discoveryTopics
        )
    }

    override fun toJson(writer: JsonWriter, value_: SwitchVO.ShareCircle?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("inputChannel")
        intAdapter.toJson(writer, value_.inputChannel)
        writer.name("discoveryTopics")
        nullableListOfDiscoveryTopicsAdapter.toJson(writer, value_.discoveryTopics)
        writer.endObject()
    }
}
