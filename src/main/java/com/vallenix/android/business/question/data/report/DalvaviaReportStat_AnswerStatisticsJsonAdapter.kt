/*
 * Reads and writes DalvaviaReportStat.AnswerStatistics as a flat JSON object of six integer
 * counters and one double score. Incoming names are looked up in the options table, and the
 * resulting index picks which local variable receives the value; every variable starts at zero, so
 * absent members yield zero rather than an error. Once the object closes, the locals are passed to
 * the constructor, and toJson writes all seven members back in the same order as the options
 * table.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class DalvaviaReportStat_AnswerStatisticsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DalvaviaReportStat.AnswerStatistics>() {

    override fun toString(): String {
        return "GeneratedJsonAdapter(DalvaviaReportStat.AnswerStatistics)"
    }

    /**
     * The position of each name here must match the numbered branches in fromJson, questionCount
     * at 0 through unAnswerableCount at 6, so reordering this list without the branches would
     * store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("questionCount", "answerCount",
        "correctCount", "subjCount", "elapseTime", "score", "unAnswerableCount")

    /**
     * This one Int adapter serves all six integer members for both reading and writing; only score
     * uses the Double adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "questionCount")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "score")

    override fun fromJson(reader: JsonReader): DalvaviaReportStat.AnswerStatistics {
        // Zero defaults mean input such as {"score":87.5} still builds an object, with every count
        // equal to 0.
        var questionCount: Int = 0
        var answerCount: Int = 0
        var correctCount: Int = 0
        var subjCount: Int = 0
        var elapseTime: Int = 0
        var score: Double = 0.0
        var unAnswerableCount: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // If the adapter hands back null, continue skips the assignment, so the field
                    // keeps zero or whatever an earlier duplicate member set; a repeated non-null
                    // member overwrites the earlier one, and every branch below behaves the same
                    // way.
                    val questionCount1: Int = this.intAdapter.fromJson(reader) ?: continue
                    questionCount = questionCount1
                }
                1 -> {
                    val answerCount1: Int = this.intAdapter.fromJson(reader) ?: continue
                    answerCount = answerCount1
                }
                2 -> {
                    val correctCount1: Int = this.intAdapter.fromJson(reader) ?: continue
                    correctCount = correctCount1
                }
                3 -> {
                    val subjCount1: Int = this.intAdapter.fromJson(reader) ?: continue
                    subjCount = subjCount1
                }
                4 -> {
                    val elapseTime1: Int = this.intAdapter.fromJson(reader) ?: continue
                    elapseTime = elapseTime1
                }
                5 -> {
                    val score1: Double = this.doubleAdapter.fromJson(reader) ?: continue
                    score = score1
                }
                6 -> {
                    val unAnswerableCount1: Int = this.intAdapter.fromJson(reader) ?: continue
                    unAnswerableCount = unAnswerableCount1
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DalvaviaReportStat.AnswerStatistics(
            questionCount = questionCount,
            answerCount = answerCount,
            correctCount = correctCount,
            subjCount = subjCount,
            elapseTime = elapseTime,
            score = score,
            unAnswerableCount = unAnswerableCount
        )
    }

    override fun toJson(writer: JsonWriter, `value`: DalvaviaReportStat.AnswerStatistics?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every member is written, including zero counts, so the output carries each field that
        // fromJson would otherwise default.
        writer.name("questionCount")
        this.intAdapter.toJson(writer, `value`.questionCount)
        writer.name("answerCount")
        this.intAdapter.toJson(writer, `value`.answerCount)
        writer.name("correctCount")
        this.intAdapter.toJson(writer, `value`.correctCount)
        writer.name("subjCount")
        this.intAdapter.toJson(writer, `value`.subjCount)
        writer.name("elapseTime")
        this.intAdapter.toJson(writer, `value`.elapseTime)
        writer.name("score")
        this.doubleAdapter.toJson(writer, `value`.score)
        writer.name("unAnswerableCount")
        this.intAdapter.toJson(writer, `value`.unAnswerableCount)
        writer.endObject()
    }
}
