/*
 * Callback that receives the student's PK group. It is created with a question and the student's
 * answer list; the component argument is not stored.
 */
package com.vallenix.android.module.video.live.common.components.pk

import com.vallenix.android.truman.common.data.MyPKGroup
import com.vallenix.android.truman.common.data.Question

import unnamed.GroupPkComponent

internal class ShowPkQuestionSummaryAction(
    component: GroupPkComponent?,
    private val question: Question,
    private val myAnswer: List<Int>
) : (MyPKGroup) -> Unit {
    override fun invoke(pkGroup: MyPKGroup) {
        throw NullPointerException()
    }
}
