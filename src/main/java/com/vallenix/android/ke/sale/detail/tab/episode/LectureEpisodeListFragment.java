/*
 * Shows the chosen lecture's episodes as a paged list. Loading waits for two inputs that can come
 * in either order: markReady sets ready, and each detail from the host's LiveData is stored with
 * needsReload set. Both paths call tryLoadEpisodes, which starts a load only when ready is set and
 * a chosen lecture exists. loadEpisodes then wires a fresh view model, adapter and PagingHelper to
 * the RecyclerView. The KE_PREFIX argument read in onCreate keys both the view model and the
 * adapter.
 */
package com.vallenix.android.ke.sale.detail.tab.episode;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.base.activity.BaseFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.databinding.SaleDetailEpisodeListFragmentBinding;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.paging2.PagingHelper;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.ViewModelHost;
import unnamed.EpisodePagingAdapter;
import unnamed.ItemDividerDecoration;

public class LectureEpisodeListFragment extends BaseFragment {
    @ViewBinding
    private SaleDetailEpisodeListFragmentBinding binding;
    /**
     * Set for every new detail and cleared when a load starts; it forces a rebuild even when rows
     * are already shown.
     */
    public boolean needsReload = false;
    @Nullable
    public LectureSPUDetail detail;
    /**
     * Read from the arguments in onCreate and passed to both the view model and the adapter.
     */
    @Nullable
    public String keyPrefix;
    /**
     * Set only by markReady; until then, incoming details are stored but not loaded.
     */
    public boolean ready;

    @Override
    public void onViewReady() {
        binding.recyclerView.addItemDecoration(new ItemDividerDecoration(getActivity()));

        // The list only fills when the host activity implements ViewModelHost.
        if (getActivity() instanceof ViewModelHost) {
            ((ViewModelHost) getActivity()).get().getDetailData()
                    .observe(getViewLifecycleOwner(), this::setDetail);
        }
    }

    public void markReady() {
        ready = true;
        // Covers the case where the detail arrived before this fragment was marked ready.
        tryLoadEpisodes();
    }

    private void setDetail(@Nullable LectureSPUDetail detail) {
        this.detail = detail;
        needsReload = true;
        // Covers the case where ready was set before any detail arrived.
        tryLoadEpisodes();
    }

    public final void tryLoadEpisodes() {
        if (!ready) {
            return;
        }
        if (detail == null) {
            return;
        }
        Lecture lecture = detail.getChosenLecture();
        if (detail == null || lecture == null) {
            return;
        }
        loadEpisodes(detail, keyPrefix);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        keyPrefix = arguments.getString("KE_PREFIX");
    }

    public final void loadEpisodes(@NonNull LectureSPUDetail detail, String keyPrefix) {
        // Skips the load when rows are already shown and no new detail came in; e.g. a second
        // markReady call with an unchanged detail does nothing.
        if (!needsReload && binding.recyclerView.getChildCount() > 0) {
            return;
        }
        needsReload = false;

        Lecture lecture = detail.getChosenLecture();
        if (lecture == null) {
            return;
        }
        // A new view model for each load restarts paging from its initial key for the current
        // lecture.
        LectureEpisodeListVM vm = new LectureEpisodeListVM(keyPrefix, lecture.getId(), 0);
        EpisodePagingAdapter adapter = new EpisodePagingAdapter(0,  keyPrefix, lecture.getId());

        // The builder binds paging to the view lifecycle, the RecyclerView, the view model and the
        // adapter, and adds a footer for the empty and end-of-list states.
        new PagingHelper.Builder<EpisodeNode, Integer, RecyclerView.ViewHolder>()
                .setLifecycleOwner(getViewLifecycleOwner())
                .setRecyclerView(binding.recyclerView)
                .setViewModel(vm)
                .setPagingAdapter(adapter)
                .setFooterCreator(new PagingFooterAdapter.FooterConfig() {
                    // Footer text shown when the first page comes back empty.
                    @Override
                    public String getEmptyText() {
                        return "没有课程";
                    }

                    // Footer text shown after the last page.
                    @Override
                    public String getNoMoreText() {
                        return "没有更多课程了";
                    }
                })
                .build();
    }
}
