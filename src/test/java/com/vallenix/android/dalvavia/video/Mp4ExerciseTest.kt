package com.vallenix.android.dalvavia.video

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dalvavia.android.exercise.ExerciseScreens
import com.ralmedor.android.health.server.StandInServer
import com.ralmedor.android.health.server.VideoCalls
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.business.question.data.answer.ChoiceAnswer
import com.vallenix.android.dalvavia.video.common.components.classroom.exercise.EpisodeExercise
import com.vallenix.android.dalvavia.video.mp4.exercise.normal.Mp4NormalEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AnalysisPointDialog
import unnamed.RouteRequest
import unnamed.Router
import unnamed.ViewIdConstants

/** The exercises that a replay stops at: answered on their own pages, opened by their routes. */
@RunWith(RobolectricTestRunner::class)
class Mp4ExerciseTest {

    private fun <T : Activity> open(path: String, type: Class<T>): T {
        ExerciseScreens.idle()
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val request = RouteRequest.Builder().path(path)
            .addParam("analysisEpisode", EpisodeExercise.AnalysisEpisode(77, "", 0)).build()
        assertTrue(Router.getInstance().open(from, request))
        return ExerciseScreens.started(type)
    }

    @Test
    fun aRightChoiceIsHandedInAndItsPointsAreShown() {
        val calls = ExerciseScreens.server()
        VideoCalls.install(StandInServer.shared()).episodeSliceAnswerReward = 5
        val exercise = ExerciseScreens.exercise(calls, "k501")

        val page = open("/mp4/exercise/question/normal/entry/k501", Mp4NormalEntryActivity::class.java)
        ExerciseScreens.waitFor { (page.findViewById<ViewGroup>(ViewIdConstants.option_container)?.childCount ?: 0) == 2 }
        val options = page.findViewById<ViewGroup>(ViewIdConstants.option_container)!!
        val submit = page.findViewById<TextView>(ViewIdConstants.submit)!!
        assertTrue(!submit.isEnabled)
        options.getChildAt(1).performClick()
        assertTrue(submit.isEnabled)
        submit.performClick()

        ExerciseScreens.waitFor { ShadowDialog.getLatestDialog() is AnalysisPointDialog }
        val dialog = ShadowDialog.getLatestDialog()!!
        assertEquals("+5", dialog.findViewById<TextView>(ViewIdConstants.point)!!.text.toString())
        // The answer was kept and judged on the server: B, the right one.
        assertEquals("1", (exercise.userAnswers["q1"]!!.answer as ChoiceAnswer).choice)
        assertEquals(Answer.STATUS_CORRECT, exercise.userAnswers["q1"]!!.status)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)

        dialog.findViewById<android.view.View>(ViewIdConstants.to_video)!!.performClick()
        assertTrue(page.isFinishing)
    }
}
