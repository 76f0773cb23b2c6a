/*
 * Draws a smoothed line through the given points, then marks each point with a ring. The shared
 * paint is reconfigured on every draw, so any earlier settings on it are overwritten.
 */
package com.ralmedor.android.health.common.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import unnamed.CanvasLayer
import unnamed.CurvePathBuilder
import unnamed.DensityUtils

class CurveRender(private val points: List<PointF>, private val color: Int, private val paint: Paint, private val bgColor: Int = Color.WHITE) : CanvasLayer {

    override fun draw(canvas: Canvas, width: Int, height: Int) {
        val path = CurvePathBuilder.createSmoothPath(
                points.size, { points[it].x }, { points[it].y }
        )
        // Clears any path effect left on the shared paint so it does not carry into this stroke.
        paint.pathEffect = null
        paint.style = Paint.Style.STROKE
        paint.color = color
        paint.strokeWidth = DensityUtils.dpToPxFloat(2.5f)
        paint.strokeCap = Paint.Cap.ROUND

        canvas.drawPath(path, paint)
        path.close()
        for (point in points) {
            // Fill style with zero stroke width means each circle's size comes from its radius
            // alone. The 4dp line-colored disc is covered by a 2dp background-colored disc, which
            // leaves a 2dp ring.
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.color = color
            paint.strokeWidth = 0f
            canvas.drawCircle(point.x, point.y, DensityUtils.dpToPxFloat(4f), paint)
            paint.color = bgColor
            canvas.drawCircle(point.x, point.y, DensityUtils.dpToPxFloat(2f), paint)
        }
    }
}
