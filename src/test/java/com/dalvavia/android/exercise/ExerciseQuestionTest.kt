/*
 * Robolectric tests of the question screen, each backed by an exercise on the shared server from
 * ExerciseScreens. They cover choice questions answered page by page and handed in, a route whose
 * exercise the server lacks, a question written in UBB markup, and a written-answer question
 * handed in blank. Page views are read from the pager's inner RecyclerView after a forced layout,
 * and the tests wait on conditions rather than on fixed steps. A hand-in is judged by which
 * activity starts next and by the status and answers the server stored.
 */
package com.dalvavia.android.exercise

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import android.os.Looper
import android.widget.TextView
import com.dalvavia.android.exercise.question.QuestionActivity
import com.dalvavia.android.exercise.question.WaitVerifyActivity
import com.ralmedor.android.health.server.ExerciseCalls
import com.vallenix.android.app.ui.dialog.AlertDialog
import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.json.JsonMapper
import org.junit.Assert.assertTrue
import androidx.fragment.app.FragmentActivity
import com.ralmedor.android.health.server.StandInServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import unnamed.Router
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.dalvavia.android.exercise.report.ReportActivity
import com.vallenix.android.business.question.data.answer.ChoiceAnswer
import com.vallenix.android.question.common.view.OptionPanel
import com.vallenix.android.ubb.UbbView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ImageElement
import unnamed.ViewResourceIds

/** An exercise in answering: the questions are answered page by page and handed in from the answer card. */
@RunWith(RobolectricTestRunner::class)
class ExerciseQuestionTest {

    /**
     * Searches depth first, starting with the root itself, and returns the first view of the given
     * type, or null if there is none.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /**
     * Joins the text of every element in the first UbbView under view; the !! fails if there is no
     * UbbView.
     */
    private fun ubbText(view: View): String = find(view, UbbView::class.java)!!.document.elements.joinToString("") { it.text }

    @Test
    fun choicesAreAnsweredPageByPageAndHandedInFromTheAnswerCard() {
        val calls = ExerciseScreens.server()
        // Registers exercise k1 on the server; the route below names the same key.
        val exercise = ExerciseScreens.exercise(calls, "k1")

        val page = ExerciseScreens.open("/exercise/routing/k1", QuestionActivity::class.java)
        val pager = page.findViewById<ViewPager2>(ViewResourceIds.question_view_pager)!!
        val list = pager.getChildAt(0) as RecyclerView
        // Lays the page out first, because view holders are bound in a layout pass; the result is
        // null until page i is bound.
        fun pageView(i: Int): View? {
            ExerciseScreens.layout(page)
            return list.findViewHolderForAdapterPosition(i)?.itemView
        }
        ExerciseScreens.waitFor { pageView(0)?.let { find(it, OptionPanel::class.java) } != null }
        assertEquals("1+1=?", ubbText(pageView(0)!!))

        // choosing moves on to the next question
        find(pageView(0)!!, OptionPanel::class.java)!!.getChildAt(1).performClick()
        ExerciseScreens.waitFor { pager.currentItem == 1 }
        ExerciseScreens.waitFor { pageView(1)?.let { find(it, OptionPanel::class.java) } != null }
        assertEquals("2+2=?", ubbText(pageView(1)!!))
        // Child 1 was stored as "1" and child 0 is stored as "0", so the index of the tapped
        // option becomes the choice string.
        find(pageView(1)!!, OptionPanel::class.java)!!.getChildAt(0).performClick()
        ExerciseScreens.waitFor { pager.currentItem == 2 }

        ExerciseScreens.waitFor { pageView(2)?.findViewById<View>(com.dalvavia.android.exercise.R.id.submit_button) != null }
        // With both questions answered, no dialog is handled here: the hand-in goes straight to
        // ReportActivity and leaves status 10 on the server.
        pageView(2)!!.findViewById<View>(com.dalvavia.android.exercise.R.id.submit_button)!!.performClick()
        ExerciseScreens.started(ReportActivity::class.java)
        assertEquals(10, exercise.status)
        assertEquals("1", (exercise.userAnswers["q1"]!!.answer as ChoiceAnswer).choice)
        assertEquals("0", (exercise.userAnswers["q2"]!!.answer as ChoiceAnswer).choice)
    }

