package com.vallenix.android.module.ocr

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.dalvavia.android.exercise.ExerciseScreens
import com.dalvavia.android.exercise.question.QuestionActivity
import com.ralmedor.android.health.server.ExerciseCalls
import com.vallenix.android.business.question.data.answer.K12ImageAnswer
import com.vallenix.android.module.ocr.base.CaptureActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.ViewResourceIds
import java.io.File
import java.io.FileOutputStream

/**
 * A question answered with a picture: its upload button opens the capture screen (/ocr/search/ti)
 * in album mode, the picked picture is cropped and put on the server as the question's answer.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrImageAnswerTest {
    /**
     * Card with one section node holding question key q1, and one solution for q1 of type 13.
     */
    private val drawing = """{"name":"作图","card":{"children":[{"nodeType":1,"name":"一","children":[
        {"nodeType":2,"key":"q1"}]}]},"solutions":[{"id":1,"globalId":"q1","type":13,"content":"画出 y=x 的图像"}]}"""

    @Test
    fun aPickedPictureIsCroppedAndKeptAsTheAnswer() {
        val calls = ExerciseScreens.server()
        // Stored under k9, the id in the route opened below.
        val exercise = ExerciseCalls.Exercise().also { calls.exercises["k9"] = it }
        exercise.solutions = com.vallenix.android.json.JsonMapper.moshi()
            .adapter(com.vallenix.android.business.question.data.UniSolutions::class.java).fromJson(drawing)
        exercise.solutionsJson = drawing
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)

        val page = ExerciseScreens.open("/exercise/routing/k9", QuestionActivity::class.java)
        // Each poll lays the page out before looking for the upload button, and the loop ends once
        // the button exists.
        ExerciseScreens.waitFor {
            ExerciseScreens.layout(page)
            page.findViewById<View>(ViewResourceIds.empty_upload_btn) != null
        }
        page.findViewById<View>(ViewResourceIds.empty_upload_btn)!!.performClick()

        // album mode: the screen's button picks a picture instead of taking one
        val capture = ExerciseScreens.started(CaptureActivity::class.java)
        // Nothing is held up to the camera; the picture comes from the album instead.
        OcrScreens.holdInFrontOfCamera(capture, null)
        capture.findViewById<View>(R.id.capture_btn)!!.performClick()
        val pick = shadowOf(capture).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "graph.jpg")
        // A two-question sheet bitmap saved as JPEG at quality 90; use closes the stream before
        // the file's URI is handed back.
        FileOutputStream(picture).use { OcrScreens.sheet(intArrayOf(0), intArrayOf(1)).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The picked picture arrives as a file URI in the result data.
        shadowOf(capture).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        // the crop box is placed off the UI thread (auto-detect); confirm waits for it
        ExerciseScreens.waitFor { capture.findViewById<View>(R.id.confirm_btn)?.isEnabled == true }
        capture.findViewById<View>(R.id.confirm_btn)!!.performClick()
        ExerciseScreens.waitFor { capture.isFinishing }
        // Hands the capture result to the question page, which starts the upload.
        OcrScreens.returnResult(capture, page, capture.intent)

        // Waits for both the stored picture and the saved q1 answer, because the upload and the
        // answer save finish separately.
        ExerciseScreens.waitFor { exercise.pictures.size == 1 && exercise.userAnswers["q1"] != null }
        val answer = exercise.userAnswers["q1"]!!.answer as K12ImageAnswer
        // single() also requires exactly one stored picture and exactly one image in the answer.
        assertEquals(exercise.pictures.keys.single(), answer.images!!.single().path)
    }
}
