package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One point of a chart: a value at a time (epoch milliseconds). */
data class DataPoint(val value: Float, val time: Long)

/** Each label drawn centred at its point, in the given colour. */
class PointLabelRender(
    private val points: List<PointF>,
    private val labels: List<String>,
    private val color: Int,
    private val paint: Paint
) : CanvasLayer {
    override fun draw(canvas: Canvas, width: Int, height: Int) {
        paint.style = Paint.Style.FILL
        paint.color = color
        paint.textAlign = Paint.Align.CENTER
        points.forEachIndexed { i, p -> labels.getOrNull(i)?.let { canvas.drawText(it, p.x, p.y, paint) } }
    }
}

/** Thin grey lines, each from its first point to its second. */
class GridLineRender(private val lines: List<Pair<PointF, PointF>>, private val paint: Paint) : CanvasLayer {
    override fun draw(canvas: Canvas, width: Int, height: Int) {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f
        paint.color = 0xFFEDEEF2.toInt()
        lines.forEach { (a, b) -> canvas.drawLine(a.x, a.y, b.x, b.y, paint) }
    }
}

/** The x kept within this width (0 to width). */
fun Int.clampX(x: Float): Float = x.coerceIn(0f, toFloat())

/** This time (epoch milliseconds) in the given date pattern. */
fun Long.format(pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date(this))
