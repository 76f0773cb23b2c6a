/*
 * Converts QuoteData to and from a JSON object with seven keys. fromJson accepts the keys in any
 * order and matches each one against options. It then dispatches to an Int, String or Long
 * delegate adapter. Every field read except messageID clears its bit in a mask, and the final mask
 * picks either the primary constructor or a cached reflective constructor that fills unread fields
 * with the class defaults. toJson always writes all seven keys in declaration order.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * [QuoteData] 的 JsonAdapter。
 *
 * # 维护约定
 *
 * - 新增/删除 [QuoteData] 字段时，必须同步更新本类：
 *   1) [options] 名字列表
 *   2) `adapter()` 调用数量（决定字段计数）
 *   3) [fromJson] 中对应分支、位掩码与字段默认值
 *   4) [toJson] 写出新字段
 *   5) [constructorRef] 反射调用的参数列表
 */
class QuoteDataJsonAdapter(moshi: Moshi) : JsonAdapter<QuoteData>() {

    /**
     * Position n in this list is the index selectName returns, the branch that handles the key,
     * and the mask bit 2^n it clears, so it must follow QuoteData's parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "version", "messageID", "messageSender", "messageAbstract",
        "messageTime", "messageSequence", "messageType",
    )

    /**
     * The name argument is the name of a single field, yet intAdapter also serves messageType, and
     * longAdapter serves both messageTime and messageSequence.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "version")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "messageID")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "messageTime")

    /**
     * Caches the synthetic constructor, which takes the seven field types plus an Int mask and a
     * DefaultConstructorMarker; newInstance passes the mask and null for those last two slots.
     */
    @Volatile
    private var constructorRef: Constructor<QuoteData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"QuoteData"})"

    override fun fromJson(reader: JsonReader): QuoteData {
        // These starting values are placeholders: when a key is absent its bit stays set and the
        // reflective constructor ignores the value passed for it, so version becomes 1 from the
        // class default, not 0 from here.
        var version_ = 0
        // messageID has no mask bit, so when its key is absent or null the object is built with ""
        // rather than failing.
        var messageID_ = ""
        var messageSender_ = ""
        var messageAbstract_ = ""
        var messageTime_ = 0L
        var messageSequence_ = 0L
        var messageType_ = 0

        reader.beginObject()
        // Bits 0 and 2 to 6 are cleared as their keys are read; bit 1 and bits 7 and up stay set.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key's name and value are both skipped so the reader stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here makes continue skip the mask update, so the field keeps its
                    // class default.
                    version_ = intAdapter.fromJson(reader) ?: continue
                    mask = mask and 1.inv()
                }
                1 -> messageID_ = stringAdapter.fromJson(reader) ?: continue
                2 -> {
                    messageSender_ = stringAdapter.fromJson(reader) ?: continue
                    mask = mask and 4.inv()
                }
                3 -> {
                    messageAbstract_ = stringAdapter.fromJson(reader) ?: continue
                    mask = mask and 8.inv()
                }
                4 -> {
                    messageTime_ = longAdapter.fromJson(reader) ?: continue
                    mask = mask and 16.inv()
                }
                5 -> {
                    messageSequence_ = longAdapter.fromJson(reader) ?: continue
                    mask = mask and 32.inv()
                }
                6 -> {
                    messageType_ = intAdapter.fromJson(reader) ?: continue
                    mask = mask and 64.inv()
                }
            }
        }
        reader.endObject()

        // mask == 0xFFFFFF82 表示除 messageID 外 6 个带默认值的字段全部由 JSON 提供，直接调用主构造函数；
        // 否则走缺省值反射构造。
        @Suppress("MagicNumber")
        return if (mask == 0xFFFFFF82.toInt()) {
            // Example: reading all six defaulted keys clears 1+4+8+16+32+64 = 125 = 0x7D, giving
            // 0xFFFFFF82; if only messageType is missing, bit 64 stays set, the mask is
            // 0xFFFFFFC2, and the reflective branch supplies messageType's default of 0.
            QuoteData(
                version = version_,
                messageID = messageID_,
                messageSender = messageSender_,
                messageAbstract = messageAbstract_,
                messageTime = messageTime_,
                messageSequence = messageSequence_,
                messageType = messageType_,
            )
        } else {
            (constructorRef ?: (QuoteData::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            ).apply { constructorRef = this }))
                .newInstance(
                    version_,
                    messageID_,
                    messageSender_,
                    messageAbstract_,
                    messageTime_,
                    messageSequence_,
                    messageType_,
                    mask,
                    null,
                )
        }
    }

    override fun toJson(writer: JsonWriter, value_: QuoteData?) {
        // A null value is rejected instead of being written as JSON null; callers that need nulls
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when it holds its default, so reading this output back always
        // takes the primary-constructor branch.
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.name("messageID")
        stringAdapter.toJson(writer, value_.messageID)
        writer.name("messageSender")
        stringAdapter.toJson(writer, value_.messageSender)
        writer.name("messageAbstract")
        stringAdapter.toJson(writer, value_.messageAbstract)
        writer.name("messageTime")
        longAdapter.toJson(writer, value_.messageTime)
        writer.name("messageSequence")
        longAdapter.toJson(writer, value_.messageSequence)
        writer.name("messageType")
        intAdapter.toJson(writer, value_.messageType)
        writer.endObject()
    }
}
