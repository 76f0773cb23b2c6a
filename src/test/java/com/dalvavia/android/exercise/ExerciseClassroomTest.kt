package com.dalvavia.android.exercise

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalvavia.android.exercise.classroom.ClassroomQuestionActivity
import com.vallenix.android.app.ui.dialog.AlertDialog
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.business.question.data.answer.ChoiceAnswer
import com.vallenix.android.question.common.view.OptionPanel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ViewResourceIds

/** An exercise handed out in a class: answered on its own page, handed in, and the class told which. */
@RunWith(RobolectricTestRunner::class)
class ExerciseClassroomTest {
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
        fun pageView(i: Int): View? {
            ExerciseScreens.layout(page)
            return list.findViewHolderForAdapterPosition(i)?.itemView
        }
        ExerciseScreens.waitFor { pageView(0)?.let { find(it, OptionPanel::class.java) } != null }
        find(pageView(0)!!, OptionPanel::class.java)!!.getChildAt(1).performClick()
        ExerciseScreens.waitFor { pager.currentItem == 1 }

        pager.currentItem = 2
        ExerciseScreens.waitFor { pageView(2)?.findViewById<View>(R.id.submit_button) != null }
        pageView(2)!!.findViewById<View>(R.id.submit_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.binding!!.dialogMessage.text.toString().contains("未作答"))
        dialog.binding!!.dialogPositiveBtn.performClick()

        ExerciseScreens.waitFor { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("k4", shadowOf(page).resultIntent.getStringExtra("exerciseKey"))
        assertEquals(10, exercise.status)
        assertEquals("1", (exercise.userAnswers["q1"]!!.answer as ChoiceAnswer).choice)
        assertEquals(Answer.STATUS_NO_ANSWER, exercise.userAnswers["q2"]!!.status)
    }
}
