/*
 * Reads and writes a BasicInfo as a JSON object through Moshi, handing each value to an adapter
 * obtained once from the Moshi instance at construction. fromJson walks the object's keys and
 * matches each against the options table by index. It stores each value in a local that starts at
 * a default, and builds BasicInfo only after endObject. basicType and basicNameType have no
 * default, so they must appear with a non-null value; every other field may be absent. toJson
 * emits all thirteen keys in a fixed order.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class BasicInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BasicInfo>() {
    /**
     * The index order here is what selectName returns and what the when branches in fromJson
     * switch on, so a new key must be appended together with a matching branch; reordering would
     * mismap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "time", "submitTime", "startTime", "endTime", "difficulty", "paperId", "basicType", "basicNameType", "fullmark", "score", "correctCount", "questionCount")

    /**
     * Each adapter is shared by every field of its value type; the name passed is just the first
     * field that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "time"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(),
        "difficulty"
    )

    private val countScoreTypeAdapter: JsonAdapter<CountScoreType> = moshi.adapter(
        CountScoreType::class.java,
        emptySet(),
        "basicType"
    )

    private val basicNameTypeAdapter: JsonAdapter<BasicInfo.BasicNameType> =
        moshi.adapter(
            BasicInfo.BasicNameType::class.java,
            emptySet(),
            "basicNameType"
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "correctCount"
    )

    override fun toString(): String = "GeneratedJsonAdapter(BasicInfo)"

    override fun fromJson(reader: JsonReader): BasicInfo {
        reader.beginObject()
        var name = ""
        var time = 0L
        var submitTime = 0L
        var startTime = 0L
        var endTime = 0L
        var difficulty = 0.0
        var paperId = 0L
        // These two have no default, so null here means the key has not been seen yet, which the
        // checks below rely on.
        var basicType: CountScoreType? = null
        var basicNameType: BasicInfo.BasicNameType? = null
        var fullmark: Double = 0.0
        var score: Double = 0.0
        var correctCount = 0
        var questionCount = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A -1 match leaves the name unread, so it is skipped before its value,
                    // letting unknown keys pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
                // For fields with a default, a null from the adapter hits continue and keeps the
                // earlier value or the default; a repeated key overwrites, so the last one wins.
                0 -> name = stringAdapter.fromJson(reader) ?: continue
                1 -> time = longAdapter.fromJson(reader) ?: continue
                2 -> submitTime = longAdapter.fromJson(reader) ?: continue
                3 -> startTime = longAdapter.fromJson(reader) ?: continue
                4 -> endTime = longAdapter.fromJson(reader) ?: continue
                5 -> difficulty = doubleAdapter.fromJson(reader) ?: continue
                6 -> paperId = longAdapter.fromJson(reader) ?: continue
                // A JSON null is fatal only before any value was read:
                // {"basicType":X,"basicType":null} keeps X, while {"basicType":null} throws
                // unexpectedNull.
                7 -> basicType = countScoreTypeAdapter.fromJson(reader) ?: if (basicType == null) {
                    throw Util.unexpectedNull("basicType", "basicType", reader)
                } else continue
                8 -> basicNameType = basicNameTypeAdapter.fromJson(reader) ?: if (basicNameType == null) {
                    throw Util.unexpectedNull("basicNameType", "basicNameType", reader)
                } else continue
                9 -> fullmark = doubleAdapter.fromJson(reader) ?: continue
                10 -> score = doubleAdapter.fromJson(reader) ?: continue
                11 -> correctCount = intAdapter.fromJson(reader) ?: continue
                12 -> questionCount = intAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()
        // A key never seen throws missingProperty here, after the whole object has been consumed;
        // basicType is checked first, so {} fails on basicType.
        return BasicInfo(
            name = name,
            time = time,
            submitTime = submitTime,
            startTime = startTime,
            endTime = endTime,
            difficulty = difficulty,
            paperId = paperId,
            basicType = basicType ?: throw Util.missingProperty(
                "basicType",

                "basicType",
                reader
            ),
            basicNameType = basicNameType ?: throw Util.missingProperty("basicNameType", "basicNameType", reader),
            fullmark = fullmark,
            score = score,
            correctCount = correctCount,
            questionCount = questionCount
        )
    }

    override fun toJson(writer: JsonWriter, info: BasicInfo?) {
        if (info == null) {
            // Null can't be written directly; wrapping this adapter with nullSafe() handles null
            // before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including defaults such as an empty name or zero counts, in
        // the same order as the options table.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, info.name)
        writer.name("time")
        longAdapter.toJson(writer, info.time)
        writer.name("submitTime")
        longAdapter.toJson(writer, info.submitTime)
        writer.name("startTime")
        longAdapter.toJson(writer, info.startTime)
        writer.name("endTime")
        longAdapter.toJson(writer, info.endTime)
        writer.name("difficulty")
        doubleAdapter.toJson(writer, info.difficulty)
        writer.name("paperId")
        longAdapter.toJson(writer, info.paperId)
        writer.name("basicType")
        countScoreTypeAdapter.toJson(writer, info.basicType)
        writer.name("basicNameType")
        basicNameTypeAdapter.toJson(writer, info.basicNameType)
        writer.name("fullmark")
        doubleAdapter.toJson(writer, info.fullmark)
        writer.name("score")
        doubleAdapter.toJson(writer, info.score)
        writer.name("correctCount")
        intAdapter.toJson(writer, info.correctCount)
        writer.name("questionCount")
        intAdapter.toJson(writer, info.questionCount)
        writer.endObject()
    }
}
