/*
 * Converts K12ImageAnswer to and from a JSON object with the keys images, userJudge and type.
 * fromJson reads the keys in any order and skips unknown ones. When userJudge was read, it builds
 * the object with the two-argument constructor. Otherwise it uses Kotlin's default-argument
 * constructor, which is looked up by reflection once and cached in constructorRef. type is not a
 * constructor argument, so it is set as a property afterwards, and toJson writes the three keys in
 * that fixed order.
 */
package com.vallenix.android.business.question.data.answer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see [K12ImageAnswer]
 */
class K12ImageAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<K12ImageAnswer>() {

    /**
     * Position in this list fixes the numbers matched in fromJson: 0 is images, 1 is userJudge and
     * 2 is type.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("images", "userJudge", "type")

    private val nullableMutableListOfK12ImageInfoAdapter:
        JsonAdapter<MutableList<K12ImageAnswer.K12ImageInfo>?> = moshi.adapter(Types.newParameterizedType(
            MutableList::class.java, K12ImageAnswer.K12ImageInfo::class.java), emptySet(), "images")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "userJudge")

    @Volatile
    private var constructorRef: Constructor<K12ImageAnswer>? = null

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("K12ImageAnswer").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): K12ImageAnswer {
        var images: MutableList<K12ImageAnswer.K12ImageInfo>? = null
        var userJudge: Int = 0
        var type: Int? = null
        reader.beginObject()
        // Bit 1 stands for the userJudge parameter; while it stays set, the default-argument
        // constructor is asked to use userJudge's declared default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> images = this.nullableMutableListOfK12ImageInfoAdapter.fromJson(reader)
                1 -> {
                    // If the adapter yields null, continue skips clearing bit 1, so userJudge
                    // counts as missing.
                    userJudge = intAdapter.fromJson(reader) ?: continue
                    // userJudge was present, so its default value is not used
                    mask0 = mask0 and (0x00000002.inv())
                }
                // A null type throws only when no earlier type key was read; e.g.
                // {"type":3,"type":null} keeps 3.
                2 -> type = intAdapter.fromJson(reader) ?: if (type == null) {
                    throw Util.unexpectedNull("type", "type", reader)
                } else {
                    continue
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val results: K12ImageAnswer
        // True only when userJudge was read, so mask0 is ~2, which is -3, and no default is
        // needed.
        if (mask0 == 0x00000002.inv()) {
            results = K12ImageAnswer(images, userJudge)
        } else {
            val localConstructor: Constructor<K12ImageAnswer> = this.constructorRef
                ?: K12ImageAnswer::class.java.getDeclaredConstructor(
                MutableList::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passes images, userJudge, the mask -1 and null in the marker slot.
            results = localConstructor.newInstance(images, userJudge, mask0, null)
        }
        // A missing type leaves whatever value the constructed object already holds.
        results.type = type ?: results.type
        return results
    }

    override fun toJson(writer: JsonWriter, value_: K12ImageAnswer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("images")
        // Writes a mutable copy of images, or null when images is null.
        this.nullableMutableListOfK12ImageInfoAdapter.toJson(writer, value_.images?.toMutableList())
        writer.name("userJudge")
        intAdapter.toJson(writer, value_.userJudge)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
