/*
 * Shows the detail screen of one purchased lecture: a RecyclerView with header cards (title, live
 * list, exercises, last watch, totals) above a paged, expandable episode tree. onCreate calls
 * loadPageData, which zips the lecture, its summary, the live episodes and the offline config;
 * bindLectureData then builds the tree view model, the adapters, the paging helper and the cards,
 * and starts the secondary loads (agreement, user form, exercises, seat popup, IM group, study
 * progress). The network responses are observed on the main thread and update the cards, mostly
 * through the title card's panel options. Scroll listeners keep the sticky chapter header current
 * and load a parent's remaining children lazily. onActivityResult reloads only the part that a
 * returning screen may have changed, and the click timestamps, the loadingChildren flag and the
 * stored Disposables debounce, guard or cancel this work.
 */
package com.vallenix.android.ke.my.detail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.EpisodeWatch;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.NodeWrapper;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.ke.data.AgreementInfo;
import com.vallenix.android.ke.data.LectureSummary;
import com.vallenix.android.ke.databinding.MyLectureDetailActivityBinding;
import com.vallenix.android.ke.my.detail.exercise.ExerciseSummary;
import com.vallenix.android.ke.my.detail.filter.TagGroup;
import com.vallenix.android.ke.my.detail.header.MyLectureDetailExerciseListCard;
import com.vallenix.android.ke.my.detail.header.MyLectureDetailLiveListCard;
import com.vallenix.android.ke.my.detail.header.MyLectureDetailTitleCard;
import com.vallenix.android.ke.my.detail.header.MyLectureDetailTotalView;
import com.vallenix.android.ke.my.detail.header.MyLectureLastWatchEpisodeCard;
import com.vallenix.android.ke.my.detail.header.bean.EpisodeStudyProgressData;
import com.vallenix.android.ke.my.detail.offline.OfflineConfig;
import com.vallenix.android.ke.my.detail.offline.OfflineSelectSeatPopupView;
import com.vallenix.android.ke.my.detail.utils.AgreementInfoHelper;
import com.vallenix.android.ke.my.detail.utils.KeAiTeacherEntryHelper;
import com.vallenix.android.ke.my.detail.utils.ShowDownloadSelectHelper;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.ui.guide.GuideUtils;
import com.vallenix.android.paging2.LoadStateSuccess;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.paging2.PagingHelper;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.StringIds;
import unnamed.GuidePresenter;
import unnamed.GuideBuilder;
import unnamed.TreeNode;
import unnamed.KeyValueStore;
import unnamed.LectureEpisodeTreeDecoration;
import unnamed.BitmapConsumer;
import unnamed.TreeNodeUtils;
import unnamed.ToastHelper;
import unnamed.DrawableIds;
import unnamed.FoldAnimator;
import unnamed.DensityUtils;
import unnamed.OfflineApiClient;
import unnamed.ScreenUtils;
import unnamed.EpisodeNavigator;
import unnamed.HeaderItem;
import unnamed.LectureNavigator;
import unnamed.HeaderAdapter;
import unnamed.EpisodeWatchCache;
import unnamed.AppLogger;
import unnamed.ClickRecordStore;
import unnamed.OfflineLectureNavigator;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.ViewIds6;
import unnamed.IMHelper;
import io.reactivex.disposables.Disposable;
import unnamed.LectureStatistics;
import unnamed.StatLogger;
import unnamed.ApiClient;
import unnamed.ImMessageListener;
import unnamed.StringUtils;
import unnamed.SelectableItem;

/**
 * The route path supplies kePrefix and lectureId; an optional lecture request param lets
 * fetchLecture skip its network call.
 */
@Route({"/my/lecture/detail/{kePrefix}/lecture/{lectureId}"})
public class MyLectureDetailActivity extends BaseActivity {

    @PathVariable
    String kePrefix;  //  课程前缀

    @ViewBinding
    private MyLectureDetailActivityBinding binding;

    // Filled from the route path; it keys the first-open time, the offline config request and each
    // lecture-scoped ApiClient call.
    @PathVariable
    private long lectureId;

    // When the caller supplies it, fetchLecture returns it directly; bindLectureData later
    // overwrites it with the loaded lecture.
    @RequestParam
    Lecture lecture;
    // Compared only against two activity names in reportPageView; any other value, including null,
    // reports the fallback source.
    @RequestParam
    private String from;

    // The last agreement loaded by loadAgreement; addNotice passes it on, so it is null until that
    // request succeeds.
    public AgreementInfo agreementInfo;
    // Set by bindLectureData, after which fetchLectureSummary returns it without a request;
    // fetchMainEpisode, joinImGroup and the child loader dereference it, so they must not run
    // before the first successful load.
    public LectureSummary lectureSummary;
    // The result of loadUserForm; the title card shows panel option 5 while this is false.
    public boolean userFormSubmitted;
    // Created in bindLectureData together with episodeTreeAdapter; both are null before the first
    // successful page load, which is why onActivityResult checks the view model.
    public MyLectureDetailEpisodeTreeVM episodeTreeVM;
    // Holds the header cards placed above the tree; its item count is the offset between tree
    // indexes and RecyclerView positions.
    public HeaderAdapter headerAdapter;
    public MyLectureDetailTitleCard titleCard;
    public MyLectureDetailLiveListCard liveListCard;
    public MyLectureDetailExerciseListCard exerciseListCard;
    public MyLectureLastWatchEpisodeCard lastWatchEpisodeCard;
    public MyLectureDetailTotalView totalView;
    public MyLectureDetailEpisodeTreeAdapter episodeTreeAdapter;
    // At most one pending one-shot observer from registerDataChangeCallback; it is nulled once it
    // has fired.
    public RecyclerView.AdapterDataObserver dataObserver;

    // A single click handler shared by the tree adapter and the live list card, so both go through
    // the same 500 ms debounce.
    public BitmapConsumer<Episode> onEpisodeClick;

    // While it is shown, the back key hides it instead of leaving the page.
    public ShowDownloadSelectHelper downloadSelectHelper;

    // IM
    public ImMessageListener imMessageListener;
    // The current seat popup; hideSeatPopup nulls it, and onDestroy dismisses it if it is still
    // showing.
    public PopupWindow seatPopupWindow;

    // The delayed refresh scheduled after returning from request code 10; onDestroy disposes it so
    // it cannot fire on a dead page.
    public Disposable refreshDisposable;
    // The in-flight last-watch request; loadCurrentEpisode disposes it before starting another, so
    // a superseded response is never delivered.
    public Disposable lastWatchDisposable;
    // The three-second timer that folds the latest-episode bubble; onDestroy disposes it.
    public Disposable intervalDisposable;

    // Becomes true after the first non-null agreement response, whatever its sign status, so the
    // sign dialog is offered at most once per activity instance.
    public boolean agreementSigned = false;
    public KeAiTeacherEntryHelper keAiTeacherHelper;

