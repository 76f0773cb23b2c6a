package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Readies a list that sits inside another scrolling view: the outer view scrolls, this one only
 * lays its rows out.
 */
fun RecyclerView.setup() {
    isNestedScrollingEnabled = false
    itemAnimator = null
}
