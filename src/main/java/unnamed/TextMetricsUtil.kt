/*
 * Measures, places and styles text on a Paint. Heights come from font metrics, and centered
 * drawing builds on that height. Bounds placement follows the paint's alignment, and styling from
 * a UbbView uses the italic-width check to decide whether to slant the text.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import com.vallenix.android.ubb.UbbView

object TextMetricsUtil {

    private const val DUMMY_TEXT = "abc"

    /**
     * Returns whether the italic style of the typeface measures text differently from the
     * normal style, i.e. whether a real italic variant is available.
     */
    @JvmStatic
    fun needsFakeBold(typeface: Typeface?): Boolean {
        // A fresh 20dp paint measures the sample text once with the NORMAL style and once with the
        // ITALIC style; different widths yield true.
        val paint = Paint()
        paint.textSize = DensityUtils.dp2px(20f).toFloat()
        paint.setTypeface(Typeface.create(typeface, Typeface.NORMAL))
        val measureNormal: Float = paint.measureText(DUMMY_TEXT)
        paint.setTypeface(Typeface.create(typeface, Typeface.ITALIC))
        val measureBold = paint.measureText(DUMMY_TEXT)
        return !(measureNormal == measureBold)
    }

    @JvmStatic
    fun fontHeight(fm: Paint.FontMetrics): Int {
        // E.g. a top of -18.5 and a bottom of 4.2 span 22.7, which rounds up to 23.
        return Math.ceil((fm.bottom - fm.top).toDouble()).toInt()
    }

    @JvmStatic
    fun textHeight(paint: Paint): Int {
        return fontHeight(paint.fontMetrics)
    }

    fun drawTextCentered(canvas: Canvas, text: String, bounds: Rect, paint: Paint) {
        val oldAlign = paint.textAlign
        paint.textAlign = Paint.Align.CENTER
        val metrics: Paint.FontMetrics = paint.fontMetrics
        val height = fontHeight(metrics)
        // Baseline example: bounds 0 to 100, a height of 23 and a metrics bottom of 4.2 give 100 -
        // 77/2 - 4 = 58, using integer division.
        val y = bounds.bottom - (bounds.bottom - bounds.top - height) / 2 - metrics.bottom.toInt()
        canvas.drawText(text, bounds.exactCenterX(), y.toFloat(), paint)
        // Restores the caller's alignment on the shared paint.
        paint.textAlign = oldAlign
    }

    fun getTextBoundsAt(x: Int, y: Int, paint: Paint, text: String, rect: Rect?): Rect {
        var rect = rect
        if (rect == null) {
            rect = Rect()
        }
        paint.getTextBounds(text, 0, text.length, rect)
        when (paint.getTextAlign()) {
            // getTextBounds is relative to the origin, and offsetTo makes y the rect's top and x
            // its anchor; e.g. CENTER with x 100, width 40 and left 2 gives a left of 78.
            Paint.Align.CENTER -> rect.offsetTo(x - rect.width() / 2 - rect.left, y)
            Paint.Align.RIGHT -> rect.offsetTo(x - rect.width(), y)
            else -> rect.offsetTo(x, y)
        }
        return rect
    }

    fun applyStyle(paint: Paint, ubbView: UbbView, style: TextStyle?) {
        paint.textSize = ubbView.textSize
        paint.letterSpacing = ubbView.letterSpacing
        // A missing or zero style color falls back to the view's color.
        if ((style?.textColor() ?: 0) != 0) {
            paint.color = style?.textColor() ?: ubbView.textColor
        } else {
            paint.color = ubbView.textColor
        }
        // Cleared on each call so a slant from an earlier italic style does not carry over.
        paint.textSkewX = 0f
        if (style == null) {
        } else if (style.isBold() && style.isItalic()) {
            paint.setTypeface(Typeface.create(TextStyle.defaultTypeface, Typeface.BOLD_ITALIC))
        } else if (style.isBold()) {
            paint.setTypeface(Typeface.create(TextStyle.defaultTypeface, Typeface.BOLD))
        } else if (style.isItalic()) {
            // 没有真正的斜体时用倾斜模拟
            if (!needsFakeBold(paint.getTypeface())) {
                paint.textSkewX = -0.25f
            }
            paint.setTypeface(Typeface.create(TextStyle.defaultTypeface, Typeface.ITALIC))
        } else {
            paint.setTypeface(Typeface.create(TextStyle.defaultTypeface, Typeface.NORMAL))
        }
    }
}
