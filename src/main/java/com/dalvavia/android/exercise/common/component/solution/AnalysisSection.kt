/*
 * Builds a solution block that shows a correct answer and an analysis text, each as a titled
 * rich-text view. createData turns a Solution into SectionData by taking a string from the correct
 * answer according to its type code. attach later reads those strings to decide which parts to
 * render. A part is skipped when its string is null or empty, and the divider appears only when
 * both parts are shown.
 */
package com.dalvavia.android.exercise.common.component.solution

import android.view.ViewGroup
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.business.question.data.answer.BlankRichTextAnswer
import com.vallenix.android.business.question.data.answer.RichTextAnswer
import unnamed.DataItem
import unnamed.DimenUtils
import unnamed.OrientationUtils
import unnamed.Section
import unnamed.TextFormat

class AnalysisSection(data: SectionData) : Section {

    class SectionData(val answer: String?, val analysis: String?, val index: Int?) : DataItem

    private val index = data.index

    private val answer = data.answer

    private val analysis = data.analysis

    override fun attach(parent: ViewGroup) {
        val context = parent.context
        val group = TextFormat.createGroup(context)
        // A null or empty answer skips both its title and its body, and the answer!! below depends
        // on this check.
        if (!isEmpty(answer)) {
            group.addView(TextFormat.createTitle(context, "答案"))
            val ubbView = TextFormat.createUbbView(context)
            ubbView.setUbb(TextFormat.formatUbb(answer!!, index))
            group.addView(ubbView)
            OrientationUtils.setTopMargin(ubbView, TextFormat.spacing())
        }
        if (!isEmpty(analysis)) {
            // The divider only separates the two parts, so it is added only when an answer block
            // comes before the analysis.
            if (!isEmpty(answer)) {
                val divider = TextFormat.createDivider(context)
                group.addView(divider)
                OrientationUtils.setSize(divider, ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dpFloat(0.5f))
                val margin = DimenUtils.dp(18)
                OrientationUtils.setMargins(divider, 0, margin, 0, margin)
            }
            group.addView(TextFormat.createTitle(context, "解析"))
            val ubbView = TextFormat.createUbbView(context)
            ubbView.setUbb(TextFormat.formatUbb(analysis!!, index))
            group.addView(ubbView)
            OrientationUtils.setTopMargin(ubbView, TextFormat.spacing())
        }
        // The group is always added to parent, so when both strings are empty an empty group is
        // still attached.
        parent.addView(group)
    }

    companion object {
        fun createData(solution: Solution, index: Int? = null) : SectionData {
            val ans = solution.correctAnswer
            val answer = ans?.let { correctAnswer ->
                when (correctAnswer.type) {
                    // For type 203 the answer is the single rich-text string, or empty if the
                    // object is not a RichTextAnswer.
                    203 -> {
                        (correctAnswer as? RichTextAnswer)?.answer ?: ""
                    }
                    228 -> {
                        // Blanks are joined with no separator, and each blank-only entry becomes
                        // "[p][p]"; for example ["a", " ", "b"] yields "a[p][p]b".
                        val blanks = (correctAnswer as? BlankRichTextAnswer)?.blanks ?: emptyList()
                        blanks.joinToString("") {
                            if (it.isBlank()) {
                                "[p][p]"
                            } else {
                                it
                            }
                        }
                    }
                    else -> {
                        ""
                    }
                }
            }
            // A null correctAnswer leaves answer null, and attach treats that the same as an empty
            // string.
            return SectionData(answer, solution.solution, index)
        }

        fun isEmpty(content: String?): Boolean {
            return content == null || content.isEmpty()
        }
    }
}
