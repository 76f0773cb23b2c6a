/*
 * Covers exercises with status 1, whose route stops at WaitVerifyActivity. The first test skips
 * the check through a confirmation dialog and expects ReportActivity, status 10 and a status for
 * each answer. The second test marks a picture answer right in VerifyActivity, moves to the second
 * page and submits there, then expects both answers to be correct. The first test uses the
 * ExerciseScreens fixture; the second builds its own exercise JSON under key "k3". Pages inside
 * the ViewPager2 are reached through its inner RecyclerView's view holders after a forced layout.
 */
package com.dalvavia.android.exercise

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalvavia.android.exercise.question.VerifyActivity
import com.dalvavia.android.exercise.question.WaitVerifyActivity
import com.ralmedor.android.health.server.ExerciseCalls
import com.ralmedor.android.health.server.StandInServer
import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.business.question.data.answer.K12ImageAnswer
import com.vallenix.android.json.JsonMapper
import unnamed.ViewResourceIds
import com.dalvavia.android.exercise.report.ReportActivity
import com.vallenix.android.app.ui.dialog.AlertDialog
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.business.question.data.answer.ChoiceAnswer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** An exercise handed in for checking: its route waits for the checking, or skips it to the report. */
@RunWith(RobolectricTestRunner::class)
class ExerciseVerifyTest {

    @Test
    fun skippingTheCheckSubmitsAndOpensTheReport() {
        val calls = ExerciseScreens.server()
        // Status 1 sends the route to the waiting screen, as the class passed to open asserts.
        val exercise = ExerciseScreens.exercise(calls, "k1", status = 1)
        // Only q1 is answered, so after the hand-in q2 is expected as STATUS_NO_ANSWER and q1 as
        // correct, matching q1's expected choice "1".
        exercise.userAnswers["q1"] = UserAnswer().apply { key = "q1"; id = 1; answer = ChoiceAnswer("1") }

        // nothing is checked yet: the route waits
        val page = ExerciseScreens.open("/exercise/routing/k1", WaitVerifyActivity::class.java)
        page.findViewById<android.view.View>(R.id.skip_btn)!!.performClick()
        // The skip click posts the dialog. Idling lets it show before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("温馨提示", dialog.binding!!.dialogTitle.text.toString())
        // Confirming the dialog hands the exercise in, which leads to the report started below.
        dialog.binding!!.dialogPositiveBtn.performClick()

        ExerciseScreens.started(ReportActivity::class.java)
        // The waiting screen finishes itself once the report is started.
        assertTrue(page.isFinishing)
        assertEquals(10, exercise.status)
        assertEquals(Answer.STATUS_CORRECT, exercise.userAnswers["q1"]!!.status)
        assertEquals(Answer.STATUS_NO_ANSWER, exercise.userAnswers["q2"]!!.status)
    }

    @Test
    fun aPictureAnswerMarkedRightInTheCheckIsHandedInAsRight() {
        val calls = ExerciseScreens.server()
        // a choice question beside it is judged on its own, and not checked
        val json = """{"name":"证明","card":{"children":[{"nodeType":1,"name":"一","children":[{"nodeType":2,"key":"q1"},{"nodeType":2,"key":"q2"}]}]},
            "solutions":[{"id":1,"globalId":"q1","type":13,"content":"证明 a=a"},{"id":2,"globalId":"q2","type":1,"content":"1+1=?",
            "accessories":[{"type":101,"options":["1","2"]}],"correctAnswer":{"type":201,"choice":"1"}}]}"""
        // Built inline rather than through ExerciseScreens.exercise because the JSON differs. It
        // keeps status 1, so the route waits here too.
        val exercise = ExerciseCalls.Exercise().also {
            it.status = 1
            it.solutions = JsonMapper.moshi().adapter(UniSolutions::class.java).fromJson(json)
            it.solutionsJson = json
            calls.exercises["k3"] = it
        }
        val picture = K12ImageAnswer.K12ImageInfo(StandInServer.shared().url() + "/none.png", "a/1.png")
        // q1 has type 13 and no correctAnswer in the JSON, so only the user's mark in the check
        // can judge it.
        exercise.userAnswers["q1"] = UserAnswer().apply { key = "q1"; id = 1; answer = K12ImageAnswer(mutableListOf(picture)) }
        exercise.userAnswers["q2"] = UserAnswer().apply { key = "q2"; id = 2; answer = ChoiceAnswer("1") }

        // nothing is judged yet: the route waits, and the check is opened from there
        val wait = ExerciseScreens.open("/exercise/routing/k3", WaitVerifyActivity::class.java)
        wait.findViewById<android.view.View>(R.id.verify_btn)!!.performClick()
        val page = ExerciseScreens.started(VerifyActivity::class.java)
        val pager = page.findViewById<ViewPager2>(ViewResourceIds.question_view_pager)!!
        // The first child of ViewPager2 is its internal RecyclerView. Each page is read from that
        // RecyclerView's view holders.
        val list = pager.getChildAt(0) as RecyclerView
        // Forces a layout on every call so the holder for position i gets bound. It returns null
        // until that has happened.
        fun pageView(i: Int): android.view.View? {
            ExerciseScreens.layout(page)
            return list.findViewHolderForAdapterPosition(i)?.itemView
        }
        ExerciseScreens.waitFor { pageView(0)?.findViewById<android.view.View>(R.id.right_btn) != null }
        // Marking q1 right is stored asynchronously, so the next line polls q1's stored userJudge.
        pageView(0)!!.findViewById<android.view.View>(R.id.right_btn)!!.performClick()
        ExerciseScreens.waitFor { (exercise.userAnswers["q1"]!!.answer as K12ImageAnswer).userJudge == K12ImageAnswer.JUDGE_CORRECT }

        // The second page holds q2, the choice question, and the submit button.
        pager.currentItem = 1
        ExerciseScreens.waitFor { pageView(1)?.findViewById<android.view.View>(R.id.submit_button) != null }
        pageView(1)!!.findViewById<android.view.View>(R.id.submit_button)!!.performClick()

        ExerciseScreens.started(ReportActivity::class.java)
        assertEquals(10, exercise.status)
        assertEquals(Answer.STATUS_CORRECT, exercise.userAnswers["q1"]!!.status)
        // q2's choice "1" matches its correctAnswer "1", and q1 takes the user's mark of correct.
        assertEquals(Answer.STATUS_CORRECT, exercise.userAnswers["q2"]!!.status)
    }
}
