/*
 * Places a submit bar for choice questions in a parent view and sends the learner's selected
 * options. attach builds a ChoiceSubmitView, gives it the options found in the question's
 * accessories, and stores each selection change in selectedChoices. A submit click launches a
 * coroutine on the activity's lifecycle scope. That coroutine saves the answer, calls the
 * exercise's submit URL and then runs afterSubmit. The submitting flag stops a second click from
 * starting another run while one is in progress.
 */
package com.vallenix.android.dalvavia.video.mp4.exercise.normal.submit

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.answer.ChoiceAnswer
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.question.common.view.OptionPanel
import com.vallenix.android.retrofit.extension.awaitRsp
import com.dalvavia.android.exercise.ExerciseApi
import com.dalvavia.android.exercise.K12Exercise
import com.dalvavia.android.exercise.common.component.solution.SolutionRenderer
import kotlinx.coroutines.launch
import unnamed.AnswerRepository
import unnamed.UiComponent

class ChoiceSubmitUI(
    private val activity: FbActivity,
    private val exercise: K12Exercise,
    private val question: Question,
    private val answerModel: AnswerRepository,
    private val afterSubmit: suspend () -> Unit,
) :
    UiComponent {
    private lateinit var choiceSubmitView : ChoiceSubmitView
    private var selectedChoices: IntArray? = null
    private var submitting: Boolean = false

    override fun attach(parent: ViewGroup) {
        choiceSubmitView = ChoiceSubmitView(parent.context)
        parent.addView(choiceSubmitView)
        val options = SolutionRenderer.findOptions(question.accessories)
        // When no options are found, the view is still added but never set up, so it shows no
        // buttons and has no click handling.
        options?.also { opts ->
            choiceSubmitView.setup(question.type, opts) {
                activity.lifecycleScope.launch {
                    // Ignore clicks while a submission is still running.
                    if (submitting) {
                        return@launch
                    }
                    submitting = true
                    submit()
                    afterSubmit.invoke()
                    submitting = false
                }
            }
            choiceSubmitView.setChoiceChangedListener(OptionPanel.ChoiceChangeListener { choices -> selectedChoices = choices })
        }
    }

    private suspend fun submit() {
        // Nothing is saved or sent when no choice has been reported or the list is empty, yet
        // afterSubmit still runs after this returns.
        val choices = selectedChoices ?: return
        if (choices.isEmpty()) return
        // The answer goes to the repository before the submit URL is called.
        answerModel.submitAnswer(question.globalId, ChoiceAnswer(choices.toList()))
        ExerciseApi.submitByUrl(exercise.submitUrl).awaitRsp()
    }
}
