/*
 * Shows a row of lettered option buttons and a submit button for single, multiple and
 * true-or-false questions. setup must run first, because it creates the buttons, the optionStates
 * array and the click handlers. Each option click goes through onOptionClick. That method updates
 * the state array, redraws the affected button, reports the selected indices to the listener, and
 * then recolors and enables or disables submit through updateSubmitState. Option views are fetched
 * by index from optionContainer, so each button's position must match its option index.
 */
package com.vallenix.android.dalvavia.video.mp4.exercise.normal.submit

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.vallenix.android.business.question.data.OptionType
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.question.common.view.OptionPanel
import com.vallenix.android.dalvavia.video.mp4.databinding.Mp4ChoiceSubmitViewBinding
import com.vallenix.android.dalvavia.video.mp4.exercise.normal.submit.OptionButton.QuestionState
import unnamed.DensityUtils
import unnamed.QuestionTypeUtils as QuestionTypes

class ChoiceSubmitView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    FbLinearLayout(context, set, defStyleAttr) {

    lateinit var binding: Mp4ChoiceSubmitViewBinding
    /**
     * Holds one IDLE or SELECT entry per option, aligned by index with the buttons. It is
     * lateinit, so calling getChoices or updateSubmitState before setup throws.
     */
    private lateinit var optionStates: Array<QuestionState>
    private var choiceChangedListener: OptionPanel.ChoiceChangeListener? = null

    /**
     * Returns selected indices in ascending order, or null when there are no options or none is
     * selected; for example, states [SELECT, IDLE, SELECT] give [0, 2].
     */
    private fun getChoices(): IntArray? {
        if (optionStates.isEmpty()) return null
        val list: MutableList<Int> = ArrayList()
        optionStates.forEachIndexed { index, questionState ->
            if (QuestionState.SELECT == questionState) {
                list.add(index)
            }
        }
        if (list.isEmpty()) return null
        return list.toIntArray()
    }

    private fun onOptionClick(optionType: OptionType, index: Int, v: View) {
        when (optionType) {
            // Single-answer types clear the previous selection before selecting the clicked
            // option, so at most one option stays selected. Clicking the option that is already
            // selected leaves it selected.
            OptionType.SINGLE, OptionType.TRUE_OR_FALSE -> {
                val selectIndex = optionStates.indexOf(QuestionState.SELECT)
                if (selectIndex >= 0) {
                    optionStates[selectIndex] = QuestionState.IDLE
                    (getOptionView(selectIndex) as OptionButton).updateState(optionStates[selectIndex])
                }
                optionStates[index] = QuestionState.SELECT
                (getOptionView(index) as OptionButton).updateState(optionStates[index])
                choiceChangedListener?.onChoicesChanged(getChoices())
            }

            OptionType.MULTI -> {
                // Multi-choice toggles only the clicked option and leaves the others as they are.
                if (QuestionState.SELECT == optionStates[index]) {
                    optionStates[index] = QuestionState.IDLE
                } else {
                    optionStates[index] = QuestionState.SELECT
                }
                (getOptionView(index) as OptionButton).updateState(optionStates[index])
                choiceChangedListener?.onChoicesChanged(getChoices())
            }

            else -> {
            }
        }
        // Runs for every option type, including types that changed no state.
        updateSubmitState(optionType)
    }

    override fun initView(context: Context, inflater: LayoutInflater, set: AttributeSet?) {
        super.initView(context, inflater, set)
        binding = Mp4ChoiceSubmitViewBinding.inflate(inflater, this, true)
    }

    fun toOptionType(questionType: Int): OptionType {
        return if (QuestionTypes.isSingle(questionType)) {
            OptionType.SINGLE
        } else if (QuestionTypes.isMulti(questionType)) {
            OptionType.MULTI
        } else if (QuestionTypes.isTrueOrFalse(questionType)) {
            OptionType.TRUE_OR_FALSE
        } else {
            // A question type that matches none of the checks is treated as single choice.
            OptionType.SINGLE
        }
    }

    fun updateSubmitState(type: OptionType) {

        // Despite its name, this counts selected options.
        val visibleStateSize = optionStates.count{it == QuestionState.SELECT}

        // A single-answer type needs exactly one selection to enable submit, and multi-choice
        // needs at least two. For example, one selected option in a MULTI question keeps submit
        // disabled.
        val enableSubmit = if (type == OptionType.SINGLE || type == OptionType.TRUE_OR_FALSE) {
            visibleStateSize == 1
        } else {
            visibleStateSize >= 2
        }

        if (enableSubmit) {
            binding.submit.setSolidColor(Color.WHITE)
            binding.submit.setTextColor(Color.parseColor("#333333"))
        } else {
            binding.submit.setSolidColor(Color.parseColor("#C5CDDA"))
            binding.submit.setTextColor(Color.WHITE)
        }
        binding.submit.isEnabled = enableSubmit
    }

    fun setup(
        questionType: Int,
        options: Array<String>,
        onSubmitClick: () -> Unit,
    ) {
        val optionType = toOptionType(questionType)
        options.forEachIndexed { index, s ->
            val optionButton = OptionButton(context)
            // Options are labelled A, B, C, ...
            optionButton.bind(
                optionType,
                ('A' + index).toString(),
                QuestionState.IDLE
            )
            val layoutParams = LinearLayout.LayoutParams(
                DensityUtils.dp2px(40f),
                DensityUtils.dp2px(40f),
            )
            if (index != 0) {
                layoutParams.marginStart = DensityUtils.dp2px(25f)
            }
            binding.optionContainer.addView(optionButton, layoutParams)
            // The array is rebuilt with options.size IDLE entries on every loop pass, so after the
            // loop it covers every button and all entries start IDLE.
            optionStates = Array(options.size) { QuestionState.IDLE }
            // With every option IDLE, this leaves submit disabled until the user selects an
            // option.
            updateSubmitState(optionType)
            optionButton.setOnClickListener {
                onOptionClick(optionType, index, it)
            }
        }
        // The handler is attached whatever the selection; a disabled view does not deliver clicks,
        // so updateSubmitState effectively decides when it fires.
        binding.submit.setOnClickListener {
            onSubmitClick.invoke()
        }
    }

    fun getOptionView(index: Int): View {
        return binding.optionContainer.getChildAt(index)
    }

    fun setChoiceChangedListener(listener: OptionPanel.ChoiceChangeListener?) {
        choiceChangedListener = listener
    }
}
