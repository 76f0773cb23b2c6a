/*
 * Lays out and draws a base text with a half-size superscript or subscript beside it, as one
 * element of a UbbView. measure sizes and places both texts through layoutTexts and builds
 * baseRect around them. It then passes the visible and full widths to a SelectionScrollBar. When
 * that reports isScrollable, the exposed rect is clipped to the given width and drags scroll it.
 * draw recenters the texts in baseRect and paints them through the scroll bar. measure must run
 * before draw, because it sets halfTextSize and every rect.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.vallenix.android.ubb.SelectionScrollBar
import com.vallenix.android.ubb.UbbView

class UbbRubyView(ubbView: UbbView, val element: ScriptElement) : UbbElement(ubbView, element),
    SelectionScrollBar.ScrollBarCallback {
    private val baseRect = Rect()
    private val rubyRect = Rect()
    /**
     * Starts with baseRect so that getRects has a rect before the first measure; measure then
     * swaps in whichever rect is exposed.
     */
    private val rubyRects = mutableListOf(baseRect)
    private val topTextRect = Rect()
    private val bottomTextRect = Rect()
    private var halfTextSize = 0f

    private val rubyRenderer = SelectionScrollBar(ubbView.getResources())

    private fun drawTexts(canvas: Canvas) {
        val instance = TextMetricsUtil
        instance.applyStyle(paint, ubbView, element.getStyle())
        val topText = element.getBaseText()
        instance.drawTextCentered(canvas, topText, topTextRect, paint)
        paint.textSize = halfTextSize
        val bottomText = element.getScriptText()
        instance.drawTextCentered(canvas, bottomText, bottomTextRect, paint)
    }

    override fun measure(top: Int, bottom: Int, width: Int, floatRects: List<Rect>?) {
        var bottom = bottom
        // Given float rects, layout starts at the smallest of their bottoms, which is passed to
        // layoutTexts as its top; an empty list changes nothing.
        if (floatRects != null) {
            val minBottom = floatRects.minOfOrNull { r -> r.bottom }
            if (minBottom != null) {
                bottom = minBottom
            }
        }
        val instance = TextMetricsUtil
        instance.applyStyle(paint, ubbView, element.getStyle())
        halfTextSize = paint.textSize / 2
        layoutTexts(bottom, width)
        // The visible width is capped at the content width, so width 200 with content 40 gives
        // setRange(40, 40).
        rubyRenderer.setRange(width.coerceAtMost(baseRect.width()), baseRect.width())
        if (rubyRenderer.isScrollable) {
            rubyRect[baseRect.left, baseRect.top, baseRect.left + width] = baseRect.bottom
            rubyRects.clear()
            rubyRects.add(rubyRect)
            rubyRenderer.reserveBottomSpace(rubyRect)
        } else {
            rubyRect.set(baseRect)
            rubyRects.clear()
            rubyRects.add(baseRect)
        }
    }

    override fun draw(canvas: Canvas) {
        alignTexts(baseRect)
        rubyRenderer.drawWithOffset(canvas, rubyRect) { drawTexts(canvas) }
    }

    /**
     * Moves both rects by the same amount so that the pair is centered horizontally in rect. Once
     * the pair is centered, another call with the same rect moves nothing.
     */
    private fun alignTexts(rect: Rect) {
        // y轴居中对齐
        val baseline = rect.centerY() - topTextRect.centerY()
        val totalWidth = bottomTextRect.right - topTextRect.left
        var left = rect.left + (rect.width() - totalWidth) / 2
        left = left - topTextRect.left
        topTextRect.offset(left, baseline)
        bottomTextRect.offset(left, baseline)
    }

    private fun layoutTexts(top: Int, width: Int) {
        var left = 0
        val topLeft: Int
        paint.setTextSize(ubbView.getTextSize())
        paint.setTextAlign(Paint.Align.CENTER)
        val topText = element.getBaseText()
        // a blank base text is measured with a placeholder character
        val topTextForMeasure = if (topText.isBlank()) "汉" else topText
        TextMetricsUtil.getTextBoundsAt(0, 0, paint, topTextForMeasure, topTextRect)
        paint.setTextSize(halfTextSize)
        val bottomText = element.getScriptText()
        TextMetricsUtil.getTextBoundsAt(0, 0, paint, bottomText, bottomTextRect)
        // Because topH * 0.5 and topH / 2 differ only by rounding, this is about topH + bottomH.
        // For example, topH 40 and bottomH 20 give 40 + (20 + 10 - 20) * 2 = 60.
        val baseHeight =
            (topTextRect.height() + (topTextRect.height() * 0.5f + bottomTextRect.height() / 2 - topTextRect.height() / 2) * 2).toInt()
        val baseWidth = topTextRect.width() + left + bottomTextRect.width()
        // Centers the pair in width but never left of 0. For example, width 200 with widths 30 and
        // 10 gives (200 - 40) / 2 = 80.
        topLeft = ((width - baseWidth) / 2).coerceAtLeast(left)
        var baseline = (baseHeight - topTextRect.height()) / 2 + top
        topTextRect.offset(
            topLeft - topTextRect.left,
            baseline - topTextRect.top
        )
        // A "sup" script is centered on the base text's top edge; any other script type is
        // centered on its bottom edge.
        baseline =
            if ("sup" == element.getScriptType())
                (topTextRect.centerY() - topTextRect.height() * 0.5f).toInt()
            else
                (topTextRect.centerY() + topTextRect.height() * 0.5f).toInt()
        left += topTextRect.width() + topLeft
        bottomTextRect.offset(
            left - bottomTextRect.left,
            baseline - bottomTextRect.height() / 2 - bottomTextRect.top
        )
        baseRect[0, top, baseWidth.coerceAtLeast(width)] = top + baseHeight
    }

    override fun getRects(): List<Rect> {
        return rubyRects
    }

    override fun isDraggable(): Boolean {
        return rubyRenderer.isScrollable
    }

    override fun drag(startX: Float, startY: Float, dx: Int) {
        rubyRenderer.onDrag(startX, startY, dx, rubyRect)
    }

    override fun getProgress() = rubyRenderer.scrollOffset
}
