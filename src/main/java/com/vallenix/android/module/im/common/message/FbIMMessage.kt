/*
 * Wraps one SDK message and exposes its fields in app form: milliseconds for time, a resolved peer
 * ID, a display name, the typed element and a status. Most properties read the live SDK object on
 * each access. The exceptions are the two custom-data fields, which are parsed from JSON once and
 * cached. `status` and `peer` can be overridden locally without changing the SDK object.
 * Subclasses supply `type` and a `summary` text. `EMPTY` is a shared placeholder.
 */
package com.vallenix.android.module.im.common.message

import com.vallenix.android.module.im.common.message.data.FbIMCloudCustomData
import com.vallenix.android.module.im.common.message.data.FbIMLocalCustomData
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMMessage
import java.util.Objects
import unnamed.asJson

abstract class FbIMMessage(
    val sdkMessage: V2TIMMessage,
    val type: Int
) {
    abstract val summary: String
    /**
     * A locally set value wins. Otherwise the SDK's integer status is mapped through
     * `fromV2Status`, so unknown codes read as `Invalid`. Setting null brings back the SDK-derived
     * status.
     */
    var status: FbIMMessageStatus?
        get() = statusOverride ?: FbIMMessageStatus.fromV2Status(sdkMessage.status)
        set(value) { statusOverride = value }
    /**
     * When non-null and non-empty, this replaces the group or user ID that `peer` would otherwise
     * return.
     */
    var peerOverride: String? = null
    var flags = 0

    /**
     * 存在若干情况，json反序列化会失败，常用的属性排除出来，别每次都解析一遍
     */
    val cloudCustomData by lazy { sdkMessage.cloudCustomData.asJson<FbIMCloudCustomData>() }

    /**
     * Parsed once, on first access. Later changes to `sdkMessage.localCustomData` are not seen
     * through this property.
     */
    val localCustomData by lazy { sdkMessage.localCustomData.asJson<FbIMLocalCustomData>() }

    /**
     * Chooses the element getter that matches `elemType`. Any element type not listed here gives
     * null.
     */
    val elem: V2TIMElem?
        get() = when (sdkMessage.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> sdkMessage.textElem
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> sdkMessage.customElem
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> sdkMessage.imageElem
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> sdkMessage.soundElem
            V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO -> sdkMessage.videoElem
            V2TIMMessage.V2TIM_ELEM_TYPE_FILE -> sdkMessage.fileElem
            V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION -> sdkMessage.locationElem
            V2TIMMessage.V2TIM_ELEM_TYPE_FACE -> sdkMessage.faceElem
            V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS -> sdkMessage.groupTipsElem
            V2TIMMessage.V2TIM_ELEM_TYPE_MERGER -> sdkMessage.mergerElem
            else -> null
        }

    /**
     * Hashes only fields read from the SDK message. The local override, `flags` and custom data
     * are left out.
     */
    override fun hashCode(): Int =
        Objects.hash(msgId, type, timestamp, sender, random, isSelf)

    /**
     * Also compares status, the override, the peer-read flag, cloud data and `flags`. Two wrappers
     * of one SDK message are therefore unequal if only one of them has a status override or flags
     * set.
     */
    override fun equals(other: Any?): Boolean {
        val that = (other as? FbIMMessage) ?: return false
        return that.msgId == msgId &&
                that.type == type &&
                that.seq == seq &&
                that.random == random &&
                that.timestamp == timestamp &&
                that.status == status &&
                that.isPeerRead == isPeerRead &&
                that.cloudCustomData == cloudCustomData &&
                that.statusOverride == statusOverride &&
                that.flags == flags
    }

    override fun toString(): String {
        return "[Message: id=$msgId, peer=$peer, " +
                "sender=$sender-$displayName, " +
                "seq:$seq, random:$random, time:$timestamp, " +
                "type: ${sdkMessage.elemType}, " +
                "summary:$summary]"
    }

    /**
     * Uses the first non-blank value in this order: name card, friend remark, nickname, then
     * sender. For example, name card "  " and remark "Bob" give "Bob".
     */
    val displayName: String
        get() = (sdkMessage.nameCard?.takeIf { it.isNotBlank() }
            ?: sdkMessage.friendRemark?.takeIf { it.isNotBlank() }
            ?: sdkMessage.nickName?.takeIf { it.isNotBlank() }
            ?: sender
            )

    open val msgId: String
        get() = sdkMessage.msgID
    val random: Long
        get() = sdkMessage.random
    /**
     * Resolution order is override, then group ID, then user ID. An empty string at one step
     * passes to the next step, and an empty string is returned when all are missing.
     */
    val peer: String
        get() {
            var peer = peerOverride
            if (peer.isNullOrEmpty()) {
                peer = sdkMessage.groupID
            }
            if (peer.isNullOrEmpty()) {
                peer = sdkMessage.userID
            }
            return peer ?: ""
        }
    val sender: String
        get() = sdkMessage.sender ?: ""
    val seq: Long
        get() = sdkMessage.seq
    /**
     * The SDK gives seconds and this returns milliseconds, so 5 becomes 5000.
     */
    val timestamp: Long
        get() = sdkMessage.timestamp * 1_000
    val isPeerRead: Boolean
        get() = sdkMessage.isPeerRead
    val isSelf: Boolean
        get() = sdkMessage.isSelf

    private var statusOverride: FbIMMessageStatus? = null
    companion object {
        /**
         * One shared instance wrapping a new SDK message with type 0 and an empty summary. Setting
         * its status, `peerOverride` or `flags` changes it for every caller that holds it.
         */
        val EMPTY = object: FbIMMessage(V2TIMMessage(), 0) {
            override val summary: String
                get() = ""
        }
    }

}
