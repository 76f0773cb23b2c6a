/*
 * Converts SolutionVO to and from JSON, with one adapter per field type looked up once from the
 * given Moshi. fromJson reads keys in any order, matching them against the options table and
 * skipping unknown ones. staticUrl is the only field that must appear; exerciseId, name and
 * sheetType fall back to empty or zero, and the other fields fall back to null. toJson writes all
 * eight fields in declaration order.
 */
package com.vallenix.android.business.question.data

import com.vallenix.android.business.question.data.report.AncientExerciseId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SolutionVOJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SolutionVO>() {
    /**
     * Capacity 32 equals the result length: 21 prefix characters, 10 for SolutionVO and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SolutionVO").append(')')
    }

    /**
     * Positions 0 to 7 in this list are the branch numbers in fromJson, so reordering one without
     * the other misroutes values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exerciseId", "name",
            "ancientExerciseId", "staticUrl", "switchVO", "userAnswers", "sheetType", "feature")

    /**
     * Shared by exerciseId and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "exerciseId")

    private val nullableAncientExerciseIdAdapter: JsonAdapter<AncientExerciseId?> = moshi.adapter<AncientExerciseId?>(AncientExerciseId::class.java,
        emptySet(), "ancientExerciseId")

    private val urlProviderAdapter: JsonAdapter<UrlProvider> = moshi.adapter<UrlProvider>(UrlProvider::class.java,
        emptySet(), "staticUrl")

    private val nullableExerciseSwitchAdapter: JsonAdapter<ExerciseSwitch?> = moshi.adapter<ExerciseSwitch?>(ExerciseSwitch::class.java,
        emptySet(), "switchVO")

    /**
     * Types.newParameterizedType builds the Map<String, UserAnswer> type so Moshi can pick a map
     * adapter that decodes each value as UserAnswer.
     */
    private val nullableMapOfStringUserAnswerAdapter: JsonAdapter<Map<String, UserAnswer>?> =
        moshi.adapter<Map<String, UserAnswer>?>(Types.newParameterizedType(Map::class.java,
            String::class.java, UserAnswer::class.java), emptySet(), "userAnswers")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "sheetType")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter<Map<String, String>?>(Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java), emptySet(), "feature")

    override fun fromJson(reader: JsonReader): SolutionVO {
        // These are the starting values for absent keys; staticUrl starts null so its absence can
        // be detected after the loop.
        var exerciseId = ""
        var name = ""
        var ancientExerciseId: AncientExerciseId? = null
        var staticUrl: UrlProvider? = null
        var switchVO: ExerciseSwitch? = null
        var userAnswers: Map<String, UserAnswer>? = null
        var sheetType = 0
        var feature: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null result skips to the next key, keeping the previous or default value.
                0 -> exerciseId = stringAdapter.fromJson(reader) ?: continue
                1 -> name = stringAdapter.fromJson(reader) ?: continue
                // Nullable fields take the adapter's result as is, so a later null overwrites an
                // earlier value for a duplicated key.
                2 -> ancientExerciseId = nullableAncientExerciseIdAdapter.fromJson(reader)
                3 -> {
                    val _value = urlProviderAdapter.fromJson(reader)
                    if (_value != null) {
                        staticUrl = _value
                    }
                    else if (staticUrl == null) {
                        throw Util.unexpectedNull("staticUrl", "staticUrl", reader)
                    }
                }
                4 -> switchVO = nullableExerciseSwitchAdapter.fromJson(reader)
                5 -> userAnswers = nullableMapOfStringUserAnswerAdapter.fromJson(reader)
                6 -> sheetType = intAdapter.fromJson(reader) ?: continue
                7 -> feature = nullableMapOfStringStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SolutionVO(
                exerciseId = exerciseId,
                name = name,
                ancientExerciseId = ancientExerciseId,
                staticUrl = staticUrl ?: throw Util.missingProperty("staticUrl", "staticUrl",
                    reader),
                switchVO = switchVO,
                userAnswers = userAnswers,
                sheetType = sheetType,
                feature = feature
        )
    }

    override fun toJson(writer: JsonWriter, value_: SolutionVO?) {
        if (value_ == null) {
            // Throws for a null SolutionVO; callers needing null output wrap this adapter with
            // nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable "
                    + "values.")
        }
        writer.beginObject()
        writer.name("exerciseId")
        stringAdapter.toJson(writer, value_.exerciseId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("ancientExerciseId")
        nullableAncientExerciseIdAdapter.toJson(writer, value_.ancientExerciseId)
        writer.name("staticUrl")
        urlProviderAdapter.toJson(writer, value_.staticUrl)
        writer.name("switchVO")
        nullableExerciseSwitchAdapter.toJson(writer, value_.switchVO)
        writer.name("userAnswers")
        nullableMapOfStringUserAnswerAdapter.toJson(writer, value_.userAnswers)
        writer.name("sheetType")
        intAdapter.toJson(writer, value_.sheetType)
        writer.name("feature")
        nullableMapOfStringStringAdapter.toJson(writer, value_.feature)
        writer.endObject()
    }
}
