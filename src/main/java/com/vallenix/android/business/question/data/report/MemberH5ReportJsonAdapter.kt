/*
 * Converts a MemberH5Report to and from a JSON object with the two fields memberReportFlag and
 * memberReportUrl. fromJson walks the object once, matches each key against the options table, and
 * reads the value with the int or string adapter. A field that is missing or null keeps its
 * default. toJson writes both fields in a fixed order.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MemberH5ReportJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberH5Report>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("memberReportFlag", "memberReportUrl")

    /**
     * The boxed Integer type is requested so that a JSON null can come back as null instead of a
     * number.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "memberReportFlag")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "memberReportUrl")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MemberH5Report").append(')')
    }

    override fun fromJson(reader: JsonReader): MemberH5Report {
        var memberReportFlag = 0
        var memberReportUrl = ""

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, so "memberReportUrl" yields 1, or -1
            // for a key that is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key's name and value are both consumed so the loop can go on to
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null from the adapter skips the assignment, so the flag stays 0.
                0 -> memberReportFlag = intAdapter.fromJson(reader) ?: continue
                1 -> memberReportUrl = stringAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()
        return MemberH5Report(
            memberReportFlag = memberReportFlag,
            memberReportUrl = memberReportUrl
        )
    }

    override fun toJson(writer: JsonWriter, report: MemberH5Report?) {
        // This adapter does not accept null; callers wrap it with nullSafe() to allow it.
        if (report == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("memberReportFlag")
        intAdapter.toJson(writer, report.memberReportFlag)
        writer.name("memberReportUrl")
        stringAdapter.toJson(writer, report.memberReportUrl)
        writer.endObject()
    }
}
