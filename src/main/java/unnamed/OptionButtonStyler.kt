package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.view.children
import com.vallenix.android.business.question.data.answer.ChoiceAnswer
import com.vallenix.android.question.common.view.OptionButton
import com.vallenix.android.question.common.view.OptionButton.CircleBg
import com.vallenix.android.question.common.view.OptionButton.MultiChoiceOptionButton
import com.vallenix.android.question.common.view.OptionButton.RoundRecBg
import com.vallenix.android.question.common.view.OptionButton.SingleOptionButton
import com.vallenix.android.question.common.view.OptionButton.SolutionState
import com.vallenix.android.question.common.view.OptionButton.TrueFalseOptionButton
import com.vallenix.android.question.common.view.OptionItemView
import com.vallenix.android.question.common.view.OptionPanel

/**
 * Restyles option buttons in place. Each child view is looked up by id, and any that is missing is
 * skipped.
 */
object OptionButtonStyler {

    @JvmStatic
    fun applySingleOptionStyle(singleOptionButton: OptionButton.SingleOptionButton, state: OptionButton.QuestionState) {
        // One dp in pixels, used as a downward nudge for the label. The horizontal offset stays 0.
        val dipToPx = DensityUtils.dpToPx(1.0f).toFloat()
        val findViewById = singleOptionButton.findViewById<TextView>(R.id.single_option_text)
        if (findViewById != null) {
            applyTextStyle(findViewById, R.font.harmony_os_sans_black_lite, 0.0f, dipToPx)
        }
        // Only an enabled button in IDLE gets the gray fill. Other states keep whatever fill they
        // had.
        if (singleOptionButton.isEnabled && state == OptionButton.QuestionState.IDLE) {
            val findViewById2 = singleOptionButton.findViewById<CircleBg>(R.id.single_option_bg)
            findViewById2?.setFillColor(ResourceColors.getColor(R.color.dalvavia_page_gray))
        }
    }

    @JvmStatic
    fun applySolutionStyle(singleOptionButton: OptionButton.SingleOptionButton, state: OptionButton.SolutionState) {
        val dipToPx = DensityUtils.dpToPx(1.0f).toFloat()
        val findViewById = singleOptionButton.findViewById<TextView>(R.id.single_option_text)
        if (findViewById != null) {
            applyTextStyle(findViewById, R.font.harmony_os_sans_black_lite, 0.0f, dipToPx)
        }
        // The shadow is dropped in every solution state. Only the unselected-solid state also gets
        // dark text and a gray fill.
        val findViewById2 = singleOptionButton.findViewById<CircleBg>(R.id.single_option_bg)
        findViewById2?.setShadow(false)

        if (state == OptionButton.SolutionState.SOLUTION_STATE_UNSELECTED_SOLID) {
            val findViewById3 = singleOptionButton.findViewById<TextView>(R.id.single_option_text)
            findViewById3?.setTextColor(ResourceColors.getColor(R.color.dalvavia_dark))

            val findViewById4 = singleOptionButton.findViewById<CircleBg>(R.id.single_option_bg)
            findViewById4?.setFillColor(ResourceColors.getColor(R.color.dalvavia_page_gray))
        }
    }

    @JvmStatic
    fun applyStandardStyle(optionButton: OptionButton) {
        // The label is shifted by 1dp right and 1dp down. For example, at density 3 both offsets
        // are 3px.
        val dipToPx = DensityUtils.dpToPx(1.0f).toFloat()
        val dipToPx2 = DensityUtils.dpToPx(1.0f).toFloat()
        val findViewById = optionButton.findViewById<TextView>(R.id.single_option_text)
        if (findViewById != null) {
            applyTextStyle(findViewById, R.font.logo_sc_unbounded_sans_lite, dipToPx, dipToPx2)
        }
        val findViewById2 = optionButton.findViewById<TextView>(R.id.multi_option_text)
        if (findViewById2 != null) {
            applyTextStyle(findViewById2, R.font.logo_sc_unbounded_sans_lite, dipToPx, dipToPx2)
        }
        // On single-choice the circle loses its shadow. On multi-choice the rounded background is
        // clipped to its outline.
        val findViewById3 = optionButton.findViewById<CircleBg>(R.id.single_option_bg)
        findViewById3?.setShadow(false)
        val findViewById4 = optionButton.findViewById<RoundRecBg>(R.id.multi_option_bg)
        findViewById4?.setClipToOutline(true)
    }

