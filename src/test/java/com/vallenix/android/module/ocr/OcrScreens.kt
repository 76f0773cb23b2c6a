package com.vallenix.android.module.ocr

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.camera.view.PreviewView
import com.dalvavia.android.exercise.ExerciseScreens
import com.vallenix.android.module.ocr.R
import com.vallenix.android.module.ocr.base.CaptureActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the OCR tests do as a user: paper held in front of the camera, a photo taken and cropped. */
object OcrScreens {
    /** White paper, four options across and a row a question, with the given options filled in. */
    fun sheet(vararg filled: IntArray, cell: Int = 30): Bitmap {
        val paper = Bitmap.createBitmap(cell * 4, cell * filled.size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(paper)
        canvas.drawColor(Color.WHITE)
        val ink = Paint().apply { color = Color.BLACK }
        filled.forEachIndexed { row, options ->
            for (option in options) {
                canvas.drawRect((option * cell + 4).toFloat(), (row * cell + 4).toFloat(),
                    ((option + 1) * cell - 4).toFloat(), ((row + 1) * cell - 4).toFloat(), ink)
            }
        }
        return paper
    }

    /** Puts the paper in the middle of what the capture screen's camera sees. */
    fun holdInFrontOfCamera(capture: CaptureActivity, paper: Bitmap?) {
        val preview = capture.findViewById<PreviewView>(R.id.camera_view)!!
        if (paper != null) {
            preview.addView(ImageView(capture).apply { setImageBitmap(paper) },
                FrameLayout.LayoutParams(paper.width, paper.height, android.view.Gravity.CENTER))
        }
        ExerciseScreens.waitFor { preview.width > 0 }
    }

    /** Takes the photo and keeps the crop that the screen offers. */
    fun captureAndConfirm(capture: CaptureActivity, beforeConfirm: (CaptureActivity) -> Unit = {}) {
        capture.findViewById<View>(R.id.capture_btn)!!.performClick()
        ExerciseScreens.waitFor { capture.findViewById<View>(R.id.confirm_btn) != null }
        ExerciseScreens.idle()
        beforeConfirm(capture)
        capture.findViewById<View>(R.id.confirm_btn)!!.performClick()
        ExerciseScreens.waitFor { capture.isFinishing }
    }

    fun grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    /** Hands the finished page's result back to the page that started it. */
    fun returnResult(from: Activity, to: Activity, startedWith: Intent) {
        val shadow = shadowOf(from)
        shadowOf(to).receiveResult(startedWith, shadow.resultCode, shadow.resultIntent)
    }
}
