/*
 * A screen listing a lecture's exercises, opened through the route whose path variables supply
 * kePrefix and lectureId. onCreate wires the back icon and then calls setupPaging. setupPaging
 * adds the item spacing, creates the view model and adapter, and connects them through
 * PagingHelper with automatic loading off. It then calls loadTotals, whose success calls refresh,
 * so paging starts only after both list totals are known. Coming back from an exercise opened with
 * request code 10001 reloads the totals.
 */
package com.vallenix.android.ke.my.detail.exercise;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.ke.databinding.LectureExerciseListActivityBinding;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.paging2.PagingHelper;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.DensityUtils;
import unnamed.LectureExerciseAdapter;

@Route("/{kePrefix}/lecture/exercise/{lectureId}")
public class LectureExerciseListActivity extends BaseActivity {

    @ViewBinding
    private LectureExerciseListActivityBinding binding;

    @PathVariable
    String kePrefix;

    @PathVariable
    long lectureId;

    public LectureExerciseListVM viewModel;
    public LectureExerciseAdapter adapter;

    public final void setupPaging() {
        // The decoration reads adapter at layout time, after it has been assigned below. View type
        // 10001 gets a 20dp top gap and a -5dp bottom offset, and 10002 gets a -15dp bottom
        // offset. The negative values pull the next row up.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                int type = adapter.getItemViewType(position);
                if (type == 10001) {
                    outRect.top = DensityUtils.dp2px(20f);
                    outRect.bottom = -DensityUtils.dp2px(5f);
                } else if (type == 10002) {
                    outRect.bottom = -DensityUtils.dp2px(15f);
                }
            }
        });
        viewModel = new LectureExerciseListVM(kePrefix, lectureId);
        adapter = new LectureExerciseAdapter(kePrefix);
        // Automatic loading is off because loadPage needs firstTotal and secondTotal to split
        // pages. The first load comes from refresh inside loadTotals.
        new PagingHelper.Builder<LectureExercise, LectureExerciseListVM.ExerciseCounts, RecyclerView.ViewHolder>()
                .setLifecycleOwner(getActivity2())
                .setRecyclerView(binding.recyclerView)
                .setViewModel(viewModel)
                .setPagingAdapter(adapter)
                .setFooterCreator(new PagingFooterAdapter.FooterCreator() {
                    @Override
                    @NonNull
                    public String getEmptyHint() {
                        return "没有练习";
                    }
                })
                .setAutoLoadAtOnce(false)
                .build();
        // Starts the totals request. Nothing is listed until it succeeds.
        viewModel.loadTotals();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from an exercise may change the counts, so reload them.
        if (requestCode == 10001) {
            viewModel.loadTotals();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.backIcon.setOnClickListener(this::onBackClicked);
        setupPaging();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }
}
