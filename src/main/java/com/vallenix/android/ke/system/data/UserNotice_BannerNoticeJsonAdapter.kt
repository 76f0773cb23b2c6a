/*
 * Converts UserNotice.BannerNotice to and from a JSON object with three nullable string keys.
 * fromJson reads the keys in any order and tracks which ones it saw in mask0. After the object
 * closes, that mask decides between the plain constructor and a defaults constructor found by
 * reflection and cached in constructorRef. toJson writes all three keys, so its output reads back
 * through the plain constructor.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserNotice_BannerNoticeJsonAdapter(moshi: Moshi) : JsonAdapter<UserNotice.BannerNotice>() {
    /**
     * selectName returns a name's index in this list, which must match the when branches below, or
     * -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iconUrl", "backgroundImageUrl",
        "text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "iconUrl")

    /**
     * Set on the first read that lacks a key; concurrent first reads may each look it up and store
     * their own result.
     */
    @Volatile
    private var constructorRef: Constructor<UserNotice.BannerNotice>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("UserNotice.BannerNotice").append(')')
    }

    override fun fromJson(reader: JsonReader): UserNotice.BannerNotice {
        reader.beginObject()
        var iconUrl: String? = null
        var backgroundImageUrl: String? = null
        var text: String? = null
        // All bits start set, and reading a key clears its bit: bit 0 for iconUrl, bit 1 for
        // backgroundImageUrl, bit 2 for text. An explicit JSON null also clears the bit, so null
        // is passed on rather than the default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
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
        // Example: {"text":"hi"} leaves mask0 at 0xfffffffb, so the else branch runs. There, the
        // still-set bits 0 and 1 make the defaults constructor fill iconUrl and
        // backgroundImageUrl.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UserNotice.BannerNotice(
                iconUrl,
                backgroundImageUrl,
                text
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                UserNotice.BannerNotice::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                    it
                }
            return localConstructor.newInstance(
                iconUrl,
                backgroundImageUrl,
                text,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserNotice.BannerNotice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("backgroundImageUrl")
        nullableStringAdapter.toJson(writer, value_.backgroundImageUrl)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
