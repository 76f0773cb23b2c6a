package unnamed

import com.dalvavia.android.exercise.common.model.UiCardType

abstract class CardListHolder: QuestionNavigator {

    lateinit var datas: List<UiCard>

    override fun indexOfQuestion(questionKey: String): Int = datas.withIndex().find { ( _, card) ->
        card.type == UiCardType.QUESTION && card.data == questionKey
    }?.index ?: -1
}
