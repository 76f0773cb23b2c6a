/*
 * Converts CombineExerciseReport to and from JSON with Moshi. The constructor asks Moshi for one
 * delegate adapter per field type. fromJson matches each key by index against a fixed name table,
 * lets the delegates parse values into local variables, then builds the report. toJson writes
 * every field in a fixed order through the same delegates. A missing or null subReports or
 * switchVO fails the read, while the other fields fall back to defaults or null.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CombineExerciseReportJsonAdapter(moshi: Moshi): JsonAdapter<CombineExerciseReport>() {

    /**
     * Index order must match the branches in fromJson: 0 is exerciseId and 5 is switchVO.
     */
    private val options = JsonReader.Options.of("exerciseId",
            "ancientExerciseId",
            "sheetType",
            "subReports",
            "userAnswers",
            "switchVO")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "exerciseId")

    private val nullableAncientExerciseIdAdapter = moshi.adapter<AncientExerciseId?>(
            AncientExerciseId::class.java, emptySet(), "ancientExerciseId")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "sheetType")

    private val listOfReportSubDataAdapter = moshi.adapter<List<ReportSubData>>(Types.newParameterizedType(List::class.java, ReportSubData::class.java), emptySet(), "subReports")

    private val nullableMapOfStringAnswerStatAdapter = moshi.adapter<Map<String, AnswerStat>?>(Types.newParameterizedType(Map::class.java, String::class.java, AnswerStat::class.java), emptySet(), "userAnswers")

    private val switchVOAdapter = moshi.adapter<SwitchVO>(SwitchVO::class.java, emptySet(), "switchVO")

    override fun toString(): String = "GeneratedJsonAdapter(CombineExerciseReport)"

    override fun fromJson(reader: JsonReader): CombineExerciseReport {
        // Locals start at defaults, so an absent exerciseId becomes an empty string and an absent
        // sheetType becomes 0.
        var exerciseId = ""
        var ancientExerciseId: AncientExerciseId? = null
        var sheetType = 0
        var subReports: List<ReportSubData>? = null
        var userAnswers: Map<String, AnswerStat>? = null
        var switchVO: SwitchVO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's position in options, or -1 for any key not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // If the delegate returns null, the value read earlier (or the default) is kept.
                0 -> exerciseId = stringAdapter.fromJson(reader) ?: exerciseId
                // Nullable fields take the delegate's result as is, so an explicit JSON null
                // stores null.
                1 -> ancientExerciseId = nullableAncientExerciseIdAdapter.fromJson(reader)
                2 -> sheetType = intAdapter.fromJson(reader) ?: sheetType
                // A null result keeps a list already read under a repeated key; if none was read
                // yet, the read fails with unexpectedNull.
                3 -> subReports = listOfReportSubDataAdapter.fromJson(reader) ?: subReports ?: throw Util.unexpectedNull("subReports", "subReports", reader)
                4 -> userAnswers = nullableMapOfStringAnswerStatAdapter.fromJson(reader)
                5 -> switchVO = switchVOAdapter.fromJson(reader) ?: switchVO ?: throw Util.unexpectedNull("switchVO", "switchVO", reader)
            }
        }
        reader.endObject()
        // A subReports or switchVO still null here means its key never appeared, so it is reported
        // as a missing property rather than as an unexpected null.
        return CombineExerciseReport(
                exerciseId = exerciseId,
                ancientExerciseId = ancientExerciseId,
                sheetType = sheetType,
                subReports = subReports ?: throw Util.missingProperty("subReports", "subReports", reader),
                userAnswers = userAnswers,
                switchVO = switchVO ?: throw Util.missingProperty("switchVO", "switchVO", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CombineExerciseReport?) {
        // A null report is refused; callers that need to write null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, and null values of the nullable fields are passed to their
        // delegates rather than skipped.
        writer.name("exerciseId")
        stringAdapter.toJson(writer, value.exerciseId)
        writer.name("ancientExerciseId")
        nullableAncientExerciseIdAdapter.toJson(writer, value.ancientExerciseId)
        writer.name("sheetType")
        intAdapter.toJson(writer, value.sheetType)
        writer.name("subReports")
        listOfReportSubDataAdapter.toJson(writer, value.subReports)
        writer.name("userAnswers")
        nullableMapOfStringAnswerStatAdapter.toJson(writer, value.userAnswers)
        writer.name("switchVO")
        switchVOAdapter.toJson(writer, value.switchVO)
        writer.endObject()
    }
}
