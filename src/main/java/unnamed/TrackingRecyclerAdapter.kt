/*
 * Adapter base that keeps weak references to bound holders and drives their callbacks. onBind runs
 * on binding, and onRecycle runs on recycling or when the adapter is detached from its
 * RecyclerView. Visibility changes are sent whenever updateVisibleHolders is called. The
 * RecyclerView reference is set on attach and cleared on detach, so updateVisibleHolders does
 * nothing outside that window. It also does nothing unless the layout manager is a
 * LinearLayoutManager.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 可跟踪Holder(即添加了容器管理并且能判断可见性)的RecyclerView.Adapter的基类
 * 提供容器管理、可见性回调等方法
 *
 */
abstract class TrackingRecyclerAdapter<VH: BaseViewHolder> : RecyclerView.Adapter<VH>() {
    /**
     * A copy-on-write list lets entries be removed inside forEach without a
     * ConcurrentModificationException. The weak references do not keep holders from being
     * garbage-collected.
     */
    private val trackedHolders = CopyOnWriteArrayList<WeakReference<VH>>()
    protected var recyclerView: RecyclerView? = null


    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        trackedHolders.forEach {
            it.get()?.onRecycle()
        }
        trackedHolders.clear()
        this.recyclerView = null
    }

    /**
     * 更新当前可见的holder列表，并同步调整其他holder的状态
     */
    fun updateVisibleHolders() {
        val rv = this.recyclerView ?: return
        val layoutManager = rv.layoutManager as? LinearLayoutManager ?: return
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val visibleHolderList = mutableListOf<BaseViewHolder>()
        // Visible holders get onVisibilityChanged(true) on every call, even if they were already
        // visible. Tracked holders outside this range get false in the loop below.
        for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
            val vh = this.recyclerView!!.findViewHolderForAdapterPosition(position) as? BaseViewHolder
            vh?.let {
                it.onVisibilityChanged(true)
                visibleHolderList.add(it)
            }
        }
        trackedHolders.forEach {
            val holder = it.get()
            if (holder == null) {
                trackedHolders.remove(it)
            } else if (!visibleHolderList.contains(holder)) {
                holder.onVisibilityChanged(false)
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        trackHolder(holder, position)
    }

    open fun trackHolder(holder: VH, position: Int) {
        holder.onBind()
        // Binding the same holder again calls onBind again but does not add a second reference to
        // it.
        val shouldTrackHolder = trackedHolders.none { it.get() == holder }
        if (shouldTrackHolder) {
            trackedHolders.add(WeakReference(holder))
        }
    }

    override fun onViewRecycled(holder: VH) {
        holder.onRecycle()
        // 移除已回收的引用和当前holder
        trackedHolders.forEach {
            if (it.get() == null || it.get() == holder) {
                trackedHolders.remove(it)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView

    }
}
