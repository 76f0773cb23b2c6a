/*
 * Filter options for listing IM conversations, where every field is optional. toSdkFilter copies
 * only the fields that are set onto the SDK filter.
 */
package com.vallenix.android.module.im.common.conversation.data

import com.squareup.moshi.JsonClass
import com.tencent.imsdk.v2.V2TIMConversationListFilter

@JsonClass(generateAdapter = true)
data class FbIMConversationFilter(
    val conversationType: Int? = null,
    val markType: Long? = null,
    val conversationGroup: String? = null,
    val hasUnread: Boolean? = null
){
    /**
     * A null field is skipped, leaving the SDK filter's own default. For example, only
     * hasUnread=true results in a single setHasUnreadCount call.
     */
    internal fun toSdkFilter():V2TIMConversationListFilter{
        return V2TIMConversationListFilter().apply {
            this@FbIMConversationFilter.conversationType?.let {
                setConversationType(it)
            }
            this@FbIMConversationFilter.markType?.let {
                setMarkType(it)
            }
            this@FbIMConversationFilter.hasUnread?.let {
                setHasUnreadCount(it)
            }
            this@FbIMConversationFilter.conversationGroup?.let {
                setConversationGroup(it)
            }
        }
    }
}
