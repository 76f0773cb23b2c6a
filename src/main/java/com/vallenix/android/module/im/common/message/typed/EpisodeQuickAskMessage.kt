/*
 * Wraps an SDK message whose custom data is an EpisodeQuickAskData, passing type code 1028 to the
 * base class.
 */
package com.vallenix.android.module.im.common.message.typed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage
import unnamed.CustomDataMessage

/**
 * 回放视频快速提问
 */
public class EpisodeQuickAskMessage(
    sdkMessage: V2TIMMessage,
    customData: FbIMCustomData.EpisodeQuickAskData
): CustomDataMessage<FbIMCustomData.EpisodeQuickAskData>(sdkMessage, 1028, customData) {
    override val summary: String get() {
        return getSummaryStr()
    }

    /**
     * This is computed once on first read, and an empty title falls back to a fixed prompt text.
     */
    private val summaryLazy = lazy {
        customData.title.ifEmpty { "提问" }
    }

    fun getSummaryStr() = summaryLazy.value
}
