/*
 * Shows a catalog as a collapsible tree in a RecyclerView, where tapping a row seeks to that node
 * and a favourite toggle updates a question remotely. attach works out each node's level relative
 * to catalogMap.maxLevel and loads the flat node list into a TreeStateManager2. It then builds a
 * CatalogAdapter that picks a view holder by relative level and highlights the selected node or
 * any branch containing it, and scrolls that node into view. The favourite toggle flips the flag
 * at once and rolls it back if the request fails. selectedNode stays null until attach has
 * installed an adapter.
 */
package com.vallenix.android.ke.system.dialog

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.ke.system.data.AiCatalogNode
import com.vallenix.android.retrofit.observer.BaseApiObserver
import okhttp3.ResponseBody
import unnamed.AiCatalogChapterViewHolder
import unnamed.CatalogIndex
import unnamed.DensityUtils
import unnamed.RecyclerViewHelper
import unnamed.ServiceCreator
import unnamed.TreeDataSource
import unnamed.TreeLinesDecoration
import unnamed.TreeNode
import unnamed.TreeStateManager2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EpisodeCatalogTreeUI(
    private val aiStyle: Boolean,
    private val catalogMap: CatalogIndex,
    private val seekToNode: (AiCatalogNode)-> Unit
) {
    class CatalogAdapter(
        private val aiStyle: Boolean,
        private val treeStateManager: TreeStateManager2<AiCatalogNode>,
        private val itemBindLogger: (AiCatalogNode, Int) -> Unit,
        private val seekCallback: (AiCatalogNode, Int) -> Unit,
        private val favoriteCallback: (AiCatalogNode, Int) -> Unit,
        private val getLevel: (AiCatalogNode) -> Int
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val groupViewType = 2
        private val itemViewType = 3
        private val otherViewType = 4
        private val expandedNodes = mutableSetOf<AiCatalogNode>()
        /**
         * An identical value is ignored; otherwise every row from position 1 onward is rebound so
         * the highlight moves, and row 0 is not rebound.
         */
        var selectedNode: AiCatalogNode? = null
            set(value) {
                if (value == field)return
                field = value
                notifyItemRangeChanged(
                    1,
                    itemCount - 1
                )
            }

        /**
         * Recurses through items, so a chapter whose grandchild question is selected still returns
         * true; a null items list counts as not containing it.
         */
        private fun containsNode(node: AiCatalogNode): Boolean {
            return if (selectedNode == node) {
                true
            } else {
                node.items?.any { containsNode(it) } ?: false
            }
        }

        /**
         * Level-0 rows (groupViewType) get the chapter holder; level 1 and deeper rows all share
         * CatalogItemVH.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == groupViewType) {
                AiCatalogChapterViewHolder(parent, aiStyle, seekCallback, favoriteCallback)
            } else {
                CatalogItemVH(parent, aiStyle, seekCallback, favoriteCallback, getLevel)
            }
        }
        fun attachTo(recyclerView: RecyclerView) {
            recyclerView.apply {
                RecyclerViewHelper.setup(this)
                // The decoration reads the same state manager and level function as the adapter,
                // so its lines follow the same tree.
                addItemDecoration(TreeLinesDecoration(treeStateManager, getLevel = getLevel))
                // With no item animator, the range refreshes from selection changes rebind in
                // place without change animations.
                itemAnimator = null
                adapter = this@CatalogAdapter
            }
        }

        override fun getItemCount(): Int = treeStateManager.size()

        /**
         * Type 1 rows light up when the selection sits anywhere beneath them, types 2 and 3 only
         * on an exact match, and other types never; nothing lights up when there is no selection.
         */
        private fun isNodeSelected(node: TreeNode<AiCatalogNode>): Boolean {
            if (selectedNode == null) return false
            return when (node.type()) {
                1 -> containsNode(node.data)
                2, 3 -> node.data == selectedNode
                else -> false
            }
        }

        override fun getItemViewType(position: Int): Int {
            return when(getLevel(treeStateManager.getNode(position).data)) {
                0 -> groupViewType
                1 -> itemViewType
                else -> otherViewType
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A missing node skips both binding and the logger call.
            val node = treeStateManager.getNode(position) ?: return
            val selected = isNodeSelected(node)
            if (holder is AiCatalogChapterViewHolder) {
                holder.bindNode(node, selected, expandedNodes)
            } else if (holder is CatalogItemVH) {
                holder.bind(node, selected, treeStateManager, this)
            }
            itemBindLogger(node.data, position)
        }
    }
    class NodeTreeCallbacks(private val getLevel: (AiCatalogNode) -> Int): TreeDataSource<AiCatalogNode> {
        @Override
        override fun hasChildren(data: AiCatalogNode): Boolean {
            // Level-0 nodes never report children here, even when items is non-empty; deeper nodes
            // need a non-empty items list.
            return getLevel(data) > 0 && !data.items.isNullOrEmpty()
        }

        @Override
        override fun getChildren(data: AiCatalogNode): List<AiCatalogNode> {
            return data.items ?: emptyList()
        }
    }
    /**
     * Puts the row 80dp below the top edge, and does nothing if the layout manager is not a
     * LinearLayoutManager.
     */
    private fun scrollToPositionWithOffset(
        catalogTreeView: RecyclerView,
        i: Int
    ) {
        val layoutManager = catalogTreeView.layoutManager
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            i,
            DensityUtils.dpToPx(80f)
        )
    }

    private fun isSameAsSelected(node: AiCatalogNode): Boolean {
        return node == selectedNode
    }

    private var adapter: CatalogAdapter? = null

    /**
     * Nodes without a question are ignored; otherwise the flag is flipped and row i redrawn before
     * the request, so the UI shows the new state at once.
     */
    fun createFavoriteCallback(catalogTreeView: RecyclerView): (AiCatalogNode, Int) -> Unit = {
        catalogNode: AiCatalogNode, i: Int ->
        catalogNode.question?.apply {
            favourite = !favourite
            catalogTreeView.adapter?.notifyItemChanged(i)
            with(
                ServiceCreator.create(
                    QuestionCollectApi.baseUrl,
                    QuestionCollectApi::class.java
                )
            ) {
                // favourite has already been flipped, so false here means the user is removing the
                // favourite.
                if (!favourite) {
                    removeCollect(tikuPrefix, tikuQuestionId)
                } else {
                    fetchCollect(tikuPrefix, tikuQuestionId)
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseApiObserver<ResponseBody>() {
                    // The toast is chosen from the still-flipped flag, and then the flag is
                    // flipped back and the row redrawn to undo the optimistic change.
                    override fun onFailed(
                        code: Int,
                        error: Throwable
                    ) {
                        ToastUtils.showShort(if (favourite) "收藏失败" else "取消收藏失败")
                        favourite = !favourite
                        catalogTreeView.adapter?.notifyItemChanged(i)
                    }

                    override fun onSuccess(data: ResponseBody) {
                        ToastUtils.showShort(if (favourite) "收藏问题成功" else "已取消收藏")
                    }
                })
        }
    }

    val selectedNode: AiCatalogNode? get() = adapter?.selectedNode

    fun attach(catalogTreeView: RecyclerView) {
        // 0 group ,1 item, 2+ other nodes
        val baseLevel = catalogMap.maxLevel
        // Example: with maxLevel 2, a node at level 2 maps to 0 (group), level 3 to 1 (item), and
        // level 4 to 2 (other).
        val getLevel = { node: AiCatalogNode -> node.level - baseLevel}

        val treeStateManager = TreeStateManager2<AiCatalogNode>(
            NodeTreeCallbacks(getLevel)
        )
        val flatNodes = catalogMap.flatNodes
        // A blank-titled first node is dropped from the tree; every other node is kept in order.
        treeStateManager.setNodes(if (flatNodes[0].title.isBlank()) flatNodes.subList(1, flatNodes.size) else flatNodes)
        // selectedNode still reads the adapter from any earlier attach here, so the previous
        // selection is located and restored; on a first attach it is null.
        val bottomSelectedIndex = treeStateManager.locate(::isSameAsSelected)
        // Seeks first, then moves the highlight through the adapter's selectedNode setter.
        val seekCallback = { itemNode: AiCatalogNode, i: Int ->
            seekToNode(itemNode)
            this.adapter?.selectedNode = itemNode
        }
        val adapter0 = CatalogAdapter(
            aiStyle,
            treeStateManager,
            itemBindLogger = { aiCatalogNode, _ ->
                aiCatalogNode.question?.canFavourite
            },
            seekCallback,
            createFavoriteCallback(
            catalogTreeView
            ),
            getLevel
        )
        // Copies the previous adapter's selection into the new one before the new adapter replaces
        // it.
        adapter0.selectedNode = selectedNode
        adapter = adapter0
        adapter0.attachTo(catalogTreeView)
        // Within count rows from position, the first exact match for the selection is picked.
        // Example: position 5, count 3, selection at row 6 gives offset 1 and index 6; with no
        // match, index stays 5.
        if (bottomSelectedIndex.position > 0) {
            val offset = (0 until bottomSelectedIndex.count).firstOrNull {
                bottomSelectedIndex.position + it < treeStateManager.size() && treeStateManager.getNode(it + bottomSelectedIndex.position).data == selectedNode
            } ?: 0
            val index = bottomSelectedIndex.position + offset
            // Posting waits until the adapter has been attached and laid out before scrolling.
            catalogTreeView.post {
                scrollToPositionWithOffset(
                    catalogTreeView,
                    index
                )
            }
        }
    }
}
