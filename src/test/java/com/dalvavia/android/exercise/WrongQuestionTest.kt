package com.dalvavia.android.exercise

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import android.view.ViewGroup
import com.dalvavia.android.exercise.wrong.home.WrongQuestionCollectionActivity
import com.dalvavia.android.exercise.wrong.practice.WrongPracticeActivity
import com.vallenix.android.business.question.data.answer.ChoiceAnswer
import com.vallenix.android.question.common.view.OptionPanel
import unnamed.ViewResourceIds
import com.ralmedor.android.health.server.StandInServer
import com.ralmedor.android.health.server.WrongQuestionCalls
import com.vallenix.android.app.ui.dialog.AlertDialog
import com.vallenix.android.app.ui.titlebar.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The wrong-question book: its lists by status, and questions deleted from it. */
@RunWith(RobolectricTestRunner::class)
class WrongQuestionTest {
    /**
     * Builds a choice question's solution JSON. The id is the key without its first character, so
     * "q3" gives 3. The options are always "1" and "2", and answer is the index of the correct
     * choice.
     */
    private fun choice(key: String, content: String, answer: String) =
        """{"id":${key.drop(1)},"globalId":"$key","type":1,"content":"$content","accessories":[{"type":101,"options":["1","2"]}],
            "correctAnswer":{"type":201,"choice":"$answer"}}"""

    private fun wrongs(): WrongQuestionCalls {
        ExerciseScreens.server()
        val calls = WrongQuestionCalls.install(StandInServer.shared())
        calls.add("q1", choice("q1", "1+1=?", "1"), 0, 1700000000000)
        calls.add("q2", choice("q2", "2+2=?", "0"), 0, 1700000100000)
        calls.add("q3", choice("q3", "3+3=?", "1"), 1, 1700000200000)
        return calls
    }

