/*
 * Draws the base circular progress bar and then a small dot at the end of the progress arc. It
 * rotates the canvas to the progress angle and moves out to the middle of the stroke. Setting icon
 * redraws the view.
 */
package com.ralmedor.health.fitness.report

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.vallenix.android.ui.CircleProgressBar
import unnamed.DimenUtils

/**
 * 圆形进度条，在进度末端绘制icon。
 */
class HealthProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CircleProgressBar(context, attrs, defStyleAttr) {

    var icon: Drawable? = ResourcesCompat.getDrawable(resources, R.drawable.health_progress_bar_dot, null)?.apply {
        val iconHalfSize = DimenUtils.dp2px(3f)
        // Bounds are centred on the origin, so the dot's centre lands exactly where the canvas is
        // translated.
        setBounds(-iconHalfSize, -iconHalfSize, iconHalfSize, iconHalfSize)
    }
        set(value) {
            field = value
            postInvalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = canvas.save()
        try {
            // Progress is scaled as a fraction of a full turn: startAngle 270 with progress 0.25
            // gives (270 + 90) % 360 = 0.
            canvas.rotate((startAngle + progress * 360) % 360)
            // Moves along the rotated x axis by half the outer width minus half the stroke, which
            // is the centre line of the ring.
            canvas.translate(getOuterWidth() / 2f - stroke / 2f, 0f)
            icon?.draw(canvas)
        } finally {
            // Restoring in finally keeps the rotation and translation from affecting later
            // drawing, even if drawing the icon throws.
            canvas.restoreToCount(count)
        }
    }
}
