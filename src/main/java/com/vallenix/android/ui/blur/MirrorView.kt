/*
 * Shows the latest bitmap posted to its main-thread handler, centered in the view after the
 * overridable process() hook has run on it. An MSG_DRAW_BITMAP message copies the bitmap,
 * processes the copy, stores it and requests a redraw. draw() then paints it beneath the view's
 * own content.
 */
package com.vallenix.android.ui.blur

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View

open class MirrorView : View {

    private var blurredBitmap: Bitmap? = null
    private var renderThread: Thread? = null
    private var running = false

    private var frameDelayMs: Long = 33

    private val callback = Handler.Callback { msg ->
        when (msg.what) {
            MSG_DRAW_BITMAP -> {
                updateBitmap(msg.obj as Bitmap)
                true
            }
            else -> true
        }
    }

    private var handler = Handler(Looper.getMainLooper(), callback)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * By default this returns the copy unchanged; subclasses override it to transform each
     * incoming frame.
     */
    open fun process(bitmap: Bitmap): Bitmap = bitmap

    private fun updateBitmap(bitmap: Bitmap) {
        blurredBitmap = process(Bitmap.createBitmap(bitmap))
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        // Offsets are clamped at 0, so a bitmap larger than the view sits at the top-left instead
        // of being centered: a 200 px bitmap in a 100 px view starts at 0, not -50.
        blurredBitmap?.let { bitmap ->
            canvas.drawBitmap(
                bitmap,
                ((width - bitmap.width) / 2).coerceAtLeast(0).toFloat(),
                ((height - bitmap.height) / 2).coerceAtLeast(0).toFloat(),
                null,
            )
        }
        super.draw(canvas)
    }

    fun stop(): MirrorView {
        if (running) {
            running = false
        }
        renderThread?.interrupt()
        renderThread = null
        return this
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val MSG_DRAW_BITMAP = 1
    }
}
