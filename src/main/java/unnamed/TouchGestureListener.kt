/*
 * Callback contract for zoom factor, scroll, drag and fling velocity gestures.
 */
package unnamed

interface TouchGestureListener {
    fun onZoom(factor: Float)

    fun onScroll(dx: Float, dy: Float)

    fun onDrag(dx: Float, dy: Float)

    fun onFling(velocityX: Float, velocityY: Float)
}
