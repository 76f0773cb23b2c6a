/*
 * Renders a fill-in-the-blank question and lets the user type each blank on a number keyboard.
 * attach builds the question view, restores any stored blank values into its input elements, then
 * installs a click listener that opens a NumberKeyboard for the tapped input. Keystrokes come back
 * through BlankInputListener, which writes the value into the element, stores an updated
 * BlankFillingAnswer in the repository and reports it through afterAnswer. The open keyboard is
 * tracked in numberKeyboard and cleared when the keyboard closes.
 */
package com.dalvavia.android.exercise.common.component.question

import android.view.ViewGroup
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer
import com.vallenix.android.business.question.data.answer.FillingCommutativeAnswer
import com.vallenix.android.ubb.UbbView
import unnamed.ActivityUtils2
import unnamed.AnswerRepository
import unnamed.InputElement
import androidx.lifecycle.LifecycleOwner
import unnamed.NumberKeyboard
import unnamed.NumberKeyboardListener
import unnamed.QuestionSection
import unnamed.TextFormat
import unnamed.UbbRefresher
import unnamed.getQuestionId

class BlankFillingSection(
    private val lifecycleOwner: LifecycleOwner,
    private val question: Question,
    private val answerModel: AnswerRepository,
    private val afterAnswer: (Answer) -> Unit,
) : QuestionSection {

    /**
     * Set each time a keyboard is opened and reset to null by BlankInputListener.onClose.
     */
    private var numberKeyboard: NumberKeyboard? = null

    /**
     * Assigned in attach, so fillBlanks and the click handling only work after attach has built
     * the view.
     */
    lateinit var questionDescView: QuestionDescView

    override fun attach(parent: ViewGroup) {
        val context = parent.context
        // 信息区域
        TextFormat.createShadowLayout(context).also { shadowLayout ->
            parent.addView(shadowLayout)
            // 文本区域
            QuestionDescView(context).also {
                it.bind(question.type, QuestionDescView.tagName(question), question.content)
                shadowLayout.addView(it)
                questionDescView = it
            }
        }
        // 填写答案
        val qa = answerModel.getAnswer(question.getQuestionId())
        // Both stored answer kinds carry a blanks array; any other answer, or no answer, yields an
        // empty array.
        val blanks: Array<String> = when (qa) {
            is FillingCommutativeAnswer -> {
                qa.blanks
            }

            is BlankFillingAnswer -> {
                qa.blanks
            }

            else -> {
                emptyArray()
            }
        }
        if (qa != null) {
            // Filling is posted to the view's message queue so it runs after the current attach
            // pass. fillBlanks refreshes the UbbView itself, so each branch refreshes once.
            questionDescView.post {
                fillBlanks(blanks.toList())
            }
        } else {
            UbbRefresher.refresh(questionDescView.ubbView, false)
        }
        // 交互事件
        val activity = ActivityUtils2.findActivity(context) as BaseActivity
        val ubbView = questionDescView.ubbView
        val blankInputListener = BlankInputListener(ubbView, this)
        // Counted once here and passed to every keyboard as the number of blanks.
        val blankSize = ubbView.search("input").size
        ubbView.setElementClickListener { spec, _, _ ->
            when (val element = spec.element) {
                is InputElement -> {
                    // The tapped element's position among the input elements is the blank index
                    // used by the keyboard and by the answer update.
                    val index = ubbView.search("input").indexOf(element)
                    val keyboard = NumberKeyboard(activity, blankInputListener, index, blankSize).also {
                        this.numberKeyboard = it
                    }
                    keyboard.show()
                    // Preloads the keyboard with the blank's current value, or with an empty
                    // string when the element reports an empty value or has none.
                    keyboard.setText(if (element.isEmptyValue()) "" else element.value ?: "")
                    // Returning true marks the click as handled; other element kinds return false.
                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    private fun fillBlanks(blanks: List<String>) {
        val ubbView = questionDescView.ubbView
        val inputs = ubbView.search("input")
        // Values are matched to inputs by position. Extra values are dropped, so three values over
        // two inputs leave the third unused, and inputs without a value keep their current value.
        blanks.forEachIndexed { index, blank ->
            if (index < inputs.size) {
                val core = inputs[index] as InputElement
                core.setValue(blank)
            }
        }
        UbbRefresher.refresh(ubbView, false)
        ubbView.requestLayout()
        ubbView.invalidate()
    }

    class BlankInputListener(
        private val ubbView: UbbView,
        private val section: BlankFillingSection
    ) : NumberKeyboardListener {
        /**
         * Updates and redraws only the edited element, then merges the value into the stored
         * answer.
         */
        override fun onInput(index: Int, value: String) {
            val core = ubbView.search("input")[index] as InputElement
            core.setValue(value)
            UbbRefresher.refreshElement(ubbView, false, index)
            ubbView.requestLayout()
            ubbView.invalidate()
            // If nothing is stored, or the stored answer is not a BlankFillingAnswer, a fresh
            // BlankFillingAnswer is started and only this index is set on it.
            val answer = (section.answerModel.getAnswer(section.question.getQuestionId()) as? BlankFillingAnswer)
                ?: BlankFillingAnswer()
            answer.updateAnswer(index, value)
            section.answerModel.saveAnswer(section.question.getQuestionId(), answer)
            section.afterAnswer(answer)
        }

        override fun onClose() {
            section.numberKeyboard = null
        }
    }
}