    @Test
    fun anExerciseTheServerCannotFindOpensNoPage() {
        ExerciseScreens.server()
        ExerciseScreens.idle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) continue
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Router accepts the route even though the server has no exercise called none, and the
        // test then waits for the getExercise request.
        assertTrue(Router.getInstance().open(from, "/exercise/routing/none"))
        ExerciseScreens.waitFor { StandInServer.shared().requests().any { it.path == "/exercise/getExercise" } }
        // Thirty idle rounds with 10 ms sleeps leave time for any page that the failed load might
        // still start.
        repeat(30) { ExerciseScreens.idle(); Thread.sleep(10) }
        // Only the exercise pages count: a page left by an earlier test may still go home late.
        val started = generateSequence { app.nextStartedActivity }.map { it.component?.className.orEmpty() }.toList()
        assertTrue(started.toString(), started.none { it.startsWith("com.dalvavia.android.exercise") })
    }

    @Test
    fun aQuestionWrittenInUbbShowsItsTextAndItsPicture() {
        val calls = ExerciseScreens.server()
        val json = """{"name":"面积","card":{"children":[{"nodeType":1,"name":"一","children":[{"nodeType":2,"key":"q1"}]}]},
            "solutions":[{"id":1,"globalId":"q1","type":1,
            "content":"[p]如图，[b]求[/b]阴影部分的[u]面积[/u][/p][p][img]https://img.example/q1.png[/img][/p]",
            "accessories":[{"type":101,"options":["2","4"]}],"correctAnswer":{"type":201,"choice":"1"}}]}"""
        // Registered on calls directly, so the server serves this JSON for k4.
        ExerciseCalls.Exercise().also {
            it.solutions = JsonMapper.moshi().adapter(UniSolutions::class.java).fromJson(json)
            it.solutionsJson = json
            calls.exercises["k4"] = it
        }

        val page = ExerciseScreens.open("/exercise/routing/k4", QuestionActivity::class.java)
        val list = page.findViewById<ViewPager2>(ViewResourceIds.question_view_pager)!!.getChildAt(0) as RecyclerView
        fun pageView(): View? {
            ExerciseScreens.layout(page)
            return list.findViewHolderForAdapterPosition(0)?.itemView
        }
        ExerciseScreens.waitFor { pageView()?.let { find(it, OptionPanel::class.java) } != null }

        // the tags are not shown as text: each paragraph is a block, the picture a place of its own in the text
        val ubb = find(pageView()!!, UbbView::class.java)!!
        assertEquals(listOf("如图，求阴影部分的面积", "[图片]"), ubb.documentRender.paragraphs.map { it.text })
        assertEquals("https://img.example/q1.png", ubb.findElements(ImageElement::class.java).single().url)
        // A positive height shows that the document was measured with its text and its picture.
        assertTrue(ubb.height > 0)
    }

    /**
     * Collects the text of every TextView under view, depth first, into one shared list, and
     * returns that list.
     */
    private fun texts(view: View, into: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
        return into
    }

    @Test
    fun aWrittenAnswerAsksForPicturesAndHandingItInUnansweredGoesToChecking() {
        val calls = ExerciseScreens.server()
        // One question of type 13 with no accessories, so there is no option panel to wait for;
        // the page is recognised by its prompt text instead.
        val json = """{"name":"证明","card":{"children":[{"nodeType":1,"name":"一","children":[{"nodeType":2,"key":"q1"}]}]},
            "solutions":[{"id":1,"globalId":"q1","type":13,"content":"证明 a=a"}]}"""
        val exercise = ExerciseCalls.Exercise().also {
            it.solutions = JsonMapper.moshi().adapter(UniSolutions::class.java).fromJson(json)
            it.solutionsJson = json
            calls.exercises["k2"] = it
        }

        val page = ExerciseScreens.open("/exercise/routing/k2", QuestionActivity::class.java)
        val pager = page.findViewById<ViewPager2>(ViewResourceIds.question_view_pager)!!
        val list = pager.getChildAt(0) as RecyclerView
        fun pageView(i: Int): View? {
            ExerciseScreens.layout(page)
            return list.findViewHolderForAdapterPosition(i)?.itemView
        }
        ExerciseScreens.waitFor { pageView(0)?.let { texts(it).contains("本题为解答题，请上传图片后查看解析") } == true }

        // Page 1 is the submit page, because this exercise has a single question.
        pager.currentItem = 1
        ExerciseScreens.waitFor { pageView(1)?.findViewById<View>(com.dalvavia.android.exercise.R.id.submit_button) != null }
        // The question was never answered, so handing in brings up a dialog whose message is
        // checked before confirming.
        pageView(1)!!.findViewById<View>(com.dalvavia.android.exercise.R.id.submit_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.binding!!.dialogMessage.text.toString().contains("未作答"))
        dialog.binding!!.dialogPositiveBtn.performClick()

        // Unlike the choice exercise, this hand-in leads to WaitVerifyActivity and leaves status 1
        // on the server rather than 10.
        ExerciseScreens.started(WaitVerifyActivity::class.java)
        assertEquals(1, exercise.status)
    }
}
