/*
 * Serves as a view's touch listener: each event goes to a scale detector, and to a gesture
 * detector only while no scale is in progress, with both reporting to one TouchGestureListener.
 * The scale detector sees the event first so isInProgress reflects it, and returning true consumes
 * every touch.
 */
package unnamed

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/**
 * # TouchGestureDetector
 *
 *  [View.OnTouchListener]として[MotionEvent]を受け取り、
 *  ジェスチャー検出器にデリゲートしてジェスチャーに応じた機能を提供する
 */
class TouchGestureDetector(context: Context, callback: TouchGestureListener): View.OnTouchListener {
    /**
     * Each detector gets its own adapter over the same callback.
     */
    private val scaleDetector = ScaleGestureDetector(context, ScaleEventAdapter(callback))
    private val gestureDetector = GestureDetector(context, GestureEventAdapter(callback))

    /**
     *  # TouchGestureDetector
     *  ピンチイン・ピンチアウトを[ScaleGestureDetector]で
     *  ダブルタップ・長押し・フリックを[GestureDetector]で
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        /* 1. ScaleGestureDetectorにtouchEventを渡す */
        scaleDetector.onTouchEvent(event)

        /* 2. gestureは、拡大・縮小を行っていないときのみ有効化する */
        if (!scaleDetector.isInProgress) gestureDetector.onTouchEvent(event)

        /* 3. タッチイベントは常に消費する（true）*/
        return true
    }
}
