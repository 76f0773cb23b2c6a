/*
 * Page listing comments for one target, reached through the route with typeId and targetId filled
 * from the path. A PagingHelper ties the ViewModel data source to the adapter and fetches the
 * first page at creation. Paging is cursor based: each response carries the id of the next page,
 * which the ViewModel keeps and returns as the next key. Rows are white, padded cells with a
 * divider inset from the left.
 */
package com.vallenix.android.business.sales_view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.CommentItemHolder;
import unnamed.DataSource2;
import unnamed.DensityUtils;
import unnamed.IdRes2;
import unnamed.ItemDividerDecoration;
import unnamed.DataCallback;
import unnamed.PagingAdapter2;
import unnamed.PayLayouts;
import unnamed.SalesViews;

/**
 * 课表评论列表的页面
 *
 */

@Route("/sales/comments/{typeId}/{targetId}")
public class SalesCommentsActivity extends BaseActivity {

    /**
     * Filled from the {typeId} path segment and sent as the "type" query parameter.
     */
    @PathVariable
    private int typeId;
    @PathVariable
    private int targetId;
    private com.vallenix.android.paging.PagingHelper<SalesComment, Integer, CommentItemHolder> pager = new com.vallenix.android.paging.PagingHelper<>();

    @BindView(IdRes2.list_view)
    RecyclerView recyclerView;

    @Override
    public int getContentLayoutId() {
        return PayLayouts.sales_comments_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pager is bound to the content container first, then load() requests the page for
        // getInitKey, which is 0.
        pager.attachView(findViewById(IdRes2.content));
        ViewModel viewModel = new ViewModel(typeId, targetId);
        // The adapter's load-next callback is the view model's loadNextPage, so the adapter can
        // trigger requests for further pages.
        pager.init(this, viewModel, new SalesCommentAdapter(viewModel::loadNextPage)).load();

        GradientDrawable divider = new GradientDrawable();
        divider.setColor(0xFFF2F2F5);
        // Width -1 leaves the intrinsic width unset; the line is 1 px tall.
        divider.setSize(-1, 1);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{divider});
        // The 61 dp left inset makes each divider start 61 dp from the left edge, not at the edge.
        layerDrawable.setLayerInset(0, DensityUtils.dp2px(61f), 0, 0, 0);
        recyclerView.addItemDecoration(new ItemDividerDecoration(this, layerDrawable, false));
    }

    /**
     * Key is the server-supplied next id, not an offset.
     */
    private static class ViewModel extends DataSource2<SalesComment, Integer> {

        private final int typeId;
        private final int targetId;
        /**
         * Cursor from the last successful response, read by getNextKey; it is only current after
         * that page's onSuccess has run.
         */
        private int nextId;

        ViewModel(int typeId, int targetId) {
            this.typeId = typeId;
            this.targetId = targetId;
        }

        @Override
        public void loadData(Integer integer, int limit, final DataCallback<SalesComment> callback) {
            SalesViews.getSalesViewService()
                    .fetchComments(typeId, targetId, integer, limit)
                    .subscribe(new ApiObserver<SalesCommentRsp>() {
                        @Override
                        public void onFailed(ApiException e) {
                            super.onFailed(e);
                            callback.onFailure(e);
                        }

                        @Override
                        public void onSuccess(SalesCommentRsp data) {
                            if (data.isSuccess()) {
                                // Stored before callback.onSuccess so that anything the callback
                                // triggers, such as asking for the next key, sees this page's
                                // cursor.
                                nextId = data.getNextId();
                                callback.onSuccess(data.getData());
                            } else {
                                // A response that is not a success goes through onFailed, so the
                                // callback receives an ApiException carrying the server message.
                                onFailed(new ApiException(data.getMsg()));
                            }
                        }
                    });
        }

        @Override
        public Integer getInitKey() {
            return 0;
        }

        @Override
        public boolean hasMore(List<SalesComment> all, List<SalesComment> items, int lastSize) {
            // Paging continues while the latest page is non-empty. After a page of 3 items one
            // more request is made, and an empty page ends paging.
            return !CollectionUtils2.isEmpty(items);
        }

        @Override
        public Integer getNextKey(Integer last, List<SalesComment> items) {
            // The previous key is ignored; the next key is always the cursor saved by loadData.
            return nextId;
        }
    }

    private static class SalesCommentAdapter extends PagingAdapter2<SalesComment, CommentItemHolder> {

        SalesCommentAdapter(LoadNextPageCallback listener) {
            super(listener);
        }

        @Override
        public CommentItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CommentItemHolder holder = new CommentItemHolder(parent);
            holder.itemView.setBackgroundColor(Color.WHITE);
            // 15 dp of padding on every side of each comment row, over a white background.
            int pad = DensityUtils.dp2px(15f);
            holder.itemView.setPadding(pad, pad, pad, pad);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull CommentItemHolder holder, int position) {
            holder.bind(getItem(position));
        }
    }
}
