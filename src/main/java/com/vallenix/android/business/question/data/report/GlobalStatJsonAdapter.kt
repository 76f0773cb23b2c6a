/*
 * Reads and writes GlobalStat as a JSON object with Moshi, using adapters obtained once from the
 * constructor's Moshi instance. fromJson matches keys against the option table, keeps the latest
 * usable value for each field, and builds the object after the closing brace. toJson writes all
 * five keys in table order. Only uiType is required; the other fields fall back to defaults.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GlobalStatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GlobalStat>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uiType", "average", "highest",
            "beatRate", "sigma")

    /**
     * Whatever adapter this Moshi instance provides for GlobalStat.UIType decides how a JSON
     * uiType value maps to an enum constant.
     */
    private val uITypeAdapter: JsonAdapter<GlobalStat.UIType> =
            moshi.adapter(GlobalStat.UIType::class.java, emptySet(), "uiType")

    /**
     * This one string adapter serves average, highest and beatRate alike.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "average")

    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "sigma")

    override fun fromJson(reader: JsonReader): GlobalStat {
        reader.beginObject()
        var uiType: GlobalStat.UIType? = null
        // Missing or null keys keep these defaults: {"uiType":...,"average":null} leaves average,
        // highest and beatRate as "" and sigma as 0.0, and getAverageScore then returns 0.0.
        var average: String? = ""
        var highest: String? = ""
        var beatRate: String? = ""
        var sigma: Double? = 0.0

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null value keeps the previously read one; it only fails if none was read yet.
                    val value = uITypeAdapter.fromJson(reader)
                    if (value != null) {
                        uiType = value
                    } else if (uiType == null) {
                        throw Util.unexpectedNull("uiType", "uiType", reader)
                    }
                }
                // JSON null is ignored for these four fields, so when a key repeats, its last
                // non-null value wins.
                1 -> stringAdapter.fromJson(reader)?.let { average = it }
                2 -> stringAdapter.fromJson(reader)?.let { highest = it }
                3 -> stringAdapter.fromJson(reader)?.let { beatRate = it }
                4 -> doubleAdapter.fromJson(reader)?.let { sigma = it }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing uiType throws only here, after the whole object has been read.
        return GlobalStat(
                uiType = uiType ?: throw Util.missingProperty("uiType", "uiType", reader),
                average = average ?: "",
                highest = highest ?: "",
                beatRate = beatRate ?: "",
                sigma = sigma ?: 0.0
        )
    }

    /**
     * A null GlobalStat is refused rather than written as JSON null; wrapping this adapter with
     * nullSafe() deals with null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value: GlobalStat?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uiType")
        uITypeAdapter.toJson(writer, value.uiType)
        writer.name("average")
        stringAdapter.toJson(writer, value.average)
        writer.name("highest")
        stringAdapter.toJson(writer, value.highest)
        writer.name("beatRate")
        stringAdapter.toJson(writer, value.beatRate)
        writer.name("sigma")
        doubleAdapter.toJson(writer, value.sigma)
        writer.endObject()
    }

    /**
     * 32 equals the length of "GeneratedJsonAdapter(GlobalStat)": 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("GlobalStat").append(')')
    }
}
