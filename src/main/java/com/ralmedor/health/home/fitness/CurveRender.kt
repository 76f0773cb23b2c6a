/*
 * Draws a line through the given points, then a ring marker on each point: a 4dp circle in the
 * line color covered by a 2dp circle in the background color. The Paint is passed in and changed
 * by every draw call, so its pathEffect, style, color, stroke width and cap keep the values set
 * here afterwards.
 */
package com.ralmedor.health.home.fitness

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import unnamed.DensityUtil
import unnamed.PathBuilder
import unnamed.Renderable

class CurveRender(
    points: List<PointF>,
    private val color: Int,
    private val paint: Paint,
    private val bgColor: Int = Color.WHITE
) : Renderable {

    private val points: List<PointF>

    init {
        this.points = points
    }

    override fun draw(canvas: Canvas, width: Int, height: Int) {
        // 画线
        val path = PathBuilder.build(points.size, { x: Int -> points[x].x },
            { y: Int -> points[y].y })
        // The paint is shared, so a dash effect set elsewhere is cleared to keep the line solid.
        paint.pathEffect = null
        paint.style = Paint.Style.STROKE
        paint.color = color
        paint.strokeWidth = DensityUtil.dpToPx(2.5f)
        paint.strokeCap = Paint.Cap.ROUND
        canvas.drawPath(path, paint)
        path.close()
        // 画点
        for (p in points) {
            // 外圈
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.color = color
            // With a zero stroke width the outline is only a hairline, so the radius alone sets
            // the dot's size.
            paint.strokeWidth = 0f
            canvas.drawCircle(p.x, p.y, DensityUtil.dpToPx(4f), paint)
            // 填充背景色的圆
            paint.color = bgColor
            // The smaller circle covers the middle and leaves a ring about 2dp wide in the line
            // color.
            canvas.drawCircle(p.x, p.y, DensityUtil.dpToPx(2f), paint)
        }
    }
}
