/*
 * Converts a DalvaviaReportStat to and from a JSON object whose only recognised member is the
 * courseReports array, handing the list itself to a list adapter obtained from Moshi when this
 * adapter is built. Reading matches names against a fixed options table, skips anything else, and
 * requires courseReports to end up non-null; writing emits that single member.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DalvaviaReportStatJsonAdapter(moshi: Moshi) : JsonAdapter<DalvaviaReportStat>() {

    override fun toString(): String {
        return "GeneratedJsonAdapter(DalvaviaReportStat)"
    }

    /**
     * Index 0 in this table is the courseReports branch in fromJson; selectName returns -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("courseReports")

    private val listOfDalvaviaCourseReportAdapter: JsonAdapter<List<DalvaviaReportStat.DalvaviaCourseReport>> = moshi.adapter(
        Types.newParameterizedType(List::class.java,
            DalvaviaReportStat.DalvaviaCourseReport::class.java
        ),
        emptySet(),
        "courseReports"
    )

    override fun fromJson(reader: JsonReader): DalvaviaReportStat {
        var courseReports: List<DalvaviaReportStat.DalvaviaCourseReport>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null value keeps an earlier one; it only fails when nothing was read yet.
                0 -> courseReports =
                    this.listOfDalvaviaCourseReportAdapter.fromJson(reader) ?: courseReports ?: throw Util.unexpectedNull(
                        "courseReports", "courseReports", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without courseReports, such as {} or {"other":1}, reaches here with null and
        // throws missingProperty rather than producing an empty list.
        return DalvaviaReportStat(
            courseReports = courseReports ?: throw Util.missingProperty("courseReports",
                    "courseReports", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value`: DalvaviaReportStat?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("courseReports")
        // Each list element is written through the same Moshi-supplied list adapter used for
        // reading.
        this.listOfDalvaviaCourseReportAdapter.toJson(writer, `value`.courseReports)
        writer.endObject()
    }
}
