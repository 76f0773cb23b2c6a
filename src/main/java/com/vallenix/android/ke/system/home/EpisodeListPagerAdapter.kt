/*
 * Serves the pages of the lecture home screen from a RecyclerView adapter. Page 0 wires the
 * episode tree adapter and view model into a paging helper, may offer a latest-episode bubble, and
 * keeps a sticky semester header in step with scrolling. The other pages each get an
 * EpisodeSetAdapter. Bound page bindings are cached by position so that loadFirstEpisode and
 * loadEpisode can reach page 0's list. loadEpisode either selects the episode locally or fetches
 * its path tree. It then arms a one-shot data observer that scrolls to the episode and highlights
 * it once the tree adapter reports new data.
 */
package com.vallenix.android.ke.system.home

import android.graphics.Rect
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.ke.data.EpisodeNode
import com.vallenix.android.business.ke.data.EpisodeSet
import com.vallenix.android.business.ke.data.Lecture
import com.vallenix.android.business.ke.data.NodeWrapper
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.ke.databinding.SystemLectureEpisodePagerItemViewBinding
import com.vallenix.android.ke.databinding.SystemLectureHomeActivityBinding
import com.vallenix.android.ke.my.detail.MyLectureDetailEpisodeTreeAdapter
import com.vallenix.android.ke.my.detail.MyLectureDetailEpisodeTreeItemVH
import com.vallenix.android.ke.my.detail.MyLectureDetailEpisodeTreeVM
import com.vallenix.android.ke.system.SystemLectureHomeActivity
import com.vallenix.android.ke.system.data.LectureOverview
import com.vallenix.android.log.logback.ExternalMarker
import com.vallenix.android.paging2.LoadStateSuccess
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.paging2.PagingHelper
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import java.util.concurrent.TimeUnit
import unnamed.ApiClient
import unnamed.AppLogger
import unnamed.BindingViewHolder
import unnamed.CollectionUtils
import unnamed.DensityUtils
import unnamed.DimenUtils
import unnamed.DrawableIds
import unnamed.EpisodeSetAdapter
import unnamed.FoldAnimator
import unnamed.HeaderAdapter
import io.reactivex.schedulers.Schedulers
import unnamed.LectureEpisodeTreeDecoration
import unnamed.TreeNodeUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.BitmapConsumer
import io.reactivex.Observable
import unnamed.TreeNode

/**
 * Pager adapter whose first page shows the lecture's episode tree and whose other pages show its episode sets.
 */
