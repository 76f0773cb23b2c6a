/*
 * Draws the crop overlay: a translucent mask over everything outside a centred circle, and a white
 * ring around that circle. The radius is half the smaller side less
 * ClipZoomImageView.horizontalPadding(), which ties the hole to that view's padding.
 */
package com.ralmedor.health.mine.account.avatar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.Region
import android.util.AttributeSet
import android.view.View
import kotlin.math.min
import unnamed.DensityUtils

class ClipImageRoundBorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    private val paint = Paint().apply { isAntiAlias = true }
    private val path = Path()
    private val drawFilter = PaintFlagsDrawFilter(
        0,
        Paint.ANTI_ALIAS_FLAG
    )
    private val maskColor = Color.parseColor("#4D000000")
    private val borderColor = Color.parseColor("#FFFFFF")
    private val borderWidth = DensityUtils.dp2px(1.0f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For example, a 1080×1920 view with padding 40 gives a radius of 540 − 40 = 500.
        val radius = (min(width.toDouble(), height.toDouble()) / 2 - ClipZoomImageView.horizontalPadding()).toInt()

        paint.color = maskColor
        paint.style = Paint.Style.FILL
        path.reset()
        path.addCircle((width / 2).toFloat(), (height / 2).toFloat(), radius.toFloat(), Path.Direction.CW)
        canvas.drawFilter = drawFilter
        // DIFFERENCE removes the circle from the clip, so the mask rect darkens only the area
        // outside it. The clip stays set for the border drawn next.
        canvas.clipPath(path, Region.Op.DIFFERENCE)
        canvas.drawRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            paint
        )

        paint.color = borderColor
        paint.strokeWidth = borderWidth.toFloat()
        // The paint is still FILL, so this fills a white disc whose inner part is hidden by the
        // clip. What is left is a ring 2 × borderWidth wide just outside the hole; with
        // borderWidth 3 px, the ring is 6 px.
        canvas.drawCircle(
            (width / 2).toFloat(),
            (height / 2).toFloat(),
            (radius + 2 * borderWidth).toFloat(),
            paint
        )
    }
}
