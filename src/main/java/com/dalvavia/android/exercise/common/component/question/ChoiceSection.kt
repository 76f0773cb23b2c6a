/*
 * Shows a choice question as its description above an option panel, and keeps the selection in the
 * answer repository. attach first reads the stored answer. createView then builds the description
 * and panel, and refreshPanel rebinds the panel with per-option states derived from that answer.
 * refreshPanel needs the optionPanel that createView assigns, so this order matters. Each choice
 * change in the panel is saved as a ChoiceAnswer and passed to afterAnswered.
 */
package com.dalvavia.android.exercise.common.component.question

import android.view.ViewGroup
import android.widget.LinearLayout
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.business.question.data.answer.ChoiceAnswer
import com.vallenix.android.question.common.view.OptionButton
import com.vallenix.android.question.common.view.OptionPanel
import com.dalvavia.android.exercise.common.component.solution.SolutionRenderer
import unnamed.AnswerRepository
import unnamed.ChoiceUtils
import androidx.lifecycle.LifecycleOwner
import unnamed.OptionButtonStyler
import unnamed.OrientationUtils
import unnamed.QuestionTypeChecks
import unnamed.TextFormat
import unnamed.ViewSection
import unnamed.getQuestionId

class ChoiceSection(
    private val lifecycleOwner: LifecycleOwner,
    private val question: Question,
    private val answerModel: AnswerRepository,
    private val afterAnswered: (Answer) -> Unit,
) : ViewSection {


    private val questionId: String = question.getQuestionId()
    /**
     * Snapshot of the stored answer taken in attach and used only to build the initial option
     * states.
     */
    private var answer: Answer? = null
    private lateinit var optionPanel: OptionPanel

    override fun attach(parent: ViewGroup) {
        answer = answerModel.getAnswer(questionId)
        createView(parent, question)
        refreshPanel()
    }

    private fun createView(parent: ViewGroup, question: Question) {
        val context = parent.context
        val spacing = TextFormat.contentPadding() / 2
        LinearLayout(context).also { root ->
            root.orientation = LinearLayout.VERTICAL
            QuestionDescView(context).also {
                it.bind(question.type, QuestionDescView.tagName(question), question.content)
                root.addView(it)
                OrientationUtils.setMargins(
                    it,
                    TextFormat.contentPadding(),
                    TextFormat.contentPadding(),
                    TextFormat.contentPadding(),
                    0
                )
            }

            val optionContent = SolutionRenderer.findOptions(question.accessories)
            OptionPanel.create(context, question.type).also { optPanel ->
                optPanel.bindOptions(question.type, optionContent, null)
                root.addView(optPanel)
                OrientationUtils.setMargins(optPanel, 0, spacing, 0, spacing)
                // Restyles every option whenever the panel reports new states.
                optPanel.setStateChangeListener { states ->
                    OptionButtonStyler.applyPanelStates(optPanel, states)
                }
                optPanel.setChoiceChangedListener {
                    // The panel's selection is converted with ChoiceUtils.toChoice, saved under
                    // this question's id and then reported.
                    val choiceAnswer = ChoiceAnswer(ChoiceUtils.toChoice(it))
                    answerModel.saveAnswer(questionId, choiceAnswer)
                    afterAnswered(choiceAnswer)
                }
                optionPanel = optPanel
            }

        }.let { parent.addView(it) }
    }

    private fun refreshPanel() {
        val optionContent = SolutionRenderer.findOptions(question.accessories)
        // Judge-type questions always use two options. Otherwise the count is the number of found
        // options, or zero when none are found.
        val optionCount = if (QuestionTypeChecks.isJudgeType(question.type)) 2 else optionContent?.size ?: 0
        val states = build(optionCount, answer as ChoiceAnswer?)
        optionPanel.bindOptions(question.type, optionContent, states)
        OptionButtonStyler.applyPanelStates(optionPanel, states)
    }

    companion object {
        /**
         * Builds one state per option, all IDLE, then marks each index from the parsed choice as
         * SELECT. For four options and parsed indices 1 and 3, the result is IDLE, SELECT, IDLE,
         * SELECT. Each parsed index must be below optionSize.
         */
        fun build(optionSize: Int, answer: ChoiceAnswer?): Array<OptionButton.QuestionState> {
            return Array(optionSize) { OptionButton.QuestionState.IDLE }.also { results ->
                ChoiceUtils.parseChoices(answer?.choice).forEach {
                    results[it] = OptionButton.QuestionState.SELECT
                }
            }
        }
    }
}
