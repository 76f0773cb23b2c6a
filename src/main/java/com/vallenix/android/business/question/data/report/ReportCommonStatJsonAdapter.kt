/*
 * Converts between a JSON object and ReportCommonStat, whose only property is the courseReports
 * list. Reading hands the whole array to the List<CourseReport> adapter that Moshi supplies, and
 * writing sends the same property back through that adapter under the same key.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import unnamed.Types
import com.squareup.moshi.internal.Util

class ReportCommonStatJsonAdapter(moshi: Moshi) : JsonAdapter<ReportCommonStat>() {
  /**
   * selectName returns a name's position in this list, so "courseReports" selects branch 0 and any
   * other key selects -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("courseReports")

  private val listOfCourseReportAdapter: JsonAdapter<List<ReportCommonStat.CourseReport>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReportCommonStat.CourseReport::class.java),
      emptySet(), "courseReports")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ReportCommonStat").append(')') }

  override fun fromJson(reader: JsonReader): ReportCommonStat {
    var courseReports: List<ReportCommonStat.CourseReport>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
          val list = listOfCourseReportAdapter.fromJson(reader)
          // A JSON null throws only if no list has been read yet; when the key is repeated, a
          // later null keeps the earlier list.
          if (list == null) {
            if (courseReports == null) {
              throw Util.unexpectedNull("courseReports", "courseReports", reader)
            }
          } else {
            courseReports = list 
          }
        }
      -1 -> {
          // Unknown keys are consumed, both name and value, so the reader stays positioned for the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after the whole object is read, so an empty object {} fails here rather
    // than inside the loop.
    if (courseReports == null) {
      throw Util.missingProperty("courseReports", "courseReports", reader)
    } 
    return ReportCommonStat(
        courseReports = courseReports
    )
  }

  override fun toJson(writer: JsonWriter, value: ReportCommonStat?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("courseReports")
    listOfCourseReportAdapter.toJson(writer, value.courseReports)
    writer.endObject()
  }
}
