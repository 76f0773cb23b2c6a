/*
 * Renders a 78dp-high horizontal row of up to three equal-width cells for a solved question: the
 * correct answer, the user's answer and the time spent. The correct cell is skipped for question
 * types 13 and 65, or when there is no correct answer. The user cell is colored by correctness or
 * shows a not-answered text, and the time cell is always added. createAnswerCell builds each cell
 * as a large answer line over a small grey label, addAnswerView gives it an equal share of the
 * width, and dividers are drawn between cells.
 */
package com.dalvavia.android.exercise.common.component.solution

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.business.question.data.answer.K12ImageAnswer
import unnamed.AnswerDisplay
import unnamed.buildResultSpan
import unnamed.formatAnswer
import unnamed.ColorIds
import unnamed.ColorResolver
import unnamed.ResourceColors
import unnamed.DimenUtils
import unnamed.DrawableIds
import unnamed.FontIds
import unnamed.OrientationUtils
import unnamed.Renderer
import unnamed.RendererData
import unnamed.TextFormat

class SolutionAnswerRenderer(data: AnswerData) : Renderer {
    private val questionType: Int = data.questionType
    private val userAnswer: UserAnswer? = data.userAnswer
    private val correctAnswer: Answer? = data.correctAnswer

    override fun render(parent: ViewGroup) {
        val context = parent.context
        val answerLayout = TextFormat.createContainer(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(0, 0, 0, 0)
        }

        parent.addView(answerLayout)
        OrientationUtils.setLayoutSize(answerLayout, LinearLayout.LayoutParams.MATCH_PARENT, DimenUtils.dp(78))

        // Both conditions must hold: type 13 with a correct answer present still shows only the
        // user and time cells.
        val showCorrectAnswer = questionType != 13 && questionType != 65
        if (showCorrectAnswer && correctAnswer != null) {
            val correct = AnswerDisplay.present(questionType, correctAnswer)
            // Type 5 goes through buildResultSpan with the right-answer color; every other type
            // becomes a plain span tinted with that color.
            val formattedCorrect = if (questionType == 5) {
                buildResultSpan(correct, ColorIds.dalvavia_right)
            } else {
                SpanUtils()
                    .append(correct)
                    .setForegroundColor(ResourceColors.getColor(ColorIds.dalvavia_right))
                    .create()
            }
            val correctView = createAnswerCell(context, formattedCorrect, "正确答案")
            addAnswerView(answerLayout, correctView)
        }

        // A UserAnswer whose answer is null counts as unanswered, the same as a null UserAnswer.
        if (userAnswer != null && userAnswer.answer != null) {
            // Image answers are judged by the user; other answers are checked against the correct one
            val isCorrect = if (userAnswer.answer.type == 1001) {
                // The safe cast yields null for any other answer class, which makes isCorrect
                // false instead of throwing.
                val oral = userAnswer.answer as? K12ImageAnswer
                oral?.userJudge == 9
            } else {
                // With no correct answer, the user's answer is always judged wrong and shown in
                // the wrong-answer color.
                correctAnswer?.isCorrect(userAnswer.answer) ?: false
            }

            val answerText = formatAnswer(questionType, userAnswer.answer, isCorrect)
            val textColor = if (isCorrect) ColorIds.dalvavia_right else ColorIds.dalvavia_wrong
            val formattedAnswer = if (questionType == 5) {
                buildResultSpan(answerText, textColor)
            } else {
                SpanUtils()
                    .append(answerText)
                    .setForegroundColor(ResourceColors.getColor(textColor))
                    .create()
            }

            val userView = createAnswerCell(context, formattedAnswer, "我的答案")
            addAnswerView(answerLayout, userView)
        } else {
            val notAnswered = SpanUtils().append("未作答")
                .setForegroundColor(ResourceColors.getColor(ColorIds.dalvavia_wrong))
                .create()

            val userView = createAnswerCell(context, notAnswered, "我的答案")
            addAnswerView(answerLayout, userView)
        }

        // A missing UserAnswer gives "0". A time of 42 becomes a black "42" followed by a bold
        // black unit at 0.6 of the text size.
        val timeText = SpanUtils().append("${userAnswer?.time ?: 0}")
            .setForegroundColor(Color.BLACK)
            .append(" 秒")
            .setTypeface(Typeface.DEFAULT_BOLD)
            .setForegroundColor(Color.BLACK)
            .setFontProportion(0.6f)
            .create()

        val timeView = createAnswerCell(context, timeText, "用时")
        addAnswerView(answerLayout, timeView)

        // SHOW_DIVIDER_MIDDLE draws dividers only between cells, inset 30dp from the top and
        // bottom of the row.
        answerLayout.setDividerDrawable(ColorResolver.getDrawable(context.resources, DrawableIds.dalvavia_solution_answer_divider, null))
        answerLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE)
        answerLayout.setDividerPadding(DimenUtils.dp(30))
    }

    /**
     * The view must be added before its layoutParams are touched, because LinearLayout.addView
     * supplies the LinearLayout.LayoutParams the cast relies on. Width 0 with weight 1 splits the
     * row evenly, so three cells each get a third.
     */
    private fun addAnswerView(parent: LinearLayout, view: View) {
        parent.addView(view)
        (view.layoutParams as LinearLayout.LayoutParams).apply {
            width = 0
            weight = 1f
            gravity = Gravity.CENTER
        }
    }

    /**
     * The answer TextView is a single line ellipsized at the end, and its font depends on which
     * characters the answer contains.
     */
    private fun createAnswerCell(context: Context, answer: CharSequence, label: CharSequence): View {
        val cell = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }

        val answerText = TextView(context)
        answerText.text = answer
        answerText.gravity = Gravity.BOTTOM or Gravity.CENTER
        answerText.ellipsize = TextUtils.TruncateAt.END
        answerText.setLines(1)

        // all() is true for an empty sequence, so an empty answer counts as letters and gets the
        // letter font at 20sp.
        val isLatinLetters = answer.all { it.isUpperCase() || it.isLowerCase() }
        val isDigits = answer.all { it.isDigit() }
        // For example, "AB" gets the letter font, "12" gets the digit font, and "A1" or text
        // containing spaces gets bold default at 18sp.
        val match = !(isLatinLetters || isDigits)

        // Pure letters or pure digits use a custom font; anything else is shown in bold
        val typeface = if (match) {
            Typeface.DEFAULT_BOLD
        } else {
            // If the font can't be loaded, the text falls back to Typeface.DEFAULT instead of the
            // failure propagating.
            Result.runCatching {
                val fontId = if (isLatinLetters) FontIds.logo_sc_unbounded_sans_lite else FontIds.harmony_os_sans_black_lite
                ColorResolver.getFont(context, fontId)
            }.getOrElse { Typeface.DEFAULT }
        }

        answerText.typeface = typeface
        answerText.textSize = if (match) 18f else 20f
        answerText.setPadding(TextFormat.defaultSpacing(), 0, TextFormat.defaultSpacing(), 0)

        OrientationUtils.addChild(cell, answerText)

        val labelView = TextView(context)
        labelView.text = label
        labelView.textSize = 12f
        labelView.setTextColor(0xFF8990A1.toInt())
        OrientationUtils.addChildToLayout(cell, labelView)
        OrientationUtils.setHeight(labelView, DimenUtils.dp(0))

        return cell
    }

    class AnswerData(
        val questionType: Int,
        val userAnswer: UserAnswer?,
        val correctAnswer: Answer?,
    ) : RendererData
}
