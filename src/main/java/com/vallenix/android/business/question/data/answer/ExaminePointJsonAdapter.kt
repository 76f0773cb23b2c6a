/*
 * Reads and writes ExaminePoint as a JSON object with the keys startIndex, endIndex, value and
 * score. fromJson collects values into locals and uses a bitmask to record which properties were
 * read. When all four were read, it calls the normal constructor; otherwise it calls the
 * defaults-aware constructor found by reflection, so missing properties get ExaminePoint's
 * declared defaults. That constructor is cached after its first lookup. toJson always writes all
 * four keys.
 */
package com.vallenix.android.business.question.data.answer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ExaminePointJsonAdapter(moshi: Moshi) : JsonAdapter<ExaminePoint>() {
    /**
     * This is volatile so that a constructor stored by one thread is visible to others; two
     * threads may both look it up on first use, and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<ExaminePoint>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("startIndex", "endIndex", "value", "score")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "startIndex"
    )

    private val nullableStringAdapter:
            JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "value"
        )

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java, emptySet(), "score"
    )

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ExaminePoint").append(')')
    }

    override fun fromJson(reader: JsonReader): ExaminePoint {
        // These zero starting values are used only where a bit is cleared; where a bit stays set,
        // the constructor substitutes the declared default instead, for example -1 for startIndex.
        var startIndexValue = 0
        var endIndexValue = 0
        var stringValue: String? = null
        var scoreValue = 0f
        // A cleared bit marks a property read from the JSON; the others take the constructor defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the adapter yields null, continue skips clearing bit 0, so startIndex
                    // falls back to its default of -1.
                    startIndexValue = intAdapter.fromJson(reader)
                        ?: continue
                    mask = mask and 1.inv()
                }
                1 -> {
                    endIndexValue = intAdapter.fromJson(reader)
                        ?: continue
                    mask = mask and 2.inv()
                }
                2 -> {
                    // The value property is nullable, so an explicit null still counts as read and
                    // clears bit 2.
                    stringValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    scoreValue = floatAdapter.fromJson(reader)
                        ?: continue
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // The value -16 means bits 0 to 3 are all cleared, so all four keys were read. For
        // example, reading only startIndex and score gives -1 and ~1 and ~8 = -10, which takes the
        // reflective path.
        if (mask == -16) {
            return ExaminePoint(
                startIndex = startIndexValue,
                endIndex = endIndexValue,
                value = stringValue,
                score = scoreValue
            )
        }
        val localConstructor: Constructor<ExaminePoint> = this.constructorRef
            ?: ExaminePoint::class.java.getDeclaredConstructor(
                Int::class.java,
                Int::class.java,
                String::class.java,
                Float::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask tells the constructor which parameters to replace with their defaults, and the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            startIndexValue,
            endIndexValue,
            stringValue,
            scoreValue,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ExaminePoint?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("startIndex")
        intAdapter.toJson(writer, value.startIndex)
        writer.name("endIndex")
        intAdapter.toJson(writer, value.endIndex)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("score")
        floatAdapter.toJson(writer, value.score)
        writer.endObject()
    }
}
