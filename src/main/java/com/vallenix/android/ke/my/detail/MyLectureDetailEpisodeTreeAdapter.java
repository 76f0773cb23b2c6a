/*
 * Shows a tree of episode nodes as a flat, paged RecyclerView list, where each node's type picks
 * one of two holder classes. Each holder is bound with its node, the nodes just before and after
 * it (null at the list's ends), and the shared lecture, tag and listeners. Expand and collapse
 * taps go from ExpandableNodeVH through notifyExpandClick to the OnExpandClickListener. The
 * default listener loads children through the view model, inserts them after the parent, or
 * removes the visible descendants again. When there is nothing to insert or remove, a full rebind
 * is posted to the attached RecyclerView, which attach and detach keep in the recyclerView field.
 */
package com.vallenix.android.ke.my.detail;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.EpisodeSet;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.paging2.PagingAdapter;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppLogger;
import unnamed.BitmapConsumer;
import unnamed.CollectionUtil;
import unnamed.ExpandableNodeVH;
import androidx.lifecycle.LifecycleOwner;
import unnamed.NoticeClickListener;
import unnamed.TreeNode;
import unnamed.TreeNodeUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyLectureDetailEpisodeTreeAdapter extends PagingAdapter<TreeNode<EpisodeNode>, RecyclerView.ViewHolder> {
    /**
     * Also handed to BaseApiObserver in DefaultOnExpandClickListener, which is why a
     * LifecycleOwner is needed.
     */
    public final LifecycleOwner context;
    public final String tag;
    public final Lecture lecture;
    /**
     * Passed unchanged to both holder types' bind calls, together with episodeFilter.
     */
    public final BitmapConsumer<Episode> episodeList;
    @Nullable
    public final NoticeClickListener episodeFilter;
    /**
     * Returned by getItemViewType and matched in onCreateViewHolder, so the two values must stay
     * distinct.
     */
    public final int viewTypeEpisode = 101;
    public final int viewTypeEpisodeSet = 102;
    /**
     * Set only in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView; null means
     * the adapter is not attached.
     */
    public RecyclerView recyclerView;
    /**
     * Read only when computing isDisplay for ExpandableNodeVH.
     */
    public boolean expandable;
    public OnExpandClickListener expandClickListener;
    /**
     * Wall-clock milliseconds of the last refresh that actually ran. The initial 0 makes the first
     * call pass the 100 ms check.
     */
    public long lastBindTime = 0;

    public MyLectureDetailEpisodeTreeAdapter(LifecycleOwner context, String tag, @Nullable Lecture lecture,
                                             @NonNull BitmapConsumer<Episode> episodeList) {
        // Uses no episode filter; holders then receive null for it.
        this(context, tag, lecture, episodeList, null);
    }

    public MyLectureDetailEpisodeTreeAdapter(LifecycleOwner context,
                                             String tag,
                                             @Nullable Lecture lecture,
                                             @NonNull BitmapConsumer<Episode> episodeList,
                                             @Nullable NoticeClickListener episodeFilter) {
        this.context = context;
        this.tag = tag;
        this.lecture = lecture;
        this.episodeList = episodeList;
        this.episodeFilter = episodeFilter;
    }

    /**
     * Returns null for out-of-range indexes, so getNode(position - 1) at position 0 and
     * getNode(position + 1) at the last row give null neighbours instead of throwing.
     */
    public TreeNode<EpisodeNode> getNode(int index) {
        TreeNode<EpisodeNode> item = null;
        if (index >= 0 && index < getItemCount()) {
            item = getItem(index);
        }

        return item;
    }

    /**
     * Only IllegalStateException is caught and logged; any other exception from notifyDataSetChanged() still
     * propagates.
     */
    private void expandEpisodeTreePathSafely() {
        try {
            notifyDataSetChanged();
        } catch (IllegalStateException e) {
            AppLogger.logger.error(
                    ExternalMarker.create("expandEpisodeTreePath_error"),
                    "An IllegalStateException occurred when calling expandEpisodeTreePath()."
            );
        }
    }

    /**
     * Does nothing while no RecyclerView is held, i.e. before onAttachedToRecyclerView() or after
     * onDetachedFromRecyclerView(); otherwise the
     * restore runs later on the view's message queue, not inside this call.
     */
    public void scheduleExpandPathRestore() {
        // Reads the field once, so the null check and the post use the same reference.
        View recyclerView = this.recyclerView;
        if (recyclerView == null) return;
        recyclerView.post(this::expandEpisodeTreePathSafely);
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    public void setOnExpandClickListener(OnExpandClickListener listener) {
        this.expandClickListener = listener;
    }

    private void notifyExpandClick(@NonNull RecyclerView.ViewHolder holder, TreeNode<EpisodeNode> node, Boolean isExpand) {
        if (expandClickListener != null) {
            // Reports the holder's position at click time, not at bind time, so rows inserted or
            // removed since binding are taken into account.
            expandClickListener.onExpandClick(holder.getAdapterPosition(), node, isExpand);
        }
    }

    public void refreshHolder(@NonNull RecyclerView.ViewHolder holder) {
        // Skip refreshes that follow the previous one within 100 ms
        if (System.currentTimeMillis() - lastBindTime < 100) {
            return;
        }

        if (holder instanceof ExpandableNodeVH) {
            ((ExpandableNodeVH) holder).refreshState();
        } else if (holder instanceof MyLectureDetailEpisodeTreeItemVH) {
            ((MyLectureDetailEpisodeTreeItemVH) holder).logPlayStatus();
        }

        // Updated only when the check passed, so skipped calls do not extend the window. It is
        // also updated for holders of neither type.
        lastBindTime = System.currentTimeMillis();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so scheduleExpandPathRestore can post to the view's queue.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the field turns later scheduleExpandPathRestore calls into no-ops.
        this.recyclerView = null;
    }

    /**
     * Every holder passed to onViewAttachedToWindow() goes through the 100 ms throttle in refreshHolder.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Refreshes a holder when it scrolls back on screen without a rebind, subject to the
        // throttle.
        refreshHolder(holder);
    }

    // Maps the node type at the position to a view type
    @Override
    public int getItemViewType(int position) {
        TreeNode<EpisodeNode> item = getNode(position);
        if (item == null) {
            return -1;
        }
        // Node type 1 maps to viewTypeEpisode and 3 to viewTypeEpisodeSet. Any other type, or a
        // missing node, gives -1.
        switch (item.getData().getNodeType()) {
            case 1:
                return viewTypeEpisode;
            case 3:
                return viewTypeEpisodeSet;
            default:
                return -1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewTypeEpisode builds an ExpandableNodeVH and viewTypeEpisodeSet a
        // MyLectureDetailEpisodeTreeItemVH, so each bind branch below matches on the holder class,
        // not on the view type.
        switch (viewType){
            case viewTypeEpisode:
                return new ExpandableNodeVH(parent);
            case viewTypeEpisodeSet:
                return new MyLectureDetailEpisodeTreeItemVH(parent);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyLectureDetailEpisodeTreeItemVH) {
            ((MyLectureDetailEpisodeTreeItemVH) holder).bind(tag,
                    lecture,
                    getNode(position),
                    getNode(position - 1),
                    getNode(position + 1),
                    episodeList,
                    episodeFilter
            );
        } else if (holder instanceof ExpandableNodeVH) {
            TreeNode<EpisodeNode> node = getNode(position);
            // True only for a collapsed, never-touched root node while expandable is set. Because
            // onExpandClick marks the node touched on every tap, after the first expand or
            // collapse this stays false for that node.
            boolean isDisplay = expandable
                    && node.getLevel() == 0
                    && !node.isExpanded()
                    && !node.isTouched();
            ((ExpandableNodeVH) holder).bind(
                    isDisplay,
                    tag,
                    lecture,
                    episodeFilter,
                    node,
                    getNode(position - 1),
                    getNode(position + 1),
                    isExpand -> notifyExpandClick(holder, node, isExpand)
            );
        }
    }

    /**
     * Handles expand taps by loading children through the view model, keeping at most one pending
     * load per episode set, and changes the list only through viewModel.insertList and removeList.
     */
    public static class DefaultOnExpandClickListener implements OnExpandClickListener {

        public final String requestTag;
        public final long lectureId;
        public final long courseId;
        public final MyLectureDetailEpisodeTreeVM viewModel;
        public final MyLectureDetailEpisodeTreeAdapter adapter;
        /**
         * Keyed by episode set id. An entry is put in onSubscribe and removed on success or
         * failure. A disposed request leaves its entry until the next request overwrites it.
         */
        public final Map<Long, Disposable> pendingRequests = new HashMap<>();

        public DefaultOnExpandClickListener(@NonNull MyLectureDetailEpisodeTreeVM viewModel,
                                            @NonNull MyLectureDetailEpisodeTreeAdapter adapter,
                                            String requestTag, long lectureId, long courseId) {
            this.viewModel = viewModel;
            this.adapter = adapter;
            this.requestTag = requestTag;
            this.lectureId = lectureId;
            this.courseId = courseId;
        }

        @Override
        public void onExpandClick(int position, TreeNode<EpisodeNode> node, boolean isExpand) {
            EpisodeSet episodeSet = node.getData().getEpisodeSet();
            // Set before the branch, so collapsing also marks the node touched.
            node.setTouched(true);

            if (isExpand) {
                node.setExpanded(true);
                // A fetch happens when the node has no children or they were never loaded.
                // Otherwise the cached visible descendants are re-inserted after the row.
                if (!node.hasChildren() || !node.isChildrenLoaded()) {
                    // Disposes an earlier in-flight load for the same set, so repeated taps do not
                    // insert children twice.
                    Disposable disposable = pendingRequests.get(node.getData().getEpisodeSet().getId());
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }

                    // Number of children already held, or 0 if there are none, passed to
                    // loadAllEpisodes.
                    int expectedCount = 0;
                    if (!CollectionUtil.isEmpty(node.getChildren())) {
                        expectedCount = node.getChildren().size();
                    }
                    // Runs the load on the io scheduler and delivers on the main thread, so the
                    // tree and list changes in onSuccess happen on the UI thread.
                    viewModel.loadAllEpisodes(
                                    requestTag,
                                    lectureId,
                                    courseId,
                                    episodeSet.getId(),
                                    viewModel.joinFilterTags(),
                                    expectedCount
                            )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .toObservable()
                            .subscribe(new BaseApiObserver<List<EpisodeNode>>(adapter.context) {
                                @Override
                                public void onFailed(int code, Throwable error) {
                                    super.onFailed(code, error);
                                    // Frees the slot so a later tap can start a new load. The node
                                    // stays marked expanded and not loaded.
                                    pendingRequests.remove(node.getData().getEpisodeSet().getId());
                                }

                                @Override
                                public void onSuccess(@NonNull List<EpisodeNode> episodeNodes) {
                                    // Looked up again instead of using the tap position, because
                                    // rows may have moved while the load ran.
                                    int parentPosition = viewModel.indexOfNode(node);
                                    List<TreeNode<EpisodeNode>> episodeNodeList = new ArrayList<>();
                                    // New children are the existing ones followed by the fetched
                                    // ones, converted at level + 1 with this node as parent. With
                                    // 2 existing and 3 fetched, 5 children are inserted starting
                                    // at parentPosition + 1.
                                    if (!CollectionUtil.isEmpty(node.getChildren())) {
                                        episodeNodeList.addAll(node.getChildren());
                                    }
                                    if (!CollectionUtil.isEmpty(episodeNodes)) {
                                        List<TreeNode<EpisodeNode>> childNodeList = TreeNodeUtils.fromNodes(episodeNodes,
                                                node.getLevel() + 1, node);
                                        episodeNodeList.addAll(childNodeList);
                                    }

                                    node.setChildren(episodeNodeList);
                                    // Nothing to insert, so a full rebind is posted instead,
                                    // letting the holder show the new state.
                                    if (CollectionUtil.isEmpty(node.getChildren())) {
                                        adapter.scheduleExpandPathRestore();
                                    } else {
                                        viewModel.insertList(parentPosition + 1,
                                                node.getChildren(), viewModel.getNextKey());
                                    }
                                    // Marked after insertion, so the next expand takes the cached
                                    // re-insert path.
                                    node.setChildrenLoaded(true);
                                    pendingRequests.remove(node.getData().getEpisodeSet().getId());
                                }

                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                    // Registers the request before any response arrives, so a
                                    // quick second tap can find and dispose it.
                                    pendingRequests.put(node.getData().getEpisodeSet().getId(), d);
                                }
                            });
                } else {
                    // Inserts right after the tapped row, using the position reported by
                    // notifyExpandClick.
                    viewModel.insertList(position + 1,
                            TreeNodeUtils.collectVisibleDescendants(node), viewModel.getNextKey());
                }
            } else {
                if (node.hasChildren()) {
                    // The descendants are collected while the node is still marked expanded; the
                    // flag is cleared afterwards.
                    viewModel.removeList(TreeNodeUtils.collectVisibleDescendants(node), viewModel.getNextKey());
                    node.setExpanded(false);
                } else {
                    // No rows to remove, so only a rebind is posted to refresh the holder.
                    node.setExpanded(false);
                    adapter.scheduleExpandPathRestore();
                }
            }
        }
    }

    /**
     * Receives the holder's adapter position at tap time, the tapped node, and true to expand or
     * false to collapse.
     */
    public interface OnExpandClickListener {
        void onExpandClick(int position, TreeNode<EpisodeNode> node, boolean isExpand);
    }
}
