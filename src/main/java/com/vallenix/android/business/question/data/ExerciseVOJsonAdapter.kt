/*
 * Converts ExerciseVO to and from a JSON object through Moshi, using the same thirteen key names
 * in both directions. Delegate adapters are built once in the constructor, one per distinct
 * property type, and both fromJson and toJson share them. fromJson accepts keys in any order and
 * gathers them into local variables, then builds the object only after the closing brace is
 * consumed. toJson writes the keys in a fixed order.
 */
package com.vallenix.android.business.question.data

import com.vallenix.android.business.question.data.report.AncientExerciseId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExerciseVOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExerciseVO>() {
    /**
     * selectName returns a key's position in this list, 0 to 12, so the when branches in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exerciseId", "name",
        "ancientExerciseId", "staticUrl", "switchVO", "userAnswers", "status",
        "sheetType", "updateUserAnswerUrl", "submitUrl", "updateTime",
        "createTime", "feature")

    /**
     * This one adapter serves all four String properties: exerciseId, name, updateUserAnswerUrl
     * and submitUrl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "exerciseId")

    private val nullableAncientExerciseIdAdapter: JsonAdapter<AncientExerciseId?> =
        moshi.adapter(AncientExerciseId::class.java, emptySet(), "ancientExerciseId")

    private val urlProviderAdapter: JsonAdapter<UrlProvider> = moshi.adapter(UrlProvider::class.java,
        emptySet(), "staticUrl")

    private val exerciseSwitchAdapter: JsonAdapter<ExerciseSwitch> =
        moshi.adapter(ExerciseSwitch::class.java, emptySet(), "switchVO")

    private val mapOfStringUserAnswerAdapter: JsonAdapter<Map<String, UserAnswer>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            UserAnswer::class.java), emptySet(), "userAnswers")

    /**
     * intAdapter handles both status and sheetType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "status")

    /**
     * longAdapter handles both updateTime and createTime.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "updateTime")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "feature")

    override fun toString(): String = StringBuilder(32).append("GeneratedJsonAdapter(").append("ExerciseVO").append(')').toString()

    override fun fromJson(reader: JsonReader): ExerciseVO {
        // Non-null strings and numbers start at empty or zero defaults, so a missing key is not an
        // error for them. Only staticUrl, switchVO and userAnswers start as null and are checked
        // after the loop.
        var exerciseId: String = ""
        var name: String = ""
        var ancientExerciseId: AncientExerciseId? = null
        var staticUrl: UrlProvider? = null
        var switchVO: ExerciseSwitch? = null
        var userAnswers: Map<String, UserAnswer>? = null
        var status: Int = 0
        var sheetType: Int = 0
        var updateUserAnswerUrl: String = ""
        var submitUrl: String = ""
        var updateTime: Long = 0L
        var createTime: Long = 0L
        var feature: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A null value keeps the previously read one.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key has both its name and its value skipped, so extra fields do
                    // not stop the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> exerciseId = stringAdapter.fromJson(reader) ?: exerciseId
                1 -> name = stringAdapter.fromJson(reader) ?: name
                // Nullable properties take the read value as it is, so an explicit null clears any
                // earlier value for that key.
                2 -> ancientExerciseId = nullableAncientExerciseIdAdapter.fromJson(reader)
                // When a required object reads as null and no earlier value exists, the parse
                // fails here. For example, {"staticUrl":null} throws at this line rather than at
                // construction.
                3 -> staticUrl = urlProviderAdapter.fromJson(reader) ?: staticUrl
                    ?: throw Util.unexpectedNull("staticUrl", "staticUrl", reader)
                4 -> switchVO = exerciseSwitchAdapter.fromJson(reader) ?: switchVO
                    ?: throw Util.unexpectedNull("switchVO", "switchVO", reader)
                5 -> userAnswers = mapOfStringUserAnswerAdapter.fromJson(reader) ?: userAnswers
                    ?: throw Util.unexpectedNull("userAnswers", "userAnswers", reader)
                6 -> status = intAdapter.fromJson(reader) ?: status
                7 -> sheetType = intAdapter.fromJson(reader) ?: sheetType
                8 -> updateUserAnswerUrl = stringAdapter.fromJson(reader) ?: updateUserAnswerUrl
                9 -> submitUrl = stringAdapter.fromJson(reader) ?: submitUrl
                10 -> updateTime = longAdapter.fromJson(reader) ?: updateTime
                11 -> createTime = longAdapter.fromJson(reader) ?: createTime
                // feature, like ancientExerciseId, may end up null either because the key is
                // absent or because its value is null.
                12 -> feature = nullableMapOfStringStringAdapter.fromJson(reader)
            }
        }
        // Construction waits until the object is closed. A required property that never appeared
        // then raises missingProperty, which is distinct from the unexpectedNull thrown inside the
        // loop.
        reader.endObject()
        return ExerciseVO(
            exerciseId = exerciseId,
            name = name,
            ancientExerciseId = ancientExerciseId,
            staticUrl = staticUrl ?: throw Util.missingProperty("staticUrl", "staticUrl",
                reader),
            switchVO = switchVO ?: throw Util.missingProperty("switchVO", "switchVO",
                reader),
            userAnswers = userAnswers ?: throw Util.missingProperty("userAnswers",
                "userAnswers", reader),
            status = status,
            sheetType = sheetType,
            updateUserAnswerUrl = updateUserAnswerUrl,
            submitUrl = submitUrl,
            updateTime = updateTime,
            createTime = createTime,
            feature = feature
        )
    }

    /**
     * Only a non-null value can be written. A nullable result needs this adapter wrapped with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ExerciseVO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order whatever order they were read in. The two nullable
        // properties are passed to their adapters even when they are null.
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
        exerciseSwitchAdapter.toJson(writer, value_.switchVO)
        writer.name("userAnswers")
        mapOfStringUserAnswerAdapter.toJson(writer, value_.userAnswers)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("sheetType")
        intAdapter.toJson(writer, value_.sheetType)
        writer.name("updateUserAnswerUrl")
        stringAdapter.toJson(writer, value_.updateUserAnswerUrl)
        writer.name("submitUrl")
        stringAdapter.toJson(writer, value_.submitUrl)
        writer.name("updateTime")
        longAdapter.toJson(writer, value_.updateTime)
        writer.name("createTime")
        longAdapter.toJson(writer, value_.createTime)
        writer.name("feature")
        nullableMapOfStringStringAdapter.toJson(writer, value_.feature)
        writer.endObject()
    }
}
