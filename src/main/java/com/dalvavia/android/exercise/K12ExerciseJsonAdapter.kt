/*
 * Converts K12Exercise to and from a JSON object through Moshi. Each property goes to a per-type
 * adapter that is fetched once in the constructor. fromJson matches keys by their index in options
 * and fills local variables that start at defaults. It builds the object only after endObject, so
 * staticUrl and switchVO are checked last. toJson writes all twelve keys in the same order as
 * options.
 */
package com.dalvavia.android.exercise

import com.vallenix.android.business.question.data.ExerciseSwitch
import com.vallenix.android.business.question.data.UrlProvider
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.report.AncientExerciseId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class K12ExerciseJsonAdapter(moshi: Moshi) : JsonAdapter<K12Exercise>() {
    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * 0 to 11 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "exerciseId", "status", "name", "ancientExerciseId",
        "staticUrl", "switchVO", "userAnswers", "sheetType", "updateUserAnswerUrl", "submitUrl",
        "updateTime", "createTime"
    )
    /**
     * One adapter serves all four String properties; the third argument only names a property in
     * Moshi's lookup errors. intAdapter and longAdapter are likewise each shared by two
     * properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "exerciseId"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "status"
    )
    private val nullableAncientExerciseIdAdapter: JsonAdapter<AncientExerciseId?> =
        moshi.adapter(
            AncientExerciseId::class.java, emptySet(),
            "ancientExerciseId"
        )
    private val urlProviderAdapter: JsonAdapter<UrlProvider> = moshi.adapter(
        UrlProvider::class.java,
        emptySet(),
        "staticUrl"
    )
    private val exerciseSwitchAdapter: JsonAdapter<ExerciseSwitch> = moshi.adapter(
        ExerciseSwitch::class.java,
        emptySet(), "switchVO"
    )
    /**
     * Built from the parameterized Map<String, UserAnswer> type so that Moshi decodes each map
     * value with the UserAnswer adapter.
     */
    private val nullableMutableMapOfStringUserAnswerAdapter: JsonAdapter<MutableMap<String, UserAnswer>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                UserAnswer::class.java
            ), emptySet(),
            "userAnswers"
        )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(),
        "updateTime"
    )

    override fun toString(): String {
        // The capacity 33 is the exact length of GeneratedJsonAdapter(K12Exercise): 21 + 11 + 1
        // characters.
        return StringBuilder(33).apply {
            append("GeneratedJsonAdapter(")
            append("K12Exercise")
            append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): K12Exercise? {
        // Non-nullable String, Int and Long properties start at empty or zero and keep that value
        // when their key is absent or their adapter returns null. For example, a document without
        // status yields status 0. The two required objects start as null so that a missing key can
        // be detected after the loop.
        var exerciseId: String = ""
        var status: Int = 0
        var name: String = ""
        var ancientExerciseId: AncientExerciseId? = null
        var staticUrl: UrlProvider? = null
        var switchVO: ExerciseSwitch? = null
        var userAnswers: MutableMap<String, UserAnswer>? = null
        var sheetType: Int = 0
        var updateUserAnswerUrl: String = ""
        var submitUrl: String = ""
        var updateTime: Long = 0
        var createTime: Long = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra keys do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // When a key repeats, the last non-null value wins.
                0 -> stringAdapter.fromJson(reader)?.also { exerciseId = it }
                1 -> intAdapter.fromJson(reader)?.also { status = it }
                2 -> stringAdapter.fromJson(reader)?.also { name = it }
                // Nullable properties take whatever the adapter returns, so a later key whose
                // adapter returns null clears an earlier value, unlike the String, Int and Long
                // branches.
                3 -> ancientExerciseId = nullableAncientExerciseIdAdapter.fromJson(reader)
                4 -> {
                    // A null value only fails when no earlier value was read
                    val value = urlProviderAdapter.fromJson(reader)
                    if (value != null) {
                        staticUrl = value
                    } else if (staticUrl == null) {
                        throw Util.unexpectedNull(
                            "staticUrl", "staticUrl", reader
                        )
                    }
                }
                // For example, a valid switchVO object followed by a repeated null key keeps the
                // object, while a null with no earlier object throws unexpectedNull.
                5 -> {
                    val value = exerciseSwitchAdapter.fromJson(reader)
                    if (value != null) {
                        switchVO = value
                    } else if (switchVO == null) {
                        throw Util.unexpectedNull(
                            "switchVO", "switchVO", reader
                        )
                    }
                }
                6 -> userAnswers = nullableMutableMapOfStringUserAnswerAdapter.fromJson(reader)
                7 -> intAdapter.fromJson(reader)?.also { sheetType = it }
                8 -> stringAdapter.fromJson(reader)?.also { updateUserAnswerUrl = it }
                9 -> stringAdapter.fromJson(reader)?.also { submitUrl = it }
                10 -> longAdapter.fromJson(reader)?.also { updateTime = it }
                11 -> longAdapter.fromJson(reader)?.also { createTime = it }
            }
        }
        // The object is closed before construction, so a required property that never appeared is
        // reported by missingProperty only after every key has been read.
        reader.endObject()
        // staticUrl and switchVO throw missingProperty when never set; every other property is
        // passed as it stands, defaults included.
        return K12Exercise(
            exerciseId = exerciseId,
            status = status,
            name = name,
            ancientExerciseId = ancientExerciseId,
            staticUrl = staticUrl ?: throw Util.missingProperty(
                "staticUrl", "staticUrl", reader
            ),
            switchVO = switchVO ?: throw Util.missingProperty(
                "switchVO", "switchVO",
                reader
            ),
            userAnswers = userAnswers,
            sheetType = sheetType,
            updateUserAnswerUrl = updateUserAnswerUrl,
            submitUrl = submitUrl,
            updateTime = updateTime,
            createTime = createTime
        )
    }

    override fun toJson(writer: JsonWriter, value_: K12Exercise?) {
        // This adapter cannot write null itself; the message points callers to nullSafe(), which
        // handles null before delegating.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order under the same names that fromJson reads, so fromJson
        // can parse a written object back.
        writer.beginObject()
        writer.name("exerciseId")
        stringAdapter.toJson(writer, value_.exerciseId)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("ancientExerciseId")
        nullableAncientExerciseIdAdapter.toJson(writer, value_.ancientExerciseId)
        writer.name("staticUrl")
        urlProviderAdapter.toJson(writer, value_.staticUrl)
        writer.name("switchVO")
        exerciseSwitchAdapter.toJson(writer, value_.switchVO)
        writer.name("userAnswers")
        nullableMutableMapOfStringUserAnswerAdapter.toJson(writer, value_.userAnswers)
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
        writer.endObject()
    }
}
