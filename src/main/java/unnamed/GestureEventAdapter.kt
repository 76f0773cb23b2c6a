/*
 * Routes GestureDetector callbacks to a TouchGestureListener under different names: double tap
 * calls onDrag, long press onScroll, and confirmed single tap onFling, each with the event's x and
 * y.
 */
package unnamed

import android.view.GestureDetector
import android.view.MotionEvent

/**
 *  # GestureEventAdapter
 *  [GestureDetector.SimpleOnGestureListener]はgestureListenerの拡張
 */
class GestureEventAdapter(private val callback: TouchGestureListener) :
    GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent) = true.also {
        callback.onDrag(e.x, e.y)
    }

    override fun onLongPress(e: MotionEvent) = callback.onScroll(e.x, e.y)

    override fun onSingleTapConfirmed(e: MotionEvent) = true.also {
        callback.onFling(e.x, e.y)
    }

    /**
     * Flings are consumed but reach no callback.
     */
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return true
    }
}
