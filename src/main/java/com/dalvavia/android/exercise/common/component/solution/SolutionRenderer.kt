/*
 * Renders a question's description from a Solution and the user's Answer, followed by its option
 * panel or filled-in blanks depending on type. render adds a QuestionDescView with 20dp margins.
 * For type 61 it writes the user's blank answers into the description's input elements. For option
 * or true/false types it appends an OptionPanel bound to both answers, with option strings found
 * by the companion OptionsHelper, which checks accessory type 101 before 102.
 */
package com.dalvavia.android.exercise.common.component.solution

import android.view.ViewGroup
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.business.question.data.accessory.Accessory
import com.vallenix.android.business.question.data.accessory.OptionAccessory
import com.vallenix.android.business.question.data.accessory.RichOptionAccessory
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer
import com.vallenix.android.business.question.data.answer.ChoiceAnswer
import com.vallenix.android.business.question.data.answer.FillingCommutativeAnswer
import com.vallenix.android.question.common.view.OptionPanel
import com.vallenix.android.ubb.UbbView
import com.dalvavia.android.exercise.common.component.question.QuestionDescView
import unnamed.AccessoryUtil
import unnamed.DimenUtils
import unnamed.InputElement
import unnamed.OptionButtonStyler
import unnamed.OrientationUtils
import unnamed.QuestionTypeChecks
import unnamed.Renderer
import unnamed.RendererData
import unnamed.StringUtil
import unnamed.TextFormat
import unnamed.ViewUtils

class SolutionRenderer(data: SolutionData) : Renderer {
    private val solution = data.solution
    private val answer = data.answer

    companion object OptionsHelper {
        /**
         * Returns null for null accessories, when neither accessory is found, or when the found
         * one is neither OptionAccessory nor RichOptionAccessory. A 101 accessory of another class
         * returns null without 102 being tried.
         */
        fun findOptions(accessories: Array<Accessory>?): Array<String>? {
            if (accessories == null) return null
            var optionAccessory = AccessoryUtil.findAccessory(accessories, 101)
            if (optionAccessory == null) {
                optionAccessory = AccessoryUtil.findAccessory(accessories, 102)
            }
            if (optionAccessory == null) {
                return null
            }
            return extractOptions(optionAccessory)
        }

        fun extractOptions(accessory: Accessory): Array<String>? {
            return when (accessory) {
                is OptionAccessory -> accessory.options
                is RichOptionAccessory -> accessory.options
                else -> null
            }
        }
    }

    override fun render(parent: ViewGroup) {
        val context = parent.context
        val unitHeight = DimenUtils.dp(20)
        val questionHeight = DimenUtils.dp(10)

        val layout = TextFormat.createContainer(context).apply {
            setPadding(0, 0, 0, 0)
        }

        val questionType = solution.type
        val isChoise = QuestionTypeChecks.isOptionType(questionType) || QuestionTypeChecks.isTrueOrFalse(questionType)

        val questionDesc = QuestionDescView(context).apply {
            bind(solution.type, QuestionDescView.tagName(solution), QuestionDescView.buildDescription(solution))
        }
        layout.addView(questionDesc)
        // Choice types get a 10dp bottom margin because the option panel follows; all other types
        // get 20dp.
        OrientationUtils.setMargins(questionDesc, unitHeight, unitHeight, unitHeight, if (isChoise) questionHeight else unitHeight)

        if (61 == solution.type) {
            fillBlankAnswers(questionDesc.ubbView)
        }

        if (isChoise) {
            renderOptions(layout)
        }

        parent.addView(layout)
    }

    private fun renderOptions(group: ViewGroup) {
        val options = findOptions(solution.accessories)
        val panel = OptionPanel.create(group.context, solution.type).also {
            group.addView(it)
            OrientationUtils.setMargins(it, 0, 0, 0, TextFormat.defaultSpacing())
        }

        // The panel is bound first, then OptionButtonStyler styles its buttons using the same user
        // and correct answers.
        panel.bindSolutions(solution.type, options, answer as ChoiceAnswer?, solution.correctAnswer as ChoiceAnswer?)
        OptionButtonStyler.applyPanelAnswers(panel, answer as ChoiceAnswer?, solution.correctAnswer as ChoiceAnswer?)
    }

    private fun fillBlankAnswers(view: UbbView) {
        // This repeats render's type check, so the method does nothing if it is called for another
        // type.
        if (61 != solution.type) return
        // An unanswered question only refreshes and redraws the view, leaving the inputs empty.
        if (answer == null || !answer.isAnswered()) {
            ViewUtils.refresh(view, true)
            view.requestLayout()
            view.invalidate()
            return
        }

        val correctAnswer = solution.correctAnswer as BlankFillingAnswer
        val blanks = correctAnswer.blanks

        // Any other Answer subtype yields no user blanks, so no input receives a value.
        val userAnswers = when (val answerData = answer) {
            is BlankFillingAnswer -> answerData.blanks
            is FillingCommutativeAnswer -> answerData.blanks
            else -> emptyArray<String>()
        }

        // Filling is posted, so it runs on a later main-thread message rather than during render.
        view.post { fillBlanks(view, userAnswers, blanks) }
    }

    // Writes the user's answers into the input elements, colored by whether each matches the correct blank
    private fun fillBlanks(view: UbbView, userAnswers: Array<String>, correctAnswers: Array<String>) {
        // Inputs are matched to answers by position: with three inputs and two answers, the first
        // two are filled and the third is left untouched.
        view.search("input").forEachIndexed { index, element ->
            if (index < userAnswers.size) {
                val inputElement = element as InputElement
                inputElement.setValue(userAnswers[index])
                if (StringUtil.isEqual(correctAnswers[index], userAnswers[index], true)) {
                    inputElement.style.setBackgroundColor(-13909468)
                } else {
                    inputElement.style.setBackgroundColor(-44462)
                }
            }
        }

        // Refresh, relayout and redraw so the new values and background colors are shown.
        ViewUtils.refresh(view, true)
        view.requestLayout()
        view.invalidate()
    }

    class SolutionData(val solution: Solution, val answer: Answer?) : RendererData
}
