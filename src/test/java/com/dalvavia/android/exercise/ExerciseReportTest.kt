package com.dalvavia.android.exercise

import android.view.View
import android.widget.TextView
import com.dalvavia.android.exercise.report.ReportActivity
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.answer.ChoiceAnswer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ViewResourceIds

/** A submitted exercise: its route goes to the report, which shows what the server judged. */
@RunWith(RobolectricTestRunner::class)
class ExerciseReportTest {

    @Test
    fun aSubmittedExerciseRoutesToItsReport() {
        val calls = ExerciseScreens.server()
        val exercise = ExerciseScreens.exercise(calls, "k1")
        // Both answers choose "1". SOLUTIONS expects "1" for q1 and "0" for q2, so exactly one
        // answer is right and one is wrong.
        exercise.userAnswers["q1"] = UserAnswer().apply { key = "q1"; id = 1; answer = ChoiceAnswer("1") }
        exercise.userAnswers["q2"] = UserAnswer().apply { key = "q2"; id = 2; answer = ChoiceAnswer("1") }
        // the submit judges the answers: q1 right, q2 wrong
        com.dalvavia.android.exercise.ExerciseApi.submit("k1").execute()

        val page = ExerciseScreens.open("/exercise/routing/k1", ReportActivity::class.java)
        val overview = page.findViewById<View>(ViewResourceIds.overview_panel)!!
        // The overview panel fills in asynchronously, so waitFor idles the main looper and polls
        // up to 300 times before its assertion fails.
        ExerciseScreens.waitFor { overview.visibility == View.VISIBLE }

        // Both panels use the same cnt child id, so each lookup goes through its panel first.
        fun text(panel: Int, id: Int) = page.findViewById<View>(panel)!!.findViewById<TextView>(id)!!.text.toString()
        assertEquals("1", text(ViewResourceIds.right, ViewResourceIds.cnt))
        assertEquals("1", text(ViewResourceIds.wrong, ViewResourceIds.cnt))
        // one wrong answer: the bar offers the wrong questions' analysis
        assertEquals(View.VISIBLE, page.findViewById<View>(ViewResourceIds.wrong_analysis_1)!!.visibility)
        // The rate row lives in a list, and it has no rows until the 1080x1920 layout is done.
        ExerciseScreens.layout(page)
        // Both questions sit under key point 7: one right out of two gives "50% (1/2)".
        assertEquals("50% (1/2)", text(ViewResourceIds.keypoint_panel, ViewResourceIds.rate))
    }
}
