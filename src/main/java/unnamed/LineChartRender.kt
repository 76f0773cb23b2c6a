/*
 * Builds a line chart once, at construction: the init block derives the Y labels from the data
 * range and one date label per point, then turns them into fixed pixel positions held by label,
 * grid-line and curve renderers. draw only replays those renderers, applying any stored scroll
 * offset. contentWidth and chartHeight give the size the host view must reserve. With an empty
 * list, placeholder Y labels and six recent dates are drawn without a curve.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import com.ralmedor.android.health.common.ui.CurveRender
import java.text.DecimalFormat
import java.util.Calendar
import kotlin.math.ceil

/**
 * 折线图（Line Chart）渲染类
 * 该类负责将一组数据点绘制为折线图，并展示标签、坐标轴和网格线
 * @param dataList 数据点列表
 * @param yAxisCount y 轴的标签数量，默认为 4
 */
class LineChartRender(private val dataList: List<DataPoint>, private val yAxisCount: Int = 4) : ChartComponent {


    // 列宽和行高的定义
    private val columnWidth = DensityUtils.dp(40f)  // 每列的宽度
    private val rowHeight = DensityUtils.dp(30f)    // 每行的高度
    /**
     * Pixel span from the top Y label to the bottom one, into which data values are scaled.
     */
    private val axisHeight = (yAxisCount - 1) * rowHeight  // Y轴总高度
    private val leftPadding = DensityUtils.dp(15f + 15f)   // 坐标系留白区域
    private val topPadding = DimenUtils.dp(10f)            // 顶部留白
    private val bottomPadding = DimenUtils.dpInt(10)       // 底部留白

