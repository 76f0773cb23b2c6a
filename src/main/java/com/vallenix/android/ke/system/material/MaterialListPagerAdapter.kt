/*
 * Backs a two-page pager for one lecture. Page 0 lists episode material folders and page 1 lists
 * supplement material folders. Each bind fetches its page's folders and shows them in the page's
 * inner list, or shows the empty view when nothing comes back. A new token object is tagged on the
 * page root at each bind. A response is applied only while that same token is still on the root,
 * so a late reply cannot fill a page that has been rebound since.
 */
package com.vallenix.android.ke.system.material

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.ke.databinding.SystemLectureEpisodePagerItemViewBinding
import com.vallenix.android.ke.system.data.EpisodeMaterialsFolder
import com.vallenix.android.ke.system.data.SupplementMaterialFolder
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.ApiClient
import unnamed.BindingViewHolder
import unnamed.CollectionUtils2
import unnamed.DensityUtils
import unnamed.EpisodeMaterialFolderAdapter
import unnamed.SupplementMaterialFoldAdapter

class MaterialListPagerAdapter(
    val activity: FbActivity,
    private val kePrefix: String,
    private val shortName: String?,
    private val lectureId: Long
) : RecyclerView.Adapter<BindingViewHolder<SystemLectureEpisodePagerItemViewBinding>>() {

    /**
     * Adds a 15dp top offset only to the child at adapter position 0.
     */
    private class TopSpacingDecoration : RecyclerView.ItemDecoration() {
        /**
         * super runs first, so every other child keeps its default offsets. Only the child at
         * adapter position 0 gets the extra top space.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = DensityUtils.dpToPx(15f)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<SystemLectureEpisodePagerItemViewBinding> {
        return BindingViewHolder(parent, SystemLectureEpisodePagerItemViewBinding::class.java)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<SystemLectureEpisodePagerItemViewBinding>,
        position: Int
    ) {
        val binding = holder.binding
        // Each bind makes a new token, and the callbacks compare it by identity. A reply started
        // by an earlier bind of the same holder finds a different tag and is dropped.
        val token = Any()
        binding.root.tag = token
        // Position 0 loads episode folders. Every other position loads supplement folders, and
        // with two items that means only position 1.
        if (position == 0) {
            ApiClient.lectureApi().listEpisodeMaterialFolders(kePrefix, lectureId)
                .subscribe(object : BaseRspObserver<List<EpisodeMaterialsFolder>>() {
                    override fun onSuccess(data: List<EpisodeMaterialsFolder>) {
                        if (binding.root.tag !== token) return
                        // A null or empty result shows the empty view. A non-empty result hides it
                        // and installs a new folder adapter.
                        if (CollectionUtils2.isEmpty(data)) {
                            binding.emptyView.setVisibility(View.VISIBLE)
                        } else {
                            binding.emptyView.setVisibility(View.GONE)
                            binding.recyclerView.setAdapter(
                                EpisodeMaterialFolderAdapter(kePrefix, lectureId, data)
                            )
                        }
                    }
                })
        } else {
            ApiClient.lectureApi().listSupplementMaterialFolders(kePrefix, lectureId)
                .subscribe(object : BaseRspObserver<List<SupplementMaterialFolder>>() {
                    override fun onSuccess(data: List<SupplementMaterialFolder>) {
                        // The same identity check as on page 0 guards this reply.
                        if (binding.root.tag !== token) return
                        if (CollectionUtils2.isEmpty(data)) {
                            binding.emptyView.setVisibility(View.VISIBLE)
                        } else {
                            binding.emptyView.setVisibility(View.GONE)
                            binding.recyclerView.setAdapter(
                                SupplementMaterialFoldAdapter(
                                    kePrefix, shortName, lectureId, data
                                )
                            )
                        }
                    }
                })
        }
        // Holders are reused, so the decoration is added only while the list has none. Without
        // this check, every rebind would add another decoration and stack 15dp offsets on the
        // first child.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(TopSpacingDecoration())
        }
    }

    override fun getItemCount(): Int {
        // The page count is fixed at two, matching the two branches above.
        return 2
    }
}
