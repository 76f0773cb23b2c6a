/*
 * Follows the report's wrong-analysis entry into SolutionActivity. It checks that only the wrongly
 * answered question is shown, with its correct and chosen option letters. Every visible text is
 * collected by a depth-first walk of the view tree, and the assertions depend on the order of that
 * walk.
 */
package com.dalvavia.android.exercise

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalvavia.android.exercise.report.ReportActivity
import com.dalvavia.android.exercise.solution.SolutionActivity
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.answer.ChoiceAnswer
import com.vallenix.android.ubb.UbbView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ViewResourceIds

/** The report of a submitted exercise leads to the analysis of its wrong questions. */
@RunWith(RobolectricTestRunner::class)
class ExerciseSolutionTest {

    /**
     * Appends texts in pre-order, visiting children in index order, so a label's neighbour in the
     * list is the view drawn just before it. A UbbView contributes the texts of its document
     * elements joined together. A view matching none of the three cases adds nothing.
     */
    private fun texts(view: View, into: MutableList<String> = mutableListOf()): List<String> {
        when (view) {
            is TextView -> into.add(view.text.toString())
            is UbbView -> into.add(view.document.elements.joinToString("") { it.text })
            is ViewGroup -> for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
        }
        return into
    }

    @Test
    fun theWrongQuestionsAnalysisShowsOnlyTheWrongQuestionWithBothAnswers() {
        val calls = ExerciseScreens.server()
        val exercise = ExerciseScreens.exercise(calls, "k1")
        exercise.userAnswers["q1"] = UserAnswer().apply { key = "q1"; id = 1; answer = ChoiceAnswer("1") }
        exercise.userAnswers["q2"] = UserAnswer().apply { key = "q2"; id = 2; answer = ChoiceAnswer("1") }
        ExerciseApi.submit("k1").execute()

        val report = ExerciseScreens.open("/exercise/routing/k1", ReportActivity::class.java)
        val overview = report.findViewById<View>(ViewResourceIds.overview_panel)!!
        ExerciseScreens.waitFor { overview.visibility == View.VISIBLE }
        // Here there is a single wrong answer (q2), so this entry opens the analysis of q2 alone.
        report.findViewById<View>(ViewResourceIds.wrong_analysis_1)!!.performClick()

        val page = ExerciseScreens.started(SolutionActivity::class.java)
        val root = page.window.decorView
        // The layout is redone on every poll because the page's content arrives after it starts.
        // The label checked here appears only once the answers are drawn.
        ExerciseScreens.waitFor {
            ExerciseScreens.layout(page)
            texts(root).contains("我的答案")
        }
        val shown = texts(root)
        // only q2 is left: the bar counts one question, the page shows q2 with its answers
        assertTrue(shown.toString(), shown.contains("/1"))
        assertTrue(shown.toString(), shown.contains("2+2=?"))
        assertTrue(shown.toString(), !shown.contains("1+1=?"))
        // q2's correct choice "0" shows as letter A and the user's choice "1" as B. Each letter is
        // the text that comes directly before its label in walk order.
        assertEquals("A", shown[shown.indexOf("正确答案") - 1])
        assertEquals("B", shown[shown.indexOf("我的答案") - 1])
    }
}
