/*
 * Holds the shared group settings that FbIMGroupInfo parses from the group's "Common" custom
 * entry.
 */
package com.vallenix.android.module.im.common.group.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FbIMGroupCustomCommonInfo(
    /** 是否在会话列表中展示。 */
    val displayInMyConversations: Boolean,
)
