/*
 * Builds a screen where the user marks their own answer to one question as correct or wrong: a
 * vertical LinearLayout holds the question's solution list, minus its answer items, above a
 * two-button bottom bar. attach must run first, because it creates container and bottomBar, which
 * the click handlers and renderBottomBar use. On attach, the stored user answer is read from
 * AnswerRepository and its judge value sets how the buttons first look. Each tap then repaints the
 * bar, writes the judge into the answer, saves it and passes it to afterAnswer. The right button
 * means correct and the left means wrong.
 */
package com.dalvavia.android.exercise.question

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.business.question.data.answer.K12ImageAnswer
import com.vallenix.android.ui.shadow.ShadowLinearLayout
import com.dalvavia.android.exercise.common.component.solution.DefaultSolutionUI
import com.dalvavia.android.exercise.common.component.solution.SolutionAnswerRenderer
import com.dalvavia.android.exercise.databinding.DalvaviaVerifyBottomBarBinding
import unnamed.AnswerRepository
import unnamed.AttachableUI
import unnamed.DrawableIds2
import androidx.lifecycle.LifecycleOwner
import unnamed.getQuestionId

class VerifyContainerUI(private val lifecycleOwner: LifecycleOwner,
                        private val question: Solution, private val answerModel: AnswerRepository,
                        private val afterAnswer: (Answer) -> Unit) : AttachableUI {
    private lateinit var container: LinearLayout
    private lateinit var bottomBar: DalvaviaVerifyBottomBarBinding
    override fun attach(parent: ViewGroup) {
        val context = parent.context

        // Read once here and used both to build the solution list and to set the bar's first
        // state.
        val userAnswer = answerModel.getUserAnswer(question.getQuestionId())
        container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams =
                RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
        }
        parent.addView(container, container.layoutParams)

        // Drop the answer items from the solution list
        val solutionUI = DefaultSolutionUI(
            question, userAnswer, null, false
        ) {
            it.removeAll { ui -> ui is SolutionAnswerRenderer.AnswerData }
        }
        solutionUI.attach(container)
        val solutionLp = solutionUI.recyclerView.layoutParams as LinearLayout.LayoutParams
        // Weight 1 lets the list fill the height the bottom bar leaves free, which keeps the bar
        // at the bottom. The cast works because solutionUI.attach added its RecyclerView to the
        // LinearLayout container.
        solutionLp.weight = 1f
        // Passing true adds the bar to container after the list, so it sits below it.
        bottomBar = DalvaviaVerifyBottomBarBinding.inflate(LayoutInflater.from(context), container, true)
        bottomBar.rightBtn.setOnClickListener(this::onCorrectClick)
        bottomBar.leftBtn.setOnClickListener(this::onWrongClick)

        // Shows the judge that was saved earlier, or the neutral state if there is none.
        refreshJudge(userAnswer)

    }
    private fun onCorrectClick(view: View) {
        submitJudge(true)
    }

    private fun onWrongClick(view: View) {
        submitJudge(false)
    }

    private fun submitJudge(correct: Boolean) {
        // The highlight changes at once, before the answer is saved or afterAnswer is called.
        renderBottomBar(correct)
        val userAnswer = answerModel.getUserAnswer(question.getQuestionId())
        // The answer is read again rather than reusing attach's copy, so a second tap overwrites
        // the judge from the first tap. If there is no stored answer, or it is not a
        // K12ImageAnswer, a new K12ImageAnswer(null) is saved in its place.
        val answer = (userAnswer?.answer as? K12ImageAnswer) ?: K12ImageAnswer(null)
        // refreshJudge reads these values back: 9 shows as correct and 7 as wrong.
        answer.userJudge = if (correct) 9 else 7;
        answerModel.saveAnswer(question.getQuestionId(), answer)
        afterAnswer(answer)
    }

    private fun refreshJudge(userAnswer: UserAnswer?) {
        // A missing answer gives null, and so does any judge value other than 9 or 7. With null,
        // neither button is highlighted.
        val isCorrect = if (userAnswer?.answer == null) null else {
            val answer = userAnswer.answer as K12ImageAnswer

            when (answer.userJudge) {
                9 -> true
                7 -> false
                else -> null
            }
        }
        renderBottomBar(isCorrect)
    }

    /**
     * For null, both buttons use their unselected colours and icons. For true, only the right
     * button switches to its selected style, and for false only the left one does. The other
     * button always keeps its unselected style.
     */
    private fun renderBottomBar(correct: Boolean?) {
        fun renderBtn(bg: ShadowLinearLayout, text: TextView, image: ImageView, bgColor: Int, textColor: Int, imageRes: Int) {
            bg.setBgColor(bgColor)
            image.setImageResource(imageRes)
            text.setTextColor(textColor)
        }
        when (correct) {
            null -> {
                renderBtn(bottomBar.rightBtn, bottomBar.rightBtnText, bottomBar.rightBtnIcon,
                    Color.parseColor("#1A2BC224"), Color.parseColor("#000000"),
                    DrawableIds2.dalvavia_verify_correct_unselected)
                renderBtn(bottomBar.leftBtn, bottomBar.leftBtnText, bottomBar.leftBtnIcon,
                    Color.parseColor("#14FF5252"), Color.parseColor("#000000"),
                    DrawableIds2.dalvavia_verify_wrong_unselected)
            }
            true -> {
                renderBtn(bottomBar.rightBtn, bottomBar.rightBtnText, bottomBar.rightBtnIcon,
                    Color.parseColor("#2BC224"), Color.parseColor("#FFFFFF"),
                    DrawableIds2.dalvavia_verify_correct_selected)
                renderBtn(bottomBar.leftBtn, bottomBar.leftBtnText, bottomBar.leftBtnIcon,
                    Color.parseColor("#14FF5252"), Color.parseColor("#000000"),
                    DrawableIds2.dalvavia_verify_wrong_unselected)
            }
            false -> {
                renderBtn(bottomBar.rightBtn, bottomBar.rightBtnText, bottomBar.rightBtnIcon,
                    Color.parseColor("#1A2BC224"), Color.parseColor("#000000"),
                    DrawableIds2.dalvavia_verify_correct_unselected)
                renderBtn(bottomBar.leftBtn, bottomBar.leftBtnText, bottomBar.leftBtnIcon,
                    Color.parseColor("#FF5252"), Color.parseColor("#FFFFFF"),
                    DrawableIds2.dalvavia_verify_wrong_selected)
            }
        }
    }
}
