/*
 * Draws a trend chart on a Canvas from four layers: y labels, dashed horizontal grid lines, date
 * labels along x, and bars from BarChartRenderer. The constructor fixes all geometry and labels
 * once. It takes the y scale from the largest per-entry sum of item values and formats each entry
 * time as MM.dd. setSize supplies a draw offset: draw translates the y labels by it and clips the
 * other layers to a window shifted by it.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import java.util.Calendar
import kotlin.math.ceil

class TrendChart(
    val datas: List<BarChartData>,
    private val yAxisCount: Int = 6
) : PositionedView {
    private var offsetX = 0
    private var offsetY = 0

    // 图表参数
    // x轴每一个label的宽度
    private val columnWidth = DensityUtils.dp(40f)

    // y轴每一个label的高度
    private val gridSpacing = DensityUtils.dp(30f)
    /**
     * With the default six labels this is five gaps of 30dp, 150dp from the top grid line to the
     * bottom one.
     */
    private val chartHeight = gridSpacing * (yAxisCount - 1)

    private val paddingLeft = DensityUtils.dp(30f)
    private val paddingTop = DimenUtils.dp(10f)
    private val originY = DimenUtils.dp(0)

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = DensityUtils.sp(11f).toFloat()
    }

    private val yLabels = arrayListOf<String>()
    private val xLabels = arrayListOf<String>()
    /**
     * Despite its name, this holds the value step between adjacent grid lines. The top label is
     * (yAxisCount - 1) times it.
     */
    private var yMaxValue = 0f
    private val yGridLines: PointLabelRender

    private val horizontalLines: DashedLineDrawer

    private val xLabelLines: PointLabelRender

    private val dataSeries: BarChartRenderer

    init {
        if (datas.isNotEmpty()) {
            // Starts at 0, so if every sum is zero or negative the step becomes 0 and all y labels
            // read 0.
            var maxValue = 0f
            datas.forEach { entry ->
                val dataSum = entry.datas.fold(0f) { acc, item -> acc + item.value }
                if (dataSum > maxValue) {
                    maxValue = dataSum.toFloat()
                }
            }
            // 计算y轴的步长
            val step = ceil(maxValue * 1 / (yAxisCount - 1))
            yMaxValue = ceil(step * (yAxisCount - 1) * 1.0f / (yAxisCount - 1))
            for (i in 0 until yAxisCount) {
                val value = 0 + (yAxisCount - 1 - i) * yMaxValue
                yLabels.add(value.toInt().toString())
            }
            datas.forEach { entry ->
                xLabels.add(DateFormatUtils.format(entry.time, "MM.dd"))
            }
        } else {
            // With no data the step is 100, so the default six labels read 500 down to 0.
            yMaxValue = 100f
            for (i in 0 until yAxisCount) {
                val value = 0 + (yAxisCount - 1 - i) * yMaxValue
                yLabels.add(value.toInt().toString())
            }
            val now = Calendar.getInstance()
            // Six dates are always produced, whatever yAxisCount is: today and the five days
            // before. They are collected newest first, then reversed so the oldest gets index 0.
            for (i in 5 downTo 0) {
                xLabels.add(DateFormatUtils.format(now.timeInMillis, "MM.dd"))
                now.add(Calendar.DATE, -1)
            }
            xLabels.reverse()
        }

        yGridLines = PointLabelRender((0 until yAxisCount).map {
            PointF(
                DensityUtils.dp(10f).toFloat(),
                (originY + paddingTop + it * gridSpacing).toFloat()
            )
        }, yLabels, Color.parseColor("#CED1DB"), textPaint)
        // getWidth() reads xLabels.size, so this must run after xLabels is filled. Each dashed
        // line runs from paddingLeft to that width at a grid-line y.
        horizontalLines = DashedLineDrawer((0 until yAxisCount).map {
            val y = (originY + paddingTop + it * gridSpacing).toFloat()
            Pair(
                PointF(paddingLeft.toFloat(), y),
                PointF(getWidth().toFloat(), y)
            )
        }, textPaint)

        // Label i sits at x = 1.5 columns plus i columns, the same x origin given to
        // BarChartRenderer, and 12dp below the bottom grid line.
        xLabelLines = PointLabelRender((0 until xLabels.size).map {
            PointF(
                (columnWidth + columnWidth / 2 + it * columnWidth).toFloat(),
                (originY + paddingTop + (yAxisCount - 1) * gridSpacing +
                        DimenUtils.dp(12)).toFloat()
            )
        }, xLabels, Color.parseColor("#CED1DB"), textPaint)
        // Receives yMaxValue as the grid step, the x of the first column and the y of the bottom
        // grid line.
        dataSeries = BarChartRenderer(
            datas,
            yMaxValue,
            yAxisCount,
            columnWidth,
            gridSpacing,
            columnWidth + columnWidth / 2,
            originY + paddingTop + (yAxisCount - 1) * gridSpacing
        )
    }

    override fun draw(canvas: Canvas, totalWidth: Int, totalHeight: Int) {
        // With an offset of (0, 0), save, translate and clip are all skipped.
        val needOffset = offsetX != 0 || offsetY != 0
        if (needOffset) {
            canvas.save()
            canvas.translate(offsetX.toFloat(), offsetY.toFloat())
        }
        yGridLines.draw(canvas, totalWidth, totalHeight)
        if (needOffset) {
            canvas.restore()
        }
        // The remaining layers are not translated. They are clipped to a window starting at
        // paddingLeft + offsetX, one chart width wide and one chart height tall.
        if (needOffset) {
            canvas.save()
            canvas.clipRect(
                (paddingLeft + offsetX).toFloat(), 0f, (paddingLeft + offsetX + getWidth()).toFloat(),
                getHeight().toFloat()
            )
        }
        xLabelLines.draw(canvas, totalWidth, totalHeight)
        horizontalLines.draw(canvas, totalWidth, totalHeight)
        // An empty chart shows only the placeholder axes and dates; dataSeries is built but never
        // drawn.
        if (datas.isNotEmpty()) {
            dataSeries.draw(canvas, totalWidth, totalHeight)
        }
        if (needOffset) {
            canvas.restore()
        }
    }

    /**
     * Stores w and h as the draw offset, not as a size. The size always comes from getWidth and
     * getHeight.
     */
    override fun setSize(w: Int, h: Int) {
        offsetX = w
        offsetY = h
    }

    override fun getWidth(): Int {
        // One column per x label, plus one extra column, plus 10dp on each side. Six labels give 7
        // * 40 + 20 = 300dp.
        return columnWidth * xLabels.size + columnWidth + DensityUtils.dp(10f) * 2
    }

    override fun getHeight(): Int {
        return DensityUtils.dp(190f)
    }

    /**
     * Always false, so the chart never reports a hit.
     */
    override fun containsPoint(x: Int, y: Int): Boolean {
        return false
    }
}
