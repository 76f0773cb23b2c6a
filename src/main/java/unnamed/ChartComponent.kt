package unnamed

/**
 * What a scrollable chart view draws: a layer with a content size larger than the view, the
 * view's scroll position, and taps in view coordinates.
 */
interface ChartComponent : CanvasLayer {
    fun contentWidth(): Int

    fun contentHeight(): Int

    fun setScrollOffset(x: Int, y: Int)

    /**
     * Returns true when the tap changed what is drawn, so the view draws again.
     */
    fun onTap(x: Int, y: Int): Boolean
}
