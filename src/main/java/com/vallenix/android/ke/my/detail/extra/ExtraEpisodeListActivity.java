/*
 * Shows the episodes of one episode set of a lecture as a paged tree list, with an optional tag
 * filter, a download-selection panel and a bubble that jumps to the latest playable episode.
 * onCreate finishes at once when no episode set was passed; otherwise initViews wires the view
 * model, adapters and paging helper and requests the first page. Locating an episode either
 * selects it in the loaded data or fetches its path tree and replaces the list; either way a
 * one-shot adapter data observer waits for the change and then, after 100 ms, scrolls to and
 * highlights the item. The fromPartRefund flag switches both the download fetcher and the view
 * model to the part-refund listing and suppresses the bubble. The applied tag filter lives in the
 * view model, while the tag panel reloads its groups from the server with a selection each time it
 * opens or changes.
 */
package com.vallenix.android.ke.my.detail.extra;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.EpisodeSet;
import com.vallenix.android.business.ke.data.EpisodeWatch;
import com.vallenix.android.business.ke.data.NodeWrapper;
import com.vallenix.android.ke.databinding.ExtraEpisodeListActivtiyBinding;
import com.vallenix.android.ke.download.select.DownloadSelectFragment;
import com.vallenix.android.ke.my.detail.MyLectureDetailEpisodeTreeAdapter;
import com.vallenix.android.ke.my.detail.MyLectureDetailEpisodeTreeItemVH;
import com.vallenix.android.ke.my.detail.MyLectureDetailEpisodeTreeVM;
import com.vallenix.android.ke.my.detail.filter.TagFilterView;
import com.vallenix.android.ke.my.detail.filter.TagGroup;
import com.vallenix.android.ke.my.detail.utils.ShowDownloadSelectHelper;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.paging2.LoadStateSuccess;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.paging2.PagingHelper;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AnimationHelper;
import unnamed.AppLogger;
import unnamed.ApiClient;
import unnamed.BitmapConsumer;
import unnamed.CollectionUtil;
import unnamed.DensityUtils;
import io.reactivex.disposables.Disposable;
import unnamed.EpisodeNavigator;
import unnamed.EpisodeWatchCache;
import unnamed.HeaderAdapter;
import io.reactivex.schedulers.Schedulers;
import unnamed.LectureEpisodeTreeDecoration;
import unnamed.TreeNode;
import unnamed.ListSlicer;
import unnamed.ListUtils;
import io.reactivex.Observable;
import unnamed.SelectableItem;
import unnamed.StringUtils;
import unnamed.Supplier;
import unnamed.ToastHelper;

@Route({"/{kePrefix}/lecture/{lectureId}/extra_episode/list"})
public class ExtraEpisodeListActivity extends BaseActivity {
    @PathVariable
    private String kePrefix;
    @PathVariable
    private long lectureId;
    @ViewBinding
    private ExtraEpisodeListActivtiyBinding binding;
    // Required: onCreate finishes when it is null, and every later method dereferences it without
    // a check.
    @RequestParam
    private EpisodeSet episodeSet;
    // Selects the part-refund endpoint for the download fetcher and the view model, and disables
    // the latest-episode bubble.
    @RequestParam
    private boolean fromPartRefund;

    public HeaderAdapter headerAdapter;
    public MyLectureDetailEpisodeTreeAdapter episodeAdapter;
    public MyLectureDetailEpisodeTreeVM viewModel;
    // Holds at most one pending one-shot observer; addDataObserver replaces it and the observer
    // clears it after firing.
    public RecyclerView.AdapterDataObserver scrollObserver;
    public ShowDownloadSelectHelper downloadHelper;

    // Time of the last accepted episode click, used for the 500 ms debounce in onEpisodeClick.
    public long lastPlayTime;
    // Time of the first title-bar tap of a possible double tap.
    public long lastClickTime;
    // The timer that hides the latest-episode bubble; disposed when it fires and in onDestroy.
    public Disposable loadDisposable;

    // Hands createEpisodeObservable to the download helper, so the download selection pages
    // through the same listing as this screen.
    public final DownloadSelectFragment.EpisodeFetcher createEpisodeFetcher() {
        return this::createEpisodeObservable;
    }

    // count, start and requestFlag pass through unchanged; both endpoints take the same arguments
    // and differ only in which episodes they list.
    private Observable createEpisodeObservable(int count, int start, int requestFlag) {
        if (fromPartRefund) {
            return ApiClient.getInstance().listPartRefundEpisodes(kePrefix, lectureId, episodeSet.getId(), count, start, requestFlag);
        }
        return ApiClient.getInstance().listEpisodesInEpisodeSet(kePrefix, lectureId, episodeSet.getId(), count, start, requestFlag);
    }

