/*
 * Builds the submit button for fill-in-blank questions and, on each tap, posts the exercise to its
 * submit URL and then runs the caller's afterSubmit step. attach creates an InputSubmitView and
 * hands it the answer repository and the question key. It then adds the view to the parent, and
 * the view calls back here on each tap.
 */
package com.vallenix.android.dalvavia.video.mp4.exercise.normal.submit

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.retrofit.extension.awaitRsp
import com.dalvavia.android.exercise.ExerciseApi
import com.dalvavia.android.exercise.K12Exercise
import kotlinx.coroutines.launch
import unnamed.AnswerRepository
import unnamed.SubmitUI

class InputSubmitUI(
    private val fbActivity: FbActivity,
    private val exercise: K12Exercise,
    private val question: Question,
    private val answerModel: AnswerRepository,
    private val afterSubmit: suspend () -> Unit
): SubmitUI {

    // Ignores further taps while a submit is still running
    private var isSubmitting = false

    override fun attach(parent: ViewGroup) {
        val view = InputSubmitView(parent.context)
        view.setup(fbActivity, answerModel, question.globalId) {
            // Runs in the activity's lifecycle scope, so the coroutine is cancelled with the
            // activity; postAnswer finishes before afterSubmit starts.
            fbActivity.lifecycleScope.launch {
                if (isSubmitting) {
                    return@launch
                }
                isSubmitting = true
                postAnswer()
                afterSubmit()
                isSubmitting = false
            }
        }
        parent.addView(view)
    }

    private suspend fun postAnswer() {
        ExerciseApi.submitByUrl(exercise.submitUrl).awaitRsp()
    }
}
