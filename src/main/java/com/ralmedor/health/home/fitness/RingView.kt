/*
 * Draws a round-capped arc with a sweep gradient from startColor to endColor, laid over a slightly
 * wider white arc that shows as a border. setProgress turns a share from 0 to 1 into sweepAngle
 * and redraws. onSizeChanged rebuilds the gradient around the new centre, using the colours and
 * startAngle in effect at that moment.
 */
package com.ralmedor.health.home.fitness

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import kotlin.math.min
import unnamed.DimenUtils

class RingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var ringWidth = DimenUtils.dpToPx(15).toFloat()

    var borderWith = DimenUtils.dpToPx(2).toFloat() //描边宽度

    var startAngle = 0f
    var sweepAngle = 180f

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        strokeCap = Paint.Cap.ROUND
    }

    private val glowPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        // This stroke is wider than the gradient stroke by borderWith, and it is drawn underneath,
        // so a white rim of borderWith / 2 shows on each side.
        strokeWidth = ringWidth + borderWith
        color = Color.WHITE
    }

    private var shader: Shader? = null

    var startColor: Int = Color.parseColor("#EECE00")

    var endColor: Int = Color.parseColor("#EECE00")

    private fun updateShader() {
        val centerX = measuredWidth / 2f
        val centerY = measuredHeight / 2f

        shader = SweepGradient(
            centerX, centerY,
            intArrayOf(startColor, endColor),
            floatArrayOf(0f, 1f)
        ).also {
            val matrix = Matrix()
            // SweepGradient starts at the 3 o'clock direction; rotating it by startAngle about the
            // centre puts its first colour at the start of the arc.
            matrix.preRotate(startAngle, centerX, centerY)
            it.setLocalMatrix(matrix)
        }

        paint.shader = shader
    }

    private val rectF = RectF()

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        // Keeps the whole stroke inside the smaller side with a 10 px margin; for example, a 200 x
        // 300 view with a 45 px ring gives 100 - 10 - 22.5 = 67.5.
        val radius = min(width, height) / 2f - 10 - ringWidth / 2
        val centerX = width / 2f
        val centerY = height / 2f
        rectF.set(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        )

        // 外层白色宽边
        canvas.drawArc(rectF, startAngle + 5, sweepAngle - 5, false, glowPaint)

        // 渐变内层（边缘）
        canvas.drawArc(rectF, startAngle + 5f, sweepAngle - 5f, false, paint)
    }

    /** Fills this share (0 to 1) of the ring, starting at startAngle. */
    fun setProgress(progress: Float) {
        // For example, 0.5 gives 180, and onDraw then draws 175 degrees starting 5 degrees past
        // startAngle.
        sweepAngle = 360f * progress.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 控件尺寸变化时更新渐变
        updateShader()
    }
}
