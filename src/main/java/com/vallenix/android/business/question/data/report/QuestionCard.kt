/*
 * Holds a tree of card items and flattens it into a list. Items are kept by a filter, and every
 * ChapterCardItem's children are searched recursively.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionCard(
    val children: List<BaseCardItem>,
) : ReportSubData(2) {

    /**
     * Keeps the items whose nodeType is in filterTypes; an empty set returns an empty list.
     */
    fun toItemList(
        filterTypes: Set<Int>
    ) : List<BaseCardItem> {
        return toItemList {
            filterTypes.contains(it.nodeType)
        }
    }

    fun toItemList(
        filter: (item: BaseCardItem) -> Boolean
    ): List<BaseCardItem> {
        val ret = mutableListOf<BaseCardItem>()
        addTo(children, filter, ret)
        return ret;
    }

    /**
     * Walks depth first and adds each item before its descendants. A chapter A with children q1
     * and q2 therefore gives [A, q1, q2] when every item matches. A chapter's children are
     * searched even when the chapter itself fails the filter.
     */
    private fun addTo(
        list: List<BaseCardItem>,
        filter: (item: BaseCardItem) -> Boolean,
        ret: MutableList<BaseCardItem>,
    ) {
        list.forEach {
            if (filter(it)) {
                ret.add(it)
            }
            (it as? ChapterCardItem)?.children?.let { children ->
                addTo(children, filter, ret)
            }
        }
    }

}
