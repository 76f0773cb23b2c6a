/*
 * Shows an answer-card sheet that is inflated straight into the activity's content view, not into
 * a platform Dialog. show inflates or re-adds the layout, fills the recycler through
 * AnswerCardSection, registers a back-press callback and animates the sheet in. dismiss disables
 * that callback and removes the root once the exit transition ends. Picking an item calls toIndex
 * and then dismisses, while the submit button dismisses before it calls submit.
 */
package com.dalvavia.android.exercise.common.component.solution

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import com.vallenix.android.base.activity.BaseActivity
import com.dalvavia.android.exercise.databinding.DalvaviaExerciseAnswerCardDialogBinding
import unnamed.AnswerRepository
import unnamed.QuestionNavigator
import unnamed.SheetTransitions

class AnswerCardDialog(
    private val activity: BaseActivity,
    val uiSheet: QuestionNavigator,
    val answerModel: AnswerRepository,
    val mode: AnswerCardMode,
    private val toIndex: (Int) -> Unit,
    private val submit: (() -> Unit)? = null
) {

    private lateinit var binding: DalvaviaExerciseAnswerCardDialogBinding

    private lateinit var backPressedCallback: OnBackPressedCallback

    fun dismiss() {
        // dismiss can run before show has ever registered a callback, so the callback is disabled
        // only if it exists.
        if (::backPressedCallback.isInitialized) {
            backPressedCallback.isEnabled = false
        }
        SheetTransitions.animateOut(binding.root, binding.contentGroup, object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                with(binding) {
                    // The root is removed only when the exit animation ends, so it stays on screen
                    // while it animates out.
                    activity.findViewById<ViewGroup>(android.R.id.content)?.removeView(root)
                }
            }
        })
    }

    private fun inflateBinding() {
        // A later show reuses the existing binding and re-adds its root only if dismiss removed
        // it; the click listeners are not set again.
        if (::binding.isInitialized) {
            if (binding.root.parent == null) {
                activity.findViewById<ViewGroup>(android.R.id.content)?.addView(binding.root)
            }
            return
        }
        binding = DalvaviaExerciseAnswerCardDialogBinding.inflate(
            LayoutInflater.from(activity), activity.findViewById(android.R.id.content), true
        )
        binding.run {
            root.setOnClickListener {
                dismiss()
            }
            // Consumes clicks on the sheet itself so that they do not reach root, whose listener
            // dismisses the card.
            contentGroup.setOnClickListener {
                // 拦截点击事件并什么都不做
            }
            closeButton.setOnClickListener {
                dismiss()
            }
            submitButton.text = if (mode == AnswerCardMode.VERIFY) {
                "提交核对结果"
            } else {
                "交卷"
            }
            submitButton.setOnClickListener {
                dismiss()
                submit?.invoke()
            }
        }
    }

    fun show() {
        inflateBinding()
        AnswerCardSection(activity, uiSheet, answerModel, mode) {
            toIndex(it)
            dismiss()
        }.attach(binding.answerCardRecycler)
        // Each show registers a new enabled callback, and dismiss disables it so that back presses
        // fall through afterwards.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dismiss()
                isEnabled = false
            }
        }
        activity.onBackPressedDispatcher.addCallback(backPressedCallback)
        binding.submitButton.visibility = if (mode == AnswerCardMode.SOLUTION) View.GONE else View.VISIBLE
        // Posting runs the enter animation after the current work on the main thread, once the
        // newly added views are in the hierarchy.
        binding.root.post {
            SheetTransitions.animateIn(binding.root, binding.contentGroup, binding.answerCardRecycler)
        }
    }
}
