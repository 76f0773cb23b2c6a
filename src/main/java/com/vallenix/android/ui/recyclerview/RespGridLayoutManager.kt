/*
 * A GridLayoutManager that picks its column count from a fixed item width and a minimum spacing,
 * then spreads the leftover width evenly between columns. Before each layout pass,
 * updateSpanLayout recomputes spanCount and spacing. After layout and after every vertical scroll,
 * alignChildren shifts each child to the x position of its span column.
 */
package com.vallenix.android.ui.recyclerview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RespGridLayoutManager(
    private val context: Context,
    private val itemWidth: Int,
    private val minSpacing: Int,
    private val gridInsetLeft: Int,
    private val gridInsetRight: Int,
) : GridLayoutManager(context, 1) {

    private var spacing = 0

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ): Int {
        val result = super.scrollVerticallyBy(dy, recycler, state)
        // Children placed by the scroll are realigned to their columns.
        alignChildren()
        return result
    }

    override fun onLayoutChildren(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ) {
        updateSpanLayout()
        super.onLayoutChildren(recycler, state)
        alignChildren()
    }

    private fun computeChildOffset(spanIndex: Int, spanSize: Int): Int {
        // A child spanning the whole row gets no left inset.
        val inset = if (spanIndex == 0 && spanSize == spanCount) 0 else gridInsetLeft
        // Example: padding 0, inset 16, itemWidth 100 and spacing 20 put span 2 at 0 + 16 + 2 *
        // 120 = 256.
        return paddingLeft + inset + spanIndex * (itemWidth + spacing)
    }

    /**
     * Moves each child horizontally to the position of its span column.
     */
    private fun alignChildren() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            (child.layoutParams as? GridLayoutManager.LayoutParams)?.let { params ->
                val spanIndex = params.spanIndex
                if (spanIndex >= 0) {
                    child.offsetLeftAndRight(
                        computeChildOffset(
                            spanIndex,
                            params.spanSize
                        ) - getDecoratedLeft(child)
                    )
                }
            }
        }
    }

    private fun updateSpanLayout() {
        // A non-positive item width falls back to one column with no spacing.
        if (itemWidth <= 0) {
            spanCount = 1
            spacing = 0
            return
        }
        // recyclerview width
        val width = if (width > 0) width else context.resources.displayMetrics.widthPixels
        // width available for distributing space across all columns
        val pureWidth =
            (width - paddingLeft - paddingRight - gridInsetLeft - gridInsetRight)
        // Int.MIN_VALUE is treated as zero spacing.
        val ms = if (minSpacing == Int.MIN_VALUE) 0 else minSpacing
        // Example: pureWidth 968, ms 8 and itemWidth 100 give (968 + 8) / 108 = 9 columns, and
        // spacing (968 - 900) / 8 = 8.5, truncated to 8.
        spanCount = maxOf(1, (pureWidth + ms) / (itemWidth + ms))
        spacing = if (spanCount == 1) 0 else ((pureWidth - itemWidth * spanCount) / (spanCount - 1f)).toInt()
    }
}