    // The key in the "ke" KeyValueStore that marks the double-click guide as shown.
    public final String guideKey = "guide_double_click_return_top";
    // Time of the first tap of a pending double tap, or 0 right after a double tap has completed.
    public long lastTopClickTime;
    // Times of the last accepted episode click and node expand; calls within 500 ms of these are
    // ignored.
    public long lastEpisodeClickTime;
    public long lastNodeClickTime;
    // 是否正在加载子节点
    public boolean loadingChildren;

    // onErrorReturn fallback for fetchLiveEpisodes: a response with code 1 and an empty list, so a
    // failed live request hides the live card instead of failing the zip in loadPageData or
    // loadLiveAndLastWatch.
    public static BaseRsp emptyListOnError(Throwable t) throws Exception {
        BaseRsp<List<Episode>> rsp = new BaseRsp<>();
        rsp.setCode(1);
        rsp.setData(new ArrayList<>());
        return rsp;
    }

    // onErrorReturn fallback for fetchOfflineConfig: code 1 with a newly constructed
    // OfflineConfig, so a failed offline request still lets loadPageData bind the page.
    public static BaseRsp offlineConfigOnError(Throwable throwable) throws Exception {
        BaseRsp<OfflineConfig> baseRsp = new BaseRsp<>();
        baseRsp.setCode(1);
        baseRsp.setData(new OfflineConfig());
        return baseRsp;
    }

    // Zip combiner for loadPageData; onSuccess reads these same map keys back, so renaming a key
    // on one side breaks the other.
    public static Map<String, Object> combineLectureData(Lecture lecture, LectureSummary summary, List liveEpisodes,
                                         OfflineConfig offlineConfig) throws Exception {
        Map<String, Object> result = new HashMap<>();
        result.put("lecture", lecture);
        result.put("lecture_extra_info", summary);
        result.put("live_episode_list", liveEpisodes);
        result.put("offline_config", offlineConfig);
        return result;
    }

    // Runs 500 ms after returning with request code 10, and does nothing if the page is finishing
    // or destroyed or the summary has not loaded. It reloads study progress under the same summary
    // and app-code condition as loadPageData, then refreshes live episodes and last watch.
    private void onReturnRefresh(Integer ignore) throws Exception {
        if (!isPageGone()) {
            if (lectureSummary != null) {
                // 刷新学情进度
                if (lectureSummary.hasWatchStatPanel() && "zj".equals(FbAppConfig.getInstance().getAppCode())) {
                    loadStudyProgress();
                }
                loadLiveAndLastWatch();
            }
        }
    }

    // A double-tap detector: two taps less than 500 ms apart scroll to the top. Example: taps at
    // 1000 and 1300 ms scroll and reset the stored time to 0, so a third tap at 1600 compares
    // against 0 and only starts a new pair.
    private void onRootDoubleClick(View view) {
        long now = System.currentTimeMillis();
        boolean shouldScroll = now - lastTopClickTime < 500L;
        if (shouldScroll) {
            binding.recyclerView.smoothScrollToPosition(0);
            lastTopClickTime = 0L;
        } else {
            lastTopClickTime = now;
        }
    }

    // Zip combiner for loadLiveAndLastWatch; it keeps the whole last-watch response so the
    // consumer can read its data, which may be null.
    public static Map<String, Object> combineLiveAndLastWatch(List liveEpisodes, BaseRsp lastWatchRsp) throws Exception {
        Map<String, Object> result = new HashMap<>();
        result.put("live_episode_list", liveEpisodes);
        result.put("last_watch_episode", lastWatchRsp);
        return result;
    }

    @Override
    public String getPageName() {
        return "coursehour.page";
    }

    public final void addCard(HeaderItem item) {
        headerAdapter.addHeader(item);
    }

    // Checked before touching views from delayed or async callbacks.
    public final boolean isPageGone() {
        return isFinishing() || isDestroyed();
    }

    // A debounced episode open: a click is dropped when it comes less than 500 ms after the last
    // accepted one. Example: a click accepted at 2000 ms means one at 2300 is ignored and one at
    // 2600 is accepted.
    private void onEpisodeClicked(Episode episode) {
        long now = System.currentTimeMillis();
        boolean tooFast = now - lastEpisodeClickTime < 500L;
        if (tooFast) {
            return;
        }
        lastEpisodeClickTime = now;
        EpisodeNavigator.navigate(getActivity2(), kePrefix,
                episode.getId(),
                episode.getBizType(), episode.getBizId()
        );
    }

    // The observer for the tree's total count. Each new value updates the footer count and
    // requests last watch again, and also repeats the latest-playable request when the summary
    // enables it.
    private void onTotalCountChanged(LectureSummary summary, Integer totalCount) {
        totalView.setEpisodeCount(totalCount);
        loadCurrentEpisode();
        if (summary.isEnableLatestPlayableEpisode()) {
            loadLatestPlayableEpisode();
        }
    }

    public final void removeCard(HeaderItem item) {
        headerAdapter.removeHeader(item);
    }

