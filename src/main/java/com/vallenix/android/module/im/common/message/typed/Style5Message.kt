/*
 * Wraps an SDK message with Style5Info data under type code 1025.
 */
package com.vallenix.android.module.im.common.message.typed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage
import unnamed.CustomDataMessage

/**
 * 划词讲解消息
 */
public class Style5Message(sdkMessage: V2TIMMessage, customData: FbIMCustomData.Style5Info):
    CustomDataMessage<FbIMCustomData.Style5Info>(sdkMessage, 1025, customData) {
    override val summary: String get() {
        return getSummaryStr()
    }

    /**
     * Joins the content pieces without separators; for example, "A", null, "B" gives "AB", and no
     * list gives "". The result is cached after the first read.
     */
    val summaryLazy = lazy {
        customData.contentExt?.joinToString("") { it.content ?: "" } ?: ""
    }

    fun getSummaryStr() = summaryLazy.value

}
