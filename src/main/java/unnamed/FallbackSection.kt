package unnamed

import android.view.ViewGroup
import com.dalvavia.android.exercise.common.component.question.QuestionDescView
import com.vallenix.android.business.question.data.Question

/** A question of a type that no answer section takes: its description only. */
class FallbackSection(private val question: Question) : Section {
    override fun attach(parent: ViewGroup) {
        val view = QuestionDescView(parent.context)
        view.bind(question.type, QuestionDescView.tagName(question), QuestionDescView.buildDescription(question))
        parent.addView(view)
        OrientationUtils.setMargins(view, TextFormat.contentPadding(), TextFormat.contentPadding(), TextFormat.contentPadding(), 0)
    }
}
