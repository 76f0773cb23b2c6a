/*
 * Lays out and paints one fill-in input element of a UBB view: a box of fixed height with centered
 * text, an optional leading icon and an underline along the bottom. measure chooses the font from
 * the content, sizes the box, and either places it on the current line or wraps it below. draw
 * relies on the paint size and typeface and on the bounds that measure leaves behind, so measure
 * must run first.
 */
package unnamed

import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import com.vallenix.android.ubb.UbbView
import kotlin.math.ceil

class UbbInputRenderer(
    private val ubbView: UbbView,
    private val element: UbbElement,
    private val paint: Paint
) : ElementRenderer {
    private val attribute: ElementAttribute = element.attribute
    private val bounds: Rect = Rect()
    private val iconBounds: RectF = RectF()

    private val defaultColor: Int = Color.parseColor("#000000")

    private val horizontalPadding = DensityUtil.dp(4f).toFloat()
    private val textPadding = DensityUtil.dp(10f).toFloat()

    private val iconMargin = DensityUtil.dp(5f)

    private val iconResId = R.drawable.dalvavia_ubb_input_icon
    private val iconSize = DensityUtil.dp(20f).toFloat()
    private val iconGap = DensityUtil.dp(3f).toFloat()

    private val underlineHeight: Int = DensityUtil.dp(2.5f)
    private val underlineColor: Int = Color.parseColor("#000000")

    override fun measure(left: Int, top: Int, right: Int, currLine: List<Rect>) {
        fun Char.isNumOrMinus() = this.isDigit() || this == '-'
        val text = element.text ?: ""
        // Empty text, or text with any character other than a digit or '-', gets the bold 15sp
        // style; text made only of digits and minus signs, such as "-12", gets the larger 18sp
        // numeric font.
        val isText = text.isEmpty() || !text.all { it.isNumOrMinus() }

        if (isText) {
            paint.textSize = DensityUtil.sp(15f)
            paint.typeface = Typeface.DEFAULT_BOLD
        } else {
            paint.textSize = DensityUtil.sp(18f)
            paint.typeface =
                ColorResolver.getTypeface(ubbView.context, R.font.harmony_os_sans_black_lite)
        }

        // Width reserves at least minLength glyphs even when the text is shorter. For example,
        // minLength 4 with the text "7" reserves four widths of '0', and prose reserves widths of
        // a wide CJK character.
        val minLen = Math.max(attribute.minLength, text.length)
        val textWidth = paint.measureText(if (isText) "汉" else "0") * minLen
        var elementWidth =
            ceil(textWidth.toDouble()) + textPadding * 2 + horizontalPadding * 2
        if (element.hasIcon) {
            elementWidth += iconSize + iconGap
        }
        val elementWidthInt = elementWidth.toInt()

        // The height includes an iconMargin strip at the bottom, which draw leaves out of its
        // vertical centering.
        val elementHeight = DensityUtil.dp(20f) + iconMargin

        val lineSpacing = ubbView.lineSpacing

        // The first element on a line starts at left and is clipped to the width still available.
        if (CollectionUtil.isEmpty(currLine)) {
            bounds.left = left
            bounds.right = elementWidthInt.coerceAtMost(right - left)
            bounds.top = top
            bounds.bottom = top + elementHeight
        } else {
            // A later element stays on the line if it fits. Otherwise it wraps to x 0, below the
            // last line's bottom plus lineSpacing, and is clipped to the full right edge.
            if (elementWidthInt <= right - left) {
                bounds.left = left
                bounds.right = left + elementWidthInt
                bounds.top = top
                bounds.bottom = top + elementHeight
            } else {
                bounds.left = 0
                bounds.right = elementWidthInt.coerceAtMost(right)
                bounds.top = LineUtils.lastLineBottom(currLine) + lineSpacing
                bounds.bottom = bounds.top + elementHeight
            }
        }
    }

    override fun draw(canvas: Canvas) {
        val fontMetrics = paint.fontMetrics
        val textHeight = TextMetricsUtil.fontHeight(fontMetrics)
        // The descent is taken from the metrics bottom, using the size and typeface that measure
        // set.
        val fontDescent = fontMetrics.bottom.toInt()

        val text = element.text ?: ""
        val hasIcon = element.hasIcon
        val iconWidth = if (hasIcon) iconSize else 0f
        if (!CollectionUtil.isEmpty(text)) {
            val textWidth = paint.measureText(text)
            val iconSign = if (element.hasIcon) iconGap else 0f
            var textLeft = bounds.left + horizontalPadding + textPadding + iconWidth + iconSign
            // diff centers the text, plus the icon slot, inside the padded interior. With a 200px
            // box, 4px horizontal padding, 10px text padding, 60px of text and no icon:
            // (200-8-20-60)/2 = 56, so the text starts at left+70.
            val diff =
                (bounds.width() - horizontalPadding * 2 - 2 * textPadding - textWidth - iconWidth - iconSign) / 2
            textLeft += diff
            val color = attribute.color
            // A color attribute of 0 falls back to black.
            paint.setColor(if (color != 0) color else defaultColor)
            // Vertical centering excludes the iconMargin strip at the bottom, where the underline
            // sits.
            val diffHeight = (bounds.bottom - bounds.top - textHeight - iconMargin).toInt() / 2
            val textBottom = (bounds.bottom - diffHeight - fontDescent - iconMargin).toFloat()
            canvas.drawText(text, 0, text.length, textLeft, textBottom, paint)
        }

        // draw underline
        paint.setColor(underlineColor)
        canvas.drawRect(
            bounds.left.toFloat() + horizontalPadding,
            (bounds.bottom - underlineHeight).toFloat(),
            (bounds.right - horizontalPadding).toFloat(),
            bounds.bottom.toFloat(),
            paint
        )

        // The icon sits just after the left paddings, centered above the iconMargin strip. These
        // bounds are computed on every draw, but the icon is painted only when hasIcon is set.
        iconBounds.left = bounds.left + horizontalPadding + textPadding
        iconBounds.top = (bounds.centerY() - iconWidth / 2 - iconMargin / 2).toFloat()
        iconBounds.right = iconBounds.left + iconSize
        iconBounds.bottom = (bounds.centerY() + iconWidth / 2 - iconMargin / 2).toFloat()
        if (element.hasIcon) {
            // The bitmap is decoded from resources on every draw call.
            val bitmap = BitmapFactory.decodeResource(ubbView.resources, iconResId)
            canvas.drawBitmap(bitmap, null, iconBounds, paint)
        }
    }

    override fun getBounds(): Rect {
        return bounds
    }
}
