package com.vallenix.android.module.ocr

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import com.dalvavia.android.exercise.ExerciseScreens
import com.ralmedor.android.health.server.OcrCalls
import com.ralmedor.android.health.server.StandInServer
import com.vallenix.android.module.ocr.answersheet.AnswerSheetOcrRouter
import com.vallenix.android.module.ocr.base.CaptureActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.ralmedor.android.health.login.Screens
import unnamed.PageNavigator
import unnamed.RouteRequest

/** An answer sheet photographed on /ocr/answer/sheet: its filled options come back to the page that asked. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrAnswerSheetTest {

    private fun readSheet(paper: android.graphics.Bitmap?): Pair<ActivityResult?, OcrCalls> {
        // Called for its server setup; the handle it returns is not needed here.
        ExerciseScreens.server()
        val calls = OcrCalls.install(StandInServer.shared())
        OcrScreens.grantCamera()
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var result: ActivityResult? = null
        // result stays null until the router's result is handed back to this activity.
        PageNavigator(from).navigate(from, RouteRequest.Builder().uri("/ocr/answer/sheet").build()) { result = it }

        // The router screen starts first and then starts the capture screen; both are looked up in
        // that order.
        val router = ExerciseScreens.started(AnswerSheetOcrRouter::class.java)
        val capture = ExerciseScreens.started(CaptureActivity::class.java)
        OcrScreens.holdInFrontOfCamera(capture, paper)
        OcrScreens.captureAndConfirm(capture) {
            // the crop screen under /capture/answer/sheet tells how to hand the sheet in
            assertEquals("提交时请保持答题卡为垂直正向\n一次仅支持提交一张答题卡", it.findViewById<android.widget.TextView>(R.id.hint_view)!!.text.toString())
        }
        // The capture result must reach the router and the router must finish before its own
        // result goes back to the caller.
        OcrScreens.returnResult(capture, router, capture.intent)
        ExerciseScreens.waitFor { router.isFinishing }
        OcrScreens.returnResult(router, from, router.intent)
        return result to calls
    }

    @Test
    fun theFilledOptionsOfAPhotographedSheetComeBack() {
        // Four questions marked 1, 0 and 2, none, and 3; each comes back under its 1-based number,
        // so "3" maps to an empty array.
        val (result, calls) = readSheet(OcrScreens.sheet(intArrayOf(1), intArrayOf(0, 2), intArrayOf(), intArrayOf(3)))

        // Exactly one upload per photographed sheet.
        assertEquals(1, calls.uploads.size)
        assertEquals(Activity.RESULT_OK, result!!.resultCode)
        // The answers come as JSON text in EXTRA_TEXT under an answers object.
        val answers = JSONObject(result!!.data!!.getStringExtra(Intent.EXTRA_TEXT)!!).getJSONObject("answers")
        assertEquals("[1]", answers.getJSONArray("1").toString())
        assertEquals("[0,2]", answers.getJSONArray("2").toString())
        assertEquals("[]", answers.getJSONArray("3").toString())
        assertEquals("[3]", answers.getJSONArray("4").toString())
    }

    @Test
    fun aPhotoWithNoSheetSaysSoAndHandsNothingBack() {
        // With nothing held up to the camera, the photo is still uploaded once, then a toast
        // explains and the caller gets a cancel with no data.
        val (result, calls) = readSheet(null)

        assertEquals(1, calls.uploads.size)
        assertEquals("未找到答题卡，请对准答题卡重拍", Screens.toast())
        assertEquals(Activity.RESULT_CANCELED, result!!.resultCode)
        assertNull(result!!.data)
    }
}
