/*
 * Drives the classroom exercise screen under Robolectric through the ExerciseScreens helpers: it
 * opens a route, waits for the pager's pages to bind, answers and hands in. The first test checks
 * the result the page returns and what the server stored. The second opens the page through Router
 * from a plain activity, destroys both activities and checks that garbage collection can reclaim
 * the page.
 */
package com.dalvavia.android.exercise

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalvavia.android.exercise.classroom.ClassroomQuestionActivity
import com.vallenix.android.app.ui.dialog.AlertDialog
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.business.question.data.answer.ChoiceAnswer
import com.vallenix.android.question.common.view.OptionPanel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.lang.ref.WeakReference
import unnamed.Router
import unnamed.ViewResourceIds

/** An exercise handed out in a class: answered on its own page, handed in, and the class told which. */
@RunWith(RobolectricTestRunner::class)
class ExerciseClassroomTest {
    /**
     * Searches depth first, starting with the root itself, and returns the first view of the given
     * type, or null if there is none.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun handingInWithAQuestionLeftConfirmsAndReturnsTheExercise() {
        val calls = ExerciseScreens.server()
        val exercise = ExerciseScreens.exercise(calls, "k4")

        val page = ExerciseScreens.open("/classroom/exercise/question/k4", ClassroomQuestionActivity::class.java)
        val pager = page.findViewById<ViewPager2>(ViewResourceIds.question_view_pager)!!
        val list = pager.getChildAt(0) as RecyclerView
        // Lays the page out first, because the pager's RecyclerView binds view holders in a layout
        // pass; the result is null until page i is bound.
        fun pageView(i: Int): View? {
            ExerciseScreens.layout(page)
            return list.findViewHolderForAdapterPosition(i)?.itemView
        }
        ExerciseScreens.waitFor { pageView(0)?.let { find(it, OptionPanel::class.java) } != null }
        // Tapping option child 1 on the first question stores choice "1" and moves the pager to
        // page 1.
        find(pageView(0)!!, OptionPanel::class.java)!!.getChildAt(1).performClick()
        ExerciseScreens.waitFor { pager.currentItem == 1 }

        // Page 2 comes after the two questions and holds the submit button. q2 is never answered,
        // so handing in asks for confirmation.
        pager.currentItem = 2
        ExerciseScreens.waitFor { pageView(2)?.findViewById<View>(R.id.submit_button) != null }
        pageView(2)!!.findViewById<View>(R.id.submit_button)!!.performClick()
        // Runs the main looper's pending tasks so that the confirmation dialog exists before it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.binding!!.dialogMessage.text.toString().contains("未作答"))
        dialog.binding!!.dialogPositiveBtn.performClick()

        ExerciseScreens.waitFor { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("k4", shadowOf(page).resultIntent.getStringExtra("exerciseKey"))
        // After confirmation, the exercise is stored with status 10, and q2 is kept with
        // STATUS_NO_ANSWER instead of being dropped.
        assertEquals(10, exercise.status)
        assertEquals("1", (exercise.userAnswers["q1"]!!.answer as ChoiceAnswer).choice)
        assertEquals(Answer.STATUS_NO_ANSWER, exercise.userAnswers["q2"]!!.status)
    }

    /** Opens the path from a screen of the app, waits for the exercise's pages, then the system closes the page. */
    private fun openedAndClosed(path: String): WeakReference<Activity> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        ExerciseScreens.idle()
        // Drains intents left by earlier tests, so that only the starts caused by this route are
        // seen.
        while (app.nextStartedActivity != null) continue
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        assertTrue(Router.getInstance().open(from.get(), path))
        var intent: Intent? = null
        ExerciseScreens.waitFor {
            // Each round empties the queue of started intents and keeps the one for
            // ClassroomQuestionActivity. Robolectric does not launch that activity, so it is built
            // by hand below.
            while (true) {
                val next = app.nextStartedActivity ?: break
                if (next.component!!.className == ClassroomQuestionActivity::class.java.name) intent = next
            }
            intent != null
        }
        val page = Robolectric.buildActivity(ClassroomQuestionActivity::class.java, intent).setup()
        val pager = page.get().findViewById<ViewPager2>(ViewResourceIds.question_view_pager)!!
        ExerciseScreens.waitFor { pager.adapter != null }
        page.pause().stop().destroy()
        from.pause().stop().destroy()
        // Only a weak reference is returned, so the test itself holds nothing that keeps the page
        // alive.
        return WeakReference(page.get())
    }

    @Test
    fun aClosedPageIsNotKeptByTheClassListener() {
        val calls = ExerciseScreens.server()
        ExerciseScreens.exercise(calls, "k5")

        val page = openedAndClosed("/classroom/exercise/question/k5")
        // Up to 50 rounds of collection and idling give pending main-thread work time to let go of
        // the page; the loop stops as soon as the page is gone.
        for (i in 0 until 50) {
            if (page.get() == null) break
            System.gc()
            ExerciseScreens.idle()
        }
        assertNull(page.get())
    }
}
