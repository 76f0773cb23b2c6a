/*
 * A View that shows a ChartModel and lets the user drag, fling and tap its content. Every touch
 * goes to a GestureDetector, which calls back into this view. A drag calls scrollTo directly,
 * clamped to the content size. A fling starts the Scroller, and computeScroll moves the view one
 * frame at a time until the Scroller stops. onDraw passes the current scroll offset to the model
 * before drawing. Nothing is drawn until setRender supplies a model.
 */
package com.ralmedor.health.home.fitness

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.Scroller
import unnamed.ChartModel
import unnamed.MathUtil

class WeightLineChart @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle:Int = 0
) : View(context, attr, defStyle), GestureDetector.OnGestureListener {

    // 惯性滚动
    private val scroller = Scroller(context)

    // 图表渲染
    private var render: ChartModel? = null
    // 手势处理
    private val gestureDetector = GestureDetector(context, this)

    /**
     * Aligns the content's right edge with the view's right edge: with content 1200 wide and a
     * view 400 wide, destX is 800. Content narrower than the view gives 0.
     */
    fun scrollToEnd() {
        scroller.forceFinished(true)
        val x = render?.contentWidth() ?: 0
        val destX = if (x > width) x - width else 0
        scrollTo(destX, 0)
    }

    /**
     * 填充滚动数据到视图上，scroller拿到的拖动的偏移量，回调到computeScroll中
     */
    override fun computeScroll() {
        // Runs again on each frame while a fling is active, because postInvalidateOnAnimation
        // triggers another draw.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            postInvalidateOnAnimation()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
    }

    override fun onDown(e: MotionEvent): Boolean {
        // A touch stops a running fling, so the chart can be caught while it moves. Returning true
        // keeps the rest of the gesture coming to this view.
        if (!scroller.isFinished) {
            scroller.forceFinished(true)
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        render?.run {
            // The offset is set before drawing so the model can shift its content to the current
            // scroll position.
            setScrollOffset(scrollX, scrollY)
            draw(canvas, width, height)
        }
    }

    @SuppressLint("WrongConstant")
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Raising the limit to at least the view size keeps maxH - width from going below 0:
        // content 300 wide in a view 400 wide gives a range of 0 to 0.
        val maxH = MathUtil.atLeast(render?.contentWidth() ?: width, width)
        val maxV = MathUtil.atLeast(render?.contentHeight() ?: height, height)
        // The velocities are negated because the content moves opposite to the finger.
        scroller.fling(scrollX, scrollY, -velocityX.toInt(),
            -velocityY.toInt(), 0, maxH - width, 0, maxV - height)
        postInvalidateOnAnimation()
        return true
    }

    override fun onLongPress(e: MotionEvent) {
    }



    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With a model, the width follows the spec and the height is fixed to the model's content
        // height.
        if (render == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
        render?.run {
            super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(contentHeight(), MeasureSpec.EXACTLY))
        }
    }

    /**
     * 控件自己的滚动
     */
    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        val maxH = MathUtil.atLeast(render?.contentWidth() ?: width, width)
        val maxV = MathUtil.atLeast(render?.contentHeight() ?: height, height)
        // 真正的滚动行为，防止拖动到两边的鸿沟
        scrollTo(
            MathUtil.clamp((scrollX + distanceX).toInt(), 0, maxH - width),
            MathUtil.clamp(scrollY + distanceY.toInt(), 0, maxV - height)
        )
        return false
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // 获取渲染的点击事件回调到render，渲染自己处理是否刷新视图
        val consumed = render?.handleTap(e.x.toInt(), e.y.toInt()) ?: false
        // Only redraws when the model reports that it handled the tap.
        if (consumed) {
            postInvalidate()
        }
        return consumed
    }

    /**
     * 按下时禁止父视图拦截触摸事件，抬起或取消时恢复
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops the parent from taking over the gesture while the user is dragging the
                // chart.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL,
            -> {
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return gestureDetector.onTouchEvent(event)
    }

    /**
     * A new model can change the content height, so the view is measured again and then redrawn.
     */
    fun setRender(render: ChartModel) {
        this.render = render
        requestLayout()
        postInvalidateOnAnimation()
    }
}
