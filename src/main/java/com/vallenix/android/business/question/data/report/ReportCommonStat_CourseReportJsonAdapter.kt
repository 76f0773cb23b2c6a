/*
 * Converts ReportCommonStat.CourseReport, the element type that the ReportCommonStat adapter reads
 * for each courseReports entry, to and from JSON. The two string fields default to empty and
 * tolerate nulls. mixType, courseStat and details are required, while capacityTrendVOS may be null
 * or absent. Nested values go through adapters obtained from the Moshi instance, for the MixType
 * enum, AnswerStatistics and the two list types. Required fields are checked only after endObject,
 * so a missing field is reported once the whole object has been consumed.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import unnamed.Types
import com.squareup.moshi.internal.Util

class ReportCommonStat_CourseReportJsonAdapter(moshi: Moshi) : JsonAdapter<ReportCommonStat.CourseReport>() {
  /**
   * Each name's position is its branch number: tikuPrefix is 0 and capacityTrendVOS is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tikuPrefix", "courseName",
      "mixType", "courseStat", "details", "capacityTrendVOS")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tikuPrefix")

  private val mixTypeAdapter: JsonAdapter<ReportCommonStat.MixType> =
      moshi.adapter(ReportCommonStat.MixType::class.java, emptySet(), "mixType")

  private val answerStatisticsAdapter: JsonAdapter<ReportCommonStat.AnswerStatistics> =
      moshi.adapter(ReportCommonStat.AnswerStatistics::class.java, emptySet(), "courseStat")

  private val listOfKeyPointItemAdapter: JsonAdapter<List<ReportCommonStat.KeyPointItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ReportCommonStat.KeyPointItem::class.java), emptySet(), "details")

  /**
   * This adapter's type is nullable, so whatever it returns, including null, is stored directly in
   * capacityTrendVOS.
   */
  private val nullableListOfCapacityTrendAdapter: JsonAdapter<List<ReportCommonStat.CapacityTrend>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      ReportCommonStat.CapacityTrend::class.java), emptySet(), "capacityTrendVOS")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ReportCommonStat.CourseReport").append(')') }

  override
      fun fromJson(reader: JsonReader): ReportCommonStat.CourseReport {
    var tikuPrefix: String = ""
    var courseName: String = ""
    // The required fields start as null, which the checks after the loop use to detect absent
    // keys.
    var mixType: ReportCommonStat.MixType? = null
    var courseStat: ReportCommonStat.AnswerStatistics? = null
    var details: List<ReportCommonStat.KeyPointItem>? = null
    var capacityTrendVOS: List<ReportCommonStat.CapacityTrend>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      // A null string keeps the previous (default) value
      0 -> {
          val stringResult = stringAdapter.fromJson(reader)
          if (stringResult != null) {
            tikuPrefix = stringResult
          }
        }
      1 -> {
          val stringResult = stringAdapter.fromJson(reader)
          if (stringResult != null) {
            courseName = stringResult
          }
        }
      2 -> {
          val typeResult = mixTypeAdapter.fromJson(reader)
          // As with courseReports, a null throws only if no mixType was read earlier. After a
          // valid value, a repeated key holding null is ignored.
          if (typeResult == null) {
            if (mixType == null) {
              throw Util.unexpectedNull("mixType", "mixType", reader)
            }
          } else {
            mixType = typeResult 
          }
        }
      3 -> {
          val statisticsResult = answerStatisticsAdapter.fromJson(reader)
          if (statisticsResult == null) {
            if (courseStat == null) {
              throw Util.unexpectedNull("courseStat", "courseStat", reader)
            }
          } else {
            courseStat = statisticsResult 
          }
        }
      4 -> {
          // details must be a list; a JSON null on first sight throws here instead of leaving an
          // empty list.
          val listResult = listOfKeyPointItemAdapter.fromJson(reader)
          if (listResult == null) {
            if (details == null) {
              throw Util.unexpectedNull("details", "details", reader)
            }
          } else {
            details = listResult 
          }
        }
      // There is no null check here, so a repeated key holding null clears a list read earlier.
      5 -> capacityTrendVOS = nullableListOfCapacityTrendAdapter.fromJson(reader)
      -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in this order, so an object missing both mixType and details reports only
    // mixType.
    if (mixType == null) {
      throw Util.missingProperty("mixType", "mixType", reader)
    } else if (courseStat == null) {
      throw Util.missingProperty("courseStat", "courseStat", reader)
    } else if (details == null) {
      throw Util.missingProperty("details", "details", reader)
    }
    // tikuPrefix and courseName arrive here as empty strings when their keys were absent or null.
    return ReportCommonStat.CourseReport(
        tikuPrefix = tikuPrefix,
        courseName = courseName,
        mixType = mixType,
        courseStat = courseStat,
        details = details,
        capacityTrendVOS = capacityTrendVOS
    )
  }

  override fun toJson(writer: JsonWriter, value: ReportCommonStat.CourseReport?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tikuPrefix")
    stringAdapter.toJson(writer, value.tikuPrefix)
    writer.name("courseName")
    stringAdapter.toJson(writer, value.courseName)
    writer.name("mixType")
    mixTypeAdapter.toJson(writer, value.mixType)
    writer.name("courseStat")
    answerStatisticsAdapter.toJson(writer, value.courseStat)
    writer.name("details")
    listOfKeyPointItemAdapter.toJson(writer, value.details)
    writer.name("capacityTrendVOS")
    // The key is named even when capacityTrendVOS is null; whether it then appears in the output
    // depends on the writer's serializeNulls setting.
    nullableListOfCapacityTrendAdapter.toJson(writer, value.capacityTrendVOS)
    writer.endObject()
  }
}
