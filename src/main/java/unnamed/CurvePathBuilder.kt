/*
 * Builds an Android Path through count points, read by index from the x and y supplier functions.
 * Each pair of neighbouring points is joined by a cubic Bézier curve whose control points lean
 * along the neighbouring points, scaled by smoothness. The loop slides a window of the two
 * previous points, the current point and the next point. It reads index 0 once at the start and
 * each later index once, as the "next" point.
 */
package unnamed

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path

object CurvePathBuilder {
    fun createSmoothPath(
        count: Int,
        xSupplier: UnaryFunction<in Int, Float>,
        ySupplier: UnaryFunction<in Int, Float>,
        smoothness: Float = 0.2f
    ): Path {
        val path = Path()

        // 初始化画笔
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.color = Color.RED

        // 定义点
        var prevX = Float.NaN
        var prevY = Float.NaN
        var prev2X = Float.NaN
        var prev2Y = Float.NaN
        var currentX = Float.NaN
        var currentY = Float.NaN
        var nextX = Float.NaN
        var nextY = Float.NaN

        // 创建光滑的曲线
        for (i in 0 until count) {
            if (currentX.isNaN()) {
                currentX = xSupplier.invoke(i)
                currentY = ySupplier.invoke(i)
            }

            if (prevX.isNaN()) {
                // On the first pass the previous and pre-previous points both fall back to the
                // first point, so the first curve's first control point starts at the start point.
                if (i > 0) {
                    prevX = xSupplier.invoke(i - 1)
                    prevY = ySupplier.invoke(i - 1)
                } else {
                    prevX = currentX
                    prevY = currentY
                }
            }
            if (prev2X.isNaN()) {
                // 获取前前个点
                if (i > 1) {
                    prev2X = xSupplier.invoke(i - 2)
                    prev2Y = ySupplier.invoke(i - 2)
                } else {
                    prev2X = prevX
                    prev2Y = prevY
                }
            }

            // 计算贝塞尔控制点
            val cp1X = prevX + (currentX - prev2X) * smoothness // 控制点1
            val cp1Y = prevY + (currentY - prev2Y) * smoothness

            // 创建第二个控制点
            if (i < count - 1) {
                nextX = xSupplier.invoke(i + 1)
                nextY = ySupplier.invoke(i + 1)
            } else {
                // 如果没有下一个点，则使用当前点作为控制点2
                nextX = currentX
                nextY = currentY
            }
            // With points (0,0), (10,0), (20,10) and smoothness 0.2, at i=1 the first control
            // point is (0+10·0.2, 0) = (2,0) and the second is (10−20·0.2, 0−10·0.2) = (6,−2). At
            // the last point next equals current, so the second control point leans only toward
            // prev.
            val cp2X = currentX - (nextX - prevX) * smoothness // 控制点2
            val cp2Y = currentY - (nextY - prevY) * smoothness

            // 添加当前点到曲线路径
            if (i == 0) {
                // Index 0 only moves the pen, so a count of 1 gives a path with no curve and a
                // count of 0 gives an empty path.
                path.moveTo(currentX, currentY)
            } else {
                path.cubicTo(cp1X, cp1Y, cp2X, cp2Y, currentX, currentY) // 添加三次贝塞尔曲线
            }

            // 更新前一个点
            prev2X = prevX
            prev2Y = prevY
            prevX = currentX
            prevY = currentY
            // Current takes the next point that was already read, so the NaN check at the top of
            // the loop reads from the suppliers only when i is 0.
            currentX = nextX
            currentY = nextY
        }
        return path
    }
}
