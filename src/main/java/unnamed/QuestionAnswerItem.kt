/*
 * Renders one question as two shadowed vertical cards appended to the parent: the question
 * description first, then the answer section. Both cards come from createLayout with the same
 * padding and shadow, and they take complementary corner rounding. Answering is handled inside
 * AnswerSection, which receives the repository and the afterAnswer callback.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.ui.shadow.ShadowLinearLayout
import com.vallenix.android.dalvavia.video.mp4.exercise.verify.question.AnswerSection
import com.dalvavia.android.exercise.common.component.question.QuestionDescView
import androidx.lifecycle.LifecycleOwner

class QuestionAnswerItem(
    private val lifecycleOwner: LifecycleOwner,
    private val exerciseKey: String,
    private val question: Question,
    private val answerModel: AnswerRepository,
    private val afterAnswer: (Answer) -> Unit
) : Renderable {

    private val outerPadding = DimenUtils.dpToPx(20)
    /**
     * Used both as the cards' corner radius and as their shadow radius.
     */
    private val innerPadding = DimenUtils.dpToPx(15)

    override fun render(parent: ViewGroup) {
        val context = parent.context

        val descLayout = createLayout(context)
        // The description card rounds only the corners given by the last two arguments; the answer
        // card rounds the other two.
        descLayout.setCornerRadii(0, 0, innerPadding, innerPadding)
        val descView = QuestionDescView(context).apply {
            bind(question.type, QuestionDescView.tagName(question), QuestionDescView.buildDescription(question))
        }
        OrientationUtils.setMargins(descView, outerPadding, outerPadding, outerPadding, 0)
        descLayout.addView(descView)
        parent.addView(descLayout)

        val answerLayout = createLayout(context)
        answerLayout.setCornerRadii(innerPadding, innerPadding, 0, 0)
        AnswerSection(
            lifecycleOwner,
            exerciseKey,
            question,
            answerModel,
            afterAnswer
        ).attach(answerLayout)
        parent.addView(answerLayout)
        // Only the answer card gets this background, and it is set after the card joins the
        // parent.
        answerLayout.background = QuestionBackgrounds.normal()
    }

    private fun createLayout(context: Context) =
        ShadowLinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(outerPadding, outerPadding, outerPadding, outerPadding)
            setShadowRadius(innerPadding)
            setBgColor(-0x1)
        }
}
