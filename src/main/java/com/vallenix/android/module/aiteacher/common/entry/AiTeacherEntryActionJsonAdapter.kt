/*
 * Converts AiTeacherEntryAction to and from a JSON object with two optional string keys,
 * actionApiPath and bodyJson. fromJson records in a bit mask which keys appeared. When both
 * appeared, it calls the primary constructor. Otherwise it calls the Kotlin defaults constructor
 * through reflection, so absent keys take the class's default values. That constructor is looked
 * up on first need and kept in constructorRef for later calls, while toJson writes both keys from
 * the instance.
 */
package com.vallenix.android.module.aiteacher.common.entry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AiTeacherEntryActionJsonAdapter(moshi: Moshi) : JsonAdapter<AiTeacherEntryAction>() {
    /**
     * selectName returns the position in this list, so the when branches 0 and 1 in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("actionApiPath",
        "bodyJson")

    /**
     * Both keys share this one nullable String adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "actionApiPath")

    @Volatile
    private var constructorRef: Constructor<AiTeacherEntryAction>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("AiTeacherEntryAction").append(')') }

    override fun fromJson(reader: JsonReader): AiTeacherEntryAction {
        var actionApiPath: String? = null
        var bodyJson: String? = null
        // Every bit starts set. Bit 0 is cleared when actionApiPath is read and bit 1 when
        // bodyJson is read, even for a JSON null, so a set bit means the key was absent.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    actionApiPath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    bodyJson = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits were cleared. Example: an object with only bodyJson
        // leaves mask0 at 0xfffffffd, with bit 0 still set, so the reflective branch supplies the
        // default for actionApiPath.
        if (mask0 == 0xfffffffc.toInt()) {
            return AiTeacherEntryAction(
                actionApiPath = actionApiPath,
                bodyJson = bodyJson,
            )
        } else {
            @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
            var localConstructor: Constructor<AiTeacherEntryAction>? = this.constructorRef
            if (localConstructor == null) {
                // The Kotlin defaults constructor takes the declared parameters, then an int whose
                // set bits select defaults, then a marker passed as null.
                localConstructor = AiTeacherEntryAction::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            return localConstructor!!.newInstance(
                actionApiPath,
                bodyJson,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AiTeacherEntryAction?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("actionApiPath")
        nullableStringAdapter.toJson(writer, value_.actionApiPath)

        writer.name("bodyJson")
        nullableStringAdapter.toJson(writer, value_.bodyJson)

        writer.endObject()
    }
}
