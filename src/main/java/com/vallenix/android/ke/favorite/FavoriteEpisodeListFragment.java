/*
 * Shows one course set's favourite episodes as a paged list with a download-entry header, and lets
 * the user select episodes and unfavourite them. initViews wires FavoriteEpisodeListVM,
 * HeaderAdapter and EpisodeAdapter into a PagingHelper, and the view model's total count drives
 * the header. The activity pushes edit mode in through setEditMode. Selection flags live on the
 * items; selectedCount tracks how many are set and drives the bottom-bar labels through
 * updateButtons. Unfavouriting calls the API and refreshes the paged list on success, and
 * returning from an opened episode (request code 10) applies cached watch progress to the loaded
 * items.
 */
package com.vallenix.android.ke.favorite;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.EpisodeWatch;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.ke.data.SelectableEpisode;
import com.vallenix.android.ke.databinding.FavoriteEpisodeListFragmentBinding;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.paging2.PagingHelper;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.DensityUtils;
import unnamed.EpisodeNavigator;
import unnamed.EpisodeWatchCache;
import unnamed.EventLogger;
import unnamed.CollectionUtils;
import unnamed.StringUtils;

public class FavoriteEpisodeListFragment extends FbFragment {

    /**
     * These keys must match the ones read by restoreArguments and written by onSaveInstanceState.
     */
    public static Bundle newArguments(String courseSetPrefix, String courseSetName, String prevPage) {
        Bundle args = new Bundle();
        args.putString("keCourseSetPrefix", courseSetPrefix);
        args.putString("keCourseShotName", courseSetName);
        args.putString("prevPage", prevPage);
        return args;
    }

    public FavoriteEpisodeListFragmentBinding binding;
    public PagingHelper<SelectableEpisode, Integer, EpisodeViewHolder> pagingController;
    public String courseSetPrefix;
    public String courseShotName;
    public String prevPage;
    public FavoriteEpisodeListVM viewModel;
    public EpisodeAdapter adapter;
    /**
     * Running count of items whose selected flag is set. Select callbacks, select-all and
     * edit-mode changes keep it in step; it is never recounted from the items.
     */
    public int selectedCount;

    /**
     * Does nothing while the list is empty or the mode is unchanged, so an activity toggle on an
     * empty page has no effect here. Entering or leaving edit mode clears every selection.
     */
    public void setEditMode(boolean editMode) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        if (adapter.isEditMode() == editMode) {
            return;
        }

        adapter.setEditMode(editMode);
        adapter.setAllSelected(false);
        selectedCount = 0;
        updateButtons();
        binding.bottomViewGroup.setVisibility(editMode ? View.VISIBLE : View.GONE);

        if (editMode) {
            // 进入编辑模式时，上报全选和取消收藏事件
            EventLogger.logEvent(courseSetPrefix, EventLogger.CATEGORY, prevPage, EventLogger.SELECT_ALL);
            EventLogger.logEvent(courseSetPrefix, EventLogger.CATEGORY, prevPage, EventLogger.CANCEL_FAVORITE);
        }

