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
import com.vallenix.android.dalvavia.video.mp4.exercise.verify.Mp4VerifyEntryActivity
import com.vallenix.android.dalvavia.video.mp4.exercise.verify.question.Mp4VerifyQuestionActivity
import com.vallenix.android.dalvavia.video.mp4.exercise.verify.solution.Mp4VerifySolutionActivity
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.answer.K12ImageAnswer
import com.vallenix.android.mediaplayer.video.FbDefaultVideoView
import unnamed.AnswerRightDialog
import com.ralmedor.android.health.server.ExerciseCalls
import com.vallenix.android.app.ui.dialog.AlertDialog
import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.json.JsonMapper
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AnalysisPointDialog
import unnamed.AnalysisWrongDialog
import unnamed.RouteRequest
import unnamed.Router
import unnamed.ViewIdConstants

/** The exercises that a replay stops at: answered on their own pages, opened by their routes. */
@RunWith(RobolectricTestRunner::class)
class Mp4ExerciseTest {

    private fun <T : Activity> open(path: String, type: Class<T>): T {
        ExerciseScreens.idle()
        // The router is given a real activity to start from, so the page is started from a
        // fragment host rather than from the application.
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val request = RouteRequest.Builder().path(path)
            .addParam("analysisEpisode", EpisodeExercise.AnalysisEpisode(77, "", 0)).build()
        assertTrue(Router.getInstance().open(from, request))
        // ExerciseScreens.started returns the started page of the given type.
        return ExerciseScreens.started(type)
    }

    @Test
    fun aRightChoiceIsHandedInAndItsPointsAreShown() {
        val calls = ExerciseScreens.server()
        VideoCalls.install(StandInServer.shared())
        val exercise = ExerciseScreens.exercise(calls, "k501")

        val page = open("/mp4/exercise/question/normal/entry/k501", Mp4NormalEntryActivity::class.java)
        ExerciseScreens.waitFor { (page.findViewById<ViewGroup>(ViewIdConstants.option_container)?.childCount ?: 0) == 2 }
        val options = page.findViewById<ViewGroup>(ViewIdConstants.option_container)!!
        val submit = page.findViewById<TextView>(ViewIdConstants.submit)!!
        // Submit is disabled until an option is picked.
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
        // The result is set to OK before the dialog is closed, so the replay learns the exercise
        // was done even if the user leaves from the dialog.
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)

        // Leaving for the video from the points dialog finishes the page.
        dialog.findViewById<android.view.View>(ViewIdConstants.to_video)!!.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun aWrongChoiceShowsTheAnalysisAndWatchingItLaterClosesThePage() {
        val calls = ExerciseScreens.server()
        VideoCalls.install(StandInServer.shared())
        val exercise = ExerciseScreens.exercise(calls, "k502")

        val page = open("/mp4/exercise/question/normal/entry/k502", Mp4NormalEntryActivity::class.java)
        ExerciseScreens.waitFor { (page.findViewById<ViewGroup>(ViewIdConstants.option_container)?.childCount ?: 0) == 2 }
        // Option index 0 is the wrong one for this exercise, so the wrong-answer analysis dialog
        // follows.
        page.findViewById<ViewGroup>(ViewIdConstants.option_container)!!.getChildAt(0).performClick()
        page.findViewById<TextView>(ViewIdConstants.submit)!!.performClick()

        ExerciseScreens.waitFor { ShadowDialog.getLatestDialog() is AnalysisWrongDialog }
        assertEquals(Answer.STATUS_WRONG, exercise.userAnswers["q1"]!!.status)
        ShadowDialog.getLatestDialog()!!.findViewById<android.view.View>(ViewIdConstants.watch_later)!!.performClick()
        assertTrue(page.isFinishing)
    }

    /** An exercise of one written answer (type 13), which the user checks himself. */
    private fun writtenExercise(calls: ExerciseCalls, key: String) = ExerciseCalls.Exercise().also {
        val json = """{"name":"证明","card":{"children":[{"nodeType":1,"name":"一","children":[{"nodeType":2,"key":"q1"}]}]},
            "solutions":[{"id":1,"globalId":"q1","type":13,"content":"证明 a=a"}]}"""
        it.solutions = JsonMapper.moshi().adapter(UniSolutions::class.java).fromJson(json)
        it.solutionsJson = json
        calls.exercises[key] = it
    }

