package unnamed

import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer
import com.vallenix.android.business.question.data.answer.ChoiceAnswer
import com.vallenix.android.business.question.data.answer.FillingCommutativeAnswer
import com.vallenix.android.business.question.data.answer.RichTextAnswer

/**
 * An answer as a solution page writes it: chosen options as letters ("AC"), a true-or-false choice
 * as "√" (the first option, 正确) or "×", blanks joined by commas, a written answer as its text.
 * An answer with nothing in it is "".
 */
object AnswerDisplay {
    fun present(questionType: Int, answer: Answer): String = when (answer) {
        is ChoiceAnswer -> {
            val choices = ChoiceUtils.parseChoices(answer.choice)
            if (QuestionTypeChecks.isTrueOrFalse(questionType)) {
                choices.firstOrNull()?.let { if (it == 0) "√" else "×" } ?: ""
            } else {
                choices.sorted().joinToString("") { ('A' + it).toString() }
            }
        }
        is BlankFillingAnswer -> answer.blanks?.joinToString(",") ?: ""
        is FillingCommutativeAnswer -> answer.blanks?.joinToString(",") ?: ""
        is RichTextAnswer -> answer.answer ?: ""
        else -> ""
    }
}
