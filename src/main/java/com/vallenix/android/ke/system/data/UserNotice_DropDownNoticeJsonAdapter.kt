/*
 * Converts UserNotice.DropDownNotice to and from JSON, where animatedFileGroups is required and
 * the two strings may be left out. fromJson reads keys in any order, clearing mask bits only for
 * the optional strings. A list that never arrives makes either construction path throw
 * missingProperty. toJson always writes all three keys in a fixed order.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserNotice_DropDownNoticeJsonAdapter(moshi: Moshi) :
        JsonAdapter<UserNotice.DropDownNotice>() {
    private val options: JsonReader.Options = JsonReader.Options.of("animatedFileGroups",
        "backgroundImageUrl", "text")

    /**
     * A parameterized type is needed because List's element type is erased at runtime. The
     * non-null declared type is why a null result falls through to the checks below.
     */
    private val listOfAnimateFileGroupAdapter: JsonAdapter<List<UserNotice.AnimateFileGroup>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            UserNotice.AnimateFileGroup::class.java), emptySet(), "animatedFileGroups")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "backgroundImageUrl")

    @Volatile
    private var constructorRef: Constructor<UserNotice.DropDownNotice>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("UserNotice.DropDownNotice").append(')')
    }

    override fun fromJson(reader: JsonReader): UserNotice.DropDownNotice {
        reader.beginObject()
        // Bit 0 belongs to animatedFileGroups but is never cleared, since that key has no default.
        // Bits 1 and 2 are cleared when backgroundImageUrl and text are read.
        var mask0 = -1
        var animatedFileGroups: List<UserNotice.AnimateFileGroup>? = null
        var backgroundImageUrl: String? = null
        var text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null value keeps an earlier read list; it only fails when none was read yet.
                    animatedFileGroups = listOfAnimateFileGroupAdapter.fromJson(reader) ?:
                            animatedFileGroups ?:
                            throw Util.unexpectedNull("animatedFileGroups", "animatedFileGroups",
                                    reader)
                }
                1 -> {
                    backgroundImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 means both string bits are cleared and bit 0 is still set. Example:
        // {"animatedFileGroups":[],"text":"x"} gives 0xfffffffb, so the reflective path supplies
        // the default for backgroundImageUrl.
        if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UserNotice.DropDownNotice(
                animatedFileGroups = animatedFileGroups?.toMutableList() ?: throw
                        Util.missingProperty("animatedFileGroups", "animatedFileGroups", reader),
                backgroundImageUrl = backgroundImageUrl,
                text = text
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                UserNotice.DropDownNotice::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                    it
                }
            return localConstructor.newInstance(
                animatedFileGroups ?: throw
                        Util.missingProperty("animatedFileGroups", "animatedFileGroups", reader),
                backgroundImageUrl,
                text,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserNotice.DropDownNotice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("animatedFileGroups")
        // Within a JSON object, duplicate keys overwrite earlier values, but a later null for this
        // key keeps the earlier list.
        listOfAnimateFileGroupAdapter.toJson(writer, value_.animatedFileGroups)
        writer.name("backgroundImageUrl")
        nullableStringAdapter.toJson(writer, value_.backgroundImageUrl)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
