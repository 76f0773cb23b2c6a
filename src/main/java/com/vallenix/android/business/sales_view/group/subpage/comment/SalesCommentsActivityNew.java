/*
 * Shows a paged list of comments for one target, with a gap above each row. onCreate hands the
 * paging helper a ViewModel data source and a CommentAdapter, then starts the first load. The
 * adapter's load-next-page callback calls back into that same model. The model fetches each page
 * from the sales view service and reports it to the pager through DataCallback; the adapter binds
 * each SalesComment to a CommentViewHolder.
 */
package com.vallenix.android.business.sales_view.group.subpage.comment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.sales_view.SalesComment;
import com.vallenix.android.business.sales_view.SalesCommentRsp;
import com.vallenix.android.paging.PagingHelper;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.CommentViewHolder;
import unnamed.DataCallback;
import unnamed.DataSource2;
import unnamed.DensityUtils;
import unnamed.IdRes2;
import unnamed.PagingAdapter2;
import unnamed.PayLayouts;
import unnamed.SalesViews;

@Route({"/sales/comments/new/{typeId}/{targetId}"})
public class SalesCommentsActivityNew extends BaseActivity {

    @BindView(IdRes2.list_view)
    RecyclerView recyclerView;
    @PathVariable
    private int typeId;
    @PathVariable
    private int targetId;
    // Links the data source, the adapter and the attached view; it exists from construction, so
    // onCreate can call attachView and init on it.
    public PagingHelper<SalesComment, Integer, CommentViewHolder> pager = new PagingHelper<>();

    @Override
    public int getContentLayoutId() {
        return PayLayouts.sales_comments_activity_new;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pager.attachView(findViewById(IdRes2.content));

        ViewModel model = new ViewModel(typeId, targetId);
        // model::loadNextPage ties the adapter's end-of-list requests to the same model the pager
        // was initialised with; load() then fetches the first page.
        pager.init(this, model,
                new CommentAdapter(model::loadNextPage)).load();

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row, the first included, gets a 5.5 dp top gap converted to pixels; only
                // top is changed after the superclass call.
                outRect.top = DensityUtils.dp2px(5.5f);
            }
        });
    }

    // Paging is cursor based. The server returns the next cursor, which is kept in nextId and
    // returned by getNextKey, rather than counting loaded rows.
    public static class ViewModel extends DataSource2<SalesComment, Integer> {

        public final int typeId;
        public final int targetId;

        /**
         * Starts at 0 like getInitKey and is overwritten by each successful response.
         */
        private int nextId;

        public ViewModel(int typeId, int targetId) {
            this.typeId = typeId;
            this.targetId = targetId;
        }

        @Override
        public void loadData(Integer start, int size,
                      DataCallback<SalesComment> callback) {
            SalesViews.getSalesViewService().fetchComments(
                    typeId, targetId, start, size)
                    .subscribe(new ApiObserver<SalesCommentRsp>() {
                        @Override
                        public void onSuccess(SalesCommentRsp rsp) {
                            // Only a successful response updates nextId and delivers data;
                            // otherwise neither callback method is called from this branch and
                            // nextId keeps its old value.
                            if (rsp.isSuccess()) {
                                // Set before callback.onSuccess, so any getNextKey call made from
                                // that callback already sees the new cursor.
                                nextId = rsp.getNextId();
                                callback.onSuccess(rsp.getData());
                            }
                        }

                        @Override
                        public void onFailed(ApiException e) {
                            super.onFailed(e);
                            callback.onFailure(e);
                        }
                    });
        }

        @Override
        public boolean hasMore(List<SalesComment> data,
                                 List<SalesComment> newData, int page) {
            // Paging continues while the last page held at least one item, so the end is found by
            // one more request that returns nothing; data and page are not used.
            return !CollectionUtils2.isEmpty(newData);
        }

        @Override
        public Integer getInitKey() {
            return 0;
        }

        @Override
        public Integer getNextKey(Integer oldCursor, List<SalesComment> list) {
            // Both arguments are ignored; the key is whatever the last successful response stored.
            return nextId;
        }
    }

    public static class CommentAdapter
            extends PagingAdapter2<SalesComment, CommentViewHolder> {
        public CommentAdapter(LoadNextPageCallback loader) {
            super(loader);
        }

        @Override
        public void onBindViewHolder(@NonNull CommentViewHolder viewHolder, int position) {
            viewHolder.bind(getItem(position));
        }

        @Override
        public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new CommentViewHolder(viewGroup);
        }
    }
}
