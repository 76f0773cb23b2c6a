/*
 * Shows one teacher's comments as a paged list. onCreateContentView builds the view through
 * pagingHelper, and onActivityCreated then binds a TeacherCommentViewModel to a CommentAdapter
 * whose load-next-page callback is the view model's loadNextPage. The view model fetches
 * offset-keyed pages from TeacherApi, and the helper shows them or an empty state. A list
 * decoration adds side and top spacing and draws thin dividers in the gaps between items.
 */
package com.vallenix.android.ke.teacher;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.ke.data.EpisodeComment;
import com.vallenix.android.paging.PagingHelper;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.CommentViewHolder2;
import unnamed.DensityUtils;
import unnamed.DataSource2;
import unnamed.DrawableIds;
import unnamed.EmptyViewHelper;
import unnamed.DataCallback;
import unnamed.PagingAdapter2;
import unnamed.TeacherApi;
import unnamed.ViewIds6;

public class TeacherCommentListFragment extends FbFragment {

    public View rootView;
    public final PagingHelper<EpisodeComment, Integer, CommentViewHolder2> pagingHelper = new PagingHelper<>();

    /**
     * Stores the id under the "teacherId" key that onActivityCreated reads back; a fragment
     * created without these arguments never binds any data.
     */
    public static TeacherCommentListFragment newInstance(long teacherId) {
        Bundle bundle = new Bundle();
        bundle.putLong("teacherId", teacherId);
        TeacherCommentListFragment fragment = new TeacherCommentListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments nothing is bound and the list stays empty.
        if (getArguments() == null) {
            return;
        }

        // rootView must already have been set by onCreateContentView, since the status view and
        // the list lookup below both read it.
        long teacherId = getArguments().getLong("teacherId");
        TeacherCommentViewModel viewModel = new TeacherCommentViewModel(teacherId);
        CommentAdapter commentAdapter = new CommentAdapter(viewModel::loadNextPage);
        // The adapter asks for more data through the view model's loadNextPage, and the helper is
        // bound and given its status view before start is called.
        pagingHelper.bind(this, viewModel, commentAdapter);
        // The empty state pairs the empty-comment drawable with its fixed text.
        pagingHelper.setStatusView(new EmptyViewHelper(rootView, DrawableIds.ke_teacher_empty_comment, "\u6682\u65e0\u8bc4\u8bba"));
        pagingHelper.start();

        RecyclerView listView = rootView.findViewById(ViewIds6.list_view);
        listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // One paint is built per decoration and reused for every divider it draws.
            public final Paint paint = new Paint();

            {
                paint.setColor(0xFFF2F2F5);
                paint.setStyle(Paint.Style.FILL);
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int position = parent.getChildAdapterPosition(view);
                outRect.left = outRect.right = DensityUtils.dp(20.0F);
                // The first item gets 20dp above it and every later one 30dp, with 20dp on both
                // sides; the divider drawn in onDraw sits inside that 30dp gap.
                outRect.top = DensityUtils.dp(position != 0 ? 30.0F : 20.0F);
            }

            // Draws a thin divider above every item except the first and the last one.
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);

                int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = parent.getChildAt(i);
                    int index = parent.getChildAdapterPosition(view);

                    if (index == 0 || index == state.getItemCount() - 1) {
                        continue;
                    }

                    int spacing = DensityUtils.dp(15.0F);
                    int left = parent.getPaddingLeft() + spacing;
                    int right = parent.getWidth() - parent.getPaddingRight() - spacing;
                    // With the 30dp gap from getItemOffsets, drawing 15dp above the item's top
                    // puts the 0.5dp line midway between two items, and its ends are inset 15dp
                    // from the list padding.
                    int top = view.getTop() - spacing;
                    c.drawRect(left, top, right, top + DensityUtils.dp(0.5F), paint);
                }
            }
        });
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = pagingHelper.createView(inflater, container);
        return rootView;
    }

    /**
     * Binds each comment to a CommentViewHolder2, while requests for further pages go through the
     * callback given to the constructor.
     */
    public static class CommentAdapter extends PagingAdapter2<EpisodeComment, CommentViewHolder2> {
        public CommentAdapter(@NonNull PagingAdapter2.LoadNextPageCallback loadData) {
            super(loadData);
        }

        @Override
        public void onBindViewHolder(@NonNull CommentViewHolder2 holder, int position) {
            holder.bind(getItem(position));
        }

        @NonNull
        @Override
        public CommentViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CommentViewHolder2(parent);
        }
    }

    /**
     * Supplies comment pages for one teacher, keyed by the offset of each page's first comment.
     */
    public static class TeacherCommentViewModel extends DataSource2<EpisodeComment, Integer> {

        public final long teacherId;

        public TeacherCommentViewModel(long teacherId) {
            this.teacherId = teacherId;
        }

        @Override
        public Integer getInitKey() {
            return 0;
        }

        @Override
        public Integer getNextKey(Integer pageKey, List<EpisodeComment> data) {
            // The next key is the offset after the page just loaded: starting at 0, a page of 20
            // comments gives 20, and 20 more give 40. An empty page leaves the key unchanged.
            return pageKey + data.size();
        }

        @Override
        public void loadData(Integer pageKey, int pageSize, DataCallback<EpisodeComment> callback) {
            // Each request asks for pageSize comments starting at offset pageKey, and the result
            // reaches the paging layer only through the callback, as the list on success or the
            // error on failure.
            TeacherApi.getInstance().getComments(teacherId, pageKey, pageSize).subscribe(new BaseRspObserver<List<EpisodeComment>>() {
                @Override
                public void onFailed(int errorCode, Throwable error) {
                    // super.onFailed runs first so the base observer's own failure handling still
                    // happens before the callback is told.
                    super.onFailed(errorCode, error);
                    callback.onFailure(error);
                }

                @Override
                public void onSuccess(@NonNull List<EpisodeComment> list) {
                    callback.onSuccess(list);
                }
            });
        }
    }
}
