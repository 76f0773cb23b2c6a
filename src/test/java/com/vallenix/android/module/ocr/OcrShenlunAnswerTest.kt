/*
 * Drives the shenlun answer photo flow under Robolectric, starting from a bare FragmentActivity
 * that opens a route. The test picks up the router page and capture screen that the route starts,
 * puts a drawn sheet of writing in front of the camera and confirms the crop. Each finished page's
 * result is then handed back by hand to the page below it. OcrCalls keeps each upload the server
 * received, so a test can check both the query that was sent and the text or picture that reaches
 * the first page.
 */
package com.vallenix.android.module.ocr

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import com.dalvavia.android.exercise.ExerciseScreens
import com.ralmedor.android.health.server.OcrCalls
import com.ralmedor.android.health.server.StandInServer
import com.vallenix.android.module.ocr.base.CaptureActivity
import com.vallenix.android.module.ocr.shenlun.QuestionOcrRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.ralmedor.android.health.login.Screens
import unnamed.CropTipsHelper
import unnamed.PageNavigator
import unnamed.RouteRequest

/** A shenlun answer photographed on /{tiCourse}/ocr/question/{questionId}: its text comes back to the page that asked. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrShenlunAnswerTest {

    /** Paper with lines of writing: each line a row of short strokes. */
    private fun writing(vararg strokesPerLine: Int): Bitmap {
        // Each line is 30 px tall and the sheet is 160 px wide. Stroke i of line n spans x from
        // 10+20i to 22+20i and y from 30n+8 to 30n+22, so strokes are 12 px wide with 8 px gaps:
        // three strokes end at x 62.
        val paper = Bitmap.createBitmap(160, 30 * strokesPerLine.size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(paper)
        canvas.drawColor(Color.WHITE)
        val ink = Paint().apply { color = Color.BLACK }
        strokesPerLine.forEachIndexed { line, strokes ->
            for (i in 0 until strokes) {
                canvas.drawRect(10f + i * 20, line * 30 + 8f, 22f + i * 20, line * 30 + 22f, ink)
            }
        }
        return paper
    }

    /**
     * Runs the whole route with the given paper and returns the result the first page got (null if
     * none arrived) together with the recorded calls. A null paper puts nothing in front of the
     * camera. dismissTip runs while the crop screen is up, before it is confirmed.
     */
    private fun photograph(paper: Bitmap?, dismissTip: (CaptureActivity) -> Unit = {}): Pair<ActivityResult?, OcrCalls> {
        ExerciseScreens.server()
        val calls = OcrCalls.install(StandInServer.shared())
        OcrScreens.grantCamera()
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var result: ActivityResult? = null
        // The route's extraExerciseId of 7 is what the upload must carry as exerciseId. The
        // callback keeps the result for the caller.
        PageNavigator(from).navigate(from, RouteRequest.Builder().uri("/shenlun/ocr/question/42?extraExerciseId=7").build()) { result = it }

        val router = ExerciseScreens.started(QuestionOcrRouter::class.java)
        val capture = ExerciseScreens.started(CaptureActivity::class.java)
        OcrScreens.holdInFrontOfCamera(capture, paper)
        OcrScreens.captureAndConfirm(capture, dismissTip)
        // Results travel one page at a time: from capture to router, then, after the wait below
        // lets the router finish, from router to the first page.
        OcrScreens.returnResult(capture, router, capture.intent)
        ExerciseScreens.waitFor { router.isFinishing }
        OcrScreens.returnResult(router, from, router.intent)
        return result to calls
    }

    @Test
    fun theWrittenAnswerIsReadAndHandedBack() {
        // writing(3, 2) gives two lines of three and two strokes. The page reports these as three
        // boxes, a newline and two boxes.
        val (result, calls) = photograph(writing(3, 2)) { capture ->
            // the crop advice shows the first time; "don't show again" keeps it away
            val tip = ShadowDialog.getLatestDialog()
            assertTrue(tip.isShowing)
            tip.findViewById<android.view.View>(R.id.never_show)!!.performClick()
        }

        // Clicking never_show has to keep the tip hidden from then on, not just close this dialog.
        assertTrue(CropTipsHelper.isCropTipsHidden())
        // single() also fails unless exactly one upload was made.
        val upload = calls.uploads.single()
        assertEquals("shenlun", upload.query["tiCourse"])
        assertEquals("42", upload.query["questionId"])
        assertEquals("7", upload.query["exerciseId"])
        assertEquals(Activity.RESULT_OK, result!!.resultCode)
        assertEquals("□□□\n□□", result!!.data!!.getStringExtra("recognition_result"))
    }

    @Test
    fun theAnswerIsStillReadWhenTheScreenTurnsWhileTheCameraIsOpen() {
        ExerciseScreens.server()
        OcrCalls.install(StandInServer.shared())
        OcrScreens.grantCamera()
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var result: ActivityResult? = null
        PageNavigator(from).navigate(from, RouteRequest.Builder().uri("/shenlun/ocr/question/42").build()) { result = it }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains the started-activity queue until the router's intent turns up. generateSequence
        // stops at the first null, so first() throws if the router was never started.
        val routerIntent = generateSequence { app.nextStartedActivity }
            .first { it.component!!.className == QuestionOcrRouter::class.java.name }
        // Built by hand rather than through ExerciseScreens.started, so the controller is kept and
        // the page can be taken through its lifecycle below.
        val routerPage = Robolectric.buildActivity(QuestionOcrRouter::class.java, routerIntent).setup()
        val capture = ExerciseScreens.started(CaptureActivity::class.java)

        // the screen turns while the camera is open over the page, so the page is made anew
        val state = Bundle()
        // Pausing, saving state, stopping and destroying is the sequence a page goes through when
        // the screen turns. The state bundle carries what the new page needs.
        routerPage.pause().saveInstanceState(state).stop().destroy()
        // The new page is only created here; the capture result reaches it before it is started
        // and resumed.
        val newPage = Robolectric.buildActivity(QuestionOcrRouter::class.java, routerIntent).create(state)
        val router = newPage.get()
        // no second capture screen (a page left by an earlier test may still go home late)
        assertTrue(generateSequence { app.nextStartedActivity }.none { it.component!!.className == CaptureActivity::class.java.name })
        OcrScreens.holdInFrontOfCamera(capture, writing(3))
        OcrScreens.captureAndConfirm(capture)
        OcrScreens.returnResult(capture, router, capture.intent)
        // Start, restore and resume run only after the result has been handed back. The recreated
        // page therefore has to keep, or act on, a result it received while it was merely created.
        newPage.start().restoreInstanceState(state).resume()
        ExerciseScreens.waitFor { router.isFinishing }
        OcrScreens.returnResult(router, from, router.intent)

        assertEquals(Activity.RESULT_OK, result!!.resultCode)
        assertEquals("□□□", result!!.data!!.getStringExtra("recognition_result"))
    }

    @Test
    fun anAnswerPhotographedOnItsCaptureRouteComesBackAsAPicture() {
        // No router is involved on this route. The capture screen starts straight from the first
        // page, and its result goes directly back there.
        ExerciseScreens.server()
        val calls = OcrCalls.install(StandInServer.shared())
        OcrScreens.grantCamera()
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var result: ActivityResult? = null
        PageNavigator(from).navigate(from, RouteRequest.Builder().uri("/capture/answer/image").build()) { result = it }

        val capture = ExerciseScreens.started(CaptureActivity::class.java)
        OcrScreens.holdInFrontOfCamera(capture, writing(3))
        OcrScreens.captureAndConfirm(capture) {
            // the crop advice of the shenlun answers shows here too
            val tip = ShadowDialog.getLatestDialog()
            assertTrue(tip.isShowing)
            tip.findViewById<android.view.View>(R.id.close)!!.performClick()
        }
        OcrScreens.returnResult(capture, from, capture.intent)

        assertEquals(Activity.RESULT_OK, result!!.resultCode)
        // The picture comes back both as the intent's data and as the pic_path extra. That path
        // must decode to a bitmap of non-zero size.
        val path = result!!.data!!.dataString!!
        assertEquals(path, result!!.data!!.getStringExtra("pic_path"))
        val picture = android.graphics.BitmapFactory.decodeFile(path)
        assertTrue(picture.width > 0 && picture.height > 0)
        // This route uploads nothing.
        assertTrue(calls.uploads.isEmpty())
    }

    @Test
    fun aPhotoWithNoWritingIsNotReadAndNothingIsHandedBack() {
        // With null paper nothing is added to the preview, yet the photo is still uploaded once.
        // The failure shows as a toast, and the first page gets RESULT_CANCELED with no data.
        val (result, calls) = photograph(null)

        assertEquals(1, calls.uploads.size)
        assertEquals("未能识别，请重新拍照", Screens.toast())
        assertEquals(Activity.RESULT_CANCELED, result!!.resultCode)
        assertNull(result!!.data)
    }
}
