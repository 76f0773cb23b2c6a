package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonClass

/**
 * Only msgID has no default. Optional fields absent from JSON take the defaults below.
 */
@JsonClass(generateAdapter = true)
class FbIMMessageLocator(
    val msgID: String,
    val userId: String? = null,
    val groupId: String? = null,
    val timestamp: Long = 0,
    val msgRandom: Long = 0,
) {

    // An empty group id falls back to the user id; a missing group id gives "".
    val identify: String
        get() = groupId?.ifEmpty { userId } ?: ""


    override fun toString(): String {
        return "[MessageLocator: msgId=$msgID, userId=$userId, groupId=$groupId, time=$timestamp, random=$msgRandom]"
    }

}
