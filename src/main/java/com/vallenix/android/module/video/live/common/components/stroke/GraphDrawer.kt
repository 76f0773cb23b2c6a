/*
 * Renders annotation shapes onto a canvas. Each shape's coordinates are fractions of the
 * container, so each fraction is multiplied by the container's width or height to get pixels.
 * drawGraphs sends every Graph to one shape method by its type code. The line, rectangle, circle
 * and arrow methods first call applyStrokeStyle, which rewrites the single shared strokePaint with
 * that shape's color, width and cap, so no setting carries over from the shape drawn before. Text
 * boxes use a separate fill paint created on first use, and fitTextLayout picks the font size
 * whose unwrapped layout best matches the box.
 */
package com.vallenix.android.module.video.live.common.components.stroke

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import com.vallenix.android.truman.common.data.Graph
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import unnamed.CollectionUtils
import unnamed.ContainerSize
import unnamed.DensityUtil

class GraphDrawer {

    /**
     * Created by the first text box drawn and reused afterwards, so the font asset is read at most
     * once per drawer.
     */
    private var textPaint: Paint? = null
    val strokePaint by lazy { Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
    } }

    /**
     * containerSize defaults to the canvas size; GraphView passes its measured size instead.
     */
    fun drawGraphs(context: Context, canvas: Canvas, graphs: List<Graph>,
                   scale: Float, containerSize: ContainerSize = ContainerSize(canvas.width, canvas.height)
    ) {
        if (CollectionUtils.isEmpty(graphs)) {
            canvas.drawColor(Color.TRANSPARENT)
            return
        }
        // Graphs draw in list order, so later entries paint over earlier ones; a type code outside
        // 0 to 4 matches no branch and is skipped.
        for (graph in graphs) {
            // 0 line, 1 rectangle, 2 circle, 3 arrow, 4 text box
            when (graph.graphType) {
                0 -> drawLine(canvas, graph, scale, containerSize)
                1 -> drawRectangle(canvas, graph, scale, containerSize)
                2 -> drawCircle(canvas, graph, scale, containerSize)
                3 ->drawArrow(canvas, graph, scale, containerSize)
                // Text boxes take no scale, since their size comes only from the box fitted to the
                // container.
                4 ->drawTextBox(context, canvas, graph, containerSize)
            }
        }
    }

    fun drawLine(canvas: Canvas, graph: Graph, scale: Float, containerSize: ContainerSize) {
        val line = graph.graph as Graph.Line
        applyStrokeStyle(graph, scale)
        canvas.drawLine(
            line.x1 * containerSize.width, line.y1 * containerSize.height,
            line.x2 * containerSize.width, line.y2 * containerSize.height, this.strokePaint
        )
    }

    fun drawRectangle(canvas: Canvas, graph: Graph, scale: Float, containerSize: ContainerSize) {
        val rectangle = graph.graph as Graph.Rectangle
        applyStrokeStyle(graph, scale)
        val left = rectangle.x * containerSize.width
        val top = rectangle.y * containerSize.height
        // Width and height are fractions too, so the right and bottom edges sit that fraction of
        // the container past left and top.
        canvas.drawRect(
            left, top, left + rectangle.width * containerSize.width,
            top + rectangle.height * containerSize.height, this.strokePaint
        )
    }

    fun drawCircle(canvas: Canvas, graph: Graph, scale: Float, containerSize: ContainerSize) {
        val circle = graph.graph as Graph.Circle
        applyStrokeStyle(graph, scale)
        // The radius is scaled by the container width only, so the circle stays round in a
        // non-square container and its size follows the horizontal axis.
        canvas.drawCircle(
            circle.cx * containerSize.width, circle.cy * containerSize.height,
            circle.r * containerSize.width, this.strokePaint
        )
    }

    fun drawArrow(canvas: Canvas, graph: Graph, scale: Float, containerSize: ContainerSize) {
        val arrow = graph.graph as Graph.Arrows
        applyStrokeStyle(graph, scale)
        val startX = arrow.x1 * containerSize.width
        val startY = arrow.y1 * containerSize.height
        val endX = arrow.x2 * containerSize.width
        val endY = arrow.y2 * containerSize.height
        canvas.drawLine(startX, startY, endX, endY, strokePaint)

        // Constants for adjusting the length and angle of the arrowhead lines
        val arrowLength = DensityUtil.dp2px(5F).toDouble()
        val deltaX = endX - startX
        val deltaY = endY - startY

        val angle = Math.toRadians(45.0)
        val length = sqrt(deltaX.toDouble().pow(2.0) + deltaY.toDouble().pow(2.0)).toFloat()

        // Calculate the base coordinates for the arrowhead
        val baseLength = (cos(angle) * arrowLength).toFloat()
        // The base is pulled back from the tip along the shaft by cos(45°) times arrowLength, and
        // each wing is pushed sideways along the unit perpendicular by sin(45°) times arrowLength.
        // Example: from (0,0) to (100,0) with arrowLength 10, the base is (92.93,0), the offset is
        // (0,7.07), and the wings end at (92.93,7.07) and (92.93,-7.07).
        val baseX = endX - baseLength * deltaX / length
        val baseY = endY - baseLength * deltaY / length

        // Calculate coordinates for the two points of the arrowhead
        val arrowAngle = (arrowLength * sin(angle)).toFloat()
        val offsetX = deltaY * arrowAngle / length
        val offsetY = arrowAngle * deltaX / length

        // The path is open, going wing to tip to wing, so the STROKE paint draws a V rather than a
        // filled triangle.
        val arrowHeadPath = Path().apply {
            moveTo(baseX - offsetX, baseY + offsetY)
            lineTo(endX, endY)
            lineTo(baseX + offsetX, baseY - offsetY)
        }
        canvas.drawPath(arrowHeadPath, strokePaint)
    }

    fun drawTextBox(context: Context, canvas: Canvas, graph: Graph, containerSize: ContainerSize) {
        val textBox = graph.graph as Graph.TextBox
        // Every newline followed by seven spaces gets two more spaces before the text is measured.
        val text = textBox.text.replace(Regex("\n       "), "\n         ")
        val textWidth = containerSize.width * textBox.rect.width
        val textHeight = containerSize.height * textBox.rect.height
        val translateX = containerSize.width * textBox.rect.x
        val translateY = containerSize.height * textBox.rect.y
        if (textPaint == null) {
            textPaint = Paint().apply {
                // If the font cannot be loaded, the exception is swallowed and the paint keeps the
                // default typeface.
                try {
                    typeface = Typeface.createFromAsset(context.assets, "fonts/" + "NotoSansSC-Medium.otf")
                } catch (e: Exception) { }
                style = Paint.Style.FILL
                isAntiAlias = true
            }
        }
        applyColor(textPaint!!, graph.commonParam)
        val stringLayout = fitTextLayout(text, textPaint!!, textWidth, textHeight)
        // Translating inside save/restore puts the layout's top-left at the box origin without
        // leaving the offset on the canvas for later graphs.
        canvas.save()
        canvas.translate(translateX, translateY)
        stringLayout.draw(canvas)
        canvas.restore()
    }

    /**
     * Starting at size 10 and growing by one, the layout is rebuilt until its widest line or its
     * height exceeds the box, and the gaps left by the last size that fit are kept. The first
     * overflowing size is returned only if its overflow on both axes is no larger than those gaps.
     * Example: in a box 100 wide, size 20 measures 96 (gap 4) and size 21 measures 101 (overflow
     * 1). Since 1 is not above 4, size 21 is kept if height agrees, even though it spills
     * slightly.
     */
    fun fitTextLayout(text: String, textPaint: Paint, suitableWidth: Float, suitableHeight: Float): StaticLayout {
        var textSize = 10
        var actualWidth = 0f
        var actualHeight = 0
        var actualWidthDiff = 0
        var actualHeightDiff = 0
        lateinit var layout: StaticLayout

        loop@ while (true) {
            textPaint.textSize = textSize.toFloat()
            // A width of Integer.MAX_VALUE stops wrapping, so only explicit newlines break lines
            // and measureMaxLineWidth reports the longest of them.
            layout = StaticLayout(
                text,
                TextPaint(textPaint),
                Integer.MAX_VALUE,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            )
            actualWidth = measureMaxLineWidth(layout)
            actualHeight = layout.height

            if (actualWidth > suitableWidth || actualHeight > suitableHeight) {
                break@loop
            }
            actualWidthDiff = kotlin.math.abs((suitableWidth - actualWidth).toInt())
            actualHeightDiff = kotlin.math.abs((suitableHeight - actualHeight).toInt())
            textSize++
        }

        // When size 10 already overflows, both stored gaps are still 0, so an overflow of a pixel
        // or more steps the size down to 9.
        if (kotlin.math.abs((actualWidth - suitableWidth).toInt()) > actualWidthDiff || kotlin.math.abs((actualHeight - suitableHeight).toInt()) > actualHeightDiff) {
            textSize--
            textPaint.textSize = textSize.toFloat()
            layout = StaticLayout(
                text,
                TextPaint(textPaint),
                Integer.MAX_VALUE,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            )
        }

        return layout
    }

    /**
     * Returns the widest line in pixels, or 0 for a null layout or one with no lines.
     */
    fun measureMaxLineWidth(staticLayout: StaticLayout?): Float {
        var max = 0f
        if (staticLayout != null && staticLayout.lineCount != 0) {
            for (i in 0 until staticLayout.lineCount) {
                if (staticLayout.getLineWidth(i) > max) {
                    max = staticLayout.getLineWidth(i)
                }
            }
        }
        return max
    }

    fun applyColor(paint: Paint, commonParam: Graph.CommonParam) {
        // Only the low 24 bits are kept and formatted as #RRGGBB, so any alpha is dropped and the
        // paint is opaque: 0x80FF0000 becomes #FF0000.
        paint.color = Color.parseColor(String.format("#%06X", 0xFFFFFF and commonParam.lineColor))
    }

    var minStrokeWidth = 2f  // 2px
    fun applyStrokeStyle(graph: Graph, scale: Float) {
        applyColor(strokePaint, graph.commonParam)
        // Example: scale 0.5 with lineWidth 3 gives 1.5px, which is raised to minStrokeWidth 2px.
        // A lineWidth of 0 or less uses a base of 2.
        val baseWidth = if (graph.commonParam.lineWidth > 0) graph.commonParam.lineWidth.toFloat() else 2f // 2px as the default width
        var strokeWidth = scale * baseWidth
        if (strokeWidth < minStrokeWidth) {
            strokeWidth = minStrokeWidth
        }
        strokePaint.strokeWidth = strokeWidth
        // arrow
        if (graph.graphType == 3) {
            strokePaint.strokeCap = Paint.Cap.ROUND
        } else {
            strokePaint.strokeCap = Paint.Cap.BUTT
        }
    }
}
