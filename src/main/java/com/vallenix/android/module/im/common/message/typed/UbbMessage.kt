/*
 * Wraps an IM SDK message whose custom payload is UBB-formatted content, passing the number 1204
 * and the content to CustomDataMessage. The summary is plain text: the UBB string is parsed with
 * UbbLexer, each top-level element is flattened into its text leaves, and their texts are joined
 * in order. The summary is computed once, on first read.
 */
package com.vallenix.android.module.im.common.message.typed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage
import unnamed.BaseSpec
import unnamed.CompositeElement
import unnamed.CustomDataMessage
import unnamed.TextElement
import unnamed.UbbLexer

/**
 * 自定义消息
 *
 */
class UbbMessage(sdkMessage: V2TIMMessage, ubbContent: FbIMCustomData.UbbContent) :
    CustomDataMessage<FbIMCustomData.UbbContent>(
        sdkMessage,
        1204,
        ubbContent
    ) {

    /**
     * A missing ubbStr becomes an empty string, so the parser is never given null.
     */
    val ubbText: String
        get() = customData.ubbStr ?: ""

    /**
     * Parsed once, on first read of summary, then reused for this message.
     */
    private val summaryStr by lazy {
        parsePlainText(ubbText)
    }

    override val summary: String
        get() = summaryStr

    companion object {
        /**
         * Recurses depth-first, left to right: text leaves are kept, composite children are
         * flattened in order, and any other spec type is dropped. For example, composite[text "a",
         * composite[text "b"], other] gives ["a", "b"].
         */
        fun flattenElements(element: BaseSpec): List<TextElement> {
            return when (element) {
                is TextElement -> listOf(element)
                is CompositeElement -> {
                    val list = ArrayList<TextElement>()
                    for (subElement in element.children) {
                        list.addAll(flattenElements(subElement))
                    }
                    return list
                }

                else -> ArrayList()
            }
        }

        fun parsePlainText(ubbStr: String): String {
            val parser = UbbLexer()
            // If the parser returns null, the summary is an empty string rather than the raw UBB
            // markup.
            val ubb = parser.parse(ubbStr) ?: return ""
            val realContent = StringBuilder()

            ubb.elements.forEach { spec ->
                val textSpecList = flattenElements(spec)
                textSpecList.forEach {
                    realContent.append(it.text)
                }
            }
            return realContent.toString()
        }

    }
}
