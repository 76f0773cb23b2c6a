/*
 * RecyclerView item decoration that sets item offsets for a LinearLayoutManager or a vertical
 * GridLayoutManager. It reads six Int providers on every offset request, so the gaps and insets
 * can change between layouts. In a list, the first and last items get the outer insets and the
 * items between get the gap. In a vertical grid, the first and last rows get the top and bottom
 * insets, and the side insets and the horizontal gap are split across columns. On first use it
 * tags the RecyclerView with a global-layout listener that invalidates the decorations when the
 * measured size changes.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil
import kotlin.math.roundToInt

open class SpacingItemDecoration(
    val verticalSpace: Provider<Int>,
    val horizontalSpace: Provider<Int>,
    val leftInset: Provider<Int>,
    val topInset: Provider<Int>,
    val rightInset: Provider<Int>,
    val bottomInset: Provider<Int>
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Super resets outRect to zero, so any side that is not assigned below stays at 0.
        super.getItemOffsets(outRect, view, parent, state)
        // Called on every offset request; the tag check inside means only the first call installs
        // anything.
        attachInvalidationListener(parent)
        val manager: RecyclerView.LayoutManager? = parent.getLayoutManager()
        // Layout managers that are not linear leave this method with the zero offsets from super.
        val linearManager = manager as? LinearLayoutManager ?: return
        val itemCount: Int = state.itemCount
        val position: Int = parent.getChildAdapterPosition(view)
        val horizontalSpace: Int = this.horizontalSpace.get()
        val verticalSpace: Int = this.verticalSpace.get()
        val leftInset: Int = this.leftInset.get()
        val topInset: Int = this.topInset.get()
        val rightInset: Int = this.rightInset.get()
        val bottomInset: Int = this.bottomInset.get()
        val vertical: Boolean = linearManager.orientation == LinearLayoutManager.VERTICAL
        if (linearManager is GridLayoutManager) {
            val gridLayoutManager = linearManager
            val spanCount: Int = gridLayoutManager.spanCount
            if (vertical) {
                // Row count is rounded up. For example, 7 items in 3 spans give 3 rows, and
                // position 6 has ceil(7/3) = 3, so it counts as the last row.
                val row: Int = ceil((itemCount * 1.0f / spanCount.toFloat()).toDouble()).toInt()
                val firstRow: Boolean = position < spanCount
                val lastRow =
                    ceil(((position + 1) * 1.0f / spanCount.toFloat()).toDouble()) == row.toDouble()
                outRect.top = if (firstRow) topInset else verticalSpace
                outRect.bottom = if (lastRow) bottomInset else 0
                val col: Int = position % spanCount
                val totalHSpace: Float = (rightInset + leftInset).toFloat()
                // Splits the two side insets so that each column gets (left+right)/spanCount in
                // total. With insets of 12 and 3 spans, the total is 24: column 0 gets left 12 and
                // right −4, column 1 gets 4 and 4, and column 2 gets −4 and 12.
                val baseLeftSpace =
                    leftInset.toFloat() - totalHSpace * col.toFloat() / spanCount.toFloat()
                outRect.left = baseLeftSpace.roundToInt()
                outRect.right = (totalHSpace / spanCount.toFloat() - baseLeftSpace).roundToInt()
                // The check stops a division by zero at spanCount − 1 when the grid has one
                // column.
                if (spanCount > 1) {
                    // Each column receives gap·(spanCount−1)/spanCount of extra width, shifting
                    // from right to left across the columns. With a gap of 30 and 3 spans, column
                    // 0 gets +0 left and +20 right, column 1 gets +10 and +10, and column 2 gets
                    // +20 and +0, so each pair of neighbours adds up to 30; toInt truncates any
                    // fractions.
                    val totalVSpace: Float = horizontalSpace * (spanCount - 1) / spanCount.toFloat()
                    val baseSpace = totalVSpace / (spanCount - 1).toFloat() * col.toFloat()
                    outRect.left += baseSpace.toInt()
                    outRect.right += (totalVSpace - baseSpace).toInt()
                }
            }
        } else {
            if (vertical) {
                // In a plain list only the first item gets the top inset and only the last gets
                // the bottom inset; the others get the vertical gap above them. The horizontal
                // branch below mirrors this on the left and right.
                outRect.top = if (position == 0) topInset else verticalSpace
                outRect.bottom = if (position == itemCount - 1) bottomInset else 0
                outRect.left = leftInset
                outRect.right = rightInset
            } else {
                outRect.left = if (position == 0) leftInset else horizontalSpace
                outRect.right = if (position == itemCount - 1) rightInset else 0
                outRect.top = topInset
                outRect.bottom = bottomInset
            }
        }
    }

    /**
     * Ties the global-layout listener to window attachment: it is added when the view attaches and
     * removed when it detaches.
     */
    class GlobalLayoutAttachListener(val listener: ViewTreeObserver.OnGlobalLayoutListener) :
        View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            v.getViewTreeObserver().addOnGlobalLayoutListener(listener)
        }

        override fun onViewDetachedFromWindow(v: View) {
            v.getViewTreeObserver().removeOnGlobalLayoutListener(listener)
        }
    }

    /**
     * The stored size starts at 0×0, so the first layout with a non-zero size always triggers an
     * invalidation.
     */
    class MeasuredSizeListener(private val view: RecyclerView) : ViewTreeObserver.OnGlobalLayoutListener {
        private var measuredWidth = 0
        private var measuredHeight = 0
        override fun onGlobalLayout() {
            // React only when the measured size actually changed
            if (view.getMeasuredWidth() != measuredWidth || view.getMeasuredHeight() != measuredHeight) {
                measuredWidth = view.getMeasuredWidth()
                measuredHeight = view.getMeasuredHeight()
                view.invalidateItemDecorations()
            }
        }
    }

    companion object {
        private fun attachInvalidationListener(view: RecyclerView) {
            // The tag marks a RecyclerView that already has the listener, so each view gets one
            // listener no matter how many times this runs or how many decorations call it.
            val currentListener = view.getTag(ResourceIds.recycler_view_invalid_item_decoration_listener)
            if (currentListener == null) {
                val listener = MeasuredSizeListener(view)
                val attachListener = GlobalLayoutAttachListener(listener)
                view.addOnAttachStateChangeListener(attachListener)
                // If the view is already attached, no attach callback comes for this attachment,
                // so the listener is added by hand here.
                if (view.isAttachedToWindow) {
                    attachListener.onViewAttachedToWindow(view)
                }
                view.setTag(
                    ResourceIds.recycler_view_invalid_item_decoration_listener,
                    listener
                )
            }
        }
    }
}
