/*
 * Builds the answer-card screen. It inflates the binding into rootLayer, pads the grid's top and
 * hands the grid to an AnswerCardSection that shares the same navigator, repository, mode and
 * toIndex callback. The submit button is hidden in SOLUTION mode; in the other modes it is shown,
 * labelled by mode, and calls submit.
 */
package com.dalvavia.android.exercise.common.component.solution

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.dalvavia.android.exercise.databinding.DalvaviaExerciseAnswerCardBinding
import unnamed.AnswerRepository
import unnamed.QuestionNavigator
import unnamed.Section
import unnamed.TextFormat

class AnswerCardUI(
    private val lifecycleOwner: LifecycleOwner,
    private val uiSheet: QuestionNavigator,
    private val answerModel: AnswerRepository,
    private val mode: AnswerCardMode,
    private val toIndex: (Int) -> Unit,
    private val submit: () -> Unit = {},
) : Section {
    private lateinit var binding: DalvaviaExerciseAnswerCardBinding
    override fun render(rootLayer: ViewGroup) {
        binding = DalvaviaExerciseAnswerCardBinding.inflate(
            LayoutInflater.from(rootLayer.context), rootLayer, true
        )
        // Only the top padding is set; the sides and the bottom are reset to zero.
        binding.answerCardRecycler.setPadding(0, TextFormat.topPadding(), 0, 0)

        AnswerCardSection(lifecycleOwner, uiSheet, answerModel, mode, toIndex).render(
            rootLayer = binding.answerCardRecycler
        )

        binding.submitButton.apply {
            if (mode == AnswerCardMode.SOLUTION) {
                visibility = View.GONE
            } else {
                // VERIFY gets its own label, and QUESTION uses the other.
                text = if (mode == AnswerCardMode.VERIFY) "提交核对结果" else "交卷"
                visibility = View.VISIBLE
                setOnClickListener {
                    submit.invoke()
                }
            }
        }
    }
}
