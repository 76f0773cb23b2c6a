package com.vallenix.android.module.video.live.common.components.classroom.functionlist.studentstroke

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.DensityUtils

/** The space between the pages of strokes in the list. */
class StudentStrokeItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = DensityUtils.dpToPx(12f)
    }
}
