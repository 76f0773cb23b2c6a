/*
 * A CaptureView variant whose main button opens the gallery picker instead of the base capture
 * action. setUpCapture runs the base setup and then changes the returned binding: it shows the
 * close button, wired to onCancel, and turns the capture button into a pick button. Picking does
 * nothing until setPickCallbacks has supplied the launcher. A picked bitmap goes to the crop
 * callback together with the view's orientation at that moment.
 */
package com.vallenix.android.module.ocr.base

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import com.vallenix.android.module.ocr.R
import com.vallenix.android.module.ocr.base.ui.guides.GuidesDecor
import com.vallenix.android.module.ocr.databinding.OcrCaptureActivityBinding
import unnamed.CaptureHelper
import unnamed.PageNavigator
import unnamed.UnitValue

/**
 * 拍照页面，含图片选择
 */
class PickAndCaptureView : CaptureView {
    /**
     * Null until setPickCallbacks runs. It receives each picked bitmap and the current
     * orientation.
     */
    private var corpBitmapCallback: ((Bitmap, Int) -> UnitValue)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var resultLauncher: PageNavigator? = null

    override fun setUpCapture(
        fbCamera: CaptureHelper,
        decor: GuidesDecor?,
        captureCallback: CaptureListener
    ): OcrCaptureActivityBinding =
        super.setUpCapture(fbCamera, decor, captureCallback).apply {
            btnClose.isVisible = true
            btnClose.setOnClickListener { onCancelClick(captureCallback, it) }
            // The new click listener replaces the earlier one, so this button only opens the
            // picker in this view.
            captureBtn.setImageResource(R.drawable.ocr_pick_image)
            captureBtn.setPadding(0, 0, 0, 0)
            captureBtn.setOnClickListener { onPickClick(it) }
        }

    fun setPickCallbacks(resultLauncher: PageNavigator, corpBitmapCallback: (Bitmap, Int) -> UnitValue) {
        this.resultLauncher = resultLauncher
        this.corpBitmapCallback = corpBitmapCallback
    }

    private fun onCancelClick(listener: CaptureListener, v: View) {
        listener.onCancel()
    }

    private fun onPickClick(v: View) {
        // Without a launcher from setPickCallbacks, tapping the pick button does nothing.
        resultLauncher?.let {
            PickImageHelper.pickImage(context, it) { _, bitmap ->
                corpBitmapCallback?.invoke(bitmap, orientation)
            }
        }
    }
}