    private void onEpisodeClick(Episode episode) {
        // Taps within 500 ms of the last accepted one are dropped, and a dropped tap does not move
        // the window: accepted at t=1000, a tap at 1400 is ignored and one at 1500 navigates.
        if (System.currentTimeMillis() - lastPlayTime < 500) {
            return;
        }
        lastPlayTime = System.currentTimeMillis();
        EpisodeNavigator.navigate(getActivity(), kePrefix, episode.getId(), episode.getBizType(), episode.getBizId());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning right after finish keeps initViews from dereferencing a null episode set.
        if (episodeSet == null) {
            finish();
            return;
        }
        binding.back.setOnClickListener(this::onBackClick);
        binding.titleBar.setOnClickListener(this::onTitleBarClick);
        initViews();
    }

    // A second tap within 500 ms scrolls the list back to the top.
    private void onTitleBarClick(View view) {
        if (System.currentTimeMillis() - lastClickTime < 500) {
            binding.recyclerView.scrollToPosition(0);
            // Resetting to 0 makes a third quick tap start a new pair instead of scrolling again.
            lastClickTime = 0;
        } else {
            lastClickTime = System.currentTimeMillis();
        }
    }

    public final void initViews() {
        binding.title.setText(episodeSet.getTitle());

        // The helper gets the fetcher and the container it shows the panel in; the download button
        // toggles it and back closes it.
        downloadHelper = new ShowDownloadSelectHelper(kePrefix, createEpisodeFetcher(), getSupportFragmentManager(), binding.downloadSelectContainer);
        binding.download.setOnClickListener(this::onDownloadClick);

        // The filter button appears only when the set enables tags, and its listener is set up
        // before the button is shown.
        if (episodeSet.getEnabledTag()) {
            initTagFilter();

            binding.filter.setVisibility(View.VISIBLE);
            binding.filter.setOnClickListener(this::onFilterClick);
        } else {
            binding.filter.setVisibility(View.GONE);
        }

        BitmapConsumer<Episode> onEpisodeClick = this::onEpisodeClick;
        // The view model is bound to the same episode set and refund flag, so its pages match the
        // download fetcher's listing.
        viewModel = new MyLectureDetailEpisodeTreeVM(kePrefix, lectureId, episodeSet.getId(), fromPartRefund);
        episodeAdapter = new MyLectureDetailEpisodeTreeAdapter(getActivity(), kePrefix, null, onEpisodeClick);
        // Expand clicks go to the adapter's default listener, which is given the same view model,
        // adapter and ids.
        episodeAdapter.setOnExpandClickListener(new MyLectureDetailEpisodeTreeAdapter.DefaultOnExpandClickListener(viewModel, episodeAdapter, kePrefix, lectureId, episodeSet.getId()));
        headerAdapter = new HeaderAdapter();
        // Auto-load is off, so nothing is fetched until initLoad below, after the decoration and
        // the count observer are in place.
        PagingHelper<TreeNode<EpisodeNode>, Integer, RecyclerView.ViewHolder> paging = new PagingHelper.Builder<TreeNode<EpisodeNode>, Integer, RecyclerView.ViewHolder>()
                .setLifecycleOwner(this)
                .recyclerView(binding.recyclerView)
                .viewModel(viewModel)
                .adapter(episodeAdapter)
                .footerText(new PagingFooterAdapter.FooterText() {
                    @Override
                    public String getEmptyText() {
                        return "无此类型课程，看看其他课吧";
                    }

                    @Override
                    public String getNoMoreText() {
                        return "没有更多课程了";
                    }
                })
                .setAutoLoadAtOnce(false)
                .build();
        LectureEpisodeTreeDecoration decoration = new LectureEpisodeTreeDecoration();
        decoration.setAdapters(headerAdapter, episodeAdapter);
        binding.recyclerView.addItemDecoration(decoration);

        // Each new total count is written to the header, e.g. 24 shows as "共24节".
        viewModel.getTotalCount().observe(this, this::showEpisodeCount);

        // Requests the first page explicitly, since the builder disabled automatic loading.
        paging.initLoad(false);

        // The bubble is offered only for the normal listing and only when the set enables it.
        if (!fromPartRefund && episodeSet.getEnableLatestPlayableEpisode()) {
            showLatestEpisodeBubble();
        }
    }

    private void showEpisodeCount(Integer totalCount) {
        binding.episodeCount.setText(String.format("共%s节", totalCount));
    }

