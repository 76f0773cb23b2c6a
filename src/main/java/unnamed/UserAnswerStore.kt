/*
 * Keeps each key's latest answer in an insertion-ordered map, adds elapsed timer seconds to its
 * time, and pushes the answer to that key's observable LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.answer.Answer

class UserAnswerStore(val timer: Clock2?) : AnswerStoreBase() {
    val answers: MutableMap<String, UserAnswer> = LinkedHashMap()

    override fun getUserAnswer(key: String): UserAnswer? {
        return answers[key]
    }

    override suspend fun saveAnswer(key: String, answer: Answer) {
        answer(key, answer)
    }

    override fun getAnswer(key: String): Answer? {
        return answers[key]?.answer
    }

    override fun answer(key: String, answer: Answer) {
        var userAnswer = answers[key]
        if (userAnswer == null) {
            userAnswer = UserAnswer()
            userAnswer.key = key
            answers[key] = userAnswer
        }
        userAnswer.answer = answer
        // Each answer adds at least 1 second when a timer exists, e.g. 0 elapsed counts as 1;
        // without a timer it adds 0.
        userAnswer.time += (timer?.elapsedSeconds()?.coerceAtLeast(1) ?: 0)
        (observeAnswer(key) as MutableLiveData<Answer?>).value = answer
    }
}
