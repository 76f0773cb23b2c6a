/*
 * Draws a ring of round-capped arcs whose lengths are in proportion to the segment values. Drawing
 * starts at the top, with the last segment first, and runs counterclockwise. setData raises very
 * small segments to a minimum share so each stays visible. onSizeChanged sets the centre and
 * radius that onDraw uses. onDraw paints all arcs, then paints part of the first drawn arc again
 * so it sits on top of the final arc's cap.
 */
package com.ralmedor.health.fitness.report

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import unnamed.DensityUtils

class HealthSegmentCircleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = DensityUtils.dpToPxFloat(15f) // 环的宽度
        strokeCap = Paint.Cap.ROUND // 设置圆端
    }

    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f

    private var segmentValues: List<Float> = listOf() // 每段的大小，可以是任意正数
    private var segmentColors: List<Int> = listOf() // 每段的颜色

    init {
        // Shows a fixed 30/20/50 split with six colours until setData is called again.
        setData(listOf(30f, 20f, 50f), listOf(0xFF8A8EFF.toInt(), 0xFF68A9FF.toInt(), 0xFFFFD332.toInt(), 0xFFFFAC57.toInt(), 0xFF65D498.toInt(), 0xFFED7BE1.toInt()))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (segmentValues.isEmpty()) return

        // For example, values 30, 20 and 50 give a total of 100 and sweeps of 108, 72 and 180
        // degrees.
        val total = segmentValues.sum()

        // 绘制所有segment

        var degree = -90f
        // Walks from the last segment to the first; each negative sweep goes counterclockwise from
        // the end of the previous arc, starting at -90, the top.
        for (i in segmentValues.size - 1 downTo 0) {
            val radio = segmentValues[i] / total * 360f
            // Colours are picked by index modulo the colour count, so fewer colours than segments
            // repeat, and an empty colour list with non-empty values fails here.
            paint.color = segmentColors[i % segmentColors.size]
            canvas.drawArc(
                centerX - radius, centerY - radius, // left / top
                centerX + radius, centerY + radius, // right / bottom
                degree, -radio, // start angle / sweep angle
                false, paint)
            degree -= radio
        }

        // 从起点重新绘制，直到最后一个segment，它只画一半
        degree = -90f
        val lastValue = segmentValues.last()
        // The loop starts at the last index, whose value always equals lastValue, so this pass
        // draws half of that segment over the round cap of the arc that closed the ring, then
        // stops.
        for (i in segmentValues.size - 1 downTo 0) {
            val value = segmentValues[i]
            val radio = value / total * 360f
            paint.color = segmentColors[i % segmentColors.size]
            if (value == lastValue) {
                canvas.drawArc(
                    centerX - radius, centerY - radius, // left / top
                    centerX + radius, centerY + radius, // right / bottom
                    degree, -radio / 2, // start angle / sweep angle
                    false, paint)
                break
            } else {
                canvas.drawArc(
                    centerX - radius, centerY - radius, // left / top
                    centerX + radius, centerY + radius, // right / bottom
                    degree, -radio, // start angle / sweep angle
                    false, paint)
                degree -= radio
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        centerY = h / 2f
        // Insets by half the stroke so the ring fits inside the view: for a 200 x 300 px view and
        // a 30 px stroke, the radius is 100 - 15 = 85.
        radius = minOf(w, h) / 2f - paint.strokeWidth / 2
    }

    // 设置各段size值，可以是任意正数，会按比例分配
    // threshold为每段占总和的最小比例，不足的段补齐到该值，差额从较大的段中按比例扣除
    fun setData(data: List<Float>, colors: List<Int>, threshold: Double = 0.02) {
        val sum = data.sum().toDouble()
        val minPortion = threshold * sum
        // For example, data 1, 49, 50 with threshold 0.02 gives sum 100, minPortion 2 and deficit
        // 1.
        val deficit = data.filter { it < minPortion }.sumOf { minPortion - it }
        val adjustedValues = data.map {
            var value = it.toDouble()
            if (!(value <= minPortion)) value -= value * deficit / sum
            value.coerceAtLeast(minPortion)
        }
        // Continuing the example: 49 becomes 48.51, 50 becomes 49.5, and 1 is raised to 2. Empty
        // data stays empty, and onDraw then draws nothing.
        segmentValues = data.map {
            var value = it.toDouble()
            if (!(value <= minPortion)) value -= value * deficit / sum
            value.toFloat().coerceAtLeast(minPortion.toFloat())
        }
        // Colours are stored as given; onDraw matches them to segments by index modulo their
        // count.
        segmentColors = colors
        postInvalidate()
    }
}
