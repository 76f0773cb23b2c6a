/*
 * A question entry in a card tree, identified by its key, which also serves as its globalId. It
 * implements QuestionKey and passes 2 to BaseCardItem.
 */
package com.vallenix.android.business.question.data.report

import com.vallenix.android.business.question.data.QuestionKey
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class QuestionCardItem(
    val materialKeys: List<String>?,
    val key: String,
) : BaseCardItem(2), QuestionKey {
    /**
     * id is 0 for every instance.
     */
    override val id: Long = 0
    override val globalId: String = key

    open val tikuPrefix: String = "unset"

    /**
     * Returns false for null; otherwise the result comes from QuestionKey.KeyComparator.isSame.
     */
    open fun same(other: QuestionKey?): Boolean {
        return other != null && QuestionKey.KeyComparator.isSame(this, other)
    }

}
