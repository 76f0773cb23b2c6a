package unnamed

import android.graphics.Canvas

/**
 * One drawing step of a chart, drawn onto the view's canvas at the view's size.
 */
interface CanvasLayer {
    fun draw(canvas: Canvas, width: Int, height: Int)
}
