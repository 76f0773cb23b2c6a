package unnamed

import com.dalvavia.android.exercise.common.model.UiCardType
import com.dalvavia.android.exercise.wrong.QuestionSection

/**
 * The pages of a wrong-question practice: one question card for each question of the sections, in
 * their order, and no answer card. Removing a page (setCurrentIndex, as the card lists do) drops it.
 */
class QuestionSheet(questionInfo: List<QuestionSection>) : CardListHolder() {
    init {
        cards = questionInfo.flatMap { it.qmetas }.map { UiCard(UiCardType.QUESTION, it.questionKey) }.toMutableList()
    }

    override val questionCount: Int
        get() = cards.size

    /** The number of questions before the page. */
    override fun getAnswerStatus(index: Int): Int = index

    override fun getQuestion(index: Int): UiCard = cards[index]

    override fun setCurrentIndex(index: Int) {
        cards.removeAt(index)
    }

    override fun getAnswerCards(excludeAnswerCard: Boolean): List<UiCard> = cards
}
