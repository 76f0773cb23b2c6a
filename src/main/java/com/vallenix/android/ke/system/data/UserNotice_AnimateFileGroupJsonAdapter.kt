/*
 * Reads and writes UserNotice.AnimateFileGroup as a JSON object with two optional string fields.
 * fromJson records which keys were present in a bit mask. When either key is missing, it builds
 * the object through the defaults constructor so the Kotlin default values apply. That constructor
 * is found by reflection on first need and cached for later calls.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UserNotice_AnimateFileGroupJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserNotice.AnimateFileGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("animatedFileUrl", "staticImageUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "animatedFileUrl")

    @Volatile
    private var constructorRef: Constructor<UserNotice.AnimateFileGroup>? = null

    override fun fromJson(reader: JsonReader): UserNotice.AnimateFileGroup {
        var animatedFileUrl: String? = null
        var staticImageUrl: String? = null
        // Every bit starts set; clearing bit 0 marks animatedFileUrl as seen, and clearing bit 1
        // marks staticImageUrl as seen.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is stored as null here but still counts as present in the mask.
                    animatedFileUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    staticImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both keys read, mask0 equals 0xfffffffc and the plain constructor is used; for
        // example, if only staticImageUrl is present, mask0 stays 0xfffffffd and the else branch
        // runs.
        return if (mask0 == 0xfffffffc.toInt()) {
            UserNotice.AnimateFileGroup(animatedFileUrl, staticImageUrl)
        } else {
            // The field is volatile so other threads see the stored constructor; two concurrent
            // first calls may each perform the same lookup.
            val localConstructor: Constructor<UserNotice.AnimateFileGroup> =
                this.constructorRef ?: UserNotice.AnimateFileGroup::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(animatedFileUrl, staticImageUrl, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserNotice.AnimateFileGroup?) {
        // Only non-null values are written, and both fields are always emitted, including nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("animatedFileUrl")
        nullableStringAdapter.toJson(writer, value_.animatedFileUrl)
        writer.name("staticImageUrl")
        nullableStringAdapter.toJson(writer, value_.staticImageUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("UserNotice.AnimateFileGroup").append(')')
        }
    }
}
