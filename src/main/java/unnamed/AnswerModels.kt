package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.answer.Answer
import java.util.concurrent.CopyOnWriteArrayList

/** Told of every answer that is saved. */
interface AnswerListener {
    fun onAnswerChanged(id: String, answer: Answer)
}

/** Sends saved answers to the server: queued, then flushed. */
interface AnswerUploader {
    suspend fun updateAnswer(questionId: String, answer: UserAnswer)

    suspend fun flush()

    /** Sends whatever is still queued. */
    suspend fun submitPending() = flush()
}

/** Counts the seconds spent answering, read piece by piece. */
interface AnswerTimer {
    /** Seconds counted since the previous read. */
    fun readDelta(): Int

    fun elapsedSeconds(): Int = readDelta()
}

/** A running answer clock that shows the seconds spent on an exercise so far. */
interface Timer : AnswerTimer {
    val elapsedLiveData: LiveData<Int>

    val elapsedData: LiveData<Int> get() = elapsedLiveData

    fun start()

    fun stop()

    companion object {
        /** The seconds already spent on the given saved answers. */
        fun elapsedSecondsOf(answers: Collection<UserAnswer>?): Int = answers?.sumOf { it.time } ?: 0
    }
}

typealias AnswerSink = AnswerUploader

typealias Clock2 = AnswerTimer

typealias ExerciseTimer = Timer

typealias AnswerStoreBase = BaseAnswerModel

/**
 * Answers by question key, shown through live data and listeners. Subclasses keep the answers:
 * [answer] saves one at once (sending it in the background), the suspending saveAnswer waits
 * for it to be sent.
 */
abstract class BaseAnswerModel : AnswerRepository {
    private val listeners = CopyOnWriteArrayList<AnswerListener>()
    private val liveData = mutableMapOf<String, MutableLiveData<Answer?>>()

    fun answerLiveDataMap(): MutableMap<String, MutableLiveData<Answer?>> = liveData

    abstract fun answer(questionKey: String, answer: Answer)

    abstract suspend fun saveAnswer(questionKey: String, answer: Answer)

    override fun addListener(listener: AnswerListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: AnswerListener) {
        listeners.remove(listener)
    }

    override fun observeAnswer(questionKey: String): LiveData<Answer?> =
        liveData.getOrPut(questionKey) { MutableLiveData(getAnswer(questionKey)) }

    override fun saveAnswer(questionKey: String, answer: Answer?) {
        answer ?: return
        answer(questionKey, answer)
        listeners.forEach { it.onAnswerChanged(questionKey, answer) }
    }

    override suspend fun submitAnswer(questionKey: String, answer: Answer?) {
        answer ?: return
        saveAnswer(questionKey, answer)
        listeners.forEach { it.onAnswerChanged(questionKey, answer) }
    }
}

/** Answers kept by a subclass in its own way; setAnswer stores one. */
abstract class AnswerStore : BaseAnswerModel() {
    abstract fun setAnswer(questionKey: String, answer: Answer)

    override fun answer(questionKey: String, answer: Answer) {
        setAnswer(questionKey, answer)
        answerLiveDataMap()[questionKey]?.value = answer
    }

    override suspend fun saveAnswer(questionKey: String, answer: Answer) {
        answer(questionKey, answer)
    }
}
