/*
 * Reads and writes EnrollInfo as a JSON object with the keys userId, grade and gradeName. Reading
 * matches each name by index against a prebuilt options table. Keys that are missing or whose
 * value comes back null keep defaults of 0, 0 and an empty string. Unknown keys are skipped.
 * Writing emits all three keys in a fixed order.
 */
package com.vallenix.android.dalvavia.common.user.enroll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EnrollInfoJsonAdapter(moshi: Moshi) : JsonAdapter<EnrollInfo>() {
    /**
     * Index order must match the when branches in fromJson: 0 is userId, 1 is grade, 2 is
     * gradeName.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("userId", "grade", "gradeName")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "userId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "gradeName")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("EnrollInfo")
        append(')')
    }

    override fun fromJson(reader: JsonReader): EnrollInfo {
        reader.beginObject()
        var userId_ = 0L
        var grade_ = 0L
        var gradeName_ = ""

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result hits continue and keeps the default, e.g.
                // {"grade":3,"gradeName":null} yields EnrollInfo(0, 3, "").
                0 -> userId_ = longAdapter.fromJson(reader) ?: continue
                1 -> grade_ = longAdapter.fromJson(reader) ?: continue
                2 -> gradeName_ = stringAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Both the name and its value must be skipped so the reader sits at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EnrollInfo(userId_, grade_, gradeName_)
    }

    override fun toJson(writer: JsonWriter, value: EnrollInfo?) {
        if (value == null) {
            // Null is refused rather than written as JSON null; nullable values need the
            // nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        longAdapter.toJson(writer, value.userId)
        writer.name("grade")
        longAdapter.toJson(writer, value.grade)
        writer.name("gradeName")
        stringAdapter.toJson(writer, value.gradeName)
        writer.endObject()
    }
}
