/*
 * Reads and writes ReportCommonStat.AnswerStatistics as a flat JSON object with six integer counts
 * and one double score. fromJson starts every property at zero and overwrites it for each
 * recognized key. It builds the result only after endObject, so a missing key leaves its zero
 * default instead of failing. toJson writes all seven keys in a fixed order through the same two
 * adapters.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class ReportCommonStat_AnswerStatisticsJsonAdapter(moshi: Moshi) : JsonAdapter<ReportCommonStat.AnswerStatistics>() {
  /**
   * The position of each name is the branch number below: questionCount is 0 and unAnswerableCount
   * is 6. Reordering these names without also reordering the branches would store values in the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("questionCount", "answerCount",
      "correctCount", "subjCount", "elapseTime", "score", "unAnswerableCount")

  /**
   * This one Int adapter is shared by all six integer fields, not just questionCount.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "questionCount")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "score")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ReportCommonStat.AnswerStatistics").append(')') }

  override
      fun fromJson(reader: JsonReader): ReportCommonStat.AnswerStatistics {
    // The zero defaults make every key optional. For example, {"score": 87.5} yields score 87.5
    // and 0 for each count.
    var questionCount: Int = 0
    var answerCount: Int = 0
    var correctCount: Int = 0
    var subjCount: Int = 0
    var elapseTime: Int = 0
    var score: Double = 0.0
    var unAnswerableCount: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      // A null value keeps the previous (default) value
      0 -> {
          // When a key is repeated, the last non-null value wins.
          val intResult = intAdapter.fromJson(reader)
          if (intResult != null) {
            questionCount = intResult
          }
        }
      1 -> {
          val intResult = intAdapter.fromJson(reader)
          if (intResult != null) {
            answerCount = intResult
          }
        }
      2 -> {
          val intResult = intAdapter.fromJson(reader)
          if (intResult != null) {
            correctCount = intResult
          }
        }
      3 -> {
          val intResult = intAdapter.fromJson(reader)
          if (intResult != null) {
            subjCount = intResult
          }
        }
      4 -> {
          val intResult = intAdapter.fromJson(reader)
          if (intResult != null) {
            elapseTime = intResult
          }
        }
      5 -> {
          // score is the only field read through the Double adapter, so integer JSON such as 90 is
          // stored as 90.0.
          val doubleResult = doubleAdapter.fromJson(reader)
          if (doubleResult != null) {
            score = doubleResult
          }
        }
      6 -> {
          val intResult = intAdapter.fromJson(reader)
          if (intResult != null) {
            unAnswerableCount = intResult
          }
        }
      -1 -> {
          // Unrecognized keys are skipped, so extra server fields do not cause an error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReportCommonStat.AnswerStatistics(
        questionCount = questionCount, 
        answerCount = answerCount, 
        correctCount = correctCount, 
        subjCount = subjCount, 
        elapseTime = elapseTime, 
        score = score, 
        unAnswerableCount = unAnswerableCount 
    )
  }

  override
      fun toJson(writer: JsonWriter, value: ReportCommonStat.AnswerStatistics?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are written every time, so a read-then-write round trip turns an absent key
    // into an explicit 0.
    writer.beginObject()
    writer.name("questionCount")
    intAdapter.toJson(writer, value.questionCount)
    writer.name("answerCount")
    intAdapter.toJson(writer, value.answerCount)
    writer.name("correctCount")
    intAdapter.toJson(writer, value.correctCount)
    writer.name("subjCount")
    intAdapter.toJson(writer, value.subjCount)
    writer.name("elapseTime")
    intAdapter.toJson(writer, value.elapseTime)
    writer.name("score")
    doubleAdapter.toJson(writer, value.score)
    writer.name("unAnswerableCount")
    intAdapter.toJson(writer, value.unAnswerableCount)
    writer.endObject()
  }
}
