/*
 * Shows one tab's paged list of public-class episodes. groupType and episodeNum come from the
 * arguments set by newInstance, or from the saved state after Android recreates the fragment. Once
 * the view exists, a fragment-scoped PublicClassListVM is given groupType. The list adapter, that
 * view model, the RecyclerView and pull-down refresh are then wired into a PagingHelper, which
 * drives the loading. The page name used for tracking is derived from groupType.
 */
package com.vallenix.android.ke.publicclass;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.ke.databinding.KePublicClassListFragmentBinding;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.paging2.PagingHelper;
import com.vallenix.android.paging2.pulldownrefresh.PullDownPagingHelper;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.DensityUtils;
import unnamed.PublicClassListAdapter;
import unnamed.PublicClassTracker;

public class PublicClassHomeFragment extends BaseFragment {

    @ViewBinding
    KePublicClassListFragmentBinding binding;

    public PublicClassListVM viewModel;
    public PagingHelper<Object, Integer, RecyclerView.ViewHolder> pagingHelper;

    public int groupType;
    public int episodeNum;

    /**
     * Both values travel in the Bundle under the same keys that restoreArguments and
     * onSaveInstanceState use. Keeping the keys identical is what lets either source restore the
     * fields.
     */
    public static PublicClassHomeFragment newInstance(int groupType, int episodeNum) {
        Bundle args = new Bundle();
        args.putInt("course_group_type", groupType);
        args.putInt("course_episode_num", episodeNum);
        PublicClassHomeFragment fragment = new PublicClassHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so an absent value becomes group type 0 or
     * episode count 0.
     */
    public final void restoreArguments(@NonNull Bundle arguments) {
        groupType = arguments.getInt("course_group_type");
        episodeNum = arguments.getInt("course_episode_num");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take precedence. The saved state is read only when the fragment has no
        // arguments.
        if (getArguments() != null) {
            restoreArguments(getArguments());
        } else if (savedInstanceState != null) {
            // Relaunch by android.
            restoreArguments(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("course_group_type", groupType);
        outState.putInt("course_episode_num", episodeNum);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PublicClassListVM.class);
        // The group type must reach the view model before the paging helper is built, because
        // every loadPage request sends it to the server.
        viewModel.setGroupType(groupType);

        final PublicClassListAdapter adapter = new PublicClassListAdapter(groupType, episodeNum);
        // Each item's offsets are recomputed from the adapter's current count and view type. For
        // example, with five items all of view type 1, positions 0 to 3 get a 10dp bottom gap and
        // position 4 gets none.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect bt, @NonNull View tv, @NonNull
                    RecyclerView rv, @NonNull RecyclerView.State state) {
                super.getItemOffsets(bt, tv, rv, state);
                int pos = rv.getChildAdapterPosition(tv);
                // Bottom spacing for items of view type 1, except the last item.
                if (pos != adapter.getItemCount() - 1
                        && adapter.getItemViewType(pos) == 1) {
                    bt.bottom = DensityUtils.dp2px(10.0F);
                }
            }
        });
        // The footer creator supplies the text shown when the list loads empty and when the last
        // page has been reached.
        pagingHelper = new PagingHelper.Builder<Object, Integer, RecyclerView.ViewHolder>()
                .setLifecycleOwner(getViewLifecycleOwner())
                .setRecyclerView(binding.recyclerView)
                .setViewModel(viewModel)
                .setPagingAdapter(adapter)
                .setFooterCreator(new PagingFooterAdapter.FooterCreator() {
                    @Override
                    public String getEmptyHint() {
                        return "没有课程";
                    }

                    public String getNoMoreHint() {
                        return "没有更多课程了";
                    }
                })
                .build();
        // Attaching connects the pull-down refresh layout to the same paging helper, so a pull
        // reloads through it.
        new PullDownPagingHelper(binding.pullDownRefreshLayout, pagingHelper).attach();
    }

    @Override
    public String getPageName() {
        return PublicClassTracker.getPageName(groupType);
    }
}
