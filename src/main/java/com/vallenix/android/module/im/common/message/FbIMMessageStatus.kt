/*
 * Mirrors the SDK's integer message-status codes 0 through 6 as named values. `fromV2Status` turns
 * an SDK code back into an entry.
 */
package com.vallenix.android.module.im.common.message

enum class FbIMMessageStatus(private val status: Int) {
    /**
     * 未定义状态
     */
    Invalid(0),
    /**
     * 消息发送中
     */
    Sending(1),
    /**
     * 消息发送成功
     */
    SendSucc(2),
    /**
     * 消息发送失败
     */
    SendFail(3),
    /**
     * 消息被删除
     */
    HasDeleted(4),
    /**
     * 本地导入的消息
     */
    LocalImported(5),
    /**
     * 消息被撤销
     */
    HasRevoked(6);

    companion object {
        /**
         * Scans all entries in a linear search for a matching code. Any code not listed, such as
         * 9, falls back to `Invalid`, the same result as code 0.
         */
        fun fromV2Status(v2Status: Int): FbIMMessageStatus {
            for (entry in values()) {
                if (entry.status == v2Status) {
                    return entry
                }
            }
            return Invalid
        }
    }
}
