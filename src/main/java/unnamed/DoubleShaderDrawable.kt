package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * Progress bar drawn with one shader left of the progress and another shader right of it.
 */
class DoubleShaderDrawable(private val leftShader: Shader, private val rightShader: Shader) : Drawable() {

    /**
     * Tiles repeat horizontally and clamp vertically, so a narrow bitmap fills any bar width.
     */
    constructor(leftShaderBitmap: Bitmap, rightShaderBitmap: Bitmap) : this(
        BitmapShader(leftShaderBitmap,Shader.TileMode.REPEAT, Shader.TileMode.CLAMP),
        BitmapShader(rightShaderBitmap,Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
    )

    var progress: Float = .5f

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas) {
        // A stroke as thick as the bounds with round caps draws a pill; each cap reaches half the
        // height past the line end.
        paint.strokeWidth = bounds.height().toFloat()
        paint.strokeCap = Paint.Cap.ROUND

        // width of progress based on percentage and bound, as an x measured from the canvas origin
        val progressWidth = (bounds.width() * progress).toInt()
            .coerceAtLeast(paint.strokeWidth.toInt() / 2)
            .coerceAtMost(bounds.width() - paint.strokeWidth.toInt() / 2) + bounds.left
        // rect for progress
        canvas.save()
        // progressWidth is clamped, relative to bounds.left, to at least half the height and at
        // most the width minus half the height, so the split never cuts into an end cap. Example:
        // 200x20 bounds at progress 0.02 gives 4, raised to 10.
        paint.shader = leftShader
        // The clip cuts off the round cap at progressWidth, so the two shaders meet at a straight
        // edge.
        canvas.clipRect(
            bounds.left,
            bounds.top,
            progressWidth,
            bounds.bottom
        )

        canvas.drawLine(
            progressWidth.toFloat(),
            bounds.centerY().toFloat(),
            bounds.left + paint.strokeWidth / 2,
            bounds.centerY().toFloat(),
            paint
        )
        canvas.restore()


        canvas.save()
        // The right part repeats this with the other shader, clipped from the split to the right
        // edge.
        paint.shader = rightShader
        canvas.clipRect(
            progressWidth,
            bounds.top,
            bounds.right,
            bounds.bottom
        )
        canvas.drawLine(
            progressWidth.toFloat(),
            bounds.centerY().toFloat(),
            bounds.right - paint.strokeWidth / 2,
            bounds.centerY().toFloat(),
            paint
        )
        canvas.restore()
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }
}