    // Builds the seat popup and anchors it under item 2 of the title card. measure(0, 0) uses
    // unspecified specs, which gives the popup its natural width. diffWidth is how much wider the
    // popup is than the button, so a centred popup overhangs each side by diffWidth / 2.
    private void showSeatSelectPopup(OfflineConfig offlineConfig, boolean isSeatOpen) {
        if (isPageGone()) {
            return;
        }

        // 获取座位按钮
        View seatItem = titleCard.getItemView(2);
        if (seatItem == null) {
            return;
        }

        // A new popup replaces the field on each call; both actions dismiss it through the field.
        seatPopupWindow = new PopupWindow(getActivity2());
        seatPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        seatPopupWindow.setOutsideTouchable(true);

        OfflineSelectSeatPopupView positionView = new OfflineSelectSeatPopupView(getActivity2());
        positionView.bindSeatConfig(offlineConfig.getSeatConfig(), new OfflineSelectSeatPopupView.SeatActionListener() {
            @Override
            public void onConfirm() {
                // Both actions save the popup state for this open/not-open phase and class;
                // showSeatPopupIfNeeded reads it so the popup is not shown again. Only confirm
                // opens the seat map.
                OfflineLectureNavigator.saveSeatPopupState(isSeatOpen, offlineConfig.getOfflineClassId(), true);
                OfflineLectureNavigator.openSeatMap(getActivity2(), offlineConfig.getOfflineClassId());
                seatPopupWindow.dismiss();
            }

            @Override
            public void onRemind() {
                OfflineLectureNavigator.saveSeatPopupState(isSeatOpen, offlineConfig.getOfflineClassId(), true);
                seatPopupWindow.dismiss();
            }
        });
        seatPopupWindow.setContentView(positionView);

        positionView.measure(0, 0);
        int diffWidth = positionView.getMeasuredWidth() - seatItem.getWidth();
        int[] locations = new int[2];
        seatItem.getLocationInWindow(locations);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // The popup's top edge is the button's bottom in window coordinates plus 1 dp.
        int yOff = locations[1] + seatItem.getHeight() + DensityUtils.dp2px(1);
        // Left case: a centred popup would overflow when the button's left edge is under half the
        // overhang. Example: a 100 px button and a 300 px popup give diffWidth 200; a left of 60
        // is below 100, so the popup is pinned 15 dp from the edge, less its root padding. The
        // arrow offset is the button centre minus half the arrow width plus (left minus 15 dp).
        if (seatItem.getLeft() < diffWidth / 2) {
            int leftDiff = DensityUtils.dp2px(15);
            positionView.setArrowGravity(Gravity.LEFT, seatItem.getWidth() / 2 - positionView.getArrowView().getMeasuredWidth() / 2
                    + (seatItem.getLeft() - leftDiff));
            int xOff = leftDiff - positionView.getRoot().getPaddingLeft();
            seatPopupWindow.showAtLocation(binding.getRoot(), Gravity.NO_GRAVITY,
                    xOff, yOff);
        } else if (ScreenUtils.getScreenWidth() - seatItem.getRight() < (diffWidth / 2)) {
            // Right case: the mirror of the left case, using the space between the button's right
            // edge and the screen width. x is the screen width minus the right margin minus the
            // popup width.
            int rightDiff = DensityUtils.dp2px(15);
            positionView.setArrowGravity(Gravity.RIGHT, seatItem.getWidth() / 2 - positionView.getArrowView().getMeasuredWidth() / 2
                    + (metrics.widthPixels - seatItem.getRight() - rightDiff));
            int xOff = rightDiff - positionView.getRoot().getPaddingRight();
            seatPopupWindow.showAtLocation(binding.getRoot(), Gravity.NO_GRAVITY,
                    metrics.widthPixels - xOff - positionView.getMeasuredWidth(), yOff);

        } else {
            // Otherwise the popup is centred on the button by moving its x left of the button by
            // half the overhang.
            positionView.setArrowGravity(Gravity.CENTER_HORIZONTAL, seatItem.getWidth());
            seatPopupWindow.showAtLocation(binding.getRoot(), Gravity.NO_GRAVITY, seatItem.getLeft() - diffWidth / 2,
                    yOff);

        }
    }

    // Shows the guide at most once: the flag is saved before showing, so the guide is not retried
    // later. The highlight covers the whole screen, and the hint image is 260 by 151 dp, placed 50
    // dp from the top.
    public final void showDoubleClickGuide() {
        Boolean hasShown = KeyValueStore.get("ke", guideKey, false);
        boolean shouldShowGuide = !hasShown;
        if (!shouldShowGuide) {
            return;
        }
        KeyValueStore.put("ke", guideKey, true);
        GuideBuilder builder = new GuideBuilder();
        Path path = new Path();
        RectF rect = new RectF(0, 0, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        path.moveTo(rect.left, rect.top);
        path.lineTo(rect.right, rect.top);
        path.lineTo(rect.right, rect.bottom);
        path.lineTo(rect.left, rect.bottom);
        path.lineTo(rect.left, rect.top);
        path.close();
        builder.addHighlight(GuideUtils.buildHighlight(rect, new RectF(), 0));
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(DrawableIds.my_lecture_detail_double_click_guide);

        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(DensityUtils.dp2px(260), DensityUtils.dp2px(151));
        param.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        param.topMargin = DensityUtils.dp2px(50);
        imageView.setLayoutParams(param);
        builder.setCustomView(imageView);
        new GuidePresenter(this).showGuides(Collections.singletonList(builder));
    }

    // Requests the last-watched episode of the summary's main episode set; lectureSummary must
    // already be set.
    public final Observable<BaseRsp<Episode>> fetchMainEpisode() {
        return ApiClient.getInstance().getLastWatchEpisode(
                kePrefix, lectureId, lectureSummary.getMainEpisodeSetId());
    }

    // Uses the lecture passed with the route when there is one; otherwise it loads the lecture and
    // casts the response data.
    public final Observable<Lecture> fetchLecture() {
        if (lecture != null) {
            return Observable.just(lecture);
        }
        return ApiClient.getInstance().getLectureDetailForSale(kePrefix, lectureId).map(rsp -> (Lecture) rsp.getData());
    }

    // Returns the cached summary once bindLectureData has run; otherwise it requests the summary.
    public final Observable<LectureSummary> fetchLectureSummary() {
        if (lectureSummary != null) {
            return Observable.just(lectureSummary);
        }
        return ApiClient.getInstance().getLectureSummary(kePrefix, lectureId).map(BaseRsp::getData);
    }

    // Requests episodes with the fixed arguments 2, 0 and 20 for renderLiveList; any error becomes
    // an empty list through emptyListOnError.
    public final Observable<List<Episode>> fetchLiveEpisodes() {
        return ApiClient.getInstance()
                .listLectureEpisodes(kePrefix, lectureId, 2, 0, 20)
                .onErrorReturn(it -> (BaseRsp<List<Episode>>) emptyListOnError(it))
                .map(BaseRsp::getData);
    }

    // Requests the offline config with the fixed argument 1 and this lectureId; any error becomes
    // offlineConfigOnError's fallback.
    public Observable<OfflineConfig> fetchOfflineConfig() {
        return OfflineApiClient.get()
                .getOfflineConfig(1, lectureId)
                .onErrorReturn(it -> (BaseRsp<OfflineConfig>) offlineConfigOnError(it))
                .map(BaseRsp::getData);
    }

    // Registers a one-shot observer that calls onChanged on the adapter's next full change,
    // insertion or removal, then unregisters itself. Any earlier pending observer is unregistered
    // first, so only the latest request fires. Range-changed notifications alone do not trigger
    // it.
    public final void registerDataChangeCallback(BitmapConsumer<Void> onChanged) {
        if (this.dataObserver != null) {
            episodeTreeAdapter.unregisterAdapterDataObserver(this.dataObserver);
        }

        this.dataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                onDataChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                onDataChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                onDataChanged();
            }

            // The null check on dataObserver makes every notification after the first a no-op.
            public final void onDataChanged() {
                if (dataObserver != null && onChanged != null) {
                    onChanged.accept(null);
                    episodeTreeAdapter.unregisterAdapterDataObserver(dataObserver);
                    dataObserver = null;
                }
            }
        };

