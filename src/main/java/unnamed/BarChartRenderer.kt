/*
 * Draws a stacked bar chart onto a Canvas, one bar per entry of datas. Each bar is centred at
 * baseLineX plus its index times xAxisItemWidth and grows upward from baseLineY. A segment's pixel
 * height is its value scaled against the top axis value, segments stack from the bottom up, and
 * only the last one gets rounded top corners. A bar whose values sum to zero is drawn as a short
 * grey stub with a "无数据" label instead. The single paint and barRect are reused for every segment
 * of every bar.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

class BarChartRenderer (
    private val datas: List<BarChartData>,
    private val yAxisIntervalValue: Float,
    private val yAxisCount: Int,
    private val xAxisItemWidth: Int,
    private val yAxisIntervalHeight: Int,
    private val baseLineX: Int,
    private val baseLineY: Int
) : CanvasLayer {
    private val barWidth = DimenUtils.dpToPx(6)
    private val barRadius = DimenUtils.dpToPx(2).toFloat()

    private val maxValue : Float
    private val axisHeight: Int
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        textSize = DensityUtils.sp(11f).toFloat()
    }
    private val emptyColor = Color.parseColor("#CED1DB")
    private val barRect = RectF(0f, 0f, 0f, 0f)

    init {
        // Top axis value is the interval times one less than the label count, because the first
        // label sits at zero; for example, interval 10 with 5 labels gives 10*4=40.
        maxValue = yAxisIntervalValue * (yAxisCount - 1)
        // Pixel height that corresponds to maxValue, built the same way from the per-label pixel
        // spacing.
        axisHeight = yAxisIntervalHeight * (yAxisCount - 1)
    }

    override fun draw(canvas: Canvas, width: Int, height: Int) {
        datas.forEachIndexed { index, barData ->
            val barX = baseLineX + index * xAxisItemWidth
            // Each value is truncated to Int before summing, so fractional values such as 0.4 and
            // 0.4 sum to 0 and the bar takes the empty branch.
            val query = barData.datas.sumOf { it.value.toInt() }
            if (query == 0) {
                paint.color = emptyColor
                barRect.set(barX.toFloat() - barWidth / 2f, baseLineY.toFloat() - DimenUtils.dpToPx(3), barX.toFloat() + barWidth / 2f, baseLineY.toFloat())
                drawTopRoundRect(canvas, barRect, barRadius)
                canvas.drawText("无数据", barX.toFloat() - DensityUtils.sp(16f), baseLineY.toFloat() - DimenUtils.dpToPx(8), paint)
            } else {
                var barBottomValue = 0f
                barData.datas.forEachIndexed { subIndex, it ->
                    val barHeight = it.value / maxValue * axisHeight
                    // The segment starts at the running stacked offset above the baseline and
                    // extends barHeight further up; the offset then grows so the next segment sits
                    // on top of this one.
                    barRect.set(barX.toFloat() - barWidth / 2f, baseLineY.toFloat() - barBottomValue, barX.toFloat() + barWidth / 2f, baseLineY.toFloat() - barBottomValue - barHeight)
                    barBottomValue += barHeight

                    paint.color = it.color
                    // Only the topmost segment is rounded, so lower segments meet flush as plain
                    // rectangles.
                    if (subIndex == barData.datas.size - 1) {
                        drawTopRoundRect(canvas, barRect, barRadius)
                    } else {
                        canvas.drawRect(barRect, paint)
                    }
                }
            }
        }
    }

    private fun drawTopRoundRect(canvas: Canvas, rect: RectF, radius: Float) {
        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the two top corners are rounded.
        val radiusArray = floatArrayOf(radius, radius, radius , radius, 0f, 0f, 0f ,0f)
        val path = Path()
        path.addRoundRect(rect, radiusArray, Path.Direction.CW)
        canvas.drawPath(path, paint)
    }
}
