/*
 * Shows a PositionedView inside a view that can be dragged and flung to scroll it. Each draw
 * passes the current scroll offsets to the render through setSize and then asks it to draw.
 * onTouchEvent sends every event to a GestureDetector, which calls back the listener methods here.
 * onScroll moves the view directly, while onFling starts the Scroller and computeScroll steps it
 * on each animation frame. Both limit scrolling to the larger of the render's size and the view's
 * size, so a render smaller than the view cannot scroll.
 */
package com.ralmedor.health.fitness.report

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.Scroller
import kotlin.math.max
import unnamed.PositionedView

class HealthBarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), GestureDetector.OnGestureListener {
    private var render: PositionedView? = null
    private val scroller = Scroller(context)
    private val gestureDetector = GestureDetector(context, this)

    /**
     * Runs the fling started in onFling: while the scroller is still running, it jumps to the
     * scroller's position and asks for another frame, so the animation stops once
     * computeScrollOffset returns false.
     */
    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            postInvalidateOnAnimation()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
        }
    }

    /**
     * Stops a running fling so a new touch holds the content still; returning true lets the
     * detector go on to see the rest of the gesture.
     */
    override fun onDown(e: MotionEvent): Boolean {
        if (!scroller.isFinished) {
            scroller.forceFinished(true)
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        render?.let { p ->
            p.setSize(scrollX, scrollY)
            p.draw(canvas, width, height)
        }
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Sets the scroll limit, for example a render 1200 px wide in a 400 px view can scroll to
        // 800; with no render, or a narrower one, the limit is 0.
        val maxRight = max(render?.getWidth() ?: width, width)
        val maxBottom = max(render?.getHeight() ?: height, height)
        // Velocities are negated because a finger moving right should decrease scrollX and show
        // content further left.
        scroller.fling(
            scrollX, scrollY,
            -velocityX.toInt(), -velocityY.toInt(),
            0, maxRight - width,
            0, maxBottom - height)
        postInvalidateOnAnimation()
        return true
    }

    override fun onLongPress(e: MotionEvent) {
    }

    /**
     * With a render set, the height is forced to the render's height while the width keeps the
     * parent's spec; with none, normal measuring applies.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (render == null) super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        render?.let { p ->
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(p.getHeight(), MeasureSpec.EXACTLY))
        }
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        val maxRight = max(render?.getWidth() ?: width, width)
        val maxBottom = max(render?.getHeight() ?: height, height)
        // Clamped to the same 0..limit range as onFling, so dragging stops at the content edges.
        scrollTo(
            (scrollX + distanceX).toInt().coerceIn(0, maxRight - width),
            (scrollY + distanceY.toInt()).coerceIn(0, maxBottom - height)
        )
        return false
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // Redraws only when the render reports the tap point as inside it; the result tells the
        // detector whether the tap was used.
        val shouldInvalidate = render?.containsPoint(e.x.toInt(), e.y.toInt()) ?: false
        if (shouldInvalidate) {
            postInvalidate()
        }
        return shouldInvalidate
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps a scrolling parent from taking the gesture while the finger is down; up or
                // cancel gives it back.
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return gestureDetector.onTouchEvent(event)
    }

    fun setRender(render: PositionedView) {
        this.render = render
        // Measures again so onMeasure uses the new render's height, then draws on the next
        // animation frame.
        requestLayout()
        postInvalidateOnAnimation()
    }

}