    private void onDownloadClick(View view) {
        downloadHelper.toggle();
    }

    // Checked by the scroll and highlight steps, which run from delayed handlers that may fire
    // after the page has closed.
    public final boolean isPageDestroyed() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending bubble timer so it cannot touch the binding after destruction.
        disposeQuietly(loadDisposable);
    }

    public final void showLatestEpisodeBubble() {
        // Asks for the id of the latest playable episode; a positive id shows the bubble for 3 s,
        // and zero or less leaves it hidden.
        ApiClient.getInstance().getLatestPlayableEpisode(kePrefix, lectureId, episodeSet.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<Long>() {
                    @Override
                    public void onSuccess(@NonNull Long rsp) {
                        if (rsp > 0) {
                            // Tapping the bubble locates the returned episode in the list.
                            binding.latestEpisodeBubble.getRoot().setOnClickListener(v -> onBubbleClick(rsp, v));
                            binding.latestEpisodeBubble.getRoot().setVisibility(View.VISIBLE);
                            // Fires once after 3000 ms on the main thread; kept in loadDisposable
                            // so onDestroy can cancel it.
                            loadDisposable = Observable.timer(3000L, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(l -> animateBubbleOut(l));
                        }
                    }

                    private void onBubbleClick(Long rsp, View v) {
                        locateEpisode(rsp);
                    }

                    private void animateBubbleOut(Long l) throws Exception {
                        // Animates the bubble root using the content width, with a callback that
                        // hides the content view, then drops the finished timer.
                        AnimationHelper.startAnimation(binding.latestEpisodeBubble.getRoot(), binding.latestEpisodeBubble.content.getWidth(), animation -> hideBubble(animation));
                        disposeQuietly(loadDisposable);
                    }

                    private void hideBubble(Animation animation) {
                        binding.latestEpisodeBubble.content.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailed(int code, Throwable throwable) {
                        // Failures get only the base observer's handling, so the bubble stays
                        // hidden.
                        super.onFailed(code, throwable);
                    }
                });
    }

    public final void locateEpisode(long episodeId) {
        // Fast path: when the view model can select the episode in the data it holds, a full
        // refresh is enough; otherwise the path tree to the episode is fetched and replaces the
        // list.
        if (viewModel.selectEpisode(episodeId)) {
            // The observer is registered before the notify so that this very change triggers it;
            // registering afterwards would wait for some later change.
            addDataObserver(v -> scheduleHighlight(episodeId, v));
            episodeAdapter.notifyDataSetChanged();
        } else {
            ApiClient.getInstance()
                    .getEpisodeNodePathTree(kePrefix, lectureId, episodeSet.getId(), episodeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseRspObserver<NodeWrapper<EpisodeNode>>(getActivity()) {
                        @Override
                        public void onSuccess(@NonNull NodeWrapper<EpisodeNode> rsp) {
                            // The total is taken from the full children list before it is sliced.
                            int totalSize = rsp.getChildren().size();
                            List<TreeNode<EpisodeNode>> sliced = ListSlicer.slice(rsp.getChildren(), 0, null);
                            // As above, the observer must exist before setData so the replacement
                            // triggers the scroll.
                            addDataObserver(v -> scheduleScroll(episodeId, v));
                            viewModel.setData(sliced, totalSize, new LoadStateSuccess(LoadType.INIT, !ListUtils.isEmpty(sliced), true));
                        }

                        private void scheduleScroll(long episodeId, Void v) {
                            // The 100 ms delay gives the recycler view a chance to lay out the new
                            // items before visible positions are read.
                            new Handler().postDelayed(() -> scrollToEpisode(episodeId), 100);
                        }

                        private void scrollToEpisode(long episodeId) {
                            scrollToEpisodeAndHighlight(episodeId);
                        }
                    });
        }
    }

    // Runs the callback once, on the next data change of the episode adapter.
    public final void addDataObserver(BitmapConsumer<Void> callback) {
        // Only one observer is pending at a time: an earlier one is unregistered and its callback
        // dropped, so after two quick calls only the later callback runs.
        if (scrollObserver != null) {
            episodeAdapter.unregisterAdapterDataObserver(scrollObserver);
        }

        scrollObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                invokeCallbackOnce();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                invokeCallbackOnce();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                invokeCallbackOnce();
            }

            public final void invokeCallbackOnce() {
                // The callback gets null because its type is Void; the field check keeps a cleared
                // observer from running it again.
                if (scrollObserver != null && callback != null) {
                    callback.accept(null);
                    // Unregistering and clearing the field after the callback keeps later data
                    // changes from repeating the scroll.
                    episodeAdapter.unregisterAdapterDataObserver(scrollObserver);
                    scrollObserver = null;
                }
            }
        };
        episodeAdapter.registerAdapterDataObserver(scrollObserver);
    }

    private void highlightEpisode(long episodeId) {
        scrollToEpisodeAndHighlight(episodeId);
    }

    private void scheduleHighlight(long episodeId, Void v) {
        // The same 100 ms delay as the path-tree branch, for the refresh just notified.
        new Handler().postDelayed(() -> highlightEpisode(episodeId), 100);
    }

    public final void scrollToEpisodeAndHighlight(long episodeId) {
        // Delayed callers can arrive after the page closed, so this logs and stops.
        if (isPageDestroyed()) {
            AppLogger.logger.debug(ExternalMarker.create("scroll_to_last_watch_episode_error"), "scrollToEpisodeAndHighlight but the page is destroyed");
            return;
        }
        // A negative index means the episode is not in the loaded data, and nothing happens.
        final int position = viewModel.indexOfEpisodeById(episodeId);
        if (position >= 0) {
            // Adapter positions are shifted by the header items.
            final int finalPosition = position + headerAdapter.getItemCount();
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }

            // Compares the target with the visible range: with first and last fully visible
            // positions 3 and 8, target 5 is highlighted at once without scrolling.
            boolean hasCompletelyVisibleBefore = finalPosition >= layoutManager.findFirstCompletelyVisibleItemPosition() && finalPosition <= layoutManager.findLastCompletelyVisibleItemPosition();
            boolean hasVisibleBefore = finalPosition >= layoutManager.findFirstVisibleItemPosition() && finalPosition <= layoutManager.findLastVisibleItemPosition();

            // A target that is already fully on screen is highlighted at once without scrolling.
            if (hasCompletelyVisibleBefore) {
                renderHighlight(finalPosition);
            } else {
                // A partly visible target is highlighted now and still falls through to the
                // centering scroll below.
                if (hasVisibleBefore) {
                    renderHighlight(finalPosition);
                } else {
                    // An off-screen target has no view holder yet, so a one-shot scroll listener
                    // highlights it 100 ms after the first scroll event and then removes itself.
                    RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            new Handler().postDelayed(() -> scrollTo(finalPosition), 100);
                            recyclerView.removeOnScrollListener(this);
                        }

                        private void scrollTo(int finalPosition) {
                            renderHighlight(finalPosition);
                        }
                    };
                    // The listener is added before the scroll call below so it sees the scroll
                    // that call causes.
                    binding.recyclerView.addOnScrollListener(listener);
                }
                // The offset is half of the recycler height minus 143 dp: a 1600 px list at
                // density 3 (143 dp = 429 px) gives (1600 - 429) / 2 = 585 px from the top.
                layoutManager.scrollToPositionWithOffset(finalPosition, (binding.recyclerView.getHeight() - DensityUtils.dp2px(143.0F)) / 2);
            }
        }
    }

    public final void renderHighlight(int finalPosition) {
        if (isPageDestroyed()) {
            AppLogger.logger.debug(ExternalMarker.create("scroll_to_last_watch_episode_error"), "renderHighlight but the page is destroyed");
            return;
        }
        // A null holder (not laid out) or a holder of another type fails the instanceof test, so
        // nothing is highlighted.
        RecyclerView.ViewHolder holder = binding.recyclerView.findViewHolderForAdapterPosition(finalPosition);
        if (holder instanceof MyLectureDetailEpisodeTreeItemVH) {
            ((MyLectureDetailEpisodeTreeItemVH) holder).showThenHide();
        }
    }

    // Does nothing on null or an already disposed value, so it can be called more than once for
    // the same timer.
    public final void disposeQuietly(Disposable d) {
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On a result with request code 10, each entry of the shared watch cache is passed by key
        // to the view model to update the listed watch state.
        if (requestCode == 10 && !CollectionUtil.isEmpty(EpisodeWatchCache.watchCache)) {
            for (Map.Entry<Long, EpisodeWatch> entry : EpisodeWatchCache.watchCache.entrySet()) {
                viewModel.updateEpisodeWatch(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open download panel and only otherwise leaves the page.
        if (downloadHelper != null && downloadHelper.isShown()) {
            downloadHelper.hide();
        } else {
            super.onBackPressed();
        }
    }

    private void onFilterClick(View view) {
        onFilterClick2();
    }

    public final void initTagFilter() {
        binding.tagFilterView.setListener(new TagFilterView.TagFilterListener() {

            @Override
            public void onConfirm() {
                // Whether any tag is selected is read from the panel before it is applied to the
                // view model.
                boolean selected = !CollectionUtil.isEmpty(binding.tagFilterView.getSelectedTagIds());

                viewModel.setFilterTags(binding.tagFilterView.getSelectedTagIds());

                binding.filter.setSelected(selected);

                // The observer goes in before the reload so the first data change scrolls to the
                // first item after the headers; the tree is expandable only while a filter is
                // active.
                addDataObserver(this::scrollToFirstEpisode);
                episodeAdapter.setExpandable(selected);
                viewModel.initLoad(false);
            }

            private void scrollToFirstEpisode(Void unused) {
                binding.recyclerView.scrollToPosition(headerAdapter.getItemCount());
            }

            @Override
            public void onTagClick(SelectableItem<TagGroup.Tag> item) {
                // Reloads the tag groups with the panel's current, unconfirmed selection so their
                // enabled states follow it.
                loadTags(this::selectedTagIdsSupplier);
            }

            @Override
            public void onReset() {
                // Reloads the tag groups from whatever the panel holds after the reset.
                loadTags(this::selectedTagIds);
            }

            private List selectedTagIds() {
                return binding.tagFilterView.getSelectedTagIds();
            }

            private List selectedTagIdsSupplier() {
                return binding.tagFilterView.getSelectedTagIds();
            }

            @Override
            public void onCancel() {

            }
        });
    }


    public final void onFilterClick2() {
        // Opening the panel reloads tags with the filter applied in the view model, not any
        // earlier unconfirmed choice.
        if (binding.tagFilterView.getVisibility() == View.VISIBLE) {
            binding.tagFilterView.setVisibility(View.GONE);
        } else {
            loadTags(this::getSelectedTagIdsForLoad);
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private List getSelectedTagIdsForLoad() {
        return viewModel.getFilterTags();
    }

    public final void loadTags(Supplier<List<String>> selectedTagSupplier) {
        // The selection is joined with commas, e.g. ["a", "b"] becomes "a,b"; an empty selection
        // sends null. The supplier is called again later, so each call reads the current
        // selection.
        String selectedTagIds = ListUtils.isEmpty(selectedTagSupplier.get()) ? null : StringUtils.join(selectedTagSupplier.get(), ",");
        ApiClient.getInstance()
                .listEpisodeSetTags(kePrefix, episodeSet.getId(), selectedTagIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<TagGroup>>(this) {
                    @Override
                    public void onSuccess(@NonNull List<TagGroup> rsp) {
                        // An empty response shows a toast and leaves the panel as it was.
                        if (ListUtils.isEmpty(rsp)) {
                            ToastHelper.show("标签列表为空");
                            return;
                        }
                        for (TagGroup tagGroup : rsp) {
                            List<SelectableItem<TagGroup.Tag>> selectableTagList = new ArrayList<>();
                            // Each group starts with an enabled "ALL" item marked as the all
                            // option.
                            TagGroup.Tag tag = new TagGroup.Tag("ALL", "全部", true);
                            SelectableItem<TagGroup.Tag> selectableItem = new SelectableItem<>();
                            selectableItem.setData(tag);
                            selectableItem.setEnabled(tag.isEnabled());
                            selectableItem.setAllOption(true);
                            selectableTagList.add(selectableItem);

                            boolean foundSelected = false;
                            if (!CollectionUtil.isNull(tagGroup)) {
                                for (TagGroup.Tag innerTag : tagGroup.getTags()) {
                                    SelectableItem<TagGroup.Tag> innerSelectableItem = new SelectableItem<>();
                                    innerSelectableItem.setData(innerTag);
                                    innerSelectableItem.setEnabled(innerTag.isEnabled());

                                    // Selection matches by tag id: with selected ids ["t1"], only
                                    // the tag whose id is t1 is marked.
                                    boolean isSelected = selectedTagSupplier.get() != null && selectedTagSupplier.get().contains(innerTag.getId());
                                    if (isSelected) {
                                        foundSelected = true;
                                    }
                                    innerSelectableItem.setSelected(isSelected);
                                    selectableTagList.add(innerSelectableItem);
                                }
                            }
                            // "All" is selected only when no other tag of the group is.
                            selectableItem.setSelected(!foundSelected);

                            // The selectable list is attached to the group before the whole
                            // response is handed to the panel.
                            tagGroup.setSelectableList(selectableTagList);
                        }

                        // The panel is filled first and then shown, so it never appears with stale
                        // groups.
                        binding.tagFilterView.setData(rsp);
                        binding.tagFilterView.setVisibility(View.VISIBLE);
                    }
                });
    }
}
