/*
 * Callback that receives a source tag and the four edge coordinates of a rectangle.
 */
package unnamed

interface RectCallback {
    fun onRectChanged(source: String, left: Int, top: Int, right: Int, bottom: Int)
}
