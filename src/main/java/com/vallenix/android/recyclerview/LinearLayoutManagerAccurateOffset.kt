/*
 * Records the decorated measured height and width of each item, keyed by adapter position, each
 * time the item is laid out. Scroll range and offset are then worked out from real sizes instead
 * of LinearLayoutManager's estimate. Every adapter change event clears these records. The range is
 * the sum of the recorded sizes once every counted position has one; otherwise it comes from
 * super. The offset is the recorded sizes of all positions before the first visible one, plus how
 * far that item has scrolled past the padding.
 */
package com.vallenix.android.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutManagerAccurateOffset(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
    : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    // measured size of every laid out item, by adapter position
    private val heightsByPosition = HashMap<Int, Int>()
    private val widthsByPosition = HashMap<Int, Int>()
    private var itemCount = 0

    override fun layoutDecoratedWithMargins(child: View, left: Int, top: Int, right: Int, bottom: Int) {
        super.layoutDecoratedWithMargins(child, left, top, right, bottom)
        val position = getPosition(child);
        // Between adapter changes itemCount never shrinks; it is at least the highest position laid out so far plus one.
        itemCount = (position + 1).coerceAtLeast(itemCount)
            .coerceAtLeast(getItemCount());
        // When a position is laid out again, its earlier size is overwritten, so the map always
        // holds the latest measurement.
        heightsByPosition[position] = getDecoratedMeasuredHeight(child);
        widthsByPosition[position] = getDecoratedMeasuredWidth(child)
    }

    override fun onItemsChanged(recyclerView: RecyclerView) {
        super.onItemsChanged(recyclerView)
        clearSizes()
    }

    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsAdded(recyclerView, positionStart, itemCount)
        clearSizes()
    }

    override fun onItemsRemoved(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount)
        clearSizes()
    }

    override fun onItemsMoved(recyclerView: RecyclerView, from: Int, to: Int, itemCount: Int) {
        super.onItemsMoved(recyclerView, from, to, itemCount)
        clearSizes()
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        clearSizes()
    }

    /**
     * Positions shift on insert, remove and move, so sizes kept under their old positions would be
     * added up for the wrong items.
     */
    private fun clearSizes() {
        heightsByPosition.clear()
        widthsByPosition.clear()
        itemCount = 0
    }

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int {
        // Example: 10 items with 7 measured gives 7 != 10, so super's estimate is used; once all
        // 10 are measured, the range is the exact sum of their heights.
        if (heightsByPosition.size == itemCount) return heightsByPosition.values.sum();
        return super.computeVerticalScrollRange(state)
    }

    override fun computeHorizontalScrollRange(state: RecyclerView.State): Int {
        if (widthsByPosition.size == itemCount) return widthsByPosition.values.sum();
        return super.computeHorizontalScrollRange(state)
    }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State): Int {
        if (getChildCount() == 0) return 0;
        var minChild = findFirstVisibleItemPosition();
        val child = findViewByPosition(minChild) ?: return super.computeHorizontalScrollOffset(state);
        // Same calculation as the vertical offset, using lefts, widths and left padding.
        var offset = -getDecoratedLeft(child)
        for (i in 0 until minChild) {
            offset += widthsByPosition.get(i) ?: 0
        }
        offset += getPaddingLeft();
        return offset;
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (getChildCount() == 0) return 0;
        var minChild = findFirstVisibleItemPosition();
        // If there is no view for the first visible position, such as RecyclerView.NO_POSITION,
        // super's estimate is used.
        val child = findViewByPosition(minChild) ?: return super.computeVerticalScrollOffset(state);
        // Example: first visible position 3 with its top at -40, and positions 0 to 2 with heights
        // 100, 120 and 80, gives 40 + 300 plus paddingTop; positions never measured add 0.
        var offset = -getDecoratedTop(child)
        for (i in 0 until minChild) {
            offset += heightsByPosition.get(i) ?: 0
        }
        // An unscrolled first item sits at top == paddingTop, so adding the padding makes the
        // offset start at 0.
        offset += getPaddingTop();
        return offset;
    }
}
