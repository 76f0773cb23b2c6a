/*
 * Shows a grid of extra entries inside a home list row that never scrolls on its own. Each render
 * call replaces the grid's adapter, layout manager and spacing decoration. The decoration from the
 * last call is kept in a field so it can be removed before the new one is added.
 */
package com.vallenix.android.ke.system.home

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.ke.databinding.SystemLectureHomeExtraEntryPagerBinding
import com.vallenix.android.ke.system.SystemLectureHomeAdapter
import unnamed.BindingViewHolder
import unnamed.CollectionUtils
import unnamed.DensityUtils
import unnamed.ExtraEntry
import unnamed.InsetsDecoration
import unnamed.SystemLectureHomeExtraEntryAdapter

class PagerViewHolder(
    parent: ViewGroup
) : BindingViewHolder<SystemLectureHomeExtraEntryPagerBinding>(
    parent, SystemLectureHomeExtraEntryPagerBinding::class.java
) {

    /**
     * Holds the decoration added by the previous render call, so that rebinding a reused holder
     * does not stack insets.
     */
    private var decoration: RecyclerView.ItemDecoration? = null

    fun render(
        pagerEntryList: List<ExtraEntry>,
        rowSize: Int,
        clickCallback: SystemLectureHomeAdapter.EpisodeClickListener
    ) {
        // An empty list returns before anything is touched, so the grid keeps whatever it showed
        // before.
        if (CollectionUtils.isEmpty(pagerEntryList)) return
        val adapter = SystemLectureHomeExtraEntryAdapter(pagerEntryList, clickCallback)
        binding.recyclerView.adapter = adapter
        // The column count is capped at 4, so a rowSize of 6 still gives 4 columns. Turning off
        // vertical scrolling lets the outer list scroll instead.
        binding.recyclerView.layoutManager = object : GridLayoutManager(itemView.context, minOf(rowSize, 4)) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        if (decoration != null) {
            binding.recyclerView.removeItemDecoration(decoration!!)
        }
        // A rowSize of 1 or 2 gives a 4dp bottom inset, and any larger rowSize gives 10dp. The top
        // inset is always 14dp.
        val bottom =
            if (rowSize <= 2) DensityUtils.dpToPx(4f) else if (rowSize <= 4) DensityUtils.dpToPx(10f) else DensityUtils.dpToPx(10f)
        decoration = InsetsDecoration.Builder()
            .setTop(DensityUtils.dpToPx(14f))
            .setBottom(bottom)
            .build()
        binding.recyclerView.addItemDecoration(decoration!!)
    }

    companion object
}
