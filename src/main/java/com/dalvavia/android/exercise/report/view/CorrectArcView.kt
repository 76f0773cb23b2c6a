/*
 * Draws a progress gauge as a half-circle arc that starts at the left edge and sweeps clockwise
 * over the top, with a round knob at the arc's end, both driven by the 0..1 value in `correct`.
 * Setting `correct` redraws at once, and `animateCorrect` pushes a stream of values into it. The
 * layout is fixed to a square of `SIZE` pixels.
 */
package com.dalvavia.android.exercise.report.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.annotation.FloatRange

import kotlin.math.cos
import kotlin.math.sin

import unnamed.DensityUtils

class CorrectArcView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokeWidth: Float = DensityUtils.dpToPxFloat(9f)
    /**
     * Fraction of the half-circle to fill, where 0.5 ends at the top and 1.0 at the right edge;
     * each assignment invalidates the view.
     */
    var correct: Float = 0.0f
        set(@FloatRange(from = 0.0, to = 1.0) value) {
            field = value
            invalidate()
        }

    init {
        paint.isAntiAlias = true
        paint.isDither = true
    }

    fun animateCorrect(
        @FloatRange(from = 0.0, to = 1.0) value: Float,
        duration: Long
    ) {
        // The animator runs from 0 to 1 and scales by `value`, so `correct` grows from 0 to
        // `value`; with `value` 0.8, half-way gives 0.4.
        ValueAnimator.ofFloat(0f, 1f).setDuration(duration).apply {
            addUpdateListener {
                correct = (it.animatedValue as Float) * value
            }
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Gives the layout editor preview a partly filled arc.
        if (isInEditMode) {
            correct = 0.6f
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        paint.color = Color.parseColor("#AEF81E")
        // The stroke is twice `strokeWidth` and centred on the oval, so half of it fits in the
        // `strokeWidth` inset below.
        paint.strokeWidth = strokeWidth * 2

        val top = strokeWidth + PADDING
        val left = top
        val right = SIZE - left
        val bottom = right
        val width = bottom - top

        // A start of -180° is the leftmost point, and a positive sweep runs clockwise over the
        // top.
        canvas.drawArc(RectF(left, top, right, bottom), -180f, correct * 180f, false, paint)

        paint.shader = null
        paint.style = Paint.Style.FILL

        val radius = width / 2
        val angle = Math.toRadians(correct * 180.0).toFloat()
        val centerX = left + radius
        val centerY = top + radius
        // Places the knob where the arc ends: at an angle of 0 it sits at the left point, at 90°
        // at the top (y = centerY - radius).
        val x = centerX - radius * cos(angle)
        val y = centerY - radius * sin(angle)

        val outer = 14.5f
        val border = 12.5f
        val inner = 7.5f

        paint.color = Color.parseColor("#AEF81E")
        // Three circles drawn in this order give an outer ring, a white band and a filled centre.
        canvas.drawCircle(x, y, DensityUtils.dpToPxFloat(outer), paint)
        paint.color = Color.parseColor("#FFFFFF")
        canvas.drawCircle(x, y, DensityUtils.dpToPxFloat(border), paint)
        paint.color = Color.parseColor("#AEF81E")
        canvas.drawCircle(x, y, DensityUtils.dpToPxFloat(inner), paint)
    }

    companion object {
        val SIZE = DensityUtils.dpToPx(240f)
        val DEFAULT_SIZE = DensityUtils.dpToPx(240f)
        val PADDING = DensityUtils.dpToPx(18f)
    }
}
