/*
 * Shows one course's hidden lectures as a paged list and lets the user unhide them. The course
 * prefix and previous-page name come from the arguments built by newArguments, or from saved state
 * when there are no arguments. setupList then wires a HiddenLectureListVM, a HiddenLectureAdapter
 * and a PagingHelper that starts loading at once. An unhide click calls the API; on success it
 * removes the item from the view model and sets RESULT_OK on the activity. The visibility hint is
 * kept in userVisible and passed on to the adapter.
 */
package com.vallenix.android.ke.my.hidden;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.databinding.MyLectureHomeFragmentBinding;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.paging2.PagingHelper;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import unnamed.ApiClient;
import unnamed.DensityUtils;
import unnamed.HiddenLectureViewHolder;
import unnamed.StatsLogger;
import unnamed.ToastHelper;

public class HiddenLectureListFragment extends BaseFragment {

    protected String prefix;
    protected String prevPage;
    protected HiddenLectureListVM viewModel;
    protected HiddenLectureAdapter adapter;
    protected MyLectureHomeFragmentBinding binding;
    /**
     * Keeps the latest visibility hint, because setUserVisibleHint can arrive before setupList
     * creates the adapter. setupList copies this value into the new adapter.
     */
    private boolean userVisible;

    public static Bundle newArguments(String prefix, String prevPage) {
        Bundle arguments = new Bundle();
        // These keys must match those read in restoreArguments and written in onSaveInstanceState.
        arguments.putString("keCourseSetPrefix", prefix);
        arguments.putString("prevPage", prevPage);
        return arguments;
    }

    public void restoreArguments(Bundle arguments) {
        prefix = arguments.getString("keCourseSetPrefix");
        prevPage = arguments.getString("prevPage");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take precedence: when they exist, saved state is not read.
        if (getArguments() != null) {
            restoreArguments(getArguments());
        } else if (savedInstanceState != null) {
            restoreArguments(savedInstanceState);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MyLectureHomeFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("keCourseSetPrefix", prefix);
        outState.putString("prevPage", prevPage);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
    }

    public void setupList() {
        // setupList runs from onViewCreated, after onCreate restored prefix. A new view model and
        // adapter are therefore created each time the view is recreated.
        viewModel = new HiddenLectureListVM(prefix);
        adapter = new HiddenLectureAdapter(prefix, prevPage, new HiddenLectureAdapter.Listener() {
            @Override
            public void onHideClick(Lecture lecture) {

            }

            @Override
            public void onUnhideClick(Lecture lecture) {
                unhideLecture(lecture);
            }

            @Override
            public void onItemClick(Lecture lecture) {
                StatsLogger.getInstance().trackEvent("fb_lecture_mine_item");
                ActivityUtil.openLecture(getActivity(), prefix, lecture);
            }
        });
        adapter.setVisible(this.userVisible);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item, including the first, gets a 15 dp top gap.
                outRect.top = DensityUtils.dpToPx(15.0F);
            }
        });

        new PagingHelper.Builder<Lecture, Integer, HiddenLectureViewHolder>()
                .setLifecycleOwner(getViewLifecycleOwner())
                .setRecyclerView(binding.recyclerView)
                .setViewModel(viewModel)
                .setPagingAdapter(adapter)
                .setFooterCreator(new PagingFooterAdapter.FooterCreator() {
                    @NonNull
                    @Override
                    public String getNoDataHint() {
                        return "暂无此类课程，请看看其他课程吧";
                    }
                })
                .setAutoLoadAtOnce(true)
                .build();
    }

    public void unhideLecture(Lecture lecture) {
        ApiClient.getApi().unhideLecture(prefix, lecture.getId())
                .subscribe(new BaseApiObserver<BaseRsp<Boolean>>(this) {
                    @Override
                    public void onSuccess(@NonNull BaseRsp<Boolean> rsp) {
                        // A false data value means the server did not unhide the lecture, so the
                        // row stays and a failure toast is shown.
                        if (!rsp.getData()) {
                            ToastHelper.show("取消隐藏失败");
                        } else {
                            // The unhidden lecture is removed from the list in place, using the
                            // view model's current next key, instead of reloading. RESULT_OK is
                            // set on the hosting activity for whichever screen started it.
                            viewModel.removeItem(lecture, viewModel.getNextKey());
                            getActivity().setResult(Activity.RESULT_OK);
                        }
                    }
                });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // The adapter exists only after setupList, so earlier hints are kept in userVisible alone.
        if (adapter != null) {
            adapter.setVisible(isVisibleToUser);
        }
    }
}
