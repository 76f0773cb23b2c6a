/*
 * Describes a quoted message as a Moshi-serializable data class and derives a short display text
 * for it. summary returns the stored abstract when it is non-empty, and otherwise a fixed
 * bracketed label chosen by messageType.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonClass

/**
 * 引用消息结构
 */
@JsonClass(generateAdapter = true)
data class QuoteData(
    val version: Int = 1,               // 版本号，当前为 1
    val messageID: String,              // 被引用消息的 MessageID
    val messageSender: String = "",     // 被引用消息发送者
    val messageAbstract: String = "",   // 被引用消息摘要内容
    val messageTime: Long = 0L,         // 被引用消息发送时间戳
    val messageSequence: Long = 0,      // 被引用消息序列号
    val messageType: Int = 0,           // 被引用消息类型
) {
    /**
     * 引用摘要
     */
    fun summary(): String {
        // Any non-empty abstract wins, including one made only of whitespace, so messageType is
        // consulted only when the abstract is "".
        if (messageAbstract.isNotEmpty()) {
            return messageAbstract
        }
        // 类型 8 与 1027 的消息均显示为 [表情]，未知类型显示为 [...]
        return when (messageType) {
            // Types 3 to 6 each map to their own label, while type 7 and any other unlisted type
            // fall through to "[...]".
            3 -> "[\u56fe\u7247]"
            4 -> "[\u8bed\u97f3]"
            5 -> "[\u89c6\u9891]"
            6 -> "[\u6587\u4ef6]"
            8, 1027 -> "[\u8868\u60c5]"
            else -> "[...]"
        }
    }

    companion object {
        private const val VERSION_CODE = 1
    }
}
