/*
 * Lays out a question's full description above an answer area in one vertical column. The
 * description comes from QuestionDescView.buildDescription, so child questions and their options
 * are flattened into the text. The answer area is handed to AnswerSection with the same repository
 * and callback.
 */
package com.dalvavia.android.exercise.common.component.question

import android.view.ViewGroup
import android.widget.LinearLayout
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.answer.Answer
import unnamed.AnswerRepository
import androidx.lifecycle.LifecycleOwner
import unnamed.OrientationUtils
import unnamed.QuestionSection
import unnamed.TextFormat

class DescAnswerSection(
    private val lifecycleOwner: LifecycleOwner,
    private val exerciseKey: String,
    private val question: Question,
    private val answerModel: AnswerRepository,
    private val afterAnswer: (Answer) -> Unit,
) : QuestionSection {
    override fun attach(parent: ViewGroup) {
        // 信息区域
        val context = parent.context
        LinearLayout(context).also {
            it.orientation = LinearLayout.VERTICAL
            parent.addView(it)

            TextFormat.createGroup(context).also { group ->
                it.addView(group)
                QuestionDescView(context).also { view ->
                    view.bind(question.type, QuestionDescView.tagName(question), QuestionDescView.buildDescription(question))
                    group.addView(view)
                }
            }
            // 作答区域
            TextFormat.createShadowLayout(context).also { shadowLayout ->
                it.addView(shadowLayout)
                // The layout params are LinearLayout ones because the shadow layout was just added
                // to the LinearLayout. Weight 1 gives the answer area the column's remaining
                // height.
                OrientationUtils.setMarginTop(shadowLayout, TextFormat.sectionSpacing())
                (shadowLayout.layoutParams as LinearLayout.LayoutParams).weight = 1f
                AnswerSection(lifecycleOwner, exerciseKey, question, answerModel, afterAnswer).attach(shadowLayout)
            }
        }
    }
}
