/*
 * Canvas layer that draws each given segment as a thin, light dashed line, restyling the shared
 * paint on every draw call.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PointF

class DashedLineDrawer(
    private val lines: List<Pair<PointF, PointF>>,
    private val paint: Paint
) : CanvasLayer {
    /**
     * Dash pattern is 4dp drawn and 4dp gap, with zero phase, built once and reused.
     */
    private val dashEffect = DashPathEffect(floatArrayOf(DensityUtils.dpToPxFloat(4f), DensityUtils.dpToPxFloat(4f)), 0f)

    override fun draw(canvas: Canvas, width: Int, height: Int) {
        // Clears styling left on the shared paint by other users before the dash style is applied.
        paint.reset()
        paint.color = Color.parseColor("#E2E9F0")
        paint.strokeWidth = DensityUtils.dpToPxFloat(0.5f)
        paint.pathEffect = dashEffect
        lines.forEach {
            // Only the end x passes through width.clampX; the start point and both y values are
            // drawn unchanged.
            canvas.drawLine(it.first.x, it.first.y, width.clampX(it.second.x), it.second.y, paint)
        }
    }
}