    private fun <T : Activity> controllerOf(type: Class<T>): ActivityController<T> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: android.content.Intent? = null
        // Each round drains every started intent and keeps the last one for the wanted class,
        // since other pages may have been started in between.
        ExerciseScreens.waitFor {
            while (true) {
                val next = app.nextStartedActivity ?: break
                if (next.component!!.className == type.name) intent = next
            }
            intent != null
        }
        // The controller, not just the activity, is returned so the caller can drive its
        // lifecycle.
        return Robolectric.buildActivity(type, intent).setup()
    }

    @Test
    fun aWrittenAnswerIsUploadedOnItsQuestionPageWhichAsksBeforeGoingOnWithoutPictures() {
        val calls = ExerciseScreens.server()
        writtenExercise(calls, "k601")

        val entry = open("/mp4/exercise/question/verify/entry/k601", Mp4VerifyEntryActivity::class.java)
        // The entry page is ready once its right button reads 上传答案.
        ExerciseScreens.waitFor { entry.findViewById<TextView>(ViewIdConstants.right_btn)?.text?.toString() == "上传答案" }
        entry.findViewById<android.view.View>(ViewIdConstants.right_btn)!!.performClick()

        val page = ExerciseScreens.started(Mp4VerifyQuestionActivity::class.java)
        ExerciseScreens.waitFor {
            // Laying the page out on every round makes isShown reflect the upload button's current
            // visibility.
            ExerciseScreens.layout(page)
            page.findViewById<android.view.View>(ViewIdConstants.empty_upload_btn)?.isShown == true
        }
        // Checking with no pictures uploaded asks for confirmation through an AlertDialog instead
        // of going on.
        page.findViewById<android.view.View>(ViewIdConstants.verify)!!.performClick()
        ExerciseScreens.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("确定不上传作答图片？", dialog.binding!!.dialogTitle.text.toString())
    }

    @Test
    fun checkingStraightAwayAndChoosingNotToUploadOpensTheSolution() {
        val calls = ExerciseScreens.server()
        writtenExercise(calls, "k604")

        val entry = open("/mp4/exercise/question/verify/entry/k604", Mp4VerifyEntryActivity::class.java)
        ExerciseScreens.waitFor { entry.findViewById<TextView>(ViewIdConstants.right_btn)?.text?.toString() == "上传答案" }
        // The left button goes straight to checking, and the negative button of its confirmation
        // skips the upload and opens the solution page.
        entry.findViewById<android.view.View>(ViewIdConstants.left_btn)!!.performClick()
        ExerciseScreens.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).binding!!.dialogNegativeBtn.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        ExerciseScreens.waitFor { app.nextStartedActivity?.component?.className == Mp4VerifySolutionActivity::class.java.name }
    }

    @Test
    fun backOnTheEntryPageAnExerciseDoneMeanwhileReportsItselfDone() {
        val calls = ExerciseScreens.server()
        val exercise = writtenExercise(calls, "k602")

        ExerciseScreens.idle()
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertTrue(Router.getInstance().open(from, RouteRequest.Builder().path("/mp4/exercise/question/verify/entry/k602")
            .addParam("analysisEpisode", EpisodeExercise.AnalysisEpisode(77, "", 0)).build()))
        val controller = controllerOf(Mp4VerifyEntryActivity::class.java)
        val entry = controller.get()
        ExerciseScreens.waitFor { entry.findViewById<TextView>(ViewIdConstants.right_btn)?.text?.toString() == "上传答案" }

        // checked and handed in on the pages it opened
        exercise.status = 10
        // A pause and resume makes the entry page reload the exercise, see it finished and close
        // with OK.
        controller.pause().resume()
        ExerciseScreens.waitFor { entry.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(entry).resultCode)
    }

    @Test
    fun judgingOnesOwnPictureAnswerRightHandsTheExerciseInAndShowsThePoints() {
        val calls = ExerciseScreens.server()
        val video = VideoCalls.install(StandInServer.shared())
        video.addEpisode("dalvavia", 77, "解析", StandInServer.shared().url() + "/media/77.mp4", 60)
        val exercise = writtenExercise(calls, "k603")
        // Status 1 with an image answer for q1 sets up an exercise that has been answered but not
        // yet judged.
        exercise.status = 1
        exercise.userAnswers["q1"] = UserAnswer().apply {
            key = "q1"; id = 1
            answer = K12ImageAnswer(mutableListOf(K12ImageAnswer.K12ImageInfo("http://127.0.0.1/a.jpg", "a.jpg")))
        }

        val page = open("/mp4/exercise/question/verify/solution/k603", Mp4VerifySolutionActivity::class.java)
        // The wait also checks the status is still 1, so the page has not already handed the
        // exercise in before the click.
        ExerciseScreens.waitFor { exercise.status == 1 && page.findViewById<android.view.View>(ViewIdConstants.right_btn)?.hasOnClickListeners() == true }
        page.findViewById<android.view.View>(ViewIdConstants.right_btn)!!.performClick()

        ExerciseScreens.waitFor { ShadowDialog.getLatestDialog() is AnswerRightDialog }
        // Judging the picture right handed the exercise in, moving its status from 1 to 10.
        assertEquals(10, exercise.status)
        assertEquals(K12ImageAnswer.JUDGE_CORRECT, (exercise.userAnswers["q1"]!!.answer as K12ImageAnswer).userJudge)
        assertEquals(Answer.STATUS_CORRECT, exercise.userAnswers["q1"]!!.status)
        val dialog = ShadowDialog.getLatestDialog()!!
        // the app loads its static config once a run: the stand-in's 5 points
        assertEquals("+5", dialog.findViewById<TextView>(ViewIdConstants.point)!!.text.toString())
    }

    /** The analysis video of a solution page: play() starts it, pause() stops it. */
    @Test
    fun theAnalysisVideoPlaysAndPausesWhenAsked() {
        // The video view is tied only to a bare host activity, apart from any exercise page.
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The media URL points at a local address, so nothing outside the machine is reached.
        val video = FbDefaultVideoView(page).setMedia("", "http://127.0.0.1/media/77.mp4")
        video.play()
        assertTrue(video.isPlaying())
        video.pause()
        assertFalse(video.isPlaying())
        // release frees the player after the test.
        video.release()
    }
}
