/*
 * Draws a dimming layer over the preview with a clear rectangle cut out of it. onDraw fills the
 * whole view with maskColor and then erases clearRect. Until setMask is called, clearRect is null
 * and the whole view stays covered.
 */
package com.vallenix.android.module.scan.scan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt

/**
 * 扫描取景框
 *
 * 结合外部 mask 需要调用 [setMask] 设置取景框区域为透明。
 */
class ScanMaskView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) :
    View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * CLEAR mode erases pixels no matter what colour the paint has.
     */
    private val maskPaint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#00000000")
        alpha = 0
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private var clearRect: Rect? = null
    private var maskColor = Color.parseColor("#B3000000")

    init {
        // A software layer gives the view its own buffer, so CLEAR erases only this view's fill
        // and leaves that area transparent.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(maskColor)
        clearRect?.apply {
            canvas.drawRect(this, maskPaint)
        }
    }

    fun setMask(@ColorInt color: Int, clearRect: Rect) {
        this.maskColor = color
        this.clearRect = clearRect
        // Redraws with the new colour and rectangle; the Rect object passed in is stored itself,
        // not copied.
        invalidate()
    }
}
