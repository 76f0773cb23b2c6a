/*
 * Shows a partly refunded lecture. onCreate binds the header card, titles the bar from the Lecture
 * request parameter (empty text when none was passed) and requests the lecture summary. Only on
 * success does it fill the title card and build the episode list, so both of these depend on
 * summary being set. Tapping the extra-episode bar records the tap time, hides the red dot, lists
 * the lecture's episode sets and opens the first one that is not the main set. The episode tree
 * pages the main set with the shared my-lecture adapter and view model, and episode taps are
 * debounced.
 */
package com.vallenix.android.ke.my.partrefund.detail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.EpisodeSet;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.data.LectureSummary;
import com.vallenix.android.ke.databinding.MyPartRefundLectureDetailTitleCardBinding;
import com.vallenix.android.ke.my.detail.MyLectureDetailEpisodeTreeAdapter;
import com.vallenix.android.ke.my.detail.MyLectureDetailEpisodeTreeVM;
import com.vallenix.android.paging2.PagingHelper;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.List;

import unnamed.ApiClient;
import unnamed.ClickRecordStore;
import unnamed.EpisodeNavigator;
import unnamed.LayoutIds5;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.TreeNode;
import unnamed.ViewIds6;

/**
 * A partly refunded lecture: its title, its class marks, the bar to its extra episodes and the
 * episodes of its main set, all from the part-refund calls.
 */
@Route({"/{kePrefix}/my/part_refund/lecture_detail/{lectureId}"})
public class MyPartRefundLectureDetailActivity extends BaseActivity {

    @PathVariable
    String kePrefix;
    @PathVariable
    long lectureId;
    @RequestParam
    Lecture lecture;

    // Bound in onCreate from the header_container view. bindTitleCard and openExtraEpisodes both
    // write to it.
    public MyPartRefundLectureDetailTitleCardBinding titleCard;
    // Null until the summary request succeeds. bindTitleCard, openExtraEpisodes and showEpisodes
    // all read it, so they must run only after that.
    public LectureSummary summary;
    // Starts at 0, so the first episode tap always passes the 500 ms check.
    public long lastEpisodeClickTime;

    @Override
    public int getContentLayoutId() {
        // The layout is set by id. The title card is then bound from inside it, not inflated
        // separately.
        return LayoutIds5.my_part_refund_lecture_detail_activity;
    }

    @Override
    public String getPageName() {
        return "partrefundcoursehour.page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleCard = MyPartRefundLectureDetailTitleCardBinding.bind(findViewById(ViewIds6.header_container));
        ((TitleBar) findViewById(ViewIds6.title_bar)).setTitle(lecture != null ? lecture.getTitle() : "");
        // The title card and the episode list are built only in onSuccess. Nothing in this class
        // fills them otherwise.
        ApiClient.getApi().getPartRefundLectureSummary(kePrefix, lectureId)
                .subscribe(new BaseRspObserver<LectureSummary>(this) {
                    @Override
                    public void onSuccess(@NonNull LectureSummary data) {
                        summary = data;
                        bindTitleCard();
                        showEpisodes();
                    }
                });
    }

