/*
 * Shows a paged list of comments for one episode, loaded by EpisodeCommentListVM and drawn by
 * CommentAdapter, which PagingHelper wires together, with an item decoration that sets spacing, a
 * white background and divider lines. onCreate first checks the routed episode and finishes early
 * if it is missing. When commenting is allowed, it asks the server for the user's own comment and
 * shows the bottom input bar on a response or on HTTP 404; tapping the bar opens a route through
 * TeacherRouter. A result with request code 101 and RESULT_OK updates the adapter, fetches the
 * user's comment merged with profile fields, inserts it below the header, bumps the title count
 * and hides the bar.
 */
package com.vallenix.android.ke.comment.episode;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.ke.data.EpisodeComment;
import com.vallenix.android.ke.data.UserVisibleInfo;
import com.vallenix.android.ke.databinding.KeEpisodeCommentListActivityBinding;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.paging.PagingHelper;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.HashMap;

import retrofit2.HttpException;
import java.util.Map;

import unnamed.AppLogger;
import unnamed.ApiClient;
import unnamed.CommentAdapter;
import unnamed.DensityUtils;
import io.reactivex.Observable;
import unnamed.StatsLogger;
import unnamed.TeacherRouter;
import unnamed.ViewIds6;

@Route(value = {"/{kePrefix}/episode/comment/list/{episodeId}"}, priority = 1)
public class EpisodeCommentListActivity extends BaseActivity {
    @PathVariable
    private long episodeId;
    @PathVariable
    private String kePrefix;
    @RequestParam
    private Episode episode;
    @RequestParam
    private boolean isLectureEpisode;
    @ViewBinding
    private KeEpisodeCommentListActivityBinding binding;
    @RequestParam
    private boolean canComment;
    
    public CommentAdapter adapter;
    public EpisodeCommentListVM viewModel;

    // Zip combiner: copies nickname, avatar and member info from the user response onto the
    // comment response's data and returns that same object, so the comment is changed in place. A
    // null data in either response throws NullPointerException, which zip delivers to the observer
    // as an error.
    public static EpisodeComment mergeCommentWithUserInfo(BaseRsp<EpisodeComment> comment, BaseRsp<UserVisibleInfo> user) throws Exception {
        EpisodeComment data = comment.getData();
        UserVisibleInfo userData = user.getData();
        data.setNickName(userData.nickName);
        data.setAvatar(userData.avatarUrl);
        data.setMemberInfo(userData.memberInfo);
        return data;
    }

    private void onEvaluateClick(View v) {
        StatsLogger.getInstance().logEvent(getBaseContext(), "fb_episode_access_evaluate");
        TeacherRouter.openRoute(this.getActivity(), this.episode, "episode_comment_list", null);
    }

    // Keeps the list's bottom margin in step with the input bar so the bar does not cover the last
    // rows: 60dp when shown, 0 when gone. The cast assumes the container's layout params are
    // MarginLayoutParams.
    public final void updateBottomBar(boolean visible) {
        this.binding.commentInput.setVisibility(visible ? View.VISIBLE : View.GONE);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) this.binding.pullRefreshContainer.getLayoutParams();
        lp.bottomMargin = visible ? DensityUtils.dp(60f) : 0;
        this.binding.pullRefreshContainer.setLayoutParams(lp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 with RESULT_OK is handled; any other result just reaches the base
        // class.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null && adapter != null) {
                EpisodeComment episodeComment = data.getParcelableExtra("episode_comment");
                adapter.updateComment(episodeComment);
            }

            // Both requests run at once; zip emits a single merged comment only after each source
            // has emitted.
            Observable.zip(
                    ApiClient.getInstance().getMyEpisodeComment(this.kePrefix, this.episode.getId()),
                    ApiClient.getInstance().getUserVisibleInfo(),
                    EpisodeCommentListActivity::mergeCommentWithUserInfo
                    // 调用两个接口
            ).subscribe(new BaseApiObserver<EpisodeComment>(this) {
                @Override
                public void onSuccess(EpisodeComment episodeComment) {
                    // Position 1 puts the new comment directly under the header placeholder at
                    // position 0.
                    viewModel.insertItem(episodeComment, 1);
                    // The count is only bumped once the first page has set it, e.g. 12 becomes 13
                    // and the observer retitles the page.
                    if (viewModel.getCommentCount().getValue() != null) {
                        int count = viewModel.getCommentCount().getValue() + 1;
                        viewModel.getCommentCount().setValue(count);
                    }

                }
            });
            updateBottomBar(false);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an episode nothing below can run, so the prefix, id and class name are logged, a
        // toast is shown and the activity finishes; the return stops the rest of setup.
        if (episode == null) {
            Map<String, String> data = new HashMap<>();
            data.put("ke_prefix", kePrefix);
            data.put("episode_id", String.valueOf(episodeId));
            data.put("activity", getClass().getSimpleName());
            AppLogger.logger.error(ExternalMarker.create("episode_comment", data), "episode_is_null");
            ToastUtils.showShort("课程信息为空");
            finish();
            return;
        }
        StatsLogger.getInstance().logEvent(getActivity(), "fb_episode_evaluate_pageshow");
        // The channel parameter of this stats event depends on isLectureEpisode.
        StatsLogger.logEventWithParam(10013276L, "渠道", isLectureEpisode ? "视频课程评论" : "题目视频解析评论");

