/*
 * Declares how answers are read, observed, saved and submitted, each keyed by a question key
 * string, with listeners registered and removed through separate calls.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.answer.Answer

interface AnswerRepository {

    fun addListener(listener: AnswerListener)

    fun removeListener(listener: AnswerListener)

    fun observeAnswer(questionKey: String): LiveData<Answer?>

    fun getAnswer(questionKey: String): Answer?

    fun getUserAnswer(questionKey: String): UserAnswer?

    fun saveAnswer(questionKey: String, answer: Answer?)

    /**
     * Suspending, so callers must invoke it from a coroutine.
     */
    suspend fun submitAnswer(questionKey: String, answer: Answer?)
}
