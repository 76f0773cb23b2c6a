/*
 * Converts CommentParam to and from JSON with one key per constructor parameter. fromJson reads
 * keys in any order into locals and records in mask0 which defaulted parameters were present. When
 * all were present it calls the primary constructor. Otherwise it calls Kotlin's synthetic
 * defaults constructor, found by reflection and cached in constructorRef, so absent fields get
 * CommentParam's own defaults. toJson always writes all nine keys.
 */
package com.vallenix.android.business.moment.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentParamJsonAdapter(moshi: Moshi) : JsonAdapter<CommentParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("targetId", "targetType", "reqId",
            "hint", "pageId", "addForward", "topicId", "subjectName", "referCommentId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "targetId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "targetType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "hint")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "addForward")

    @Volatile
    private var constructorRef: Constructor<CommentParam>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("CommentParam")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CommentParam {
        var targetId = 0L
        var targetType = 0
        var reqId = 0L
        // Starts with all bits set, and bit n stands for constructor parameter n. Reading
        // parameters 2 through 8 clears bits 2 through 8 (values 4 to 256). Bits 0 and 1 are never
        // cleared because targetId and targetType have no defaults, and a missing one stays 0.
        var mask0 = -1
        var hint: String? = null
        var pageId: String? = null
        var addForward = false
        var topicId = 0
        var subjectName: String? = null
        var referCommentId = 0L
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> (longAdapter.fromJson(reader))?.let { targetId = it }
                1 -> (intAdapter.fromJson(reader))?.let { targetType = it }
                2 -> {
                    (longAdapter.fromJson(reader))?.let {
                        reqId = it
                        // Cleared only inside let, so a JSON null for reqId keeps bit 2 set and
                        // the defaults constructor supplies -1.
                        mask0 = mask0 and 4.inv()
                    }
                }
                3 -> {
                    // For nullable strings the bit is cleared even on a JSON null, so an explicit
                    // null is passed through rather than defaulted.
                    hint = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    pageId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    (booleanAdapter.fromJson(reader))?.let {
                        addForward = it
                        mask0 = mask0 and 32.inv()
                    }
                }
                6 -> {
                    (intAdapter.fromJson(reader))?.let {
                        topicId = it
                        mask0 = mask0 and 64.inv()
                    }
                }
                7 -> {
                    subjectName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    (longAdapter.fromJson(reader))?.let {
                        referCommentId = it
                        mask0 = mask0 and 256.inv()
                    }
                }
            }
        }
        reader.endObject()
        // Every parameter with a default value was read, so the primary constructor can be used directly
        if (mask0 == 0xfffffe03.toInt()) {
            // Reached only when mask0 equals 0xfffffe03, which has bits 2 to 8 clear and the rest
            // set. For example, if only pageId is absent, mask0 is 0xfffffe13, bit 4 is still set,
            // and the else branch runs instead.
            return CommentParam(targetId, targetType, reqId, hint, pageId,
                    addForward, topicId, subjectName, referCommentId)
        } else {
            // Missing fields fall back to their defaults through the synthetic defaults constructor
            val localConstructor = constructorRef
                    ?: CommentParam::class.java.getDeclaredConstructor(Long::class.java,
                            Int::class.java, Long::class.java, String::class.java, String::class.java,
                            Boolean::class.java, Int::class.java, String::class.java, Long::class.java,
                            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).apply { constructorRef = this }
            // The looked-up signature mirrors the synthetic constructor: the nine parameter types,
            // then an Int bitmask and the default-constructor marker. mask0 is passed as that
            // bitmask and null as the marker, and set bits tell it which arguments to replace with
            // defaults.
            return localConstructor.newInstance(targetId, targetType, reqId, hint, pageId,
                    addForward, topicId, subjectName, referCommentId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CommentParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("targetId")
        longAdapter.toJson(writer, value.targetId)
        writer.name("targetType")
        intAdapter.toJson(writer, value.targetType)
        writer.name("reqId")
        longAdapter.toJson(writer, value.reqId)
        writer.name("hint")
        nullableStringAdapter.toJson(writer, value.hint)
        writer.name("pageId")
        nullableStringAdapter.toJson(writer, value.pageId)
        writer.name("addForward")
        booleanAdapter.toJson(writer, value.addForward)
        writer.name("topicId")
        intAdapter.toJson(writer, value.topicId)
        writer.name("subjectName")
        nullableStringAdapter.toJson(writer, value.subjectName)
        writer.name("referCommentId")
        longAdapter.toJson(writer, value.referCommentId)
        writer.endObject()
    }
}
