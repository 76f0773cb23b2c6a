package com.vallenix.android.module.im.common.message

import com.tencent.imsdk.v2.V2TIMMessage
import com.vallenix.android.json.JsonMapper

/** The object as JSON, written by its own adapter. */
internal fun json(value: Any): String = JsonMapper.moshi().adapter(value.javaClass).toJson(value)

/** The conversation a message belongs to: its group, or else the other user. */
internal fun V2TIMMessage.peer(): String? = groupID ?: userID

/** A short description of a message for the log. */
internal fun V2TIMMessage?.log(): String =
    if (this == null) "null" else "[sender=$sender, user=$userID, group=$groupID, seq=$seq, type=$elemType]"
