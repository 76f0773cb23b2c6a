/*
 * Converts MkdsPositionStat to and from a JSON object with eight fields, using one string adapter
 * and one int adapter. fromJson gives every field a default, "" or 0. It then overwrites the
 * defaults with the keys it finds, in any order, and skips keys it does not know. toJson writes
 * all eight fields back in the order they are declared. Keys that are missing or null therefore
 * come out as "" or 0, not as an error.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MkdsPositionStatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MkdsPositionStat>() {

    /**
     * The position of each name here is the index that selectName returns, so reordering this list
     * means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "pname",
            "positionText",
            "rank",
            "total",
            "average",
            "highest",
            "ptype",
            "statStatus"
        )

    /**
     * The same string adapter reads pname, positionText, average and highest.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "pname")

    /**
     * The same int adapter reads rank, total, ptype and statStatus.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "rank")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MkdsPositionStat").append(')')
    }

    /**
     * Every field starts at "" or 0, so an empty object {} gives a stat with those values.
     */
    override fun fromJson(reader: JsonReader): MkdsPositionStat {
        var pname = ""
        var positionText = ""
        var rank = 0
        var total = 0
        var average = ""
        var highest = ""
        var ptype = 0
        var statStatus = 0

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "highest" has index 5 and is read by the string adapter into
            // highest.
            when (reader.selectName(options)) {
                -1 -> {
                    // A key that is not in options has its name and its whole value skipped, so
                    // nested values are discarded too.
                    reader.skipName()
                    reader.skipValue()
                }
                // When the value is a JSON null, continue leaves pname at its current value and
                // moves on to the next key.
                0 -> pname = stringAdapter.fromJson(reader) ?: continue
                1 -> positionText = stringAdapter.fromJson(reader) ?: continue
                2 -> rank = intAdapter.fromJson(reader) ?: continue
                3 -> total = intAdapter.fromJson(reader) ?: continue
                4 -> average = stringAdapter.fromJson(reader) ?: continue
                5 -> highest = stringAdapter.fromJson(reader) ?: continue
                6 -> ptype = intAdapter.fromJson(reader) ?: continue
                7 -> statStatus = intAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()
        return MkdsPositionStat(
            pname = pname,
            positionText = positionText,
            rank = rank,
            total = total,
            average = average,
            highest = highest,
            ptype = ptype,
            statStatus = statStatus,
        )
    }

    /**
     * This method rejects null; a nullable stat must be written through nullSafe().
     */
    override fun toJson(writer: JsonWriter, stat: MkdsPositionStat?) {
        if (stat == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Fields are written in the same order as options, which keeps the JSON symmetric with
        // what fromJson reads.
        writer.beginObject()
        writer.name("pname")
        stringAdapter.toJson(writer, stat.pname)
        writer.name("positionText")
        stringAdapter.toJson(writer, stat.positionText)
        writer.name("rank")
        intAdapter.toJson(writer, stat.rank)
        writer.name("total")
        intAdapter.toJson(writer, stat.total)
        writer.name("average")
        stringAdapter.toJson(writer, stat.average)
        writer.name("highest")
        stringAdapter.toJson(writer, stat.highest)
        writer.name("ptype")
        intAdapter.toJson(writer, stat.ptype)
        writer.name("statStatus")
        intAdapter.toJson(writer, stat.statStatus)
        writer.endObject()
    }
}
