/*
 * Shows the submit button for an input answer and keeps its enabled state and colors in step with
 * the stored answer for one question. setup reads the current answer once, then observes the
 * repository for that key through the lifecycle owner, passing each value to updateButtonState.
 * Taps are forwarded to the caller's callback.
 */
package com.vallenix.android.dalvavia.video.mp4.exercise.normal.submit

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer
import com.vallenix.android.business.question.data.answer.FillingCommutativeAnswer
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.dalvavia.video.mp4.databinding.Mp4InputSubmitViewBinding
import unnamed.AnswerRepository

class InputSubmitView @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0)
    : FbLinearLayout(context, attrs, defStyleAttr){

    /**
     * Set by initView; setup and updateButtonState both read it, so it must be assigned before
     * either runs.
     */
    lateinit var binding: Mp4InputSubmitViewBinding

    override fun initView(
        context: Context,
        inflater: LayoutInflater,
        set: AttributeSet?
    ) {
        super.initView(context, inflater, set)
        binding = Mp4InputSubmitViewBinding.inflate(inflater, this, true)
    }

   private fun updateButtonState(answer: Answer?) {
       // Null means nothing has been entered. The two filling answer types decide for themselves
       // through isAnswered, and any other answer type counts as answered.
       val answered = when (answer) {
            null -> false
            is BlankFillingAnswer -> answer.isAnswered()
            is FillingCommutativeAnswer -> answer.isAnswered()
            else -> true
        }
        if (answered) {
            binding.submit.isEnabled = true
            binding.submit.setButtonColor(Color.BLACK)
            binding.submit.setTextColor(Color.WHITE)
        } else {
            binding.submit.isEnabled = false
            binding.submit.setButtonColor(Color.parseColor("#C5CDDA"))
            binding.submit.setTextColor(Color.WHITE)
        }
    }

    fun setup(lifecycleOwner: LifecycleOwner,
              answerModel: AnswerRepository,
              questionKey: String,
              onSubmitClick: () -> Unit) {
        // Applies the current answer at once instead of waiting for the first observed change.
        updateButtonState(answerModel.getAnswer(questionKey))
        answerModel.observeAnswer(questionKey).observe(lifecycleOwner) {
            updateButtonState(it)
        }
        binding.submit.setOnClickListener {
            onSubmitClick()
        }
    }
}