    // 画笔对象
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)


    // Y轴标签和X轴标签的列表
    private val yLabels = mutableListOf<String>()
    private val xLabels = mutableListOf<String>()

    // Y轴标签渲染器和网格线渲染器
    private val gridRender: PointLabelRender
    private val gridLines: GridLineRender

    // X轴标签和数据点值渲染器
    private val xAxisRender: PointLabelRender
    private val valueRender: PointLabelRender

    // 曲线渲染器
    private val curveRender: CurveRender

    // 偏移量
    private var offsetX = 0
    private var offsetY = 0

    init {
        paint.textSize = DensityUtils.sp(11f).toFloat()


        // 初始化Y轴标签和X轴标签
        if (dataList.isNotEmpty()) {
            // 根据数据计算Y轴标签
            var max = 0f
            // With these starting values, max is never below 0 and min never above 1000, whatever
            // the data holds.
            var min = 1000f
            dataList.forEach {
                if (it.value > max) {
                    max = it.value
                }
                if (it.value < min) {
                    min = it.value
                }
            }

            // Step is the label spacing: values 52, 60, 71 with four labels give ceil(19 / 3) = 7,
            // then 8; anything below 3 becomes 3.
            var step = ceil((max - min) * 1.0 / (yAxisCount - 1)).toFloat()
            if (step < 3) {
                step = 3f
            } else {
                step += 1
            }
            // Start is min truncated to a multiple of step, here 6 * 8 = 48; the loop widens step
            // until the top label, 48 + 3 * 8 = 72, reaches max 71.
            var start = (min / step).toInt() * step
            while (yAxisCount > 1 && start + (yAxisCount - 1) * step < max) {
                step += 1
                start = (min / step).toInt() * step
            }


            // Labels are highest first (72, 64, 56, 48 in the example); the value mapping below
            // takes first as the maximum and last as the minimum.
            for (i in 0 until yAxisCount) {
                yLabels.add(((yAxisCount - i - 1) * step + start).toInt().toString())
            }


            dataList.forEach {
                val dateText = it.time.format("MM.dd")
                xLabels.add(dateText)
            }
        } else {
            // 如果数据为空，使用默认值
            for (i in 0 until yAxisCount) {
                yLabels.add((45f + (yAxisCount - i - 1) * 5).toInt().toString())
            }
            val calendar = Calendar.getInstance()
            // Today and the five days before it, newest first; the reverse puts the oldest date in
            // the leftmost column.
            for (i in 5 downTo 0) {
                val dateText = calendar.timeInMillis.format("MM.dd")
                xLabels.add(dateText)
                calendar.add(Calendar.DAY_OF_MONTH, -1)
            }
            xLabels.reverse()
        }

        // Y轴坐标点与标签的渲染初始化
        val yPoints = (0 until yAxisCount).map {
            val x = (bottomPadding + topPadding + it * rowHeight).toFloat()
            val y = DensityUtils.dp(10f).toFloat()
            // The fixed 10 dp becomes the PointF x and the row offset its y, so the Y labels stack
            // down the left edge.
            PointF(y, x)
        }
        gridRender = PointLabelRender(yPoints, yLabels, Color.parseColor("#CED1DB"), paint)

        // 网格线渲染初始化
        val lines = (0 until yAxisCount).map {
            val y = (bottomPadding + topPadding + it * rowHeight).toFloat()
            val start = PointF(leftPadding.toFloat(), y)
            val end = PointF(contentWidth.toFloat(), y)
            Pair(start, end)
        }
        gridLines = GridLineRender(lines, paint)

        // X轴标签位置渲染初始化
        val xLabelPoints = xLabels.indices.map {
            // Column i is centred at 1.5 column widths plus i columns, leaving the first column
            // beside the Y labels; points and value labels use the same x.
            val x = (columnWidth + columnWidth / 2 + it * columnWidth).toFloat()
            val y =
                (bottomPadding + topPadding + (yAxisCount - 1) * rowHeight + DimenUtils.dpInt(12)).toFloat()
            PointF(x, y)
        }
        xAxisRender = PointLabelRender(xLabelPoints, xLabels, Color.parseColor("#CED1DB"), paint)

        // 数据点值渲染初始化
        val valuePoints = dataList.indices.map { index ->
            val min = yLabels.last().toFloat()
            val max = yLabels.first().toFloat()
            val point = dataList[index]
            val x = (columnWidth + columnWidth / 2 + index * columnWidth).toFloat()
            // Maps the value linearly between the top and bottom labels; with 72..48, a value of
            // 60 lands halfway down axisHeight. The text sits 15 dp above its point.
            val y =
                (bottomPadding + topPadding + (max - point.value) / (max - min) * axisHeight - DimenUtils.dpInt(
                    15
                ))
            PointF(x, y)
        }
        val valueStrings = dataList.map { formatValue(it.value) }
        valueRender = PointLabelRender(valuePoints, valueStrings, Color.parseColor("#7D808B"), paint)

        // 折线图渲染初始化
        val curvePoints = dataList.mapIndexed { index, point ->
            val min = yLabels.last().toFloat()
            val max = yLabels.first().toFloat()
            val x =
                (columnWidth + columnWidth / 2 + index * columnWidth).toFloat()
            // Same mapping without the 15 dp lift, so the curve passes through each point.
            val y = (bottomPadding + topPadding + (max - point.value) / (max - min) * axisHeight)
            PointF(x, y)
        }
        curveRender = CurveRender(curvePoints, Color.parseColor("#4FD080"), paint)
    }

    // 根据数值格式化为字符串
    fun formatValue(value: Float): String {
        // One optional decimal: 72.0 prints as 72, 60.5 as 60.5.
        return DecimalFormat("0.#").format(value)
    }

    // 绘制图表
    override fun draw(canvas: Canvas, viewWidth: Int, viewHeight: Int) {
        // With an offset, the Y labels are drawn translated inside a save/restore pair, so the
        // translation stays out of the later layers.
        val hasOffset = offsetX != 0 || offsetY != 0
        if (hasOffset) {
            canvas.save()
            canvas.translate(offsetX.toFloat(), offsetY.toFloat())
        }
        // 绘制Y轴标签
        gridRender.draw(canvas, viewWidth, viewHeight)
        if (hasOffset) {
            canvas.restore()
        }

        // The remaining layers are clipped to a window starting at leftPadding plus the offset and
        // chartHeight tall; no translation is applied here.
        if (hasOffset) {
            canvas.save()
            // 剪裁区域
            canvas.clipRect(
                leftPadding + offsetX,
                0,
                leftPadding + offsetX + contentWidth,
                chartHeight
            )
        }
        // 绘制X轴标签
        xAxisRender.draw(canvas, viewWidth, viewHeight)
        // 绘制水平网格线
        gridLines.draw(canvas, viewWidth, viewHeight)
        // 绘制曲线和对应点的标注
        if (dataList.isNotEmpty()) {
            // 曲线渲染
            curveRender.draw(canvas, viewWidth, viewHeight)
            // 绘制点的值
            valueRender.draw(canvas, viewWidth, viewHeight)
        }
        if (hasOffset) {
            canvas.restore()
        }

    }


    // 设置绘制偏移量
    override fun contentWidth() = contentWidth

    override fun contentHeight() = chartHeight

    override fun setScrollOffset(x: Int, y: Int) = setOffset(x, y)

    override fun onTap(x: Int, y: Int) = onTouch(x, y)

    fun setOffset(offsetX: Int, offsetY: Int) {
        this.offsetX = offsetX
        // Stored only; it takes effect on the next draw.
        this.offsetY = offsetY
    }

    fun onTouch(x: Int, y: Int): Boolean {
        return false
    }

    /**
     * One column per date label, plus the leading column and 10 dp on each side: six labels at 40
     * dp give 7 * 40 + 20 = 300 dp.
     */
    val contentWidth: Int
        get() = columnWidth * xLabels.size + DensityUtils.dp(10f) * 2 + columnWidth

    val chartHeight: Int
        get() = DensityUtils.dp(130f)
}
