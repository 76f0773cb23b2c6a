/*
 * Reads and writes CircleBlankAccessory field by field. fromJson collects each known key into a
 * local variable plus a set flag. It then builds the object with the no-argument constructor and
 * assigns only the fields whose keys appeared, so absent keys keep the class defaults, including
 * type = CIRCLE_BLANK_TYPE from init. toJson writes the four data fields and type under their JSON
 * names.
 */
package com.vallenix.android.business.question.data.accessory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CircleBlankAccessoryJsonAdapter(moshi: Moshi) : JsonAdapter<CircleBlankAccessory>() {
    /**
     * This order fixes the selectName indices 0–4, and blankElements is the JSON name of
     * blankSpecs.
     */
    private val options = JsonReader.Options.of("blankElements", "choiceDesc", "circleDesc", "circleNames", "type")

    private val nullableListOfBlankSpecAdapter = moshi.adapter<List<BlankSpec>?>(Types.newParameterizedType(List::class.java, BlankSpec::class.java), emptySet(), "blankSpecs")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "choiceDesc")

    /**
     * Built with the same List<String> type as the circleNames adapter; the nullable element
     * exists only in the Kotlin type.
     */
    private val nullableListOfNullableStringAdapter = moshi.adapter<List<String?>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "circleDesc")

    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "circleNames")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "type")

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("CircleBlankAccessory").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CircleBlankAccessory? {
        reader.beginObject()
        var result0: List<BlankSpec>? = null
        var result1: String? = null
        var result2: List<String?>? = null
        var result3: List<String>? = null
        var result4 = 0
        // The flags separate an absent key from an explicit null. A JSON null still reaches the
        // setter, while an absent key leaves the default untouched.
        var isResultSet0 = false
        var isResultSet1 = false
        var isResultSet2 = false
        var isResultSet3 = false
        var isResultSet4 = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    result0 = nullableListOfBlankSpecAdapter.fromJson(reader)
                    isResultSet0 = true
                }

                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    isResultSet1 = true
                }

                2 -> {
                    result2 = nullableListOfNullableStringAdapter.fromJson(reader)
                    isResultSet2 = true
                }

                3 -> {
                    result3 = nullableListOfStringAdapter.fromJson(reader)
                    isResultSet3 = true
                }
                4 -> {
                    // A null type keeps an earlier value if one was read, and throws otherwise.
                    // {"type":117,"type":null} yields 117, while a lone {"type":null} fails.
                    result4 = intAdapter.fromJson(reader) ?: if (isResultSet4) result4 else throw Util.unexpectedNull("type", "type", reader)
                    isResultSet4 = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor runs init, so type starts as CIRCLE_BLANK_TYPE (117) before any JSON
        // values are applied.
        val localResult = CircleBlankAccessory()
        if (isResultSet0) {
            localResult.blankSpecs = result0
        }
        if (isResultSet1) {
            localResult.choiceDesc = result1
        }
        if (isResultSet2) {
            localResult.circleDesc = result2
        }
        if (isResultSet3) {
            localResult.circleNames = result3
        }

        // The JSON type wins when present, even if it differs from 117: {"type":0} gives type 0,
        // and a missing type key keeps 117.
        localResult.type = if (isResultSet4) result4 else {
            localResult.type
        }
        return localResult
    }

    /**
     * Field order is fixed. Whether null fields appear in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: CircleBlankAccessory?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blankElements")
        nullableListOfBlankSpecAdapter.toJson(writer, value.blankSpecs)
        writer.name("choiceDesc")
        nullableStringAdapter.toJson(writer, value.choiceDesc)
        writer.name("circleDesc")
        nullableListOfNullableStringAdapter.toJson(writer, value.circleDesc)
        writer.name("circleNames")
        nullableListOfStringAdapter.toJson(writer, value.circleNames)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
