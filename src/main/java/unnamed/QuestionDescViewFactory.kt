/*
 * Builds a QuestionDescView for one question, binding its type, tag name and description, and
 * appends it to the parent passed to createView.
 */
package unnamed

import android.view.ViewGroup

import com.vallenix.android.business.question.data.Question
import com.dalvavia.android.exercise.common.component.question.QuestionDescView
import androidx.lifecycle.LifecycleOwner

class QuestionDescViewFactory(
    private val lifecycleOwner: LifecycleOwner,
    private val question: Question
) : ViewFactory {
    override fun createView(parent: ViewGroup) {
        val ctx = parent.context
        val spaceVertical = DimenUtils.dp(20)
        val view = QuestionDescView(ctx)
        view.bind(
            question.type,
            QuestionDescView.tagName(question),
            QuestionDescView.buildDescription(question)
        )
        parent.addView(view)
        // Padding is applied after addView, using 20 dp for the first three values and 0 for the
        // last.
        OrientationUtils.setPaddings(view, spaceVertical, spaceVertical, spaceVertical, 0)
    }
}
