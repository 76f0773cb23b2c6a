package unnamed

import android.view.ViewGroup
import com.vallenix.android.business.question.data.Question
import com.dalvavia.android.exercise.common.component.question.QuestionDescView

/** The question and submit areas of a replay's exercise pages: sections that fill a parent. */
typealias QuestionUI = Section
typealias SubmitUI = Section
typealias QuestionItem = Section
typealias Renderable = Section

/** A section that makes its views in createView. */
interface ViewFactory : Section {
    fun createView(parent: ViewGroup)

    override fun attach(parent: ViewGroup) {
        createView(parent)
    }
}

/** A choice question of a replay: the video shows the question, the page only its answer buttons. */
class PlaceholderQuestionUI(val question: Question) : QuestionUI {
    override fun attach(parent: ViewGroup) {
    }
}

/** A question of another type: its description. */
class DefaultQuestionUI(private val question: Question) : QuestionUI {
    override fun attach(parent: ViewGroup) {
        val view = QuestionDescView(parent.context)
        view.bind(question.type, QuestionDescView.tagName(question), QuestionDescView.buildDescription(question))
        parent.addView(view)
    }
}

typealias FallbackQuestionItem = DefaultQuestionUI

/** A question type that the replay's page takes no answer for: no submit area. */
class QuestionSubmitUI(val question: Question) : SubmitUI {
    override fun attach(parent: ViewGroup) {
    }
}
