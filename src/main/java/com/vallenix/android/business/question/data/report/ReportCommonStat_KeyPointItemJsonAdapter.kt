/*
 * Converts KeyPointItem values to and from JSON objects with nine named fields, where children
 * nests further KeyPointItem lists through a list adapter that Moshi builds around this same item
 * type. The constructor looks up one delegate adapter per value kind, and fromJson and toJson send
 * each field through the matching one, so changing a field's Kotlin type means changing its
 * delegate too. Reading starts every field at a default and overwrites it as names are matched.
 * The item is built only after the object closes, and type is the one field that must be present.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class ReportCommonStat_KeyPointItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReportCommonStat.KeyPointItem>() {
    /**
     * selectName returns the position of the matched name in this list, and the branches 0 to 8 in
     * fromJson depend on that order, so inserting or reordering names means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "name",
        "time",
        "questionCount",
        "correctCount",
        "score",
        "fullMark",
        "children",
        "questionId"
    )
    private val courseDetailTypeAdapter: JsonAdapter<ReportCommonStat.CourseDetailType> =
        moshi.adapter<ReportCommonStat.CourseDetailType>(
            ReportCommonStat.CourseDetailType::class.java,
            emptySet(), "type"
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * One Int delegate is shared by time, questionCount and correctCount, just as the Double
     * delegate below serves both score and fullMark.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType, emptySet(),
            "time"
        )
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType, emptySet(),
            "score"
        )
    /**
     * Typed as nullable because children may be absent or null in a KeyPointItem, which fromJson
     * passes through unchanged.
     */
    private val nullableListOfKeyPointItemAdapter:
            JsonAdapter<List<ReportCommonStat.KeyPointItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, ReportCommonStat.KeyPointItem::class.java
            ), emptySet<Annotation>(), "children"
        )
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType, emptySet(),
            "questionId"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ReportCommonStat.KeyPointItem" + ')'
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ReportCommonStat.KeyPointItem {
        reader.beginObject()
        // type starts as null rather than at a default so a missing key can be detected after the
        // loop; for example {"name":"A"} reaches the missingProperty throw below.
        var type: ReportCommonStat.CourseDetailType? = null
        var name = ""
        var time = 0
        var questionCount = 0
        var correctCount = 0
        var score = 0.0
        var fullMark = 0.0
        var children: List<ReportCommonStat.KeyPointItem>? = null
        var questionId = 0L
        // When a name appears twice the later value wins, except where a null result falls back to
        // the value already held; for example "score":3.5 followed by "score":null leaves 3.5.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A null value keeps an already read type; it only fails while none was read yet.
                0 -> type = courseDetailTypeAdapter.fromJson(reader)
                    ?: type
                    ?: throw Util.unexpectedNull("type", "type", reader)

                1 -> name = stringAdapter.fromJson(reader) ?: name
                2 -> time = intAdapter.fromJson(reader) ?: time
                3 -> questionCount = intAdapter.fromJson(reader) ?: questionCount
                4 -> correctCount = intAdapter.fromJson(reader) ?: correctCount
                5 -> score = doubleAdapter.fromJson(reader) ?: score
                6 -> fullMark = doubleAdapter.fromJson(reader) ?: fullMark
                // Unlike the other fields, children takes the delegate's result as it is, so a
                // later null replaces a list read earlier.
                7 -> children = nullableListOfKeyPointItemAdapter.fromJson(reader)
                8 -> questionId = longAdapter.fromJson(reader) ?: questionId
            }
        }
        reader.endObject()
        // Fields never seen keep their start values, so an object holding only "type" gives name
        // "", zero counts and questionId, 0.0 scores and null children.
        return ReportCommonStat.KeyPointItem(
            type ?: throw Util.missingProperty("type", "type", reader),
            name,
            time,
            questionCount,
            correctCount,
            score,
            fullMark,
            children,
            questionId
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, item: ReportCommonStat.KeyPointItem?) {
        // Null items are rejected here, so callers that must write null have to wrap this adapter
        // with nullSafe().
        if (item == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All nine names are written in a fixed order every time, and children is included even
        // when it is null.
        writer.beginObject()
        writer.name("type")
        courseDetailTypeAdapter.toJson(writer, item.type)
        writer.name("name")
        stringAdapter.toJson(writer, item.name)
        writer.name("time")
        intAdapter.toJson(writer, item.time)
        writer.name("questionCount")
        intAdapter.toJson(writer, item.questionCount)
        writer.name("correctCount")
        intAdapter.toJson(writer, item.correctCount)
        writer.name("score")
        doubleAdapter.toJson(writer, item.score)
        writer.name("fullMark")
        doubleAdapter.toJson(writer, item.fullMark)
        writer.name("children")
        nullableListOfKeyPointItemAdapter.toJson(writer, item.children)
        writer.name("questionId")
        longAdapter.toJson(writer, item.questionId)
        writer.endObject()
    }
}