        PagingHelper pagingHelper = new PagingHelper();
        // The view model is keyed by episode.getId(), not by the episodeId path variable.
        viewModel = new EpisodeCommentListVM(kePrefix, episode.getId());
        // The observer is tied to this activity's lifecycle and rewrites the title on every count
        // change.
        viewModel.getCommentCount().observe(this, this::showCommentCount);
        adapter = new CommentAdapter(viewModel::loadNextPage, episode);
        pagingHelper.attachView(findViewById(android.R.id.content));
        // The view, view model and adapter must all be bound before start() begins loading.
        pagingHelper.bind(this, viewModel, adapter);
        pagingHelper.start();
        RecyclerView listView = findViewById(ViewIds6.list_view);
        listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            final Paint paint = new Paint();

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getAdapter() == null) {
                    return;
                }
                // Adapter position 0 is the header (15dp top gap), the last position is the footer
                // (no offsets), the first comment at 1 gets a 20dp top gap and each later comment
                // 30dp, all comments inset 20dp at both sides.
                int adapterPosition = parent.getChildAdapterPosition(view);
                if (adapterPosition == 0) { // header
                    outRect.top = DensityUtils.dp(15);
                } else if (adapterPosition == parent.getAdapter().getItemCount() - 1) {// footer

                } else {
                    // item
                    outRect.top = DensityUtils.dp(adapterPosition == 1 ? 20f : 30f);
                    outRect.left = outRect.right = DensityUtils.dp(20f);
                }
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                if (parent.getAdapter() == null) {
                    return;
                }
                if (parent.getLayoutManager() == null) {
                    return;
                }

                paint.setStyle(Paint.Style.FILL);
                final int count = parent.getAdapter().getItemCount();
                // The cast assumes the list uses a LinearLayoutManager.
                final boolean isFirst = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition() == 0;
                // When the header is on screen, the first laid-out child is the header, so the
                // white fill starts below it and leaves the header area unpainted; otherwise the
                // whole list is filled.
                final int top = isFirst ? parent.getChildAt(0).getBottom() : 0;
                paint.setColor(0xFFFFFFFF);
                // onDraw runs before the children draw, so this fill lies under the items.
                c.drawRect(0, top, parent.getWidth(), parent.getHeight(), paint);
                paint.setColor(0xFFF2F2F5);
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    // draw line above item
                    int adapterPosition = parent.getChildAdapterPosition(child);
                    // No divider above the header, the first comment or the footer, so lines
                    // appear only above comments from position 2 on.
                    if (adapterPosition <= 1 || adapterPosition == count - 1) continue;
                    // The divider is 1dp tall (15.5dp minus 14.5dp) and centred 15dp above the
                    // child, the middle of its 30dp top gap, inset 20dp from each side.
                    c.drawRect(parent.getPaddingLeft() + DensityUtils.dp(20f), child.getTop() - DensityUtils.dp(15.5f),
                            parent.getWidth() - DensityUtils.dp(20f), child.getTop() - DensityUtils.dp(14.5f), paint);
                }
            }
        });

        // The bar stays hidden until the lookup below decides otherwise, and stays hidden when
        // commenting is not allowed.
        updateBottomBar(false);
        if (canComment) {
            ApiClient.getInstance().getMyEpisodeComment(this.kePrefix, this.episode.getId()).subscribe(new BaseRspObserver<EpisodeComment>(this) {
                @Override
                public void onFailed(int errorCode, Throwable error) {
                    super.onFailed(errorCode, error);
                    // Of all failures only an HTTP 404 shows the bar; any other error leaves it
                    // hidden.
                    if (error instanceof HttpException && ((HttpException) error).code() == 404) {
                        updateBottomBar(true);
                    }
                }

                @Override
                public void onSuccess(@NonNull EpisodeComment data) {

                }

                // Any response that BaseRspObserver hands to onRsp shows the bar; onSuccess adds
                // nothing to this.
                @Override
                public void onRsp(@NonNull BaseRsp<EpisodeComment> rsp) {
                    super.onRsp(rsp);
                    updateBottomBar(true);
                }
            });

            // The click listener is only attached when commenting is allowed.
            binding.commentInput.setOnClickListener(this::onEvaluateClick);
        }
    }

    private void showCommentCount(Integer count) {
        binding.titleBar.setTitle(String.format("评价（%s人）", count));
    }
}
