/*
 * Turns raw touch events on one view into playback gestures and passes them to every registered
 * listener. The init block sends each touch event through a GestureDetector that calls back into
 * this class's overrides. On ACTION_UP or ACTION_CANCEL it also calls endGesture. onDown resets
 * the scroll direction and records which half of the view was touched. onScroll locks a direction
 * once the drag passes a threshold and reports a clamped fraction, and endGesture closes out
 * long-press and scroll state. Single taps wait on an Rx timer that onDoubleTap disposes.
 */
package com.vallenix.android.mediaplayer.video.common

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import unnamed.DeviceUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.isLargeScreen
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class GestureProcessor(private val gestureView: View) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Every callback has a default body, so implementers override only the gestures they need.
     * This class ignores the Boolean results.
     */
    interface GestureListener {
        fun onDoubleTap2(): Boolean = false
        fun onHorizontalScroll(offset: Float) {}
        fun onLeftScroll(offset: Float) {}
        fun onVerticalScroll(offset: Float) {}
        fun onScrollEnd() {}
        fun onLongPressStart() {}
        fun onLongPressEnd() {}
        fun onSingleTap(): Boolean = false
    }

    /** The replay page's names for the same gestures: vertical scrolls by side, long press start. */
    interface Listener : GestureListener {
        fun onDoubleTap(): Boolean = false
        /**
         * These overrides bridge the base callbacks to this interface's names, so the dispatch
         * loops reach them through GestureListener alone.
         */
        override fun onDoubleTap2(): Boolean = onDoubleTap()
        override fun onSingleTap(): Boolean = false
        fun onLeftVerticalScroll(valueY: Float) {}
        override fun onLeftScroll(offset: Float) = onLeftVerticalScroll(offset)
        fun onRightVerticalScroll(valueY: Float) {}
        /**
         * Right-side vertical drags arrive here because onScroll calls onVerticalScroll for every
         * touchSide other than 1.
         */
        override fun onVerticalScroll(offset: Float) = onRightVerticalScroll(offset)
        fun onLongPress() {}
        override fun onLongPressStart() = onLongPress()
    }

    private val listeners = mutableListOf<GestureListener>()
    fun addListener(listener: GestureListener) {
        // Adding the same listener again is ignored, so each gesture reaches a listener once per
        // dispatch.
        if (listener !in listeners) {
            listeners += listener
        }
    }

    // 滑动手势触发的方向，0代表scroll没有被触发，1代表水平滑动，2代表垂直滑动。
    private var scrollOrientation: Int = 0

    // 触摸点位于控件中心的左侧还是右侧，1代表左侧，2代表右侧。
    private var touchSide = 0

    // 是否正在滑动
    private var scrolling = false
    // 是否正在长按
    private var longPressed = false
    /**
     * Pending single-tap timer. onSingleTapUp replaces it each time, and onDoubleTap disposes it.
     */
    private var singleTapDisposable: Disposable? = null

    init {
        // The detector calls back into this object's overrides. The touch listener returns true so
        // the view keeps getting the whole event stream.
        val detector = GestureDetector(gestureView.context, this)
        gestureView.setOnTouchListener { v, event ->
            detector.onTouchEvent(event)
            // endGesture runs after the detector has seen the up or cancel event, so state set by
            // that event's callbacks is already in place.
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                endGesture(event)
            }
            true
        }
    }

    /**
     * Clears long-press and scroll state. It returns true only when a scroll was in progress, so a
     * long press alone yields false.
     */
    fun endGesture(event: MotionEvent): Boolean {
        if (longPressed) {
            longPressed = false
            for (listener in listeners) {
                listener.onLongPressEnd()
            }
        }
        if (scrolling) {
            scrolling = false
            for (listener in listeners) {
                listener.onScrollEnd()
            }
            return true
        }
        return false
    }

    /**
     * Disposing the pending timer first means a tap that turns into a double tap gives no
     * onSingleTap, as long as the second tap lands before the timer fires.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        singleTapDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        for (listener in listeners) {
            listener.onDoubleTap2()
        }
        return true
    }

    override fun onDown(e: MotionEvent): Boolean {
        scrollOrientation = 0
        // The view's midpoint is integer-divided. For example, width 1080 puts x 539 on the left
        // (1) and x 540 on the right (2).
        touchSide = if (e.x < gestureView.width / 2) 1 else 2
        return super.onDown(e)
    }

    override fun onLongPress(e: MotionEvent) {
        super.onLongPress(e)
        // longPressed makes the following up or cancel deliver onLongPressEnd through endGesture.
        longPressed = true
        listeners.forEach { l -> l.onLongPressStart() }
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // Without a down event there is no origin to measure from, so the event is consumed and
        // nothing is dispatched.
        e1 ?: return true
        // When filtering is on and the screen is large, drags whose first pointer has an unknown
        // tool type are consumed but produce no callbacks.
        if (DeviceUtil.shouldFilterTouch()) {
            // 工具类型未知的触摸不作为滑动处理
            if (isLargeScreen(gestureView.context) && e1.getToolType(0) == MotionEvent.TOOL_TYPE_UNKNOWN) {
                return true
            }
        }
        // This is set before the threshold check, so even a small drag that never locks a
        // direction produces onScrollEnd on release.
        scrolling = true
        // Offsets are measured from the down point, not from per-event deltas, so listeners get
        // the total displacement.
        val xOffset = e2.x - e1.x
        val yOffset = e1.y - e2.y // 向上为正
        val offset = abs(xOffset).coerceAtLeast(abs(yOffset))

        val width = gestureView.width
        val height = gestureView.height
        val minSize = width.coerceAtMost(height)

        if (scrollOrientation == 0) {
            // The direction locks only once the larger offset reaches a tenth of the shorter side.
            // For example, a 1080x1920 view needs 108 px, and until then false is returned and
            // nothing is dispatched.
            if (offset < minSize / 10) {
                return false
            }
            // A tie goes to vertical (2). Once locked, the direction holds until the next onDown,
            // even if the finger turns.
            scrollOrientation = if (abs(xOffset) > abs(yOffset)) 1 else 2
        }
        if (scrollOrientation == 1) {
            // The offset is divided by 80% of the width and clamped to [-1, 1]. For example, with
            // width 1000, xOffset 400 gives 0.5, and 900 gives 1.125, clamped to 1.
            var percent = (xOffset / (width * 0.8)).toFloat()
            percent = if (percent > 1) 1f else percent
            percent = if (percent < -1) -1f else percent
            // 向右滑动percent > 0，向左滑动percent < 0
            for (listener in listeners) {
                listener.onHorizontalScroll(percent)
            }
        } else {
            var percent = (yOffset / (height * 0.8)).toFloat()
            percent = if (percent > 1) 1f else percent
            percent = if (percent < -1) -1f else percent
            // 向上滑动percent > 0，向下滑动percent < 0
            for (listener in listeners) {
                // touchSide comes from onDown, so a vertical drag is routed by where it began, not
                // by where the finger is now.
                if (touchSide == 1) {
                    listener.onLeftScroll(percent)
                } else {
                    listener.onVerticalScroll(percent)
                }
            }
        }
        return true
    }

    /**
     * Nothing is dispatched now and false is returned. The timer's emission is observed on the
     * main thread, so listeners are notified there.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // 延迟300ms分发单击，期间发生双击则被取消
        singleTapDisposable = Observable.timer(300L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                for (listener in listeners) {
                    listener.onSingleTap()
                }
            }

        return false
    }

    companion object
}
