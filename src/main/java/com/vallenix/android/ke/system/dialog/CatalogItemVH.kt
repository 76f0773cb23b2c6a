/*
 * Binds one row of a collapsible catalog tree in a RecyclerView. bind first picks the play icon
 * and position color from aiStyle. For nodes whose getLevel is 1 or less, it wires the expand icon
 * and the title to TreeStateManager2 expand or collapse, then reports the changed range to the
 * adapter so child rows are inserted or removed in place. Everything else about the row, including
 * the seek and favorite callbacks and the selected state, is handed to bindCatalogItem at the end.
 */
package com.vallenix.android.ke.system.dialog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.ke.databinding.SystemLectureAiCatalogItemBinding
import com.vallenix.android.ke.system.data.AiCatalogNode
import unnamed.BindingViewHolder
import unnamed.DrawableIds
import unnamed.TreeNode
import unnamed.TreeStateManager2
import unnamed.bindCatalogItem

/**
 * 录播目录 ViewHolder
 *
 * @param aiStyle 是否使用 ai 课样式
 */
class CatalogItemVH(
    parent: ViewGroup,
    val aiStyle: Boolean,
    private val seekCallback: (AiCatalogNode, Int) -> Unit,
    private val favoriteCallback: (AiCatalogNode, Int) -> Unit,
    private val getLevel: (AiCatalogNode) -> Int,
) :
    BindingViewHolder<SystemLectureAiCatalogItemBinding>(
        SystemLectureAiCatalogItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) {
    /**
     * Runs on every rebind of a recycled row, so each branch either sets or clears both click
     * listeners; a reused row never keeps the previous node's toggle action.
     */
    fun bind(
        node: TreeNode<AiCatalogNode>,
        selected: Boolean,
        treeStateManager: TreeStateManager2<AiCatalogNode>,
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    ) {

        // aiStyle only swaps resources here; both styles use the same inflated layout.
        binding.play.setImageResource(
            if (aiStyle) {
                DrawableIds.system_lecture_ai_catalog_sub_play_aiclass
            } else {
                DrawableIds.system_lecture_ai_catalog_sub_play
            }
        )
        binding.position.setTextColor(Color.parseColor(if (aiStyle) "#4772FF" else "#3C7CFC"))

        if (getLevel(node.data) > 1) { // 二级及以下目录不显示展开图标
            binding.expand.visibility = View.GONE
            binding.expand.setOnClickListener(null)
            binding.title.setOnClickListener(null)
        } else {
            binding.expand.visibility = View.VISIBLE
            // node.status() picks the toggle: 1 and 2 show the same icon with opposite rotations,
            // and any other value hides the icon just like a deeper level does.
            when (node.status()) {
                1 -> { // 已折叠，点击展开
                    binding.expand.setImageResource(DrawableIds.system_lecture_ai_catalog_item_expanded_icon)
                    binding.expand.rotation = 180f

                    // The handler reads tree state at click time, not at bind time, and touches
                    // the adapter only when expand reports status 2.
                    val function = { view: View ->
                        val s = treeStateManager.expand(node)
                        if (s.status == 2) {
                            // The clicked row is refreshed first so its icon flips, then the
                            // children are reported as a range insert, which keeps item animations
                            // instead of a full reload.
                            adapter.notifyItemChanged(bindingAdapterPosition)
                            // The scroll is posted so it runs after the new rows exist, and it
                            // moves at most five rows past the first child: start 4 with count 12
                            // scrolls to 9, and count 3 scrolls to 7.
                            adapter.notifyItemRangeInserted(s.start, s.count)
                            // 滚动到新元素到顶部
                            binding.root.post {
                                (binding.root.parent as? RecyclerView)
                                    ?.smoothScrollToPosition(s.start + s.count.coerceAtMost(5))
                            }
                        }
                    }
                    // One lambda serves both the icon and the title, so tapping either one toggles
                    // the node.
                    binding.expand.setOnClickListener {
                        function(it)
                    }
                    binding.title.setOnClickListener {
                        function(it)
                    }
                }

                2 -> { // 已展开，点击收起
                    binding.expand.setImageResource(DrawableIds.system_lecture_ai_catalog_item_expanded_icon)
                    binding.expand.rotation = 0f
                    // Collapse mirrors expand: only a returned status 1 refreshes this row and
                    // removes s.count rows from s.start, and any other status leaves the adapter
                    // untouched.
                    val function = { view: View ->
                        val s = treeStateManager.collapse(node)
                        if (s.status == 1) {
                            adapter.notifyItemChanged(bindingAdapterPosition)
                            adapter.notifyItemRangeRemoved(s.start, s.count)
                        }
                    }
                    binding.expand.setOnClickListener {
                        function(it)
                    }
                    binding.title.setOnClickListener {
                        function(it)
                    }
                }

                else -> {
                    binding.expand.visibility = View.GONE
                    binding.expand.setOnClickListener(null)
                    binding.title.setOnClickListener(null)
                }
            }
        }

        // bindingAdapterPosition is passed as its value at bind time, and the level is computed
        // again for the shared binder.
        bindCatalogItem(
            selected,
            binding.position,
            binding.favorite,
            binding.play,
            binding.title,
            binding.question,
            node.data,
            seekCallback,
            favoriteCallback,
            bindingAdapterPosition,
            binding.seq,
            getLevel(node.data),
        )
    }
}
