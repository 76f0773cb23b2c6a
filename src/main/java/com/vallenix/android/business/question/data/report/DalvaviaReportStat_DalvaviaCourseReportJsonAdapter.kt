/*
 * Maps DalvaviaReportStat.DalvaviaCourseReport to and from a JSON object with a course id, a mix
 * type, a nested AnswerStatistics block and a list of key point items. The three object-valued
 * members are delegated to adapters Moshi supplies for their types, so nested statistics and each
 * detail item pass through the adapters for those classes. courseId defaults to 0 when absent,
 * while mixType, courseStat and details are required and raise missingProperty after the object
 * closes if any stayed null.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class DalvaviaReportStat_DalvaviaCourseReportJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DalvaviaReportStat.DalvaviaCourseReport>() {

    override fun toString(): String {
        return "GeneratedJsonAdapter(DalvaviaReportStat.DalvaviaCourseReport)"
    }

    /**
     * Index order here (courseId 0, mixType 1, courseStat 2, details 3) is what the when branches
     * in fromJson switch on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("courseId", "mixType",
        "courseStat", "details")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "courseId")

    /**
     * How a MixType value is spelled in JSON is decided by the adapter Moshi returns for that
     * type, not by this class.
     */
    private val mixTypeAdapter: JsonAdapter<DalvaviaReportStat.MixType> =
            moshi.adapter(DalvaviaReportStat.MixType::class.java, emptySet(), "mixType")

    private val answerStatisticsAdapter: JsonAdapter<DalvaviaReportStat.AnswerStatistics> =
            moshi.adapter(DalvaviaReportStat.AnswerStatistics::class.java, emptySet(),
                    "courseStat")

    private val listOfDalvaviaKeyPointItemAdapter: JsonAdapter<List<DalvaviaReportStat.DalvaviaKeyPointItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            DalvaviaReportStat.DalvaviaKeyPointItem::class.java), emptySet(), "details")

    override fun fromJson(reader: JsonReader): DalvaviaReportStat.DalvaviaCourseReport {
        // Only courseId has a usable default; the other three start as null so that their absence
        // can be detected once the object closes.
        var courseId: Int = 0
        var mixType: DalvaviaReportStat.MixType? = null
        var courseStat: DalvaviaReportStat.AnswerStatistics? = null
        var details: List<DalvaviaReportStat.DalvaviaKeyPointItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A null value keeps an earlier one; it only fails when nothing was read yet.
            when (reader.selectName(this.options)) {
                0 -> {
                    // A null from the Int adapter leaves courseId at 0 or at an earlier
                    // duplicate's value.
                    val courseId1: Int = this.intAdapter.fromJson(reader) ?: continue
                    courseId = courseId1
                }
                1 -> mixType = this.mixTypeAdapter.fromJson(reader) ?: mixType ?: throw Util.unexpectedNull("mixType", "mixType", reader)
                2 -> courseStat = this.answerStatisticsAdapter.fromJson(reader) ?: courseStat ?: throw Util.unexpectedNull("courseStat", "courseStat", reader)
                3 -> details = this.listOfDalvaviaKeyPointItemAdapter.fromJson(reader) ?: details ?: throw Util.unexpectedNull("details", "details", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object lacking details fails here with missingProperty for details, even when the
        // other three members are present; the checks run in argument order, so mixType is the one
        // reported when several are missing.
        return DalvaviaReportStat.DalvaviaCourseReport(
            courseId = courseId,
            mixType = mixType ?: throw Util.missingProperty("mixType", "mixType", reader),
            courseStat = courseStat ?: throw Util.missingProperty("courseStat", "courseStat", reader),
            details = details ?: throw Util.missingProperty("details", "details", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value`: DalvaviaReportStat.DalvaviaCourseReport?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Members are written in the same order as the options table; the nested statistics object
        // and the details array are emitted by their delegated adapters.
        writer.beginObject()
        writer.name("courseId")
        this.intAdapter.toJson(writer, `value`.courseId)
        writer.name("mixType")
        this.mixTypeAdapter.toJson(writer, `value`.mixType)
        writer.name("courseStat")
        this.answerStatisticsAdapter.toJson(writer, `value`.courseStat)
        writer.name("details")
        this.listOfDalvaviaKeyPointItemAdapter.toJson(writer, `value`.details)
        writer.endObject()
    }
}
