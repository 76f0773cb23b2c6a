/*
 * Renders freehand strokes whose points are fractions of the canvas size. Each point list becomes
 * a path of quadratic curves with closing lines, drawn with one shared paint. prepareStroke
 * remembers the last stroke type, color, width, ratio, canvas width and scale across calls and
 * updates only the paint settings whose inputs changed. A type change reapplies everything,
 * because cap, join and erase mode depend only on the type. Type 2 strokes clear pixels instead of
 * painting them.
 */
package com.vallenix.android.module.video.live.common.components.stroke

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import com.vallenix.android.truman.common.data.Point
import com.vallenix.android.truman.common.data.Stroke
import unnamed.CollectionUtils

class StrokeDrawer {
    val strokePaint by lazy { Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
    } }

    val strokePathHolder by lazy { Path() }
    /**
     * -1 matches no stroke type, so the first stroke always gets a full configurePaint.
     */
    private var lastStrokeType = -1
    private var lastColor = 0
    private var lastWidth = 0
    private var lastWidthRatio = 0.0
    private var lastCanvasWidth = 0
    private var lastScale = 0f

    fun drawStrokes(canvas: Canvas, strokes: List<Stroke>, scale: Float) {
        if (CollectionUtils.isEmpty(strokes)) {
            canvas.drawColor(Color.TRANSPARENT)
            return
        }
        for (stroke in strokes) {
            // Strokes with a null point list or fewer than two points are skipped.
            val points = stroke.points ?: continue
            val pointsSize = points.size
            if (pointsSize < 2) continue

            var previousPoint = points[0]
            var midPoint = points[1]
            strokePathHolder.reset()
            moveTo(canvas, strokePathHolder, previousPoint)

            // Points are used in pairs: each curve takes previousPoint as its control and
            // points[i] as its end. Five points give curves (p0,p1) and (p2,p3), then a line to
            // p4. Four points give the curve (p0,p1), then lines to p2 and p3.
            var i = 1
            while (i < pointsSize - 1) {
                val currentPoint = points[i]
                val nextPoint = points[i + 1]
                addQuadCurve(canvas, strokePathHolder, previousPoint, currentPoint)
                previousPoint = nextPoint
                midPoint = nextPoint
                i += 2
            }
            // i equals size-1 when one point is left after midPoint, and equals size when midPoint
            // is itself the last point.
            if (i == pointsSize - 1) {
                addLineTo(canvas, strokePathHolder, midPoint)
                addLineTo(canvas, strokePathHolder, points[i])
            } else if(i == pointsSize) {
                addLineTo(canvas, strokePathHolder, midPoint)
            }

            prepareStroke(canvas, stroke, scale)
            canvas.drawPath(strokePathHolder, strokePaint)
        }
    }

    fun toPixelX(canvas: Canvas, point: Point): Float {
        return point.getX() * canvas.width
    }

    fun toPixelY(canvas: Canvas, point: Point): Float {
        return point.getY() * canvas.height
    }

    fun moveTo(canvas: Canvas, path: Path, point: Point) {
        val nx = toPixelX(canvas, point)
        val ny = toPixelY(canvas, point)
        path.moveTo(nx, ny)
    }

    fun addLineTo(canvas: Canvas, path: Path, point: Point) {
        val nx = toPixelX(canvas, point)
        val ny = toPixelY(canvas, point)
        val lastX = nx
        val lastY = ny
        path.lineTo(lastX, lastY)
    }

    fun addQuadCurve(
        canvas: Canvas,
        path: Path,
        control: Point,
        lineEnd: Point
    ) {
        val nx = toPixelX(canvas, lineEnd)
        val ny = toPixelY(canvas, lineEnd)
        val cx = toPixelX(canvas, control)
        val cy = toPixelY(canvas, control)
        path.quadTo(cx, cy, nx, ny)
    }

    fun configurePaint(
        paint: Paint,
        strokeType: Int,
        color: Int,
        lineWidth: Int,
        lineWidthRatio: Double,
        canvasWidth: Int,
        scale: Float
    ) {
        applyStrokeColor(paint, strokeType, color)
        applyStrokeWidth(paint, strokeType, lineWidth, lineWidthRatio, canvasWidth, scale)
        applyCapAndJoin(paint, strokeType)
        applyEraseMode(paint, strokeType)
    }

    // stroke type 1 is a selecting stroke, 2 an erasing one
    fun applyStrokeColor(paint: Paint, strokeType: Int, color: Int) {
        // Color 0 gives opaque red for every type, erasing strokes included, because this check
        // runs before the type check.
        if (color == 0) {
            // Red color as fallback
            paint.color = Color.RED
            paint.alpha = 255
        } else if (strokeType == 2) {
            // A transparent color together with the CLEAR xfermode from applyEraseMode removes
            // what lies under the path.
            paint.color = Color.TRANSPARENT
        } else {
            paint.color = Color.parseColor(String.format("#%06X", 0xFFFFFF and color))
            // 0.3 × 255 = 76.5, which truncates to an alpha of 76.
            val alpha = if (strokeType == 1) (0.3f * 255).toInt() else 255
            paint.alpha = alpha
        }
    }

    var minStrokeWidth = 2f  // 2px

    fun applyStrokeWidth(
        paint: Paint,
        strokeType: Int,
        lineWidth: Int,
        lineWidthRatio: Double,
        canvasWidth: Int,
        scale: Float
    ) {
        // Erasing strokes with a positive ratio take a fraction of the canvas width with no
        // minimum: 1080 × 0.02 = 21.6px. Other strokes use the scaled lineWidth with a floor of
        // 2px.
        if (strokeType == 2 && lineWidthRatio > 0 && canvasWidth > 0) {
            paint.strokeWidth = (canvasWidth * lineWidthRatio).toFloat()
        } else {
            val baseWidth = if (lineWidth > 0) lineWidth.toFloat() else 2f // 2px as the default width
            var strokeWidth = scale * baseWidth
            if (strokeWidth < minStrokeWidth) {
                strokeWidth = minStrokeWidth
            }
            paint.strokeWidth = strokeWidth
        }
    }

    fun applyCapAndJoin(paint: Paint, strokeType: Int) {
        if (strokeType == 1 || strokeType == 2) {
            paint.strokeCap = Paint.Cap.BUTT
            paint.strokeJoin = Paint.Join.BEVEL
        } else {
            paint.strokeCap = Paint.Cap.ROUND
            paint.strokeJoin = Paint.Join.ROUND
        }
    }

    fun applyEraseMode(paint: Paint, strokeType: Int) {
        // null restores normal drawing for other types, since the same paint serves every stroke.
        paint.xfermode = if (strokeType == 2) PorterDuffXfermode(PorterDuff.Mode.CLEAR) else null
    }

    fun prepareStroke(canvas: Canvas, stroke: Stroke, scale: Float) {
        if (lastStrokeType != stroke.strokeType) {
            configurePaint(strokePaint, stroke.strokeType, stroke.lineColor,
                stroke.lineWidth, stroke.lineWidthRatio, canvas.width, scale)
        } else {
            if (lastColor != stroke.lineColor) {
                applyStrokeColor(strokePaint, stroke.strokeType, stroke.lineColor)
            }
            // Only changes to width inputs reach applyStrokeWidth; cap, join and erase mode stay
            // as set for this type.
            if (lastWidth != stroke.lineWidth || lastWidthRatio != stroke.lineWidthRatio || lastCanvasWidth != canvas.width || lastScale != scale) {
                applyStrokeWidth(strokePaint, stroke.strokeType, stroke.lineWidth,
                    stroke.lineWidthRatio, canvas.width, scale)
            }
        }
        // The values are recorded after every stroke, so the next comparison is against the stroke
        // just drawn, even one from an earlier drawStrokes call.
        lastStrokeType = stroke.strokeType
        lastColor = stroke.lineColor
        lastWidth = stroke.lineWidth
        lastWidthRatio = stroke.lineWidthRatio
        lastCanvasWidth = canvas.width
        lastScale = scale
    }
}
