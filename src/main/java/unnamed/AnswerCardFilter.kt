package unnamed

import com.dalvavia.android.exercise.common.model.UiCardType

/** The cards of an exercise's wrong questions: those not answered right (wrong, partly, or not at all). */
object AnswerCardFilter {
    fun filter(sheet: QuestionNavigator, answerModel: AnswerRepository): QuestionNavigator {
        val cards = sheet.getAnswerCards(false).filter { card ->
            card.type != UiCardType.QUESTION ||
                !AnswerStatusUtils.isCorrect(answerModel.getUserAnswer(card.data as String)?.status ?: Int.MIN_VALUE)
        }
        val questionIds = cards.filter { it.type == UiCardType.QUESTION }.map { it.data as String }
        return UniCardList(cards.toMutableList(), null, questionIds.toMutableList(), cards.any { it.type == UiCardType.ANSWER_CARD })
    }
}
