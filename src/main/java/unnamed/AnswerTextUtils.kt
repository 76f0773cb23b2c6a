/*
 * Turns a question's answer into display text and builds the styled correct/wrong marker shown
 * beside a result. formatAnswer takes its text from AnswerDisplay, and buildResultSpan turns a
 * presentation symbol into a tinted icon or a coloured fallback label.
 */
@file:JvmName("AnswerTextUtils")

package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable

import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer
import com.vallenix.android.business.question.data.answer.FillingCommutativeAnswer

fun formatAnswer(questionType: Int, answer: Answer, isCorrect: Boolean): String {
    val oyTextAnswer = AnswerDisplay.present(questionType, answer)
    var blanks: Array<String> = arrayOf()
    if (answer is BlankFillingAnswer) {
        blanks = answer.blanks
    } else if (answer is FillingCommutativeAnswer) {
        blanks = answer.blanks
    }
    // Multi-blank fill-in answers collapse to a single correct/wrong label: a blank-filling
    // question with 3 blanks gives "正确" or "错误", while one blank, or any other question type,
    // keeps the presented text.
    return if (QuestionTypeChecks.isBlankFilling(questionType) && blanks.size > 1) {
        if (isCorrect) "正确" else "错误"
    } else {
        oyTextAnswer
    }
}

fun buildResultSpan(presentation: String, @ColorRes colorId: Int): CharSequence {
    val builder: SpanUtils = SpanUtils()
    // The 5dp value becomes the icon's bottom inset and adds space below the image in the span.
    val marginTop: Int = DimenUtils.dp2px(5f)
    if ("√" == presentation) {
        val right: Drawable =
            ResourcesCompat.getDrawable(Utils.getApp().getResources(), DrawableIds2.dalvavia_question_answer_true, null)!!
        val trueTint: Drawable = DrawableCompat.wrap(right)
        DrawableCompat.setTint(trueTint, ResourceColors.getColor(colorId))
        builder.appendImage(InsetDrawable(trueTint, 0, 0, 0, marginTop))
    } else if ("×" == presentation) {
        val wrong: Drawable =
            ResourcesCompat.getDrawable(Utils.getApp().getResources(), DrawableIds2.dalvavia_question_answer_false, null)!!
        val wrongTint: Drawable = DrawableCompat.wrap(wrong)
        DrawableCompat.setTint(wrongTint, ResourceColors.getColor(colorId))
        builder.appendImage(InsetDrawable(wrongTint, 0, 0, 0, marginTop))
    } else {
        // Any presentation other than the two symbols, including a blank one, gets the "无答案" (no
        // answer) text in the given colour.
        builder.append("无答案").setForegroundColor(ResourceColors.getColor(colorId))
    }
    return builder.create()
}
