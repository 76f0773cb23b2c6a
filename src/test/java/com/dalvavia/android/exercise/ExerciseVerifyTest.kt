package com.dalvavia.android.exercise

import android.os.Looper
import com.dalvavia.android.exercise.question.WaitVerifyActivity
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
        val exercise = ExerciseScreens.exercise(calls, "k1", status = 1)
        exercise.userAnswers["q1"] = UserAnswer().apply { key = "q1"; id = 1; answer = ChoiceAnswer("1") }

        // nothing is checked yet: the route waits
        val page = ExerciseScreens.open("/exercise/routing/k1", WaitVerifyActivity::class.java)
        page.findViewById<android.view.View>(R.id.skip_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("温馨提示", dialog.binding!!.dialogTitle.text.toString())
        dialog.binding!!.dialogPositiveBtn.performClick()

        ExerciseScreens.started(ReportActivity::class.java)
        assertTrue(page.isFinishing)
        assertEquals(10, exercise.status)
        assertEquals(Answer.STATUS_CORRECT, exercise.userAnswers["q1"]!!.status)
        assertEquals(Answer.STATUS_NO_ANSWER, exercise.userAnswers["q2"]!!.status)
    }
}
