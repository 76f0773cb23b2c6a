/*
 * Adds a 6 dp gap above each grid item below the first row and to the left of each item outside
 * the first column, so gaps appear only between items.
 */
package com.ralmedor.health.food.composition

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.DimenUtils

class GridSpacingDecoration(private val spanCount: Int) : RecyclerView.ItemDecoration() {

    private val spacing = DimenUtils.dp(6f) // 间距

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)

        val column = position % spanCount

        if (position < spanCount) {
        } else {
            outRect.top = spacing
        }

        if (column != 0) {
            outRect.left = spacing
        }
    }
}
