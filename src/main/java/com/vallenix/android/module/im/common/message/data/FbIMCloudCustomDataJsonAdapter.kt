/*
 * Reads and writes the seven-field cloud custom data as a JSON object, delegating each field to a
 * nullable Moshi adapter. While reading, a bitmask records which keys appeared. If all seven
 * appeared, the normal constructor is used. Otherwise a reflective constructor is called with the
 * mask so the data class can fill in defaults for the missing keys. Unknown keys are skipped.
 * Writing always emits all seven names in a fixed order.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class FbIMCloudCustomDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FbIMCloudCustomData>() {
  /**
   * Index order here must match the `when` branches in `fromJson`. Two JSON names differ from
   * their property names: `messageId` maps to `serverMessageId` and `cMsgBizType` maps to
   * `msgExtensionType`.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("messageId", "messageReply",
      "gptConversationId", "cMsgBizType", "serverCustomData", "clientCustomData",
      "clientInfoCustomData")

  /**
   * Shared by both string fields, `serverMessageId` and `msgExtensionType`.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "serverMessageId")

  private val nullableQuoteDataAdapter: JsonAdapter<QuoteData?> =
      moshi.adapter(QuoteData::class.java, emptySet(), "messageReply")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "gptConversationId")

  private val nullableServiceCustomDataAdapter: JsonAdapter<FbIMCloudCustomData.ServiceCustomData?>
      = moshi.adapter(FbIMCloudCustomData.ServiceCustomData::class.java, emptySet(),
      "serverCustomData")

  private
      val nullableClientRequestCustomDataAdapter: JsonAdapter<FbIMCloudCustomData.ClientRequestCustomData?>
      = moshi.adapter(FbIMCloudCustomData.ClientRequestCustomData::class.java, emptySet(),
      "clientCustomData")

  private val nullableClientInfoAdapter: JsonAdapter<FbIMCloudCustomData.ClientInfo?> =
      moshi.adapter(FbIMCloudCustomData.ClientInfo::class.java, emptySet(), "clientInfoCustomData")

  @Volatile
  private var constructorRef: Constructor<FbIMCloudCustomData>? = null

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FbIMCloudCustomData").append(')') }

  public override fun fromJson(reader: JsonReader): FbIMCloudCustomData {
    var serverMessageId: String? = null
    var messageReply: QuoteData? = null
    var gptConversationId: Long? = null
    var msgExtensionType: String? = null
    var serverCustomData: FbIMCloudCustomData.ServiceCustomData? = null
    var clientCustomData: FbIMCloudCustomData.ClientRequestCustomData? = null
    var clientInfoCustomData: FbIMCloudCustomData.ClientInfo? = null
    // Each cleared bit marks a parameter that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // `selectName` returns the key's index in `options`, or -1 for a name not listed.
      when (reader.selectName(options)) {
        0 -> {
          serverMessageId = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 marks this key as present. A JSON null also clears the bit, so the
          // property gets null rather than its default.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          messageReply = nullableQuoteDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          gptConversationId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          msgExtensionType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          serverCustomData = nullableServiceCustomDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          clientCustomData = nullableClientRequestCustomDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          clientInfoCustomData = nullableClientInfoAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // `0xffffff80` is -1 with only the low seven bits cleared. That is the mask value when all
    // seven keys were read.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters were present, so the primary constructor can be used.
      return FbIMCloudCustomData(
          serverMessageId = serverMessageId,
          messageReply = messageReply,
          gptConversationId = gptConversationId,
          msgExtensionType = msgExtensionType,
          serverCustomData = serverCustomData,
          clientCustomData = clientCustomData,
          clientInfoCustomData = clientInfoCustomData
      )
    }
    // Missing parameters fall back to their defaults through the synthetic constructor.
    val localConstructor: Constructor<FbIMCloudCustomData> = this.constructorRef
        ?: FbIMCloudCustomData::class.java.getDeclaredConstructor(String::class.java,
            QuoteData::class.java, Long::class.javaObjectType, String::class.java,
            FbIMCloudCustomData.ServiceCustomData::class.java,
            FbIMCloudCustomData.ClientRequestCustomData::class.java,
            FbIMCloudCustomData.ClientInfo::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Bits still set in the mask tell the synthetic constructor which defaults to apply. If only
    // `messageId` and `cMsgBizType` arrived, bits 0 and 3 are cleared (mask -10), so fields 1, 2,
    // 4, 5 and 6 take their defaults.
    return localConstructor.newInstance(
        serverMessageId,
        messageReply,
        gptConversationId,
        msgExtensionType,
        serverCustomData,
        clientCustomData,
        clientInfoCustomData,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Null values go through the nullable adapters, so every name is written even when its value is
   * null. A null root value throws unless the caller wraps this adapter with `nullSafe()`.
   */
  public override fun toJson(writer: JsonWriter, value_: FbIMCloudCustomData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messageId")
    nullableStringAdapter.toJson(writer, value_.serverMessageId)
    writer.name("messageReply")
    nullableQuoteDataAdapter.toJson(writer, value_.messageReply)
    writer.name("gptConversationId")
    nullableLongAdapter.toJson(writer, value_.gptConversationId)
    writer.name("cMsgBizType")
    nullableStringAdapter.toJson(writer, value_.msgExtensionType)
    writer.name("serverCustomData")
    nullableServiceCustomDataAdapter.toJson(writer, value_.serverCustomData)
    writer.name("clientCustomData")
    nullableClientRequestCustomDataAdapter.toJson(writer, value_.clientCustomData)
    writer.name("clientInfoCustomData")
    nullableClientInfoAdapter.toJson(writer, value_.clientInfoCustomData)
    writer.endObject()
  }
}
