/*
 * Converts FbIMMessageLocator to and from a JSON object with the keys msgID, userId, groupId,
 * timestamp and msgRandom. fromJson matches each key against options and reads its value through
 * one of three delegate adapters obtained from the Moshi instance. Each defaulted field that is
 * read clears its bit in a mask. After the object ends, the mask chooses between the primary
 * constructor and a cached reflective default-argument constructor. toJson writes the five keys in
 * a fixed order.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * [FbIMMessageLocator] 的 JsonAdapter。
 *
 * # 维护约定
 *
 * - [FbIMMessageLocator] 增/删字段时，必须同步更新本类（字段位掩码、fromJson/toJson 分支、
 *   constructor fallback 反射的参数列表）。
 */
class FbIMMessageLocatorJsonAdapter(moshi: Moshi) :
    JsonAdapter<FbIMMessageLocator>() {

    /**
     * The position of each key here is the index selectName returns, which picks the when-branch
     * and the mask bit for that key, so reordering this list must be matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "msgID", "userId", "groupId", "timestamp", "msgRandom",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "msgID")
    /**
     * The last argument is a field name handed to Moshi, yet this one adapter also reads and
     * writes groupId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userId")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "timestamp")

    /**
     * Filled on the first fallback construction and reused afterwards; volatile, so a reader sees
     * either null or a complete reference, and concurrent first calls at worst each perform the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FbIMMessageLocator>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"FbIMMessageLocator"})"

    override fun fromJson(reader: JsonReader): FbIMMessageLocator {
        var msgID: String? = ""
        // 默认值 0 仅作为“未指定”占位，实际值由构造函数根据 mask 决定是否覆盖。
        var timestamp: Long = 0
        var msgRandom: Long = 0
        var userId: String? = null
        var groupId: String? = null

        reader.beginObject()
        // All 32 bits start set; bit n stands for constructor parameter n and is cleared only when
        // that field's value is read, so a bit still set makes the default constructor use the
        // Kotlin default for that parameter; msgID never clears bit 0.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are skipped so the reader
                    // stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here makes the adapter return null, and continue moves to the next
                // key, leaving the initial "" in msgID.
                0 -> msgID = stringAdapter.fromJson(reader) ?: continue
                1 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    groupId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // A null timestamp also hits continue before the mask line, so bit 8 stays set
                    // and the class default is used instead of the 0 above.
                    timestamp = longAdapter.fromJson(reader) ?: continue
                    mask = mask and 8.inv()
                }
                4 -> {
                    msgRandom = longAdapter.fromJson(reader) ?: continue
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()

        // mask == 0xFFFFFFE1 表示除 msgID 外 4 个带默认值的字段全部由 JSON 提供，直接调用主构造函数；
        // 否则走缺省值反射构造。
        @Suppress("MagicNumber")
        return if (mask == 0xFFFFFFE1.toInt()) {
            // Example: reading all four defaulted keys clears 2+4+8+16 = 30 = 0x1E, and 0xFFFFFFFF
            // - 0x1E = 0xFFFFFFE1; if timestamp is missing, bit 8 stays set, the mask is
            // 0xFFFFFFE9 and the reflective branch runs.
            FbIMMessageLocator(
                msgID = msgID ?: "",
                userId = userId,
                groupId = groupId,
                timestamp = timestamp,
                msgRandom = msgRandom,
            )
        } else {
            // constructor fallback 反射参数列表必须与 [FbIMMessageLocator] 主构造函数完全一致：
            //   String, String?, String?, Long, Long + 由参数默认值填充部分的 mask int + 默认构造函数标记
            (constructorRef ?: (FbIMMessageLocator::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            ).apply { constructorRef = this }))
                .newInstance(msgID, userId, groupId, timestamp, msgRandom, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FbIMMessageLocator?) {
        // A null value is rejected instead of being written as JSON null; callers that need nulls
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written every time, even when a field holds its default.
        writer.beginObject()
        writer.name("msgID")
        stringAdapter.toJson(writer, value_.msgID)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("groupId")
        nullableStringAdapter.toJson(writer, value_.groupId)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("msgRandom")
        longAdapter.toJson(writer, value_.msgRandom)
        writer.endObject()
    }
}
