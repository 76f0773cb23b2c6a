/*
 * Draws one answer option as a shadowed button whose corner shape follows the option type and
 * whose colors follow whether it is selected. bind stores the option type and text and restyles
 * the button. updateState reuses those stored values to restyle it for a new state.
 */
package com.vallenix.android.dalvavia.video.mp4.exercise.normal.submit

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import com.vallenix.android.business.question.data.OptionType
import com.vallenix.android.ui.shadow.ShadowButton
import unnamed.DensityUtils

class OptionButton @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0)
    : ShadowButton(context, attrs, defStyleAttr) {

    enum class QuestionState {
        IDLE, SELECT
    }

    private var optionText: String? = null
    private var optionType: OptionType? = null
    private var questionState: QuestionState? = null

    fun updateState(state: QuestionState) {
        val optionType = this.optionType
        val optionText = this.optionText
        // Does nothing until bind has run once, because the type and text are unknown before then.
        if (optionType != null && optionText != null) {
            bind(optionType, optionText, state)
        }
    }

    fun bind(optionType: OptionType, option: String, questionState: QuestionState) {
        this.optionText = option
        this.optionType = optionType
        this.questionState = questionState
        setText(option)
        setGravity(Gravity.CENTER)
        typeface = Typeface.DEFAULT_BOLD
        textSize = 15f
        // MULTI options get 12dp corners, and every other type gets 130dp.
        if (optionType == OptionType.MULTI) {
            setCornerRadius(DensityUtils.dp2px(12f))
        } else {
            setCornerRadius(DensityUtils.dp2px(130f))
        }
        // Only SELECT gets the highlighted colors; IDLE gets the white button.
        if (QuestionState.SELECT == questionState) {
            setButtonColor(Color.parseColor("#BBFD39"))
            setTextColor(Color.parseColor("#333333"))
        } else {
            setButtonColor(Color.WHITE)
            setTextColor(Color.parseColor("#989EB5"))
        }
    }
}
