/*
 * Holds a list of cards and finds a question's position in it by matching question-type cards
 * whose data equals the key.
 */
package unnamed

import com.dalvavia.android.exercise.common.model.UiCardType

abstract class CardListHolder: QuestionNavigator {

    lateinit var datas: List<UiCard>

    /** The cards, as a list that subclasses change. */
    var cards: MutableList<UiCard>
        get() = datas as MutableList<UiCard>
        set(value) {
            datas = value
        }

    /**
     * Returns the index of the first match, or -1 when no card matches; calling it before datas is
     * assigned throws.
     */
    override fun indexOfQuestion(questionKey: String): Int = datas.withIndex().find { ( _, card) ->
        card.type == UiCardType.QUESTION && card.data == questionKey
    }?.index ?: -1
}