        // Rows bound later read the mode from the adapter, while holders that are already bound
        // are switched directly through the adapter's holder list.
        List<EpisodeViewHolder> holders = adapter.getHolders();
        for (EpisodeViewHolder holder : holders) {
            holder.setEditMode(editMode);
            holder.setCheckable(editMode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10 is the request code passed to EpisodeNavigator.openEpisode in the episode click
        // listener.
        if (requestCode == 10) {
            // Applies each cached watch record to the matching loaded item, then empties the
            // static cache so each entry is applied once.
            if (!CollectionUtils.isEmpty(EpisodeWatchCache.watchCache) && viewModel != null) {
                for (Map.Entry<Long, EpisodeWatch> entry : EpisodeWatchCache.watchCache.entrySet()) {
                    if (entry != null && entry.getValue() != null) {
                        viewModel.updateEpisodeWatch(entry.getKey(), entry.getValue());
                    }
                }
                EpisodeWatchCache.watchCache.clear();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("keCourseSetPrefix", courseSetPrefix);
        outState.putString("keCourseShotName", courseShotName);
        outState.putString("prevPage", prevPage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take priority; saved state is read only when there are no arguments.
        if (getArguments() != null)
            restoreArguments(getArguments());
        else
            restoreArguments(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FavoriteEpisodeListFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Passes the activity only the episodes loaded so far, not the full favourite list. The click
     * is logged even when the host is not the list activity.
     */
    private void startDownloadSelect() {
        FragmentActivity activity = requireActivity();
        if (activity instanceof FavoriteEpisodeListActivity) {
            ((FavoriteEpisodeListActivity) activity).showDownloadPanel(courseSetPrefix, adapter.getEpisodes());
        }
        EventLogger.logClick(courseSetPrefix, EventLogger.CATEGORY, prevPage, EventLogger.DOWNLOAD_ENTRY);
    }

    private void onSelectAllClick(View v) {
        // Works as a toggle. When every loaded item is selected, it clears them all; otherwise it
        // selects every loaded item, so 3 selected out of 5 becomes 5.
        if (selectedCount != 0 && selectedCount == adapter.getItemCount()) {
            selectedCount = 0;
            adapter.setAllSelected(false);
        } else {
            selectedCount = adapter.getItemCount();
            adapter.setAllSelected(true);
            // 点击全选时，只统计点击全选按钮的事件，取消全选不需要统计
            EventLogger.logClick(courseSetPrefix, EventLogger.CATEGORY, prevPage, EventLogger.SELECT_ALL);
        }
        updateButtons();
    }

    /**
     * With nothing selected, only a toast is shown. When the selection covers every item of the
     * course set, the whole course set is unfavourited; otherwise only the selected ids are. The activity's
     * edit mode is then toggled.
     */
    private void onCancelFavoriteClick(View v) {
        if (selectedCount <= 0) {
            ToastUtils.showShort("请先选择课程");
            return;
        }

        Integer total = viewModel.getTotalCount().getValue();
        // Removing everything also needs the server total to equal the selection. With 20 of 35
        // loaded and all 20 selected, only those 20 ids are sent.
        if (selectedCount == adapter.getItemCount() && total != null && total == selectedCount) {
            unfavoriteAll();
        } else {
            unfavoriteSelected();
        }
        // Edit mode is toggled, here turning it off, straight away, before the request completes.
        FragmentActivity activity = requireActivity();
        if (activity instanceof FavoriteEpisodeListActivity) {
            ((FavoriteEpisodeListActivity) activity).toggleEditMode();
        }
        EventLogger.logClick(courseSetPrefix, EventLogger.CATEGORY, prevPage, EventLogger.CANCEL_FAVORITE);
    }

    public void unfavoriteAll() {
        // Deletes every favourite in this course set; the list refreshes only when the response
        // data is true. This observer is tied to the fragment, not to its view lifecycle.
        ApiClient.getInstance().deleteAllFavoriteEpisodes(courseSetPrefix, 1).subscribe(new BaseApiObserver<BaseRsp<Boolean>>(this) {
            @Override
            public void onSuccess(@NonNull BaseRsp<Boolean> ret) {
                if (ret.getData()) {
                    pagingController.refresh();
                }
            }
        });
    }

    public void unfavoriteSelected() {
        // Collects the ids of loaded items whose selected flag is set and sends them as one
        // comma-separated string; ids 4 and 9 give "4,9".
        List<Long> episodes = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            SelectableEpisode episode = adapter.getItem(i);
            if (episode.selected) {
                episodes.add(episode.getId());
            }
        }
        ApiClient.getInstance()
                .deleteFavoriteEpisodes(courseSetPrefix, StringUtils.join(episodes, ","))
                .subscribe(new BaseApiObserver<BaseRsp<Boolean>>(getViewLifecycleOwner()) {
                    @Override
                    public void onSuccess(@NonNull BaseRsp<Boolean> ret) {
                        if (ret.getData()) {
                            pagingController.refresh();
                        }
                    }
                });
    }

    public boolean userVisible;

    /**
     * Stores the hint for an adapter that does not exist yet and forwards it to one that does;
     * initViews copies the stored value into the new adapter.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (adapter != null) {
            adapter.setUserVisible(isVisibleToUser);
        }
    }

    public void restoreArguments(Bundle argument) {
        courseSetPrefix = argument.getString("keCourseSetPrefix");
        courseShotName = argument.getString("keCourseShotName");
        prevPage = argument.getString("prevPage");
    }

    public void initViews() {

        // Clicking the header opens the download panel in the activity.
        HeaderAdapter headerAdapter = new HeaderAdapter(courseSetPrefix, prevPage, this::startDownloadSelect);

        viewModel = new FavoriteEpisodeListVM(courseSetPrefix);
        // The total from the first page load sets the header's count, and a zero total hides the
        // header.
        viewModel.getTotalCount().observe(getViewLifecycleOwner(), headerAdapter::updateSelectedCount);

        adapter = new EpisodeAdapter(courseSetPrefix, prevPage, new EpisodeAdapter.SelectListener() {
            @Override
            public void onEpisodeClick(SelectableEpisode episode) {
                EpisodeNavigator.openEpisode(FavoriteEpisodeListFragment.this, courseSetPrefix,
                        episode.getId(), episode.getBizType(), episode.getBizId(),
                        FavoriteEpisodeListFragment.this.getClass().getSimpleName(), 10);

                EventLogger.logClick(courseSetPrefix, EventLogger.CATEGORY, prevPage, EventLogger.EPISODE_CLICK);
            }

            @Override
            public void onEpisodeSelectChange(int pos, SelectableEpisode episode) {
                // Flipping the flag and adjusting the count together keeps selectedCount equal to
                // the number of selected items.
                episode.selected = !episode.selected;
                if (episode.selected) {
                    selectedCount++;
                } else {
                    selectedCount--;
                }
                adapter.notifyItemChanged(pos);
                updateButtons();
            }
        });
        adapter.setUserVisible(userVisible);

        // The helper links the list, the view model, the header and the episode adapter so that
        // page loads fill the adapter.
        pagingController = new PagingHelper.Builder<SelectableEpisode, Integer, EpisodeViewHolder>()
                .setLifecycleOwner(getViewLifecycleOwner())
                .setRecyclerView(binding.recyclerView)
                .setViewModel(viewModel)
                .addHeaderAdapter(headerAdapter)
                .setPagingAdapter(adapter)
                .setFooterCreator(new PagingFooterAdapter.FooterCreator() {
                    @Override
                    public String getEmptyHint() {
                        return "暂无收藏课程";
                    }

                    public String getNoMoreHint() {
                        return "没有更多课程了";
                    }
                })
                .build();

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Position 0 gets 5dp below it, positions before the last two get 15dp, and the
                // last two get none. With 6 items, positions 1 to 3 get 15dp and positions 4 and 5
                // get 0.
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.bottom = DensityUtils.dp2px(5.0F);
                } else if (parent.getAdapter() != null && position < parent.getAdapter().getItemCount() - 2) {
                    outRect.bottom = DensityUtils.dp2px(15.0F);
                } else {
                    outRect.bottom = 0;
                }
            }
        });

        binding.bottomEditBar.bottomBarLeftBtn.setOnClickListener(this::onSelectAllClick);
        binding.bottomEditBar.bottomBarRightBtn.setText("取消收藏");
        binding.bottomEditBar.bottomBarRightBtn.setOnClickListener(this::onCancelFavoriteClick);
    }

    /**
     * The left button offers deselect-all only when every loaded item is selected. The right
     * button adds the count when it is non-zero, so 3 shows as "(3)".
     */
    public void updateButtons() {
        if (selectedCount != 0 && selectedCount == adapter.getItemCount()) {
            binding.bottomEditBar.bottomBarLeftBtn.setText("取消全选");
        } else {
            binding.bottomEditBar.bottomBarLeftBtn.setText("全选");
        }

        if (selectedCount != 0) {
            binding.bottomEditBar.bottomBarRightBtn.setText(String.format("取消收藏 (%d)", selectedCount));
        } else {
            binding.bottomEditBar.bottomBarRightBtn.setText("取消收藏");
        }
    }
}
