package unnamed

/**
 * A chart drawable that also has a size and hit testing by point.
 */
interface PositionedView : CanvasLayer {

    /**
     * Whether the given coordinates lie within this view.
     */
    fun containsPoint(x: Int, y: Int): Boolean

    /**
     * Sets the size.
     */
    fun setSize(width: Int, height: Int)

    /**
     * Width of the view.
     */
    fun getWidth(): Int

    /**
     * Height of the view.
     */
    fun getHeight(): Int
}
