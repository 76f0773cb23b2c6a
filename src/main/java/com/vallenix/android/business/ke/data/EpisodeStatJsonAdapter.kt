/*
 * Reads and writes an EpisodeStat as a JSON object of ten named fields by hand. fromJson walks the
 * object's keys once, matches each against the options table by position, and folds each matched
 * value into a fresh copy of the stat, so the last occurrence of a repeated key wins. toJson
 * always writes all ten fields in the same order and never writes a null.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * JSON of EpisodeStat. Every field has a zero default, so a key that is missing or null keeps it.
 */
class EpisodeStatJsonAdapter : JsonAdapter<EpisodeStat>() {
    /**
     * The positions in this table are what selectName returns and what the when in fromJson
     * switches on, so adding or reordering a name means changing both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("episodeId", "scoreCount",
        "avgScore", "fiveGradeAvgScore", "oneStarCount", "twoStarCount", "threeStarCount",
        "fourStarCount", "fiveStarCount", "updateTime")

    override fun toString(): String = "GeneratedJsonAdapter(EpisodeStat)"

    override fun fromJson(reader: JsonReader): EpisodeStat {
        var stat = EpisodeStat()
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options and leaves that name unread,
            // so skipName and then skipValue drop both; unknown server fields therefore never fail
            // the parse.
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull<Any>()
                continue
            }
            stat = when (index) {
                0 -> stat.copy(episodeId = reader.nextLong())
                1 -> stat.copy(scoreCount = reader.nextInt())
                // Both averages are read as doubles and narrowed to Float, losing any digits
                // beyond float precision; toJson widens them back to double.
                2 -> stat.copy(avgScore = reader.nextDouble().toFloat())
                3 -> stat.copy(fiveGradeAvgScore = reader.nextDouble().toFloat())
                4 -> stat.copy(oneStarCount = reader.nextInt())
                5 -> stat.copy(twoStarCount = reader.nextInt())
                6 -> stat.copy(threeStarCount = reader.nextInt())
                7 -> stat.copy(fourStarCount = reader.nextInt())
                8 -> stat.copy(fiveStarCount = reader.nextInt())
                else -> stat.copy(updateTime = reader.nextLong())
            }
        }
        reader.endObject()
        return stat
    }

    override fun toJson(writer: JsonWriter, value_: EpisodeStat?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("episodeId").value(value_.episodeId)
        writer.name("scoreCount").value(value_.scoreCount.toLong())
        writer.name("avgScore").value(value_.avgScore.toDouble())
        writer.name("fiveGradeAvgScore").value(value_.fiveGradeAvgScore.toDouble())
        writer.name("oneStarCount").value(value_.oneStarCount.toLong())
        writer.name("twoStarCount").value(value_.twoStarCount.toLong())
        writer.name("threeStarCount").value(value_.threeStarCount.toLong())
        writer.name("fourStarCount").value(value_.fourStarCount.toLong())
        writer.name("fiveStarCount").value(value_.fiveStarCount.toLong())
        writer.name("updateTime").value(value_.updateTime)
        writer.endObject()
    }
}