    /** Opens the book and its first question's practice page. */
    private fun openPractice(): WrongPracticeActivity {
        val home = ExerciseScreens.open("/exercise/wrong/home", WrongQuestionCollectionActivity::class.java)
        val rows = home.findViewById<RecyclerView>(R.id.recycler_view)!!
        ExerciseScreens.waitFor {
            ExerciseScreens.layout(home)
            // Position 1 carrying a time_text view means both rows of the first tab are bound.
            rows.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.time_text) != null
        }
        // Row 0 is q1, the question that the delete tests later expect gone.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return ExerciseScreens.started(WrongPracticeActivity::class.java)
    }

    /**
     * Every tab holds its own count view with the same id, so the lookup goes through the tab.
     */
    private fun count(page: WrongQuestionCollectionActivity, tab: Int) =
        page.findViewById<View>(tab)!!.findViewById<TextView>(R.id.count)!!.text.toString()

    @Test
    fun aQuestionSelectedInEditModeIsDeleted() {
        val calls = wrongs()
        val page = ExerciseScreens.open("/exercise/wrong/home", WrongQuestionCollectionActivity::class.java)
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)!!
        fun row(i: Int): View? {
            ExerciseScreens.layout(page)
            // takeIf drops items without a time_text view, such as the paging footer, so only
            // question rows count.
            return list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { it.findViewById<View>(R.id.time_text) != null }
        }
        ExerciseScreens.waitFor { row(1) != null }
        // The first tab counts q1 and q2, which were added with 0. The third counts q3, which was
        // added with 1.
        assertEquals(listOf("2", "0", "1"), listOf(R.id.status1, R.id.status2, R.id.status3).map { count(page, it) })

        page.findViewById<View>(R.id.btn_edit)!!.performClick()
        // Edit mode shows the row checkboxes after a redraw, so row 0 is tapped only once its
        // checkbox is visible.
        ExerciseScreens.waitFor { row(0)!!.findViewById<View>(R.id.checkbox)!!.visibility == View.VISIBLE }
        row(0)!!.performClick()
        // In edit mode a tap selects the row, and count_text shows the number selected.
        assertEquals("1", page.findViewById<TextView>(R.id.count_text)!!.text.toString())
        page.findViewById<View>(R.id.btn_delete)!!.performClick()
        // Idling lets the confirmation dialog show before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).binding!!.dialogPositiveBtn.performClick()

        ExerciseScreens.waitFor { count(page, R.id.status1) == "1" }
        assertEquals(listOf("q2", "q3"), calls.wrongs.map { it.key })
        // Only q2 is left in the first tab, so position 1 no longer holds a question row.
        ExerciseScreens.waitFor { row(1) == null && row(0) != null }
    }

    @Test
    fun aQuestionIsDeletedFromItsPracticePageByTheTitleBarIcon() {
        val calls = wrongs()
        val page = openPractice()
        val list = page.findViewById<ViewPager2>(ViewResourceIds.question_view_pager)!!.getChildAt(0) as RecyclerView
        ExerciseScreens.waitFor {
            ExerciseScreens.layout(page)
            list.findViewHolderForAdapterPosition(0) != null
        }
        // the delete icon is there to be tapped
        val delete = page.findViewById<TitleBar>(ViewResourceIds.title_bar)!!.rightImageView
        assertEquals(View.VISIBLE, delete.visibility)
        // A visible icon with no drawable would leave nothing to tap on screen, hence both checks.
        assertNotNull(delete.drawable)
        delete.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).binding!!.dialogPositiveBtn.performClick()

        ExerciseScreens.waitFor { calls.wrongs.none { it.key == "q1" } }
        assertEquals(listOf("q2", "q3"), calls.wrongs.map { it.key })
    }

    @Test
    fun aQuestionWhoseSolutionIsGoneIsLeftOutAndTheListEnds() {
        val calls = wrongs()
        // the bank no longer serves q4's solution
        calls.add("q4", choice("q0", "4+4=?", "1"), 0, 1700000300000)
        val page = ExerciseScreens.open("/exercise/wrong/home", WrongQuestionCollectionActivity::class.java)
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Returns the text of the adapter's last item when that item is a bound TextView. It
        // returns null while there is no adapter or the item isn't laid out yet.
        fun footer(): String? {
            ExerciseScreens.layout(page)
            val last = (list.adapter ?: return null).itemCount - 1
            return (list.findViewHolderForAdapterPosition(last)?.itemView as? TextView)?.text?.toString()
        }
        ExerciseScreens.waitFor { footer() == page.getString(com.ralmedor.android.health.R.string.paging_footer_no_more) }
        // q1 and q2, each once, and the footer
        assertEquals(3, list.adapter!!.itemCount)
    }

    /**
     * A pre-order depth-first search that returns the first view of the type, or null when there
     * is none.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun aQuestionPractisedRightFromTheBookIsCorrected() {
        val calls = wrongs()
        val page = openPractice()
        val pager = page.findViewById<ViewPager2>(ViewResourceIds.question_view_pager)!!
        val list = pager.getChildAt(0) as RecyclerView
        fun pageView(i: Int): View? {
            ExerciseScreens.layout(page)
            return list.findViewHolderForAdapterPosition(i)?.itemView
        }
        ExerciseScreens.waitFor { pageView(0)?.let { find(it, OptionPanel::class.java) } != null }
        find(pageView(0)!!, OptionPanel::class.java)!!.getChildAt(1).performClick()
        val submit = pageView(0)!!.findViewById<TextView>(R.id.right_btn)!!
        assertEquals("提交", submit.text.toString())
        // Submit stays disabled until a choice is picked.
        ExerciseScreens.waitFor { submit.isEnabled }
        submit.performClick()

        ExerciseScreens.waitFor { calls.submitted.isNotEmpty() }
        assertEquals("1", (calls.submitted[0].answer as ChoiceAnswer).choice)
        // A right practice sets q1's wrongType to 1, the value q3 was seeded with.
        assertEquals(1, calls.wrongs.first { it.key == "q1" }.wrongType)
        // handed in, the page shows the solution and leads on to the next question
        ExerciseScreens.waitFor { pageView(0)?.findViewById<TextView>(R.id.right_btn)?.text?.toString() == "下一题" }
    }

    @Test
    fun aQuestionTheServerFailsToDeleteStaysInPractice() {
        val calls = wrongs()
        // Every delete POST from here on fails with a 500.
        StandInServer.shared().on("POST", "/wrong/question/collect/delete") { throw StandInServer.Failure(500, "服务繁忙") }
        val page = openPractice()
        val pager = page.findViewById<ViewPager2>(ViewResourceIds.question_view_pager)!!
        // The count is taken only after the pages are loaded, so the comparison below has a real
        // base.
        ExerciseScreens.waitFor { (pager.adapter?.itemCount ?: 0) > 0 }
        val questions = pager.adapter!!.itemCount
        page.findViewById<TitleBar>(ViewResourceIds.title_bar)!!.rightImageView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).binding!!.dialogPositiveBtn.performClick()

        // the user is told, and the question stays on the page and in the book
        ExerciseScreens.waitFor { ShadowToast.getTextOfLatestToast() == "删除失败" }
        // A failed delete leaves the page count unchanged.
        assertEquals(questions, pager.adapter!!.itemCount)
        assertEquals(listOf("q1", "q2", "q3"), calls.wrongs.map { it.key })
    }
}
