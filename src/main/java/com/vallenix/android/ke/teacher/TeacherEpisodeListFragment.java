/*
 * Shows one teacher's episodes as a paged list of cards, each giving the title, time range,
 * average score, rating count and a rating bar, and opening the episode when tapped.
 * onCreateContentView builds the view through pagingHelper. onActivityCreated then binds a
 * TeacherEpisodeViewModel, which pulls offset-keyed pages from TeacherApi for the teacher id and
 * an optional kePrefix, to an EpisodeAdapter that calls back into the view model for more pages. A
 * list decoration adds side and top spacing.
 */
package com.vallenix.android.ke.teacher;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeStat;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.paging.PagingHelper;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.ui.RatingBar;

import java.util.List;
import java.util.Locale;

import unnamed.DataSource2;
import unnamed.DimenUtils;
import unnamed.DateFormatter;
import unnamed.DrawableIds;
import unnamed.EmptyViewHelper;
import unnamed.DataCallback;
import unnamed.PagingAdapter2;
import unnamed.StatTracker;
import unnamed.TeacherApi;
import unnamed.TeacherRouter;
import unnamed.ViewHolderHelper;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public class TeacherEpisodeListFragment extends FbFragment {
    public View rootView;
    public final PagingHelper<Episode, Integer, EpisodeViewHolder> pagingHelper = new PagingHelper<>();

    /**
     * Both values go into the arguments read by onActivityCreated. kePrefix may be null and is
     * passed to the API unchanged.
     */
    public static TeacherEpisodeListFragment newInstance(long teacherId, String kePrefix) {
        Bundle bundle = new Bundle();
        bundle.putLong("teacherId", teacherId);
        bundle.putString("kePrefix", kePrefix);
        TeacherEpisodeListFragment fragment = new TeacherEpisodeListFragment();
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

        long teacherId = getArguments().getLong("teacherId");
        // Reads null when no prefix was stored.
        String kePrefix = getArguments().getString("kePrefix", null);
        // rootView, used just below for the status view and the list, must already have been set
        // by onCreateContentView.
        TeacherEpisodeViewModel viewModel = new TeacherEpisodeViewModel(teacherId, kePrefix);
        EpisodeAdapter episodeAdapter = new EpisodeAdapter(viewModel::loadNextPage);
        // The adapter requests further pages through the view model's loadNextPage, and the helper
        // is bound and given its empty-state view before start is called.
        pagingHelper.bind(this, viewModel, episodeAdapter);
        pagingHelper.setStatusView(new EmptyViewHelper(rootView, DrawableIds.ke_teacher_empty_episode, "\u6682\u65e0\u8bfe\u7a0b"));
        pagingHelper.start();

        RecyclerView listView = rootView.findViewById(ViewIds6.list_view);
        listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int position = parent.getChildAdapterPosition(view);
                outRect.left = outRect.right = DimenUtils.dp(20);
                // The first item gets 15dp above it and each later one 10dp, with 20dp on both
                // sides. No dividers are drawn here.
                outRect.top = DimenUtils.dp(position == 0 ? 15 : 10);
            }
        });
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = pagingHelper.createView(inflater, container);
        return rootView;
    }

    public static class EpisodeViewHolder extends RecyclerView.ViewHolder {

        public EpisodeViewHolder(@NonNull ViewGroup parent) {
            // Inflated with attachToRoot false so the RecyclerView can attach the item view
            // itself.
            super(LayoutInflater.from(parent.getContext()).inflate(LayoutIds5.ke_teacher_episode_item, parent, false));
        }

        public static void bindEpisode(EpisodeViewHolder holder, Episode episode) {
            holder.bind(episode);
        }

        public final void bind(Episode episode) {
            // A null episode returns before any view is touched, so a recycled holder keeps
            // whatever it showed last.
            if (episode == null) {
                return;
            }

            // stat may be null. Each use below then falls back to 0, so the card shows a score of
            // "0.0", a count of 0 and an empty rating bar.
            EpisodeStat stat = episode.getEpisodeStat();

            // Locale.CHINA makes the score use a period as its decimal point, and "%.1f" keeps one
            // digit after it, so an average of 3.46 shows as "3.5". The count is formatted with
            // the default locale through %s. The click listener is set on the whole item view.
            ViewHolderHelper.from(itemView)
                    .setText(ViewIds6.episode_name, episode.getTitle())
                    .setText(ViewIds6.episode_time, DateFormatter.formatRange(episode.getStartTime(), episode.getEndTime()))
                    .setText(ViewIds6.episode_score_text, String.format(Locale.CHINA, "%.1f", stat != null ? stat.getFiveGradeAvgScore() : 0.0F))
                    .setText(ViewIds6.comment_count, String.format("%s \u4eba\u8bc4\u5206", stat != null ? stat.getScoreCount() : 0))
                    .apply(ViewIds6.episode_score_bar, (RatingBar bar) -> setScoreBar(stat, bar))
                    .setClick(view -> onEpisodeClick(episode, view));
        }

        /**
         * Opens the episode with two fixed flags, then logs the click with StatTracker.
         */
        public static void onEpisodeClick(Episode episode, View v) {
            TeacherRouter.openEpisode(v.getContext(), episode, false, true);
            StatTracker.log("\u5386\u53f2\u8bfe\u7a0b\u70b9\u51fb");
        }

        public static void setScoreBar(EpisodeStat stat, RatingBar v) {
            v.setScore(stat != null ? stat.getFiveGradeAvgScore() : 0.0F);
        }
    }

    /**
     * Creates an EpisodeViewHolder for each row and fills it through bindEpisode.
     */
    public static class EpisodeAdapter extends PagingAdapter2<Episode, EpisodeViewHolder> {
        public EpisodeAdapter(@NonNull PagingAdapter2.LoadNextPageCallback loadData) {
            super(loadData);
        }

        @Override
        public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
            EpisodeViewHolder.bindEpisode(holder, getItem(position));
        }

        @NonNull
        @Override
        public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new EpisodeViewHolder(parent);
        }
    }

    /**
     * Supplies episode pages for one teacher and optional prefix, keyed by the offset of each
     * page's first episode.
     */
    public static class TeacherEpisodeViewModel extends DataSource2<Episode, Integer> {
        public final long teacherId;
        public final String kePrefix;

        public TeacherEpisodeViewModel(long teacherId, String kePrefix) {
            this.teacherId = teacherId;
            this.kePrefix = kePrefix;
        }

        @Override
        public Integer getInitKey() {
            return 0;
        }

        @Override
        public Integer getNextKey(Integer pageKey, List<Episode> data) {
            // The next key is the offset after this page: 0 plus a page of 15 episodes gives 15,
            // and an empty page leaves the key where it was.
            return pageKey + data.size();
        }

        @Override
        public void loadData(Integer pageKey, int pageSize, DataCallback<Episode> callback) {
            // Each request asks for pageSize episodes starting at offset pageKey, and the outcome
            // is passed on only through the callback.
            TeacherApi.getInstance().getEpisodes(teacherId, kePrefix, pageKey, pageSize).subscribe(new BaseRspObserver<List<Episode>>() {
                @Override
                public void onFailed(int errorCode, Throwable error) {
                    // super.onFailed runs first so the base observer's own failure handling
                    // happens before the callback hears of the error.
                    super.onFailed(errorCode, error);
                    callback.onFailure(error);
                }

                @Override
                public void onSuccess(@NonNull List<Episode> list) {
                    callback.onSuccess(list);
                }
            });
        }
    }
}
