package unnamed

import com.vallenix.android.business.question.data.answer.Answer

/**
 * Reads an answer status (Answer.STATUS_*): right, wrong, partly right or not answered, for
 * objective and subjective questions alike.
 */
object AnswerStatusUtils {
    fun isRight(status: Int) = status == Answer.STATUS_CORRECT || status == Answer.STATUS_CORRECT_SUBJECT

    fun isCorrect(status: Int) = isRight(status)

    fun isWrong(status: Int) = status == Answer.STATUS_WRONG || status == Answer.STATUS_WRONG_SUBJECT

    fun isIncorrect(status: Int) = isWrong(status)

    fun isPartiallyCorrect(status: Int) = status == Answer.STATUS_PARTIAL || status == Answer.STATUS_PARTIAL_SUBJECT

    fun isPartlyWrong(status: Int) = isPartiallyCorrect(status)

    fun isUnfinished(status: Int) = status == Answer.STATUS_NO_ANSWER || status == Answer.STATUS_NO_ANSWER_SUBJECT
}

typealias AnswerStatusUtil = AnswerStatusUtils
typealias AnswerStatus = AnswerStatusUtils
