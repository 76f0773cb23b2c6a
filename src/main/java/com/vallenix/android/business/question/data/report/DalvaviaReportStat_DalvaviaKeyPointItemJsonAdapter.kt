/*
 * Reads and writes DalvaviaReportStat.DalvaviaKeyPointItem, a JSON object carrying a detail type,
 * a name, a time, two counts and a rate icon type. The members type and rateIconType go through
 * adapters Moshi provides for their classes and are mandatory: a missing one throws
 * missingProperty, and a null one throws unexpectedNull unless an earlier duplicate already set
 * it. name, time and the two counts fall back to their initial values when absent or null. toJson
 * writes all six members in the order of the options table.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class DalvaviaReportStat_DalvaviaKeyPointItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DalvaviaReportStat.DalvaviaKeyPointItem>() {

    override fun toString(): String {
        return "GeneratedJsonAdapter(DalvaviaReportStat.DalvaviaKeyPointItem)"
    }

    /**
     * selectName returns each name's position here, 0 for type through 5 for rateIconType, and the
     * branches in fromJson are numbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "time",
        "questionCount", "correctCount", "rateIconType")

    private val courseDetailTypeAdapter: JsonAdapter<DalvaviaReportStat.CourseDetailType> =
            moshi.adapter(DalvaviaReportStat.CourseDetailType::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * time is read as a Long, so values beyond the Int range are kept; the two counts share one
     * Int adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "time")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "questionCount")

    private val rateTypeAdapter: JsonAdapter<DalvaviaReportStat.RateType> =
            moshi.adapter(DalvaviaReportStat.RateType::class.java, emptySet(), "rateIconType")

    override fun fromJson(reader: JsonReader): DalvaviaReportStat.DalvaviaKeyPointItem {
        var type: DalvaviaReportStat.CourseDetailType? = null
        // name is replaced only by a non-null string from the JSON, so an object holding just type
        // and rateIconType still builds an item with name, time and both counts at these starting
        // values.
        var name: String = ""
        var time: Long = 0L
        var questionCount: Int = 0
        var correctCount: Int = 0
        var rateIconType: DalvaviaReportStat.RateType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A null value keeps an earlier one; it only fails when nothing was read yet.
            when (reader.selectName(this.options)) {
                0 -> type = this.courseDetailTypeAdapter.fromJson(reader) ?: type ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> {
                    val name1: String = this.stringAdapter.fromJson(reader) ?: continue
                    name = name1
                }
                2 -> {
                    // A null result skips the assignment through continue, leaving time at 0L or
                    // at an earlier duplicate's value; the count branches below behave the same.
                    val time1: Long = this.longAdapter.fromJson(reader) ?: continue
                    time = time1
                }
                3 -> {
                    val questionCount1: Int = this.intAdapter.fromJson(reader) ?: continue
                    questionCount = questionCount1
                }
                4 -> {
                    val correctCount1: Int = this.intAdapter.fromJson(reader) ?: continue
                    correctCount = correctCount1
                }
                5 -> rateIconType = this.rateTypeAdapter.fromJson(reader) ?: rateIconType ?: throw Util.unexpectedNull("rateIconType", "rateIconType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // type is checked before rateIconType, so when both are absent the thrown error names
        // type.
        return DalvaviaReportStat.DalvaviaKeyPointItem(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            name = name,
            time = time,
            questionCount = questionCount,
            correctCount = correctCount,
            rateIconType = rateIconType ?: throw Util.missingProperty("rateIconType",
                    "rateIconType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value`: DalvaviaReportStat.DalvaviaKeyPointItem?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.courseDetailTypeAdapter.toJson(writer, `value`.type)
        writer.name("name")
        this.stringAdapter.toJson(writer, `value`.name)
        writer.name("time")
        this.longAdapter.toJson(writer, `value`.time)
        writer.name("questionCount")
        this.intAdapter.toJson(writer, `value`.questionCount)
        writer.name("correctCount")
        this.intAdapter.toJson(writer, `value`.correctCount)
        writer.name("rateIconType")
        this.rateTypeAdapter.toJson(writer, `value`.rateIconType)
        writer.endObject()
    }
}
