/*
 * Passes each scale step's factor to onZoom; returning true marks the step handled, so the next
 * factor is measured from it.
 */
package unnamed

import android.view.ScaleGestureDetector

/**
 *  # ScaleEventAdapter
 *  [ScaleGestureDetector.SimpleOnScaleGestureListener]はscaleGestureListenerの拡張
 */
class ScaleEventAdapter(private val callback: TouchGestureListener) :
    ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean = true.also {
        callback.onZoom(detector.scaleFactor)
    }
}
