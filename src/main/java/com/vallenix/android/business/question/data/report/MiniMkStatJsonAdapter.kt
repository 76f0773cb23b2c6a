/*
 * Reads and writes MiniMkStat as a JSON object with the fields totalCount, submitRank and
 * getReportTime. fromJson starts from defaults of 0, 0 and 0L. It matches each key by its index in
 * options and skips keys it does not know. toJson always writes all three fields in the same
 * order.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MiniMkStatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MiniMkStat>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("totalCount", "submitRank", "getReportTime")

    /**
     * This one adapter serves both totalCount and submitRank; the field name passed here is used
     * only for the adapter lookup.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "totalCount")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "getReportTime")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("MiniMkStat").append(')')
    }

    override fun fromJson(reader: JsonReader): MiniMkStat {
        var totalCount = 0
        var submitRank = 0
        var getReportTime = 0L

        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order in options, so "submitRank" gives 1 and an unlisted key
            // gives -1.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null result skips the assignment and keeps the default 0, and the loop moves
                // on to the next key.
                0 -> totalCount = intAdapter.fromJson(reader) ?: continue
                1 -> submitRank = intAdapter.fromJson(reader) ?: continue
                // getReportTime is read as a Long, so a time in milliseconds that is too large for
                // an Int is still kept.
                2 -> getReportTime = longAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()
        return MiniMkStat(
            totalCount = totalCount,
            submitRank = submitRank,
            getReportTime = getReportTime,
        )
    }

    override fun toJson(writer: JsonWriter, stat: MiniMkStat?) {
        // A null stat is rejected here. Nullable values have to go through the adapter's
        // nullSafe() wrapper.
        if (stat == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("totalCount")
        intAdapter.toJson(writer, stat.totalCount)
        writer.name("submitRank")
        intAdapter.toJson(writer, stat.submitRank)
        writer.name("getReportTime")
        longAdapter.toJson(writer, stat.getReportTime)
        writer.endObject()
    }
}