        episodeTreeAdapter.registerAdapterDataObserver(this.dataObserver);
    }

    // Reveals an episode in the tree and scrolls to it. The call is ignored while the list is
    // scrolling or within 500 ms of the last accepted call.
    public void expandEpisodeNode(long episodeId) {
        if (binding.recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }

        long now = System.currentTimeMillis();
        boolean tooFast = now - lastNodeClickTime < 500L;
        if (tooFast) {
            return;
        }
        lastNodeClickTime = now;

        // 先判断是否存在索引
        if (episodeTreeVM.selectEpisode(episodeId)) {
            // The callback is registered before scheduleExpandPathRestore, so the data change that
            // call triggers fires the scroll.
            registerDataChangeCallback(unused -> scheduleScrollToEpisode(episodeId, unused));
            episodeTreeAdapter.scheduleExpandPathRestore();
        } else {
            // Otherwise the node path tree is fetched, under a progress dialog that is dismissed
            // on either outcome.
            getDialogManager().showProgress(getActivity2(), "正在加载");

            // 请求接口
            ApiClient.getInstance()
                    .getEpisodeNodePathTree(kePrefix, lectureId,
                            lectureSummary.getMainEpisodeSetId(), episodeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseRspObserver<NodeWrapper<EpisodeNode>>(getActivity2()) {
                        @Override
                        public void onFailed(int code, Throwable e) {
                            super.onFailed(code, e);
                            getDialogManager().dismissProgress();
                        }

                        @Override
                        public void onSuccess(@NonNull NodeWrapper<EpisodeNode> episodeNodeNodeWrapper) {
                            getDialogManager().dismissProgress();

                            // The wrapper's child count becomes the total, and the wrappers become
                            // level-0 nodes with no parent.
                            int childSize = episodeNodeNodeWrapper.getChildren().size();
                            List<TreeNode<EpisodeNode>> children = TreeNodeUtils.fromWrappers(
                                    episodeNodeNodeWrapper.getChildren(),
                                    0, null);

                            // The scroll callback is registered only when the episode is in the
                            // new tree, and before setData, whose change notification fires it.
                            // The 100 ms delay lets the view holders bind first.
                            if (episodeTreeVM.findEpisodeNodeIn(episodeId, children) != null) {
                                registerDataChangeCallback(
                                        (unused) -> {
                                            // 等待数据变化回调执行完成， onBindViewHolder 完成,此时 view 才会存在
                                            new Handler().postDelayed(() -> scrollNow(episodeId), 100L);
                                        }
                                );
                            }
                            // Replaces the tree as an INIT load whose second flag is true only for
                            // a non-empty children list, then clears the tag filter and the filter
                            // button's selection.
                            episodeTreeVM.setData(children, childSize,
                                    new LoadStateSuccess(LoadType.INIT, !CollectionUtils.isEmpty(children), true));
                            episodeTreeVM.setFilterTags(null);
                            binding.filter.setSelected(false);
                        }

                        private void scrollNow(long episodeId) {
                            scrollToEpisodeAndHighlight(episodeId);
                        }
                    });
        }
    }

    // Clears panel option 4 on every call, so titleCard must exist; the popup reference is dropped
    // only when the popup was showing.
    public final void hideSeatPopup() {
        titleCard.setPanelOption4(false);
        if (seatPopupWindow != null && seatPopupWindow.isShowing()) {
            seatPopupWindow.dismiss();
            seatPopupWindow = null;
        }
    }

    // Loads the four inputs in parallel with zip. Live episodes and offline config fall back on
    // error, so only a failed lecture or summary request reaches onFailed, which closes the page.
    public final void loadPageData() {
        getDialogManager().showProgress(getActivity2(), "");
        Observable.zip(fetchLecture(), fetchLectureSummary(), fetchLiveEpisodes(),
                fetchOfflineConfig(), MyLectureDetailActivity::combineLectureData)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseApiObserver<Map<String, Object>>(this) {
            @Override
            public void onFailed(int code, Throwable e) {
                super.onFailed(code, e);
                getDialogManager().dismissProgress();
                finish();
            }

            @Override
            public void onSuccess(@NonNull Map<String, Object> result) {
                getDialogManager().dismissProgress();
                Lecture lecture = (Lecture) result.get("lecture");
                LectureSummary lectureSummary = (LectureSummary) result.get("lecture_extra_info");
                List<Episode> liveEpisodes = (List<Episode>) result.get("live_episode_list");
                OfflineConfig offlineConfig = (OfflineConfig) result.get("offline_config");
                // A null lecture or summary also closes the page, with a toast. Study progress
                // loads only when the summary has the watch-stat panel and the app code is "zj".
                if (lecture != null && lectureSummary != null) {
                    bindLectureData(lecture, lectureSummary, liveEpisodes, offlineConfig);
                    if (lectureSummary.hasWatchStatPanel() && "zj".equals(FbAppConfig.getInstance().getAppCode())) {
                        loadStudyProgress();
                    }
                } else {
                    ToastHelper.show("获取课程信息失败");
                    finish();
                }

                // Runs in both branches, after binding or after finish has been requested.
                LectureNavigator.bindMyLectureDetail(MyLectureDetailActivity.this,
                        binding, lecture);
            }
        });
    }

    // The exercise card is created and added once, then rebound on later loads; a null summary
    // removes it. Panel option 2 is on only when the unfinished count is above 0.
    public final void loadExerciseSummary() {
        ApiClient.getInstance()
                .getLectureExercise(kePrefix, lectureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<ExerciseSummary>(this) {
                    @Override
                    public void onSuccess(@NonNull ExerciseSummary exerciseSummary) {
                        if (exerciseSummary != null) {
                            if (!CollectionUtils.isEmpty(exerciseSummary.getUserLectureExercises())) {
                                if (exerciseListCard == null) {
                                    exerciseListCard = new MyLectureDetailExerciseListCard(getActivity2());
                                    addCard(exerciseListCard);
                                }

                                exerciseListCard.bind(kePrefix, lecture, exerciseSummary);
                            }

                            if (titleCard != null) {
                                titleCard.setPanelOption2(exerciseSummary.getUnfinishedCount() > 0);
                            }
                        } else {
                            if (exerciseListCard != null) {
                                removeCard(exerciseListCard);
                                exerciseListCard = null;
                            }
                            if (titleCard != null) {
                                titleCard.setPanelOption2(false);
                            }
                        }
                    }
                });
    }

    // Does nothing until the summary is loaded. The previous subscription is disposed first, so
    // only the newest request can update the last-watch card.
    public final void loadCurrentEpisode() {
        if (lectureSummary == null) {
            return;
        }
        disposeQuietly(lastWatchDisposable);
        fetchMainEpisode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<Episode>(this) {
                    @Override
                    public void onFailed(int code, Throwable e) {
                        super.onFailed(code, e);
                        disposeQuietly(lastWatchDisposable);
                    }

                    @Override
                    public void onSuccess(@NonNull Episode episode) {
                        MyLectureDetailHelper.updateLastWatch(MyLectureDetailActivity.this, episode);
                        disposeQuietly(lastWatchDisposable);
                    }

                    // Stores the new subscription so that the next call or this request's own
                    // handlers can dispose it.
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        lastWatchDisposable = disposable;
                    }
                });
    }

    // On a positive id it shows the latest-episode bubble; tapping the bubble expands and scrolls
    // to that episode and logs a click. After 3000 ms the bubble's width folds and its content is
    // hidden. An id of 0 or below leaves the bubble untouched.
    public final void loadLatestPlayableEpisode() {
        ApiClient.getInstance()
                .getLatestPlayableEpisode(kePrefix, lectureId, lectureSummary.getMainEpisodeSetId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<Long>(this) {
                    @Override
                    public void onSuccess(@NonNull Long episodeId) {
                        if (episodeId > 0) {
                            binding.latestEpisodeBubble.getRoot().setOnClickListener(view -> {
                                expandEpisodeNode(episodeId);
                                StatLogger.logClick(kePrefix,
                                        lecture.getTitle(),
                                        lecture.getId(),
                                        episodeId,
                                        "course.newest");
                            });
                            binding.latestEpisodeBubble.getRoot().setVisibility(View.VISIBLE);
                            intervalDisposable = Observable.timer(3000, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(tt -> {
                                        FoldAnimator.foldWidth(binding.latestEpisodeBubble.getRoot(),
                                                binding.latestEpisodeBubble.content.getWidth(),
                                                () -> {
                                                    binding.latestEpisodeBubble.content.setVisibility(View.GONE);
                                                    return kotlin.Unit.INSTANCE;
                                                });
                                        disposeQuietly(intervalDisposable);
                                    });
                            StatLogger.logExposure(kePrefix,
                                    lecture.getTitle(),
                                    lecture.getId(),
                                    episodeId,
                                    "course.newest");
                        }
                    }

                    @Override
                    public void onFailed(int code, Throwable e) {
                        super.onFailed(code, e);
                    }
                });
    }

    // Null-safe and repeatable; a subscription that is already disposed is skipped.
    public final void disposeQuietly(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    // Reloads live episodes and last watch together. The whole result is dropped if the list is
    // not idle, so the cards keep their previous state. A failed last-watch request fails the zip,
    // and then neither card updates.
    public final void loadLiveAndLastWatch() {
        Observable.zip(fetchLiveEpisodes(), fetchMainEpisode(),
                MyLectureDetailActivity::combineLiveAndLastWatch
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<Map<String, Object>>(getActivity2()) {
                    @Override
                    public void onSuccess(@NonNull Map<String, Object> result) {
                        if (binding.recyclerView.getScrollState() !=
                                RecyclerView.SCROLL_STATE_IDLE) {
                            return;
                        }
                        List<Episode> liveEpisodes = (List<Episode>) result.get("live_episode_list");
                        BaseRsp lastWatchRsp = (BaseRsp) result.get("last_watch_episode");
                        renderLiveList(liveEpisodes);
                        Episode lastWatchEpisode = lastWatchRsp != null ? (Episode) lastWatchRsp.getData() : null;
                        MyLectureDetailHelper.updateLastWatch(MyLectureDetailActivity.this, lastWatchEpisode);
                    }
                });
    }

    // An unchecked cast of the response data, used by the map step in loadStudyProgress.
    public static EpisodeStudyProgressData extractStudyProgress(BaseRsp it) throws Exception {
        return (EpisodeStudyProgressData) it.getData();
    }

    // Binds watch statistics into the title card without a null check; it is only called after
    // bindLectureData has created titleCard.
    public final void loadStudyProgress() {
        ApiClient.getInstance()
                .getLectureWatchStat(kePrefix, this.lectureId)
                .map(it -> extractStudyProgress(it))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<EpisodeStudyProgressData>(this) {
                    @Override
                    public void onSuccess(EpisodeStudyProgressData result) {
                        titleCard.bindStudyProgress(result);
                    }
                });
    }

    // Shows an alert whose only labelled button is confirm; the negative button gets empty text.
    public final void showOfflineNoReplayToast() {
        new com.vallenix.android.app.ui.dialog.AlertDialog.Builder(getActivity2())
                .setDialogManager(getActivity2().getDialogManager())
                .setMessage("部分线下课时不支持回放")
                .positiveButton(StringIds.confirm)
                .negativeButton("").build()
                .show();
    }

    // Stores the agreement for addNotice. The sign dialog appears only on the first non-null
    // response with sign status 1. agreementSigned is set for any status, so reloads after request
    // code 1234 only refresh panel option 1.
    public final void loadAgreement() {
        ApiClient.getInstance()
                .getAgreementInfo(kePrefix, lectureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<AgreementInfo>(this) {
                    @Override
                    public void onSuccess(@NonNull AgreementInfo data) {
                        agreementInfo = data;
                        if (data != null && !agreementSigned) {
                            if (data.getSignStatus() == 1) {
                                AgreementInfoHelper.showSignDialog(getActivity2(), kePrefix, data);
                            }
                            agreementSigned = true;
                        }

                        if (titleCard != null) {
                            titleCard.setPanelOption1(data != null && data.getSignStatus() == 1);
                        }
                    }
                });
    }

    // Joins the IM group only for group type 2 and needs both the title card and the summary;
    // unread-count changes arrive through onUnreadCountChanged.
    public final void joinImGroup() {
        if (titleCard == null) {
            return;
        }

        if (lectureSummary.getGroupType() == 2) {
            IMHelper.getConversationManager()
                    .joinGroup(lectureSummary.getImGroupId(),
                            unreadCount -> onUnreadCountChanged(unreadCount));
        }
    }

    // Only ever turns panel option 3 on; a count of 0 leaves it as it is.
    private void onUnreadCountChanged(Integer unreadCount) {
        if (unreadCount.intValue() > 0) {
            titleCard.setPanelOption3(true);
        }
    }

    // Stores whether the form was filled (fixed argument 2 in the request); panel option 5 shows
    // while it was not.
    public final void loadUserForm() {
        ApiClient.getInstance()
                .isUserFormFilled(kePrefix, lectureId, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<Boolean>(this) {
                    @Override
                    public void onSuccess(@NonNull Boolean formSubmitted) {
                        userFormSubmitted = formSubmitted;
                        if (titleCard != null) {
                            titleCard.setPanelOption5(!formSubmitted);
                        }
                    }
                });
    }

    // Refetches the offline config, for example after request code 1237, and re-evaluates the seat
    // popup and panel option 4.
    public final void loadOfflineConfig() {
        fetchOfflineConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<OfflineConfig>(this) {
                    @Override
                    public void onSuccess(@NonNull OfflineConfig offlineConfig) {
                        showSeatPopupIfNeeded(offlineConfig);
                    }
                });
    }

    // The episode's tree index plus headerAdapter.getItemCount() gives the RecyclerView position. For
    // example, index 5 with g() = 3 gives 8. A negative index (episode not in the tree) does
    // nothing.
    public final void scrollToEpisodeAndHighlight(long episodeId) {
        // Logs and returns when the page is gone, since this runs from delayed handlers.
        if (isPageGone()) {
            AppLogger.logger.debug(
                    ExternalMarker.create("scroll_to_last_watch_episode_error"),
                    "scrollToEpisodeAndHighlight but the page is destroyed");
            return;
        }
        int position = episodeTreeVM.indexOfEpisodeById(episodeId);
        if (position >= 0) {
            int targetPosition = position + headerAdapter.getItemCount();

            LinearLayoutManager layoutManager
                    = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                // Fully visible: highlight without scrolling. Partly visible: highlight now and
                // still scroll to the centre. Not visible: scroll first and highlight 100 ms after
                // the first onScrolled, once a holder can exist; that listener removes itself
                // after the one event.
                boolean inCompleteVisibleRang = targetPosition >= layoutManager.findFirstVisibleItemPosition()
                        && targetPosition <= layoutManager.findLastVisibleItemPosition();
                boolean inAllVisibleRang = targetPosition >= layoutManager.findFirstCompletelyVisibleItemPosition()
                        && targetPosition <= layoutManager.findLastCompletelyVisibleItemPosition();

                if (inAllVisibleRang) {
                    highlightEpisodeAt(targetPosition);
                } else {
                    if (inCompleteVisibleRang) {
                        highlightEpisodeAt(targetPosition);
                    } else {
                        // 滚动结束后再高亮
                        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                new Handler().postDelayed(() -> highlightEpisodeAfterScroll(targetPosition), 100L);
                                recyclerView.removeOnScrollListener(this);
                            }

                            private void highlightEpisodeAfterScroll(int targetPosition) {
                                highlightEpisodeAt(targetPosition);
                            }
                        };
                        binding.recyclerView.addOnScrollListener(scrollListener);
                    }

                    // The offset centres a 143 dp band. Example: with a 2000 px list and 143 dp
                    // being 429 px at density 3, the item's top lands (2000 - 429) / 2 = 785 px
                    // below the list top.
                    layoutManager.scrollToPositionWithOffset(
                            targetPosition,
                            (binding.recyclerView.getHeight() - DensityUtils.dp2px(143)) / 2
                    );
                }
            }
        }
    }

    // Highlights only when the position is bound to a tree item holder; an unbound position or a
    // header position does nothing.
    public final void highlightEpisodeAt(int targetPosition) {
        if (isPageGone()) {
            AppLogger.logger.debug(
                    ExternalMarker.create("scroll_to_last_watch_episode_error"),
                    "renderHighlight but the page is destroyed");
            return;
        }
        RecyclerView.ViewHolder holder = binding.recyclerView.findViewHolderForAdapterPosition(targetPosition);
        if (holder instanceof MyLectureDetailEpisodeTreeItemVH) {
            ((MyLectureDetailEpisodeTreeItemVH) holder).showThenHide();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each request code reloads only the part that the returning screen may have changed.
        switch (requestCode) {
            case 10:
                // Watch progress cached by other screens is applied to the tree and the cache is
                // then cleared; if there is no view model yet, the cache is kept.
                if (!CollectionUtils.isEmpty(EpisodeWatchCache.watchCache)) {
                    if (episodeTreeVM != null) {
                        for (Map.Entry<Long, EpisodeWatch> entry : EpisodeWatchCache.watchCache.entrySet()) {
                            if (entry != null && entry.getValue() != null) {
                                episodeTreeVM.updateEpisodeWatch(entry.getKey(), entry.getValue());
                            }
                        }
                        EpisodeWatchCache.watchCache.clear();
                    }
                }
                // The 500 ms delay lets the refresh run once the page is back; onReturnRefresh
                // checks the page state itself.
                refreshDisposable = Observable.just(1).delay(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(it -> onReturnRefresh(it));
                break;
            case 1234:
                loadAgreement();
                break;
            case 1235:
                loadUserForm();
                break;
            case 1236:
                loadExerciseSummary();
                break;
            case 1237:
                loadOfflineConfig();
                break;
            default:
        }
    }

    @Override
    public void onBackPressed() {
        if (downloadSelectHelper != null && downloadSelectHelper.isShown()) {
            downloadSelectHelper.hide();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first-open time is stored only once; a stored value of 0 or below counts as unset.
        long firstOpenTime = ClickRecordStore.getMyLectureFirstOpenTime(lectureId);
        if (firstOpenTime <= 0L) {
            ClickRecordStore.setMyLectureFirstOpenTime(lectureId, System.currentTimeMillis());
        }

        // View.getRootView gives the root of the title bar's view hierarchy, and taps on that root
        // feed the double-tap detector.
        binding.titleBar.getRootView().setOnClickListener(this::onRootDoubleClick);
        keAiTeacherHelper = new KeAiTeacherEntryHelper(this);
        // bindLectureData runs once this load succeeds.
        loadPageData();
    }

    @Override
    public void onDestroy() {
        // Cancels the delayed refresh, the last-watch request and the bubble timer; the seat popup
        // is dismissed so no window stays attached to the destroyed activity.
        disposeQuietly(refreshDisposable);
        disposeQuietly(lastWatchDisposable);
        disposeQuietly(intervalDisposable);
        if (seatPopupWindow != null && seatPopupWindow.isShowing()) {
            seatPopupWindow.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes the AI teacher entry popup whenever the page returns to the foreground.
        if (keAiTeacherHelper != null) {
            keAiTeacherHelper.dismissPopup();
        }
    }

    // Builds the page after the first load, and the order matters. The view model and adapter must
    // exist before the paging helper, and the header adapter before the decoration and cards.
    // titleCard must be created before joinImGroup, which returns without it, and before
    // showSeatPopupIfNeeded, which calls it directly.
    public final void bindLectureData(@NonNull Lecture lecture, @NonNull LectureSummary extraInfo,
                                 @Nullable List<Episode> liveEpisodes, @Nullable OfflineConfig offlineConfig) {
        // Both fields are updated first, so fetchLectureSummary and the later loads reuse them.
        this.lecture = lecture;
        lectureSummary = extraInfo;

        MyLectureDetailHelper.show(kePrefix, lecture, this, binding);

        // 隐藏过滤按钮
        binding.filter.setVisibility(View.GONE);
        // Wraps onEpisodeClicked so that the tree and the live list share its debounce.
        onEpisodeClick = (episode) -> onEpisodeClicked(episode);

        // 设置列表
        episodeTreeVM = new MyLectureDetailEpisodeTreeVM(kePrefix, lectureId, extraInfo.getMainEpisodeSetId(), false);
        episodeTreeAdapter = new MyLectureDetailEpisodeTreeAdapter(getActivity2(), kePrefix, lecture, onEpisodeClick);
        episodeTreeAdapter.setOnExpandClickListener(new MyLectureDetailEpisodeTreeAdapter.DefaultOnExpandClickListener(
                episodeTreeVM, episodeTreeAdapter, kePrefix,
                lectureId, extraInfo.getMainEpisodeSetId()));

        headerAdapter = new HeaderAdapter();
        LectureEpisodeTreeDecoration treeDecoration = new LectureEpisodeTreeDecoration();
        treeDecoration.setAdapters(headerAdapter, episodeTreeAdapter);
        binding.recyclerView.addItemDecoration(treeDecoration);
        // Auto-load is off; pagingHelper.refresh() near the end starts the first load once the
        // cards and listeners are in place.
        PagingHelper pagingHelper = new PagingHelper.Builder<TreeNode<EpisodeNode>, Integer, RecyclerView.ViewHolder>()
                .setLifecycleOwner(this)
                .setRecyclerView(binding.recyclerView)
                .setViewModel(episodeTreeVM)
                .addHeaderAdapter(headerAdapter)
                .setPagingAdapter(episodeTreeAdapter)
                .setFooterCreator(new PagingFooterAdapter.FooterConfig() {
                    @Override
                    @NonNull
                    public String getNoMoreText() {
                        return "没有更多课程了";
                    }

                    @Override
                    @NonNull
                    public String getEmptyHint() {
                        return "无此类型课程，看看其他课吧";
                    }

                    @NonNull
                    @Override
                    public PagingFooterAdapter.FooterViewHolder createViewHolder(@NonNull ViewGroup parent) {
                        PagingFooterAdapter.FooterViewHolder viewHolder = super.createViewHolder(parent);
                        // When the footer's text view exists, its padding becomes 30 dp on the
                        // sides and 40 dp at top and bottom.
                        TextView textView = viewHolder.itemView.findViewById(ViewIds6.text);
                        if (textView != null) {
                            textView.setPadding(DensityUtils.dp2px(30), DensityUtils.dp2px(40),
                                    DensityUtils.dp2px(30), DensityUtils.dp2px(40));
                        }
                        return viewHolder;
                    }
                })
                .setAutoLoadAtOnce(false)
                .build();

        // 课程信息卡片
        titleCard = new MyLectureDetailTitleCard(getActivity2());
        // Its notice callback opens the agreement loaded by loadAgreement.
        titleCard.bind(kePrefix, lecture, extraInfo, offlineConfig, (unused) -> addNotice(unused), false);

        // For group type 2, an empty message listener is registered under this activity before the
        // group is joined.
        if (extraInfo.getGroupType() == 2) {
            imMessageListener = new ImMessageListener() {
            };

            // 添加消息监听
            IMHelper.getMessageManager().addIdentifiedEventListener(this,
                    imMessageListener);

            // 加入群聊
            joinImGroup();
        }

        addCard(titleCard);

        // 判断是否有协议
        if (extraInfo.isNeedAgreement()) {
            // Each optional section loads only when the summary flags it; the handlers update
            // titleCard when they complete.
            loadAgreement();
        }

        // 判断是否有用户信息采集
        if (extraInfo.isHasUserFormAfterOrder()) {
            loadUserForm();
        }

        // 判断座位弹框
        showSeatPopupIfNeeded(offlineConfig);

        // 判断是否要显示直播卡片
        renderLiveList(liveEpisodes);

        // 判断是否有练习作业
        if (extraInfo.isHasUserLectureExercise()) {
            loadExerciseSummary();
        }

        // 底部
        totalView = new MyLectureDetailTotalView(getActivity2());
        totalView.hideEntry((unused) -> showOfflineNoReplayToast());
        addCard(totalView);

        // 监听总章节总课时有多少
        episodeTreeVM.getTotalCount().observe(this,
                total -> onTotalCountChanged(extraInfo, total));

        // 刷新列表
        updateSidebarOnScroll();
        // Both scroll listeners are attached before the refresh, so they act on the first page as
        // well.
        loadMoreChildrenOnScroll();
        pagingHelper.refresh();

        // 双击返回顶部引导
        showDoubleClickGuide();

        // pv统计
        reportPageView(null);
    }

    // A null or empty list removes the live card; otherwise the card is created once and rebound.
    public final void renderLiveList(@Nullable List<Episode> liveEpisodes) {
        if (CollectionUtils.isEmpty(liveEpisodes)) {
            if (liveListCard != null) {
                removeCard(liveListCard);
                liveListCard = null;
            }
        } else {
            if (liveListCard == null) {
                liveListCard = new MyLectureDetailLiveListCard(getActivity2());
                addCard(liveListCard);
            }
            liveListCard.bind(kePrefix, lecture, liveEpisodes, onEpisodeClick);
        }
    }

    // Evaluates the seat config against the current time. Example: open at 1000, close at 2000 and
    // now 1500 give open and not closed, so panel option 4 turns on. The popup then shows after
    // 1000 ms unless the saved state for (open, class) says it was already handled. Before 1000
    // the popup can still show in the not-open state; from 2000 on nothing shows. A selected seat
    // hides the popup.
    public final void showSeatPopupIfNeeded(@Nullable OfflineConfig offlineConfig) {
        if (offlineConfig == null
                || offlineConfig.getSeatConfig() == null
                || !offlineConfig.getSeatConfig().isEnable()) {
            return;
        }

        if (offlineConfig.getSeatConfig().getSelectedSeat() == null) {
            boolean isSeatOpen = false;
            long current = System.currentTimeMillis();
            if (current >= offlineConfig.getSeatConfig().getOpenTime()) {
                isSeatOpen = true;
            }

            boolean isSeatClosed = false;
            if (current >= offlineConfig.getSeatConfig().getCloseTime()) {
                isSeatClosed = true;
            }

            titleCard.setPanelOption4(isSeatOpen && !isSeatClosed);

            if (!isSeatClosed && !OfflineLectureNavigator.getSeatPopupState(isSeatOpen, offlineConfig.getOfflineClassId())) {
                // Checked before scheduling; showSeatSelectPopup checks the page again when the
                // delay fires.
                if (getActivity2() == null || isPageGone()) {
                    return;
                }

                boolean finalIsSeatOpen = isSeatOpen;
                new Handler().postDelayed(() -> {
                    showSeatSelectPopup(offlineConfig, finalIsSeatOpen);
                }, 1000L);
            }
        } else {
            hideSeatPopup();
        }
    }

    // The title card's notice callback; agreementInfo is null until loadAgreement has succeeded.
    private void addNotice(Void unused) {
        AgreementInfoHelper.openAgreement(getActivity2(), kePrefix, agreementInfo);
    }

    // Reports a page view with the source page derived from the from parameter; lecture must be
    // set.
    public final void reportPageView(String episodeId) {
        String fromPage;
        if (StringUtils.equals(from, "MyLectureHomeActivity")) {
            fromPage = "我的课程";
        } else if (StringUtils.equals(from, "CalendarCompactActivity")) {
            fromPage = "课程日历";
        } else {
            fromPage = "其它";
        }
        LectureStatistics.onPageView(kePrefix, lecture.getTitle(), lecture.getId(), episodeId, fromPage);
    }

    // The 100 ms delay lets the data change bind its holders before scrolling.
    private void scheduleScrollToEpisode(long episodeId, Void unused) {
        new Handler().postDelayed(() -> scrollToEpisodeAndHighlight(episodeId), 100L);
    }

    // Loads the rest of a parent's children when the last visible row is one of its children and
    // the parent is not yet fully loaded.
    public final void loadMoreChildrenOnScroll() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                // Subtracting the header count turns the adapter position into a tree index.
                TreeNode<EpisodeNode> treeNode = episodeTreeAdapter.getNode(lastPosition - headerAdapter.getItemCount());
                if (treeNode == null) {
                    return;
                }
                // 子节点未加载完时加载剩余子节点
                if (treeNode.getLevel() > 0 && !treeNode.getParent().isAllLoaded() && !loadingChildren) {
                    // loadingChildren stops repeated scroll events from sending more than one
                    // request. The request starts at the parent's loaded child count and uses the
                    // current filter tags.
                    loadingChildren = true;
                    TreeNode parent = treeNode.getParent();
                    episodeTreeVM.loadAllEpisodes(kePrefix, lectureId,
                            lectureSummary.getMainEpisodeSetId(),
                            ((EpisodeNode) parent.getData()).getEpisodeSet().getId(),
                            episodeTreeVM.joinFilterTags(), parent.getChildren().size())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .toObservable()
                            .subscribe(new BaseApiObserver<List<EpisodeNode>>(getActivity2()) {
                                @Override
                                public void onFailed(int code, Throwable e) {
                                    super.onFailed(code, e);
                                    loadingChildren = false;
                                }

                                @Override
                                public void onSuccess(@NonNull List<EpisodeNode> nodes) {
                                    // New rows go right after the parent's existing children;
                                    // example: a parent at index 4 with 10 loaded children inserts
                                    // at 15. The parent is marked fully loaded even when no nodes
                                    // came back, so it is not requested again. On failure only the
                                    // flag is cleared, so a later scroll retries.
                                    int parentIndex = episodeTreeVM.indexOfNode(parent);
                                    List allChildren = new ArrayList<>();
                                    List loadedChildren = parent.getChildren();
                                    List newChildren = new ArrayList<>();
                                    if (!CollectionUtils.isEmpty(loadedChildren)) {
                                        allChildren.addAll(loadedChildren);
                                    }
                                    if (!CollectionUtils.isEmpty(nodes)) {
                                        newChildren = TreeNodeUtils.fromNodes(nodes, parent.getLevel() + 1, parent);
                                        allChildren.addAll(newChildren);
                                    }
                                    parent.setChildren(allChildren);
                                    if (!CollectionUtils.isEmpty(newChildren)) {
                                        int insertPosition = parentIndex
                                                + (!CollectionUtils.isEmpty(loadedChildren) ? loadedChildren.size() : 0) + 1;
                                        episodeTreeVM.insertList(insertPosition, newChildren,
                                                (Integer) episodeTreeVM.getCurrentKey());
                                    }
                                    parent.setAllLoaded(true);
                                    loadingChildren = false;
                                }
                            });
                }
            }
        });
    }

    // Keeps the sticky header in sync with the first visible tree row.
    public final void updateSidebarOnScroll() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                TreeNode<EpisodeNode> treeNode = episodeTreeAdapter.getNode(firstPosition - headerAdapter.getItemCount());
                if (treeNode == null) {
                    binding.stickyHeader.setVisibility(View.GONE);
                    return;
                }
                // A level-0 row is put in the sticky header only when it is node type 1, expanded,
                // and its top plus 50 dp is above the title bar's top plus titleCard's height.
                // Example: a title bar at 100 and a card height of 600 give 700. A row at 620 with
                // 150 px for 50 dp reaches 770 and stays hidden; at 500 it reaches 650 and shows.
                if (treeNode.getLevel() == 0) {
                    EpisodeNode node = treeNode.getData();
                    if (node != null && node.getNodeType() == 1 && treeNode.isExpanded()) {
                        View itemView = layoutManager.findViewByPosition(firstPosition);
                        if (itemView == null) {
                            binding.stickyHeader.setVisibility(View.GONE);
                            return;
                        }
                        int[] itemLocation = new int[2];
                        itemView.getLocationInWindow(itemLocation);
                        int[] titleBarLocation = new int[2];
                        binding.titleBar.getLocationInWindow(titleBarLocation);
                        // 展开的章节标题滚到标题栏下方时显示吸顶条
                        if (itemLocation[1] + DensityUtils.dp2px(50.0F)
                                < titleBarLocation[1] + titleCard.getHeight()) {
                            binding.stickyHeader.bindData(node.getEpisodeSet());
                            binding.stickyHeader.setVisibility(View.VISIBLE);
                        } else {
                            binding.stickyHeader.setVisibility(View.GONE);
                        }
                    } else {
                        binding.stickyHeader.setVisibility(View.GONE);
                    }
                } else {
                    // Deeper rows show their root's episode set; without a root, or without root
                    // data, the header is hidden.
                    TreeNode<EpisodeNode> root = treeNode.getRoot();
                    EpisodeNode node;
                    if (root != null) {
                        node = root.getData();
                    } else {
                        node = null;
                    }
                    if (node != null) {
                        binding.stickyHeader.bindData(node.getEpisodeSet());
                        binding.stickyHeader.setVisibility(View.VISIBLE);
                    } else {
                        binding.stickyHeader.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    // Builds a selectable tag list for each group and shows the filter view. selectedIds must hold
    // either a List of selected ids or null, and activity must be set before a result arrives.
    static class TagGroupObserver extends BaseRspObserver<List<TagGroup>> {

        public java.util.concurrent.atomic.AtomicReference<?> selectedIds;
        public MyLectureDetailActivity activity;

        @Override
        public void onSuccess(@NonNull List<TagGroup> result) {
            // An empty result only shows a toast and leaves the filter view unchanged.
            if (CollectionUtils.isEmpty(result)) {
                ToastHelper.show("标签列表为空");
                return;
            }

            for (TagGroup group : result) {
                List<SelectableItem<TagGroup.Tag>> dataList = new ArrayList<>();

                // Each group's list starts with an enabled ALL option.
                TagGroup.Tag allTag = new TagGroup.Tag("ALL", "全部", true);
                SelectableItem<TagGroup.Tag> aItem = new SelectableItem<>();
                aItem.setData(allTag);
                aItem.setEnabled(allTag.isEnabled());
                aItem.setAllOption(true);
                dataList.add(aItem);

                boolean anySelected = false;
                if (!CollectionUtils2.isEmpty(group.getTags())) {
                    for (TagGroup.Tag tag : group.getTags()) {
                        SelectableItem<TagGroup.Tag> item = new SelectableItem<>();
                        item.setData(tag);
                        item.setEnabled(tag.isEnabled());
                        // A tag is selected when its id is in selectedIds; when selectedIds holds
                        // null, no tag is selected.
                        boolean isSelected = selectedIds.get() != null
                                && ((List) selectedIds.get()).contains(tag.getId());
                        if (isSelected) {
                            anySelected = true;
                        }
                        item.setSelected(isSelected);
                        dataList.add(item);
                    }
                }

                // 没有选中的标签时选中“全部”
                aItem.setSelected(!anySelected);
                // Example: tags A, B and C with selected ids [B] give ALL unselected and only B
                // selected; with [] only ALL is selected.
                group.setSelectableList(dataList);
            }

            activity.binding.tagFilterView.setData(result);
            activity.binding.tagFilterView.setVisibility(View.VISIBLE);
        }
    }
}
