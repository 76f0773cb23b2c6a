/*
 * Queues user answers and uploads the whole queue as one JSON request whenever an answer changes.
 * updateAnswer adds the answer unless an equal one is already queued, then flush sends a snapshot
 * through upload.
 */
package com.dalvavia.android.exercise.common.model

import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.retrofit.extension.awaitRsp
import com.dalvavia.android.exercise.ExerciseApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.AnswerUploader
import unnamed.JsonUtils
import java.util.concurrent.CopyOnWriteArrayList

class AnswerSubmitter(private val updateUrl: String) : AnswerUploader {

    /**
     * Copy-on-write list, so coroutines can add answers while a flush reads its snapshot without
     * concurrent-modification errors.
     */
    private val pendingAnswers: MutableList<UserAnswer> = CopyOnWriteArrayList()

    override suspend fun updateAnswer(questionId: String, answer: UserAnswer) {
        if (!pendingAnswers.contains(answer)) pendingAnswers.add(answer)
        flush()
    }

    override suspend fun flush() {
        // Answers added while the upload is in flight are not in this snapshot and stay queued for
        // the next flush.
        val sent = pendingAnswers.toList()
        upload(sent)
        // Removal runs only after upload returns, so the queue is kept if the upload throws.
        pendingAnswers.removeAll(sent)
    }

    suspend fun upload(answers: List<UserAnswer>) {
        // An empty queue sends no request.
        if (answers.isEmpty()) return

        val body = buildRequestBody(answers)
        ExerciseApi.submitAnswers(updateUrl, body).awaitRsp()
    }

    companion object {
        fun buildRequestBody(answers: List<UserAnswer>): RequestBody {
            val answerJson = JsonUtils.toJson(answers)
            return answerJson.toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
        }
    }
}
