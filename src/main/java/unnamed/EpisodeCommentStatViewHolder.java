/*
 * Shows an episode's rating summary: a heading, the score count, the average as text and as a bar,
 * and a five-row breakdown of how many ratings each star level got. bind uses an empty EpisodeStat
 * when the episode has none, fills the views through ViewHolderHelper, rebuilds the nested list
 * with StarBreakdownAdapter, and posts a size update for the row. Each breakdown row is a
 * StarViewHolder that draws its star level as icons next to a progress bar set to that level's
 * percentage.
 */
package unnamed;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeStat;
import com.vallenix.android.ui.RatingBar;

public class EpisodeCommentStatViewHolder extends RecyclerView.ViewHolder {

    public static class StarViewHolder extends RecyclerView.ViewHolder {

        public StarViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.ke_episode_comment_stat_star_item, parent, false));
        }

        /**
         * Old icons are removed first because holders are reused; without this, each rebind would
         * add more stars to the row.
         */
        public final void drawStars(int starCount, int percent) {
            LinearLayout starList = (LinearLayout) itemView.findViewById(R.id.display_star_list);
            starList.removeAllViews();
            for (int i = 0; i < starCount; i++) {
                ImageView imageView = new ImageView(starList.getContext());
                imageView.setImageResource(R.drawable.ke_star_off_new);
                int size = DensityUtils.dpToPx(10);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
                // Every star except the last gets a 1dp left margin, so 3 stars get margins of 1,
                // 1 and 0dp.
                layoutParams.leftMargin = i != starCount - 1 ? DensityUtils.dpToPx(1) : 0;
                starList.addView(imageView, layoutParams);
            }
            ProgressBar progressBar = (ProgressBar) itemView.findViewById(R.id.star_progress_bar);
            progressBar.setProgress(percent);
        }

        public static void bindStars(StarViewHolder holder, int starCount, int percent) {
            holder.drawStars(starCount, percent);
        }

    }

    public static class StarBreakdownAdapter extends RecyclerView.Adapter<StarViewHolder> {
        public final EpisodeStat episodeStat;

        public StarBreakdownAdapter(EpisodeStat episodeStat) {
            this.episodeStat = episodeStat;
        }

        /**
         * Rounds to the nearest whole percent and divides by 1 when the total is 0, so an empty
         * stat gives 0; for example 2 of 3 is 66.67, rounded to 67.
         */
        public final int percentOf(int partialCount, int totalCount) {
            return Math.round((float) partialCount / (totalCount == 0 ? 1 : totalCount) * 100f);
        }

        /**
         * Levels outside 1–5 give 0. Each level is divided by the overall score count, so after
         * rounding the five percentages need not add up to exactly 100.
         */
        public final int getStarPercent(int star) {
            int count = episodeStat.getScoreCount();
            switch (star) {
                case 1:
                    return percentOf(episodeStat.getOneStarCount(), count);
                case 2:
                    return percentOf(episodeStat.getTwoStarCount(), count);
                case 3:
                    return percentOf(episodeStat.getThreeStarCount(), count);
                case 4:
                    return percentOf(episodeStat.getFourStarCount(), count);
                case 5:
                    return percentOf(episodeStat.getFiveStarCount(), count);
                default:
                    return 0;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull StarViewHolder holder, int position) {
            // rows run from five stars down to one
            int star = 5 - position;
            StarViewHolder.bindStars(holder, star, getStarPercent(star));
        }

        @NonNull
        @Override
        public StarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new StarViewHolder(parent);
        }

        @Override
        public int getItemCount() {
            // Fixed at five rows, matching the star levels 5 down to 1 that onBindViewHolder
            // derives from the position.
            return 5;
        }

    }

    public EpisodeCommentStatViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.ke_episode_comment_stat_view, parent, false));
    }

    /**
     * Size, color and text all depend on whether any ratings exist: with ratings the average shows
     * with one decimal at size 44, without ratings '尚无评分' shows at size 21.
     */
    public static void bindAvgScore(EpisodeStat episodeStat, TextView textView) {
        textView.setTextSize(episodeStat.getScoreCount() > 0 ? 44f : 21f);
        textView.setTextColor(episodeStat.getScoreCount() > 0 ?
                -15461356 : -7696235);
        textView.setText(episodeStat.getScoreCount() > 0 ?
                String.format("%.1f", episodeStat.getFiveGradeAvgScore()) :
                "尚无评分");
    }

    private void setupStarList(EpisodeStat finalStat, RecyclerView statList) {
        statList.setLayoutManager(new LinearLayoutManager(statList.getContext()));
        for (int i = 0; i < statList.getItemDecorationCount(); i++) {
            statList.removeItemDecorationAt(i);
        }
        // The decoration adds a 1dp gap above every row except the first.
        statList.addItemDecoration(
                new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(
                            @NonNull Rect outRect,
                            @NonNull View view,
                            @NonNull RecyclerView parent,
                            @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        int position = parent.getChildAdapterPosition(view);
                        outRect.top = position == 0 ? 0 : DensityUtils.dpToPx(1);
                    }
                }
        );
        // A new adapter is made on each bind because StarBreakdownAdapter keeps its stat in a
        // final field.
        statList.setAdapter(new StarBreakdownAdapter(finalStat));
    }

    /**
     * A null episode leaves the views as they were. When expended is true the empty-comment tip is
     * hidden, and the flag also picks the height in updateHeight.
     */
    public void bind(Episode episode, boolean expended) {
        if (episode == null) {
            return;
        }
        // Episodes without stats get a new EpisodeStat, so the getters below are never called on
        // null.
        EpisodeStat stat = episode.getEpisodeStat() == null ?
                new EpisodeStat() :
                episode.getEpisodeStat();
        ViewHolderHelper helper = ViewHolderHelper.of(itemView)
                .setVisible(R.id.episode_empty_comment_tip, !expended)
                .setText(R.id.header_lecture_teacher, episode.getTitle() + " - " + (episode.getTeacher() != null ? episode.getTeacher().getName() : ""));

        final EpisodeStat finalStat = stat;
        helper.setText(R.id.comment_score_number, finalStat.getScoreCount() > 0 ? String.format("%s个评分", finalStat.getScoreCount()) : "目前还没人评分")
                .apply(R.id.comment_avg_score, (TextView textView) -> bindAvgScore(finalStat, textView))
                .apply(R.id.comment_avg_score_bar, (RatingBar view) -> bindScoreBar(finalStat, view))
                .apply(R.id.score_stat_list, (RecyclerView recyclerView) -> setupStarList(finalStat, recyclerView))
                .apply(R.id.stat_view_root, view -> postHeightUpdate(expended, view));

    }

    public static void bindScoreBar(EpisodeStat episodeStat, RatingBar avgScoreBar) {
        // Negative averages are clamped to 0 before they reach the bar.
        float score = Math.max(0f, episodeStat.getFiveGradeAvgScore());
        avgScoreBar.setScore(score);
    }

    private void updateHeight(boolean expended) {
        LayoutUtils.setSize(
                itemView, 
                -1, 
                expended ? -2 : -1
        );
    }

    /**
     * The size change is posted to the view's queue, so it runs after the current bind has
     * finished.
     */
    private void postHeightUpdate(boolean expended, View view) {
        view.post(() -> updateHeight(expended));
    }

}
