/*
 * Converts AiEntryRequestLecture to and from a JSON object with the keys lectureId and
 * userEntryType, using Long and AiEntryType adapters taken from Moshi. fromJson accepts the fields
 * in any order, skips unknown keys, and records in a bitmask whether userEntryType was present.
 * toJson writes both keys in a fixed order. When userEntryType is absent, the class's
 * default-argument constructor is looked up once by reflection and then cached.
 */
package com.vallenix.android.ke.my.detail.utils

import com.vallenix.android.ke.my.detail.utils.KeAiTeacherEntryHelper.AiEntryRequestLecture
import com.vallenix.android.module.aiteacher.common.entry.AiEntryType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KeAiTeacherEntryHelper_AiEntryRequestLectureJsonAdapter(moshi: Moshi) : JsonAdapter<AiEntryRequestLecture>() {
    /**
     * The index order drives the branches in fromJson: 0 is lectureId, 1 is userEntryType, and -1
     * is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lectureId", "userEntryType")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
        "lectureId")

    private val aiEntryTypeAdapter: JsonAdapter<AiEntryType> = moshi.adapter(AiEntryType::class.java,
            emptySet(), "userEntryType")

    /**
     * Volatile so that a constructor cached by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<AiEntryRequestLecture>? = null

    override fun toString(): String = buildString(66) {
            append("GeneratedJsonAdapter(").append("KeAiTeacherEntryHelper.AiEntryRequestLecture").append(')') }

    override fun fromJson(reader: JsonReader): AiEntryRequestLecture {
        var lectureId: Long = 0L
        var userEntryType: AiEntryType? = null
        // Starts with all bits set; bit 1 is cleared once userEntryType is read, which marks that
        // parameter as supplied rather than defaulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = this.longAdapter.fromJson(reader)
                    // A JSON null or a missing key leaves lectureId at 0.
                    if (value != null) {
                        lectureId = value
                    }
                }
                1 -> {
                    val value = this.aiEntryTypeAdapter.fromJson(reader)
                    if (value == null) {
                        // A null value throws only if no earlier userEntryType key has set one;
                        // after a previous value, the null is ignored.
                        if (userEntryType == null) {
                            throw Util.unexpectedNull("userEntryType", "userEntryType", reader)
                        }
                    } else {
                        userEntryType = value
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                }
            }
        }
        reader.endObject()
        // Example: with both keys present, -1 and 0xfffffffd gives 0xfffffffd, so the primary
        // constructor is called. With userEntryType missing, the mask stays -1, and the synthetic
        // constructor receives it and applies the Lecture default.
        return if (mask0 == 0xfffffffd.toInt()) {
            AiEntryRequestLecture(
                lectureId = lectureId, 
                userEntryType = userEntryType as AiEntryType
            )
        } else {
            val localConstructor: Constructor<KeAiTeacherEntryHelper.AiEntryRequestLecture> = this.constructorRef ?:
                KeAiTeacherEntryHelper.AiEntryRequestLecture::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, AiEntryType::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that the synthetic constructor's
            // signature requires.
            localConstructor.newInstance(lectureId, userEntryType, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AiEntryRequestLecture?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lectureId")
        this.longAdapter.toJson(writer, value.lectureId)
        writer.name("userEntryType")
        this.aiEntryTypeAdapter.toJson(writer, value.userEntryType)
        writer.endObject()
    }
}
