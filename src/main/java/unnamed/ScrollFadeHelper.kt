package unnamed

import androidx.core.widget.NestedScrollView

/**
 * Fades a bar in as a scroll view scrolls: the alpha runs from 0 at the top to 1 after [distance]
 * pixels, and the bar counts as visible once the alpha passes [threshold].
 */
class ScrollFadeHelper(private val threshold: Float, private val callback: Callback) {

    interface Callback {
        fun onVisibilityChanged(visible: Boolean) {}
        fun onAlphaChanged(alpha: Float) {}
    }

    private var visible: Boolean? = null

    fun attach(distance: Int, scrollView: NestedScrollView) {
        update(0, distance)
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, y, _, _ ->
            update(y, distance)
        })
    }

    private fun update(scrollY: Int, distance: Int) {
        val alpha = if (distance <= 0) 1f else (scrollY.toFloat() / distance).coerceIn(0f, 1f)
        callback.onAlphaChanged(alpha)
        val nowVisible = alpha >= threshold
        if (nowVisible != visible) {
            visible = nowVisible
            callback.onVisibilityChanged(nowVisible)
        }
    }
}
