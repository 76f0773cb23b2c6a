/*
 * Converts UserEpisodeFeature.UserExercisePayload to and from JSON objects keyed questionCount,
 * tikuExerciseId, tikuPrefix, status and tip, handing each value to a per-type adapter obtained
 * from the Moshi instance at construction. fromJson reads the keys in any order into local
 * variables, then takes one of two construction paths depending on whether tip was seen. toJson
 * writes all five keys in a fixed order. The only mutable state is a lazily cached reflective
 * constructor shared across calls.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class UserEpisodeFeature_UserExercisePayloadJsonAdapter(moshi: Moshi) :
        JsonAdapter<UserEpisodeFeature.UserExercisePayload>() {
    /**
     * A name's position in this list is the index selectName returns, so it must stay in step with
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("questionCount",
            "tikuExerciseId", "tikuPrefix", "status", "tip")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "questionCount")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "tikuExerciseId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "tikuPrefix")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "tip")

    /**
     * Filled on first use by the slow path in fromJson and then reused; volatile so other threads
     * see the stored reference, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserEpisodeFeature.UserExercisePayload>? = null

    override fun toString(): String =
            StringBuilder(60)
                    .append("GeneratedJsonAdapter(")
            .append("UserEpisodeFeature.UserExercisePayload").append(')').toString()

    override fun fromJson(reader: JsonReader): UserEpisodeFeature.UserExercisePayload {
        // These starting values stay if a key is missing or its adapter yields null, because the
        // elvis continue skips the assignment.
        var questionCount: Int? = 0
        var tikuExerciseId: Long? = 0L
        var tikuPrefix: String? = ""
        var status: Int? = 0
        var tip: String? = null
        // Bit 0x10 tracks tip and stays set unless the tip key is read; for example, -1 with 0x10
        // cleared gives -17.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for names not in options without consuming them, hence
            // skipName before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> questionCount = intAdapter.fromJson(reader) ?: continue
                1 -> tikuExerciseId = longAdapter.fromJson(reader) ?: continue
                2 -> tikuPrefix = stringAdapter.fromJson(reader) ?: continue
                3 -> status = intAdapter.fromJson(reader) ?: continue
                4 -> {
                    // Unlike the other keys, a JSON null is stored here rather than skipped, and
                    // the key still counts as seen.
                    tip = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // -17 means tip was present, so the plain constructor is called with every value.
        if (mask0 == -17) {
            return UserEpisodeFeature.UserExercisePayload(
                    questionCount = questionCount!!,
                    tikuExerciseId = tikuExerciseId!!,
                    tikuPrefix = tikuPrefix!!,
                    status = status!!,
                    tip = tip
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The signature is the five properties plus the mask int and a
                // DefaultConstructorMarker, the Kotlin form in which set mask bits select
                // parameter defaults.
                constructorRef =
                        UserEpisodeFeature.UserExercisePayload::class.java.getDeclaredConstructor(
                                Int::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                String::class.java,
                                Int::class.javaPrimitiveType,
                                String::class.java,
                                Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java)
                this.constructorRef = constructorRef
            }
            // Passing the mask lets the class supply its own default for tip; the marker argument
            // is always null.
            return constructorRef!!.newInstance(
                    questionCount,
                    tikuExerciseId,
                    tikuPrefix,
                    status,
                    tip,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserEpisodeFeature.UserExercisePayload?) {
        if (value_ == null) {
            // Null payloads are rejected, so callers that need nullable output must wrap this
            // adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questionCount")
        intAdapter.toJson(writer, value_.questionCount)
        writer.name("tikuExerciseId")
        longAdapter.toJson(writer, value_.tikuExerciseId)
        writer.name("tikuPrefix")
        stringAdapter.toJson(writer, value_.tikuPrefix)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("tip")
        // Whether a null tip appears as "tip": null depends on the writer's serializeNulls
        // setting.
        nullableStringAdapter.toJson(writer, value_.tip)
        writer.endObject()
    }
}
