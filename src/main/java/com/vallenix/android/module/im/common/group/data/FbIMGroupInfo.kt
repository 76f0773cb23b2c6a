/*
 * Wraps SDK group data and decodes its custom entries from UTF-8 to work out display settings. The
 * name falls back to the group id.
 */
package com.vallenix.android.module.im.common.group.data

import com.squareup.moshi.adapter
import com.tencent.imsdk.v2.V2TIMGroupInfo
import okio.Buffer
import unnamed.AppContext

class FbIMGroupInfo(val sdkGroupInfo: V2TIMGroupInfo) {

    /**
     * 是否在会话列表中展示，缺省或无法解析时为 true。
     */
    @OptIn(ExperimentalStdlibApi::class)
    val show: Boolean by lazy {
        // Computed once, on first access, which toString also triggers. For example,
        // {"displayInMyConversations":false} gives false. A missing entry, invalid JSON, a JSON
        // null or an object without the key all give true.
        customString("Common")?.let {
            try {
                val moshi = AppContext.moshi()
                val buffer = Buffer().writeUtf8(it)
                val info = try {
                    moshi.adapter<FbIMGroupCustomCommonInfo>().fromJson(buffer)
                } catch (e: Throwable) {
                    null
                }
                info?.displayInMyConversations
            } catch (e: Exception) {
                null
            }
        } ?: true
    }

    fun customString(key: String): String? = sdkGroupInfo.customInfo?.get(key)?.let {
        String(it, Charsets.UTF_8)
    }

    val groupId: String
        get() = sdkGroupInfo.groupID

    val displayName: String
        get() {
            val groupName = sdkGroupInfo.groupName
            // An empty name counts as missing, so "" also yields groupId.
            return if (groupName.isNullOrEmpty()) {
                groupId
            } else {
                groupName
            }
        }

    override fun toString(): String {
        return "[GroupInfo:$groupId-$displayName-$show]"
    }

    companion object
}
