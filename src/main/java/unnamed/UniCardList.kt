/*
 * Builds and holds an ordered list of question cards taken from a chapter card tree, and can end
 * it with an answer card. build walks the tree, records each question's id and fills the caller's
 * question map. The instance methods read and remove cards, and keep questionIds in step so that
 * questionCount reflects removals.
 */
package unnamed

import com.vallenix.android.business.question.data.BaseQuestion
import com.vallenix.android.business.question.data.Chapter
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.business.question.data.report.ChapterCardItem
import com.vallenix.android.business.question.data.report.QuestionCardItem
import com.vallenix.android.business.question.data.report.SubQuestionCardItem
import com.dalvavia.android.exercise.common.model.UiCardType

class UniCardList(uiCardList: MutableList<UiCard>,
    private val chapters: List<Chapter>?,
    private val questionIds: MutableList<String>,
    private val hasAnswerCard: Boolean
) : CardListHolder(){

    init {
        cards = uiCardList
    }

    override fun getAnswerCards(excludeAnswerCard: Boolean): List<UiCard> {
        // When excludeAnswerCard is true, last() is read, so the list must not be empty; a
        // trailing answer card is left out only in that case.
        return if (excludeAnswerCard && cards.last().type == UiCardType.ANSWER_CARD) {
            cards.dropLast(1)
        } else {
            cards
        }
    }

    override fun setCurrentIndex(i: Int) {
    // Removes the card at i, and for a question card also removes its id, so questionCount drops
    // by one.
    val card=    cards.removeAt(i)
        if (card.type == UiCardType.QUESTION) {
            questionIds.remove(card.data as String)
        }
    }

    override fun getAnswerStatus(i: Int): Int {
        val size = cards.size
        var num = 0
        // Counts question cards at positions below i; for example, with cards [Q, Q, ANSWER], i =
        // 2 gives 2, and any i at or past the size counts all questions.
        for (index in 0 until size) {
            if (index < i && cards[index].type == UiCardType.QUESTION) {
                num++
            }
        }
        return num
    }

    override fun getQuestion(i: Int): UiCard {
        return cards[i]
    }

    override val questionCount: Int
        get() = questionIds.size

    companion object{
        fun build(uniSolutions: UniSolutions, hasAnswerCard: Boolean, questionMap: MutableMap<String, Question>): UniCardList{
            val cards = mutableListOf<UiCard>()
            val chapters = mutableListOf<Chapter>()
            val questionIds = mutableListOf<String>()
            // Lookups use the questions list when it is non-empty and the solutions list
            // otherwise, with both keyed by globalId.
            val isQuestionType = !uniSolutions.getQuestions().isNullOrEmpty()

            val questionAndSolutions = mutableMapOf<String, BaseQuestion>().apply {
                (if (isQuestionType) uniSolutions.getQuestions() else uniSolutions.getSolutions()).forEach {
                    put(it.globalId, it)
                }
            }
            // The card tree must be present. Top-level nodes of type 1 are chapters, and inside
            // them type 2 is a plain question and type 6 is a question with sub-questions. Nodes
            // of other types are skipped at both levels.
            uniSolutions.getCard()!!.children.forEach {
                if (it.nodeType == 1){
                    (it as ChapterCardItem).children.forEach {
                        if (it.nodeType == 2){
                            (it as QuestionCardItem).key.apply{
                                cards.add(UiCard(UiCardType.QUESTION, this))
                                questionIds.add(this)
                                // The key must exist in the lookup, or the !! throws.
                                val question = questionAndSolutions[this]!!
                                (questionMap as MutableMap<String, BaseQuestion>)[this] = question
                            }
                        } else if (it.nodeType == 6){
                            (it as SubQuestionCardItem).key.apply{
                                cards.add(UiCard(UiCardType.QUESTION, this))
                                questionIds.add(this)
                                // The parent entry must be a Question. Each child key's entry is
                                // appended to its children list, which is created on first use.
                                // Children get no card or id of their own.
                                val question = questionAndSolutions[this] as Question
                                questionMap[this] = question
                                (it as SubQuestionCardItem).children.forEach {
                                        val children = questionAndSolutions[it.key]!!
                                    question.children = question.children ?: mutableListOf()
                                    question.children.add(children as Question)
                                }
                            }
                        }
                    }
                }
            }
            // The answer card goes last, which getAnswerCards relies on when it drops the final
            // card.
            if (hasAnswerCard) {
                cards.add(UiCard(UiCardType.ANSWER_CARD, "answerCard"))
            }
            return UniCardList(cards, chapters, questionIds, hasAnswerCard)
        }

    }
}
