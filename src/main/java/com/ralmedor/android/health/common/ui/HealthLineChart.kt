/*
 * A scrollable view that hosts a ChartComponent. It takes its height from the component's content
 * height, draws the component at the current scroll offset, and turns touch gestures into drags,
 * flings and taps. A GestureDetector forwards events to this view's listener methods. Drags call
 * scrollTo directly, flings start the Scroller, and computeScroll advances the Scroller frame by
 * frame. The scroll range runs from 0 to content size minus view size, and it collapses to 0 when
 * the content is smaller than the view.
 */
package com.ralmedor.android.health.common.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.Scroller
import unnamed.ChartComponent
import unnamed.IntMath

class HealthLineChart @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), GestureDetector.OnGestureListener {

    private val scroller = Scroller(context)

    private val gestureDetector = GestureDetector(context, this)

    private var render: ChartComponent? = null

    /**
     * Stops any fling, then lines up the right edge of the content with the view. For example,
     * content 1200 wide in a 400-wide view scrolls to x = 800, while content no wider than the
     * view scrolls to 0.
     */
    fun scrollToEnd() {
        scroller.forceFinished(true)
        val w = render?.contentWidth() ?: 0
        scrollTo(if (w > width) w - width else 0, 0)
    }

    /**
     * On each frame of an active fling, moves to the scroller's position and schedules another
     * frame until the fling finishes.
     */
    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            postInvalidateOnAnimation()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
        }
    }

    /**
     * Halts a running fling on touch-down. Returning true lets the detector go on to report
     * scroll, fling and tap.
     */
    override fun onDown(e: MotionEvent): Boolean {
        if (!scroller.isFinished) scroller.forceFinished(true)
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        render?.apply {
            // The render receives the current scroll position before every draw.
            setScrollOffset(scrollX, scrollY)
            draw(canvas, width, height)
        }
    }

    override fun onFling(
            e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Sizes are never smaller than the view, so the maximum scroll (w - width) is at least 0.
        // With no render it is 0, so the fling cannot move. Velocities are negated because moving
        // the finger left must increase scrollX.
        val w = IntMath.max(render?.contentWidth() ?: width, width)
        val h = IntMath.max(render?.contentHeight() ?: height, height)
        scroller.fling(scrollX, scrollY, -velocityX.toInt(), -velocityY.toInt(), 0, w - width, 0, h - height)
        postInvalidateOnAnimation()
        return true
    }

    override fun onLongPress(e: MotionEvent) {
    }

    /**
     * With a render, the height is forced to exactly its content height while the width follows
     * the parent's spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (render == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
        render?.apply {
            val spec = View.MeasureSpec.makeMeasureSpec(contentHeight(), View.MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, spec)
        }
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        val w = IntMath.max(render?.contentWidth() ?: width, width)
        val h = IntMath.max(render?.contentHeight() ?: height, height)
        // For example, with scrollX 790, distanceX 30, content 1200 wide and a view 400 wide, the
        // result is 820, which is clamped to 800.
        val x = IntMath.clamp((scrollX+ distanceX).toInt(), 0, w - width)
        val y = IntMath.clamp(scrollY + distanceY.toInt(), 0, h - height)
        scrollTo(x, y)
        return false
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // The tap coordinates are relative to the view and are not shifted by the scroll. The view
        // redraws only when the render reports the tap as consumed.
        val consumed = render?.onTap(e.x.toInt(), e.y.toInt()) ?: false
        if (consumed) {
            postInvalidate()
        }
        return consumed
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Keep the parent from intercepting touches while a gesture is in progress
        when (event.action) {
            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return gestureDetector.onTouchEvent(event)
    }

    fun setRender(render: ChartComponent) {
        // Height depends on the render, so swapping it requests a new layout as well as a redraw.
        this.render = render
        requestLayout()
        postInvalidateOnAnimation()
    }
}