    public void bindTitleCard() {
        titleCard.lectureTitle.setText(summary.getTitle());
        if (lecture != null) {
            // Marks are added only when the route carried a Lecture object, because addEpisodeMark
            // needs it.
            titleCard.funcListView.addEpisodeMark(kePrefix, lecture, summary, true);
        }
        LectureSummary.EpisodeSetPanel panel = summary.getEpisodeSetPanel();
        // The bar shows only when the panel exists and has at least one episode. A missing panel
        // or a count of 0 hides it.
        if (panel != null && panel.getEpisodeCount() > 0) {
            titleCard.extraEpisodeBar.setVisibility(View.VISIBLE);
            // For example, a count of 3 shows "3节".
            titleCard.extraEpisodeCount.setText(String.format("%s节", panel.getEpisodeCount()));
            long lastClickTime = ClickRecordStore.getMyLectureLastClickExtraLecture(lectureId);
            // The dot shows when the panel changed after the last recorded tap. For example, an
            // updated time of 2000 against a last tap of 1500 shows it, and a last tap of 2500
            // hides it.
            titleCard.extraEpisodeRedDot.setVisibility(panel.getUpdatedTime() > lastClickTime ? View.VISIBLE : View.GONE);
            titleCard.extraEpisodeBar.setOnClickListener(v -> openExtraEpisodes());
        } else {
            titleCard.extraEpisodeBar.setVisibility(View.GONE);
        }
        // The divider appears only when the extra-episode bar is hidden and the function list is
        // visible. In every other combination it is gone.
        titleCard.divider.setVisibility(titleCard.extraEpisodeBar.getVisibility() == View.GONE
                && titleCard.funcListView.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /** The extra episodes are the refunded lecture's sets other than its main one: the first of them opens. */
    public void openExtraEpisodes() {
        // The tap time is stored before the request. The next bindTitleCard then compares the
        // panel's updated time against it, and the dot stays hidden whether or not the request
        // succeeds.
        ClickRecordStore.setMyLectureLastClickExtraLecture(lectureId, System.currentTimeMillis());
        titleCard.extraEpisodeRedDot.setVisibility(View.GONE);
        ApiClient.getApi().listPartRefundEpisodeSets(kePrefix, lectureId)
                .subscribe(new BaseRspObserver<List<EpisodeSet>>(this) {
                    @Override
                    public void onSuccess(@NonNull List<EpisodeSet> sets) {
                        // The loop walks the sets in server order and opens only the first one
                        // whose id differs from the main set. If the list is empty or holds only
                        // the main set, nothing opens.
                        for (EpisodeSet set : sets) {
                            if (set.getId() != summary.getMainEpisodeSetId()) {
                                // For example, prefix "abc" and lecture 12 give
                                // "/abc/lecture/12/extra_episode/list". The route also carries the
                                // chosen set and the part-refund flag.
                                Router.getInstance().open(getActivity(), new RouteRequest.Builder()
                                        .path(String.format("/%s/lecture/%s/extra_episode/list", kePrefix, lectureId))
                                        .param("episodeSet", set)
                                        .param("fromPartRefund", true)
                                        .build());
                                return;
                            }
                        }
                    }
                });
    }

    public void showEpisodes() {
        // The tree is paged for the summary's main episode set only. Other sets are reached
        // through the extra-episode bar.
        MyLectureDetailEpisodeTreeVM viewModel = new MyLectureDetailEpisodeTreeVM(kePrefix, lectureId,
                summary.getMainEpisodeSetId(), true);
        MyLectureDetailEpisodeTreeAdapter adapter = new MyLectureDetailEpisodeTreeAdapter(getActivity(), kePrefix,
                lecture, this::onEpisodeClick);
        // The expand listener is built from the same view model, adapter and main set id that the
        // paging helper uses.
        adapter.setOnExpandClickListener(new MyLectureDetailEpisodeTreeAdapter.DefaultOnExpandClickListener(
                viewModel, adapter, kePrefix, lectureId, summary.getMainEpisodeSetId()));
        RecyclerView list = findViewById(ViewIds6.recycler_view);
        // The builder result is not kept. The helper is tied to this activity as its lifecycle
        // owner, and the first page is loaded as soon as it is built.
        new PagingHelper.Builder<TreeNode<EpisodeNode>, Integer, RecyclerView.ViewHolder>()
                .setLifecycleOwner(this)
                .setRecyclerView(list)
                .setViewModel(viewModel)
                .setPagingAdapter(adapter)
                .setAutoLoadAtOnce(true)
                .build();
    }

    // Taps within 500 ms of the last one are dropped, so a double tap opens the episode once.
    private void onEpisodeClick(Episode episode) {
        long now = System.currentTimeMillis();
        // For example, with a last tap at 10000 ms, a tap at 10300 is dropped and the stored time
        // stays 10000, so a tap at 10600 goes through.
        if (now - lastEpisodeClickTime < 500L) {
            return;
        }
        lastEpisodeClickTime = now;
        EpisodeNavigator.navigate(getActivity(), kePrefix, episode.getId(), episode.getBizType(), episode.getBizId());
    }
}
