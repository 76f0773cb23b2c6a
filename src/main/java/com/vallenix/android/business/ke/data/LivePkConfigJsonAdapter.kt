/*
 * Converts LivePkConfig to and from a JSON object with the fields rounds, victorPoints,
 * loserPoints and drawPoints. fromJson reads the names in any order and skips unknown ones. No
 * bitmask is kept, so it always calls the constructor directly. A missing rounds becomes null, and
 * a missing or null points value stays 0. toJson writes the four fields in a fixed order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LivePkConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LivePkConfig>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("rounds", "victorPoints", "loserPoints", "drawPoints")

    /**
     * This adapter is built for List<PkInfo> through a parameterized type, and the element
     * conversion is left to whatever adapter Moshi supplies for PkInfo.
     */
    private val nullableListOfPkInfoAdapter: JsonAdapter<List<PkInfo>?> = moshi.adapter<List<PkInfo>?>(Types.newParameterizedType(List::class.java, PkInfo::class.java), emptySet(), "rounds")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "victorPoints")

    override fun toString(): String = "GeneratedJsonAdapter(" + "LivePkConfig" + ")"

    override fun fromJson(reader: JsonReader): LivePkConfig {
        var rounds: List<PkInfo>? = null
        var victorPoints: Int = 0
        var loserPoints: Int = 0
        var drawPoints: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // No null check is made here: a JSON null, like a missing name, leaves rounds as
                // null, which the nullable field accepts.
                0 -> rounds = this.nullableListOfPkInfoAdapter.fromJson(reader)
                1 -> {
                    // A null value is ignored and the default is kept.
                    victorPoints = this.intAdapter.fromJson(reader) ?: continue
                }
                2 -> {
                    loserPoints = this.intAdapter.fromJson(reader) ?: continue
                }
                3 -> {
                    drawPoints = this.intAdapter.fromJson(reader) ?: continue
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A points field the JSON did not supply reaches the constructor as 0, with no way to tell
        // it apart from an explicit 0.
        return LivePkConfig(
            rounds = rounds, 
            victorPoints = victorPoints,
            loserPoints = loserPoints,
            drawPoints = drawPoints
        )
    }

    override fun toJson(writer: JsonWriter, value: LivePkConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rounds")
        // rounds is passed unchanged, including null, to the list adapter.
        this.nullableListOfPkInfoAdapter.toJson(writer, value.rounds)
        writer.name("victorPoints")
        this.intAdapter.toJson(writer, value.victorPoints)
        writer.name("loserPoints")
        this.intAdapter.toJson(writer, value.loserPoints)
        writer.name("drawPoints")
        this.intAdapter.toJson(writer, value.drawPoints)
        writer.endObject()
    }
}
