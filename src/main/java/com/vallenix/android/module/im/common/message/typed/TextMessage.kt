/*
 * Wraps a text SDK message under type code 1 and exposes lazily built, cached views of it: a
 * styled spannable, the plain element text and any think content.
 */
package com.vallenix.android.module.im.common.message.typed

import android.text.SpannableStringBuilder
import com.vallenix.android.module.im.common.message.FbIMMessage
import com.vallenix.android.module.im.common.message.utils.TextMessageSpanUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMTextElem

/**
 * 文本消息
 */
class TextMessage(sdkMessage: V2TIMMessage) : FbIMMessage(sdkMessage, 1) {

    /**
     * The summary is the spannable's plain text, so reading it builds the spannable on first use.
     */
    override val summary: String get() {
        return getSpannable().toString()
    }

    val spannableLazy = lazy {
        TextMessageSpanUtils.buildSpannable(this)
    }

    fun getSpannable(): SpannableStringBuilder = spannableLazy.value

    /** 文本总结markdown文本 */
    val markdownSummaryLazy = lazy {
        (elem as? V2TIMTextElem)?.text ?: ""
    }

    /**
     * This stays empty unless serverCustomData exists with supportThink true and think content
     * present.
     */
    val thinkMarkdownSummaryLazy = lazy {
        cloudCustomData?.serverCustomData?.run {
            if(supportThink) {
                thinkCustomData?.thinkContent ?: ""
            } else {
                ""
            }
        } ?: ""
    }

}
