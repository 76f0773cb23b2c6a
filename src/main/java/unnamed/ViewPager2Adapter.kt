/*
 * Adapter for a ViewPager2 that refreshes its visible holders each time paging comes to rest. The
 * page callback is registered while the adapter is attached to a RecyclerView and removed on
 * detach.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

abstract class ViewPager2Adapter<VH : BaseViewHolder> : TrackingRecyclerAdapter<VH> {

    val viewPager: ViewPager2

    constructor(viewPager: ViewPager2) {
        this.viewPager = viewPager
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Declared after the attach methods but initialized during construction, before either of them
     * can run.
     */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            // 0 表示滑动已停止
            if (state == 0) {
                // Runs once a swipe has come to rest, not during the dragging or settling states.
                this@ViewPager2Adapter.updateVisibleHolders()
            }
        }
    }
}