class EpisodeListPagerAdapter(
    private val activity: FbActivity,
    private val kePrefix: String,
    private val lecture: Lecture,
    private val tabInfos: List<SystemLectureHomeActivity.TabInfo>,
    private val episodeTreeAdapter: MyLectureDetailEpisodeTreeAdapter,
    private val episodeTreeViewModel: MyLectureDetailEpisodeTreeVM,
    private val episodeSets: List<EpisodeSet>?,
    private val lectureSummary: LectureOverview,
    private val homeActivityBinding: SystemLectureHomeActivityBinding
) :
    RecyclerView.Adapter<BindingViewHolder<SystemLectureEpisodePagerItemViewBinding>>() {
    /**
     * Holds the binding last bound at each position, and getBinding reads from it. It is filled
     * only in onBindViewHolder, so a position that was never bound reads as null.
     */
    private val bindings: MutableMap<Int, SystemLectureEpisodePagerItemViewBinding> = mutableMapOf()
    /**
     * Time in milliseconds of the last loadEpisode call that got past the guards. Calls less than
     * 500 ms after it are dropped.
     */
    private var lastClickTime = 0L
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<SystemLectureEpisodePagerItemViewBinding> {
        return BindingViewHolder<SystemLectureEpisodePagerItemViewBinding>(
            parent, SystemLectureEpisodePagerItemViewBinding::class.java
        )
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<SystemLectureEpisodePagerItemViewBinding>,
        position: Int
    ) {
        val binding = holder.binding
        // Stored before the early return below, so a rebound page 0 still replaces the cached
        // binding.
        bindings[position] = binding
        if (position == 0) {
            // A page-0 list that already carries its decoration is set up already.
            if (binding.recyclerView.itemDecorationCount > 0) {
                return
            }
            // Builds a paging helper over the tree adapter and view model and starts the initial
            // load. The cast requires this page's context to be an FbActivity.
            PagingHelper.Builder<TreeNode<EpisodeNode>, Int, RecyclerView.ViewHolder>().setRecyclerView(binding.recyclerView)
                .setLifecycleOwner(binding.root.context as FbActivity)
                .setPagingAdapter(episodeTreeAdapter)
                .setViewModel(episodeTreeViewModel)
                .build()
                .initLoad()
            val decoration = LectureEpisodeTreeDecoration()
            decoration.setAdapters(HeaderAdapter<RecyclerView.ViewHolder>(), episodeTreeAdapter)
            // After this, the list's decoration count is at least one, and the check above relies
            // on that to skip setting up a page 0 that is bound again.
            binding.recyclerView.addItemDecoration(decoration)
            // The server is asked for the latest playable episode only when the overview enables
            // it.
            if (lectureSummary.enableLatestPlayableEpisode) {
                loadLatestPlayableEpisode(kePrefix, lecture, lectureSummary, binding)
            }
            // Attach scroll listener for sticky header
            attachStickyHeaderListener(binding)
        } else {
            if (episodeSets != null) {
                // The top spacing is added only when the holder has no decoration yet, so binding
                // a recycled holder again does not stack spacings.
                if (binding.recyclerView.itemDecorationCount == 0) {
                    binding.recyclerView.addItemDecoration(TopSpacingItemDecoration())
                }
                // A new adapter is created on every bind. Every non-zero page gets the same full
                // episodeSets list, whatever its position.
                binding.recyclerView.adapter = EpisodeSetAdapter(kePrefix, lecture.id, episodeSets)
            }
        }
    }

    private fun loadLatestPlayableEpisode(
        kePrefix: String,
        lecture: Lecture,
        lectureSummary: LectureOverview,
        binding: SystemLectureEpisodePagerItemViewBinding,
    ) {
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the success handler changes the activity's bubble views.
        ApiClient.getService().getLatestPlayableEpisode(
            kePrefix,
            lecture.id,
            lectureSummary.mainEpisodeSetId
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<Long>() {
                override fun onSuccess(episodeId: Long) {
                    // 入口条显示
                    if (episodeId > 0) {
                        // Tapping the bubble jumps to that episode through loadEpisode, using the
                        // page-0 binding captured when this load started.
                        homeActivityBinding.latestEpisodeBubble.root.setOnClickListener {
                            loadEpisode(binding, episodeId)
                        }
                        homeActivityBinding.latestEpisodeBubble.root.visibility = View.VISIBLE
                        // Three seconds after showing, the bubble folds its width, starting from
                        // the content's current width. When the fold ends, the content is hidden
                        // and the folded-arrow image is set.
                        Observable.timer(3000, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                FoldAnimator.foldWidth(
                                    homeActivityBinding.latestEpisodeBubble.root,
                                    homeActivityBinding.latestEpisodeBubble.content.width
                                ) {
                                    homeActivityBinding.latestEpisodeBubble.content.visibility = View.GONE
                                    homeActivityBinding.latestEpisodeBubble.latestEpisodeArrow.setImageResource(DrawableIds.system_lecture_detail_latest_episode_fold_arrow)
                                }
                            }
                    }
                }

                override fun onFailed(code: Int, e: Throwable) {
                    super.onFailed(code, e)
                }
            })
    }

    /**
     * The single observer waiting for the tree adapter's next data change. It is null when no
     * scroll is pending.
     */
    private var dataObserver: RecyclerView.AdapterDataObserver? = null
    /**
     * Any observer still pending is unregistered first, so only the latest request scrolls when
     * data arrives.
     */
    private fun registerDataObserver(callback: BitmapConsumer<Void?>?) {
        if (dataObserver != null) {
            episodeTreeAdapter.unregisterAdapterDataObserver(dataObserver!!)
        }
        // Only a full change, an insertion or a removal fires the callback; range changes and
        // moves are not overridden.
        dataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                registerObserverCallbackHelper()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                registerObserverCallbackHelper()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                registerObserverCallbackHelper()
            }

            // Runs the callback once on the first data change, then detaches this observer
            private fun registerObserverCallbackHelper() {
                if (dataObserver != null) {
                    if (callback != null) {
                        callback.accept(null)
                        episodeTreeAdapter.unregisterAdapterDataObserver(dataObserver!!)
                        dataObserver = null
                    }
                }
            }
        }
        // Registered through the field, which is the same field the helper clears after it runs.
        episodeTreeAdapter.registerAdapterDataObserver(dataObserver!!)
    }

    /**
     * One page per tab, so the number of tabs sets the page count, not the size of episodeSets.
     */
    override fun getItemCount(): Int {
        return tabInfos.size
    }

    override fun getItemViewType(position: Int): Int {
        // Page 0 and the episode-set pages never share a holder.
        return if (position == 0) 0 else 1
    }

    /**
     * Page 0 must have been bound before this is called, or the non-null assertion throws.
     */
    fun loadFirstEpisode(episodeId: Long) {
        val binding = getBinding(0)!!
        loadEpisode(binding, episodeId)
    }

    /**
     * Tries to bring an episode into view on the given page. It returns at once while that list is
     * scrolling, or when called within 500 ms of the last accepted call.
     */
    fun loadEpisode(binding: SystemLectureEpisodePagerItemViewBinding, episodeId: Long) {
        if (binding.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        // For example, a call at 1200 ms after one accepted at 900 ms is dropped, because 300 <
        // 500, and lastClickTime stays at 900.
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return
        }
        lastClickTime = System.currentTimeMillis()
        // When the view model accepts the selection, the observer is armed before
        // scheduleExpandPathRestore, so the next change the adapter reports leads to the scroll.
        // Otherwise the episode's path tree is fetched.
        val isSelectedSuccess: Boolean = episodeTreeViewModel.selectEpisode(episodeId)
        if (isSelectedSuccess) {
            registerDataObserver(BitmapConsumer<Void?> {
                // The scroll is posted 100 ms after the data-change callback instead of running
                // inside it.
                Handler().postDelayed({ scrollToEpisodeAndHighlight(binding, episodeId) }, 100)
            })
            episodeTreeAdapter.scheduleExpandPathRestore()
        } else {
            ApiClient.getService().getEpisodeNodePathTree(
                kePrefix,
                lecture.id,
                lectureSummary.mainEpisodeSetId,
                episodeId
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseRspObserver<NodeWrapper<EpisodeNode>>() {
                    override fun onFailed(code: Int, e: Throwable) {
                        super.onFailed(code, e)
                    }

                    override fun onSuccess(episodeNodeWrapper: NodeWrapper<EpisodeNode>) {
                        // The number of top-level children as returned is handed to setData along
                        // with the converted nodes. The children list must be non-null here.
                        val originSize = episodeNodeWrapper.children!!.size
                        val nodesCopy = TreeNodeUtils.fromWrappers(
                            episodeNodeWrapper.children,
                            0,
                            null
                        )

                        // Scroll to the episode once the new data is shown, if it is among the loaded nodes
                        val targetEpisodeInPath =
                            episodeTreeViewModel.findEpisodeNodeIn(
                                episodeId,
                                nodesCopy
                            )
                        // The observer is armed only when the episode is among the fetched nodes.
                        // Otherwise setData still replaces the tree, but nothing scrolls.
                        if (targetEpisodeInPath != null) {
                            registerDataObserver(BitmapConsumer<Void?> {
                                Handler().postDelayed({ scrollToEpisodeAndHighlight(binding, episodeId) }, 100)
                            })
                        }
                        // setData comes after the observer is armed, so the observer can see the
                        // change it causes. The load state is INIT, and its second flag is true
                        // only when conversion produced nodes.
                        episodeTreeViewModel.setData(
                            nodesCopy,
                            originSize,
                            LoadStateSuccess(
                                LoadType.INIT,
                                !CollectionUtils.isEmpty(nodesCopy),
                                true
                            )
                        )
                        // Filter tags are cleared only after the new tree has been set.
                        episodeTreeViewModel.setFilterTags(null)
                    }

                    override fun onRspFailed(tBaseRsp: BaseRsp<NodeWrapper<EpisodeNode>>) {
                        super.onRspFailed(tBaseRsp)
                        // On an error response it still tries to scroll to the episode within
                        // whatever tree is already loaded.
                        scrollToEpisodeAndHighlight(binding = binding, episodeId = episodeId)
                    }

                })
        }
    }

    /**
     * Collapses the app bar, then looks up the episode's adapter position; a negative position
     * ends the call there. A fully visible target is highlighted in place. A partly visible one is
     * highlighted and also scrolled. An off-screen one is scrolled, and a one-shot listener
     * highlights it afterwards.
     */
    private fun scrollToEpisodeAndHighlight(
        binding: SystemLectureEpisodePagerItemViewBinding,
        episodeId: Long
    ) {
        // Checked first because this can run from a delayed post or a network callback after the
        // activity has started finishing.
        if (isPageDestroyed()) {
            AppLogger.logger.debug(ExternalMarker.create("scroll_to_last_watch_episode_error"),
                "scrollToEpisodeAndHighlight but the page is destroyed"
            )
            return
        }
        homeActivityBinding.appBarLayout.setExpanded(false, true)
        val position = episodeTreeViewModel.indexOfEpisodeById(episodeId)
        if (position >= 0) {
            val recyclerView = binding.recyclerView

            // Step 1: 判断目标 item 是否可见
            val llm = recyclerView.layoutManager as LinearLayoutManager
            val firstVisible = llm.findFirstVisibleItemPosition()
            val lastVisible = llm.findLastVisibleItemPosition()
            // A partly visible row also counts here, so it is highlighted at once rather than
            // waiting for the scroll listener.
            val visibleWithoutMove = position in firstVisible..lastVisible
            if ((position >= llm.findFirstCompletelyVisibleItemPosition()) && (position <= llm.findLastCompletelyVisibleItemPosition())) {
                highlightEpisode(recyclerView, position)
            } else {
                if (visibleWithoutMove) {
                    highlightEpisode(recyclerView, position)
                } else {
                    // 要滚动，而且滚动后卡片要显示在那里，那就加上一个回调
                    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        // Fires on the first scroll callback after it is added, removes itself,
                        // and highlights the captured position 100 ms later.
                        override fun onScrolled(
                            recyclerView: RecyclerView,
                            dx: Int,
                            dy: Int
                        ) {
                            super.onScrolled(recyclerView, dx, dy)
                            Handler().postDelayed(
                                { highlightEpisode(binding.recyclerView, position) },
                                100
                            )
                            recyclerView.removeOnScrollListener(this)
                        }
                    })
                }
                // Runs for partly visible and off-screen targets alike. It places the item's top
                // half of (list height minus 143dp) below the list top: for a 1000 px list at
                // density 3, where 143dp is 429 px, the offset is 285 px.
                llm.scrollToPositionWithOffset(
                    position,
                    (binding.recyclerView.height - DimenUtils.dp(143f)) / 2
                )
            }
        }
    }

    /**
     * Only a holder that is currently laid out for that position, and is a tree item holder, gets
     * the show-then-hide highlight.
     */
    private fun highlightEpisode(recyclerView: RecyclerView, targetPosition: Int) {
        if (isPageDestroyed()) {
            AppLogger.logger.debug(ExternalMarker.create("scroll_to_last_watch_episode_error"),
                "renderHighlight but the page is destroyed"
            )
            return
        }
        val targetViewHolder: RecyclerView.ViewHolder =
            recyclerView.findViewHolderForAdapterPosition(targetPosition)
                ?: return
        if (targetViewHolder is MyLectureDetailEpisodeTreeItemVH) {
            targetViewHolder.showThenHide()
        }
    }

    /**
     * On every scroll, the header is recomputed from the first visible item. It is hidden when
     * there is no node there. It is shown for a nested item whose root has a value. For a
     * top-level item it is shown only when that item is type 1, has children, and its top lies
     * more than 50dp above the list's top.
     */
    private fun attachStickyHeaderListener(binding: SystemLectureEpisodePagerItemViewBinding) {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager? ?: return

                // Find current top item
                val topPosition = layoutManager.findFirstVisibleItemPosition()
                val topItem: TreeNode<EpisodeNode> =
                    episodeTreeAdapter.getNode(topPosition)
                    ?: run {
                        binding.stickyHeader.visibility = View.GONE
                        return
                    }

                if (topItem.depth == 0) {
                    // Top-level node: show the header only for a selectable node of type 1
                    val semesterNode = topItem.data
                    if (semesterNode != null && semesterNode.nodeType == 1 && topItem.hasChildren()) {
                        val topViewHolder = layoutManager.findViewByPosition(topPosition)
                        if (topViewHolder != null) {
                            val location = IntArray(2)
                            topViewHolder.getLocationInWindow(location)
                            val rvLocation = IntArray(2)
                            binding.recyclerView.getLocationInWindow(rvLocation)

                            // Sticky once the node has scrolled more than 50dp above the list top
                            val offset = DensityUtils.dp(50f)
                            // Both positions are window coordinates. For example, with the list
                            // top at 300 and 50dp = 150 px, a row top at 140 gives 290 < 300, so
                            // the header shows; a row top at 160 gives 310, so it hides.
                            if (location[1] + offset < rvLocation[1]) {
                                // With no episode set, the header keeps its previous data but
                                // still becomes visible.
                                semesterNode.episodeSet?.let { episodeSet ->
                                    (binding.stickyHeader).bindData(episodeSet)
                                }
                                binding.stickyHeader.visibility = View.VISIBLE
                            } else {
                                binding.stickyHeader.visibility = View.GONE
                            }
                        } else {
                            binding.stickyHeader.visibility = View.GONE
                        }
                    } else {
                        binding.stickyHeader.visibility = View.GONE
                    }
                } else {
                    // Find the top-level node of the current item
                    val root = topItem.findRoot()
                    // A nested item takes its root's value, and skips the type, children and
                    // offset checks that a top-level item goes through.
                    val semesterNode: EpisodeNode? = root?.value
                    if (semesterNode != null) {
                        semesterNode.episodeSet?.let { episodeSet ->
                            (binding.stickyHeader).bindData(episodeSet)
                        }
                        binding.stickyHeader.visibility = View.VISIBLE
                    } else {
                        binding.stickyHeader.visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * Returns null for a position that has never been bound.
     */
    fun getBinding(position: Int): SystemLectureEpisodePagerItemViewBinding? {
        return bindings[position]
    }

    /**
     * True once the activity is finishing or destroyed. The delayed and network callbacks above
     * check it before touching views.
     */
    private fun isPageDestroyed(): Boolean {
        return activity.isFinishing || activity.isDestroyed
    }

    /**
     * Adds 15dp above the list's first item only, leaving every later row unshifted.
     */
    class TopSpacingItemDecoration: RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = DimenUtils.dp(15f)
            }
        }
    }
}
