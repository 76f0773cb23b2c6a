/*
 * Shows a paged list of comments for one lecture, opened through a route whose path supplies a
 * prefix and the lecture id. onCreate sets the title, then builds a PagingHelper that joins the
 * recycler view, a LectureCommentListVM for those two values, the item provider and an empty-state
 * footer. The path fields and the binding are read only after super.onCreate, so they must be
 * filled by then.
 */
package com.vallenix.android.ke.comment.lecture;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.ke.data.LectureComment;
import com.vallenix.android.ke.databinding.LectureCommentListActivityBinding;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.paging2.PagingHelper;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.LectureCommentItemProvider;

@Route("/{kePrefix}/lecture/comment/{lectureId}")
public class LectureCommentListActivity extends BaseActivity {
    @PathVariable
    private String kePrefix;
    /**
     * Declared as int but passed to the view model, whose constructor widens it to long.
     */
    @PathVariable
    private int lectureId;
    @ViewBinding
    private LectureCommentListActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before the binding or the path fields are used below.
        super.onCreate(savedInstanceState);
        binding.titleBar.setTitle("课程评价");

        // Ten comments are asked for per page, and the view model turns each page request into an
        // API call.
        new PagingHelper.Builder<LectureComment, Integer, LectureCommentItemProvider.Holder>()
                .setLifecycleOwner(getActivity2())
                .setPageSize(10)
                .setRecyclerView(binding.recyclerView)
                .setViewModel(new LectureCommentListVM(kePrefix, lectureId))
                .setPagingAdapter(new LectureCommentItemProvider())
                .setFooterCreator(new PagingFooterAdapter.FooterCreator() {
                    // Text shown when the list has no items
                    @NonNull
                    @Override
                    public String getEmptyText() {
                        // Shown in the footer when the first load returns no comments.
                        return "暂无评价";
                    }
                })
                .build();
    }

}