    /**
     * Index counts every panel child, including those that are not OptionItemView. When
     * questionStates is given, it must have at least as many entries as the panel has children, or
     * get throws.
     */
    @JvmStatic
    fun applyPanelStates(
        optionPanel: OptionPanel,
        questionStates: Array<OptionButton.QuestionState?>?
    ) {
        var index = 0
        for (child in optionPanel.children) {
            val i = index + 1
            // Guard that throws if the counter wraps past Int.MAX_VALUE.
            if (index < 0) {
                ArrayUtil.throwIndexOverflow()
            }

            if(child is OptionItemView){
                child.setLongClickable(false)
                val layout = child.findViewById<ViewGroup?>(R.id.cet_question_option)
                if(layout!=null){
                    // Every button in one item uses the state at that item's panel position.
                    for (button in layout.children){
                        if(button is OptionButton){
                            applyStandardStyle(button)
                        }
                        // The true/false icon is deselected on every pass, whatever the state.
                        val trueFalseOptionButton = button as? TrueFalseOptionButton
                        val answerIcon = trueFalseOptionButton?.findViewById<ImageView?>(R.id.true_or_false_icon)
                        answerIcon?.setSelected(false)

                        // A null array and a null entry both count as IDLE.
                        val questionState = questionStates?.get(index) ?: OptionButton.QuestionState.IDLE
                        // isEnabled is read from the button itself, not from the item view.
                        if(button.isEnabled && questionState == OptionButton.QuestionState.IDLE){
                            val color = ResourceColors.getColor(R.color.dalvavia_page_gray)
                            val singleOptionButton = button as? SingleOptionButton
                            val singleOptionBg = singleOptionButton?.findViewById<CircleBg>(R.id.single_option_bg)
                            singleOptionBg?.setFillColor(color)
                            val trueFalseOptionButton = button as? TrueFalseOptionButton
                            val answerIcon = trueFalseOptionButton?.findViewById<CircleBg>(R.id.single_option_bg)
                            answerIcon?.setFillColor(color)
                            val multiChoiceOptionButton = button as? MultiChoiceOptionButton
                            val multiOptionBg = multiChoiceOptionButton?.findViewById<RoundRecBg>(R.id.multi_option_bg)
                            multiOptionBg?.setFillColor(color)
                        }
                    }
                }
            }

            index = i
        }
    }

    @JvmStatic
    fun applyPanelAnswers(
        optionPanel: OptionPanel,
        correctAnswer: ChoiceAnswer?,
        userAnswer: ChoiceAnswer?
    ) {
        // Same walk as applyPanelStates: index is the child position across the whole panel.
        var index = 0
        val iterator = optionPanel.children.iterator()
        while (iterator.hasNext()) {
            val child = iterator.next()
            val i = index + 1
            if (index < 0) {
                ArrayUtil.throwIndexOverflow()
            }

            if(child is OptionItemView){
                child.isLongClickable = false
                val layout = child.findViewById<ViewGroup?>(R.id.cet_question_option)

                if(layout != null){
                    for(button in layout.children){
                        if(button is OptionButton){
                            applyStandardStyle(button)
                        }
                        // Derived from the position and both answers. Every button in the item
                        // gets the same result.
                        val solutionState = OptionPanel.getSolutionState(index, correctAnswer, userAnswer)

                        when (solutionState) {
                            // Correct and incorrect options keep the look applyStandardStyle gave
                            // them.
                            SolutionState.SOLUTION_STATE_INCORRECT,
                            SolutionState.SOLUTION_STATE_CORRECT -> {}
                            // A correct option the user did not pick gets white text on the
                            // right-answer colour, but only on multi-choice buttons.
                            SolutionState.SOLUTION_STATE_MULTI_CORRECT_UNSELECTED -> {
                                val findViewById2 = (button as? MultiChoiceOptionButton)?.findViewById<TextView?>(R.id.multi_option_text)
                                findViewById2?.setTextColor(ResourceColors.getColor(R.color.dalvavia_white))
                                val findViewById3 = (button as? MultiChoiceOptionButton)?.findViewById<RoundRecBg?>(R.id.multi_option_bg)
                                findViewById3?.setFillColor(ResourceColors.getColor(R.color.dalvavia_right))
                            }

                            else -> {
                                val color = ResourceColors.getColor(R.color.dalvavia_page_gray)
                                val findViewById2 = (button as? SingleOptionButton)?.findViewById<CircleBg?>(R.id.single_option_bg)
                                findViewById2?.setFillColor(color)
                                val findViewById3 = (button as? TrueFalseOptionButton)?.findViewById<CircleBg?>(R.id.single_option_bg)
                                findViewById3?.setFillColor(color)
                                val fillColor = (button as? MultiChoiceOptionButton)?.findViewById<RoundRecBg?>(R.id.multi_option_bg)
                                fillColor?.setFillColor(color)
                            }
                        }
                    }
                }
            }
            index = i
        }
    }

    @JvmStatic
    fun applyTextStyle(
        textView: TextView,
        @FontRes fontResId: Int,
        translationX: Float = 0f,
        translationY: Float = 0f
    ) {
        // The typeface is loaded on each call, not kept between calls.
        val loadTypeface = ColorResolver.getFont(textView.context, fontResId)
        textView.setTypeface(loadTypeface)
        // Translation only offsets drawing; layout size and position are unchanged.
        textView.setTranslationX(translationX)
        textView.setTranslationY(translationY)
    }
}
