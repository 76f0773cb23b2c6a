/*
 * Contract for stepping through questions by index: count, answer status, card lookup, current
 * index, key search and answer card list.
 */
package unnamed

interface QuestionNavigator {
    val questionCount: Int
    fun getAnswerStatus(index: Int): Int
    fun getQuestion(index: Int): UiCard
    fun setCurrentIndex(index: Int)
    fun indexOfQuestion(questionKey: String): Int
    fun getAnswerCards(excludeAnswerCard: Boolean): List<UiCard>
}
