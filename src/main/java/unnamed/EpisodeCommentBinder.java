/*
 * Binds an Episode's comment entry and title into list-row views. bindCommentEntry decides whether
 * comments are open, styles the icon and text to match, shows either the rating count and average
 * or a placeholder, and sends row clicks to onCommentClick, which opens the comments screen, logs
 * an event, then runs the optional callback. Titles are built off the UI thread: loadTitleAsync
 * submits applyTitleWithIcons to a cached pool, which assembles image spans and text and posts
 * setTitle back to the UI thread.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.ke.databinding.EpisodeListCommentGroupBinding;
import com.vallenix.taskqueue.request.Status;

import java.util.List;
import java.util.Locale;

public class EpisodeCommentBinder {

    public interface ClickCallback {
        void onClick();
    }

    public static void bindCommentEntry(
            @NonNull Episode episode,
            @NonNull EpisodeListCommentGroupBinding binding,
            boolean isCanChaseTeacher,
            @Nullable ClickCallback clickCallback
    ) {
        // Episodes that ShounaHelper.isShouna accepts are gated by their lock flag alone; play
        // status is not looked at for them.
        boolean canVisitComment;
        if (ShounaHelper.isShouna(episode)) {
            canVisitComment = !episode.isLockedForShouna();
        } else {
            // only play status 3 enables the comment entry
            canVisitComment = episode.getPlayStatus() == 3;
        }

        Drawable drawable = ContextCompat.getDrawable(binding.commentCount.getContext(),
                canVisitComment ? R.drawable.episode_list_comment_ic : R.drawable.episode_list_comment_ic_disabled);

        // getDrawable may return null, and then the existing compound drawable is left in place.
        // Bounds are set to 15dp square because setCompoundDrawables draws with the bounds as
        // given.
        if (null != drawable) {
            drawable.setBounds(0, 0, DimenUtils.dpToPx(15), DimenUtils.dpToPx(15));
            binding.commentCount.setCompoundDrawables(drawable, null, null, null);
        }

        binding.commentCount.setTextColor(ColorResolver.getColor(
                binding.getRoot().getContext().getResources(),
                canVisitComment ? R.color.ke_comment_text_color : R.color.ke_comment_disabled_text_color,
                null
        ));

        // A missing stat and a zero count both lead to the placeholder branch, which also hides
        // the score and its divider.
        if (episode.getEpisodeStat() != null && episode.getEpisodeStat().getScoreCount() > 0) {
            int scoreCount = episode.getEpisodeStat().getScoreCount();
            // Counts of 10000 or more are shown in tens of thousands, rounded down by integer
            // division, with 'w+': 25300 becomes '2w+', while 9999 stays '9999'.
            String format = scoreCount >= 10000 ? String.format("%sw+", scoreCount / 10000) : String.valueOf(scoreCount);
            binding.commentCount.setText(format);
            // One decimal in the default locale, so the decimal separator follows the device; for
            // example 4.25 shows as '4.3分', because %f rounds half up.
            binding.score.setText(String.format(Locale.getDefault(), "%.1f分", episode.getEpisodeStat().getFiveGradeAvgScore()));
            binding.scoreDivider.setVisibility(View.VISIBLE);
            binding.score.setVisibility(View.VISIBLE);
        } else {
            binding.commentCount.setText("暂无评论");
            binding.scoreDivider.setVisibility(View.GONE);
            binding.score.setVisibility(View.GONE);
        }
        // The lambda captures this call's arguments, so binding the same view again replaces the
        // listener with one for the new episode.
        binding.getRoot().setOnClickListener(
                v -> onCommentClick(binding, episode, isCanChaseTeacher, clickCallback, v));
    }

    /**
     * Returns at once; the title is built on a pooled thread and the TextView is only updated
     * later, on the UI thread.
     */
    public static void loadTitleAsync(String key, Episode episode, boolean needTeacherName, boolean withDownloadTag, @DrawableRes int tagRes, TextView title){
        ThreadUtils.getCachedPool().submit(() -> applyTitleWithIcons(episode, title, tagRes, withDownloadTag, key, needTeacherName));
    }
    /**
     * Same as loadTitleAsync, with tag_xianxia as the drawable for the teach-channel tag.
     */
    public static void loadTitleWithTag(String key, Episode episode, boolean needTeacherName, boolean withDownloadTag, TextView title){
        loadTitleAsync(key, episode, needTeacherName, withDownloadTag, R.drawable.tag_xianxia, title);
    }
    public static void applyTitleWithIcons(Episode episode, TextView title, int offlineTagRes, boolean withDownloadTag, String episodeKey, boolean needTeacherName) {
        SpanUtils builder = new SpanUtils();
        boolean hasSpan = false;
        // Only a teach channel of -1 gets the offlineTagRes image, drawn at the drawable's
        // intrinsic size.
        if (episode.getTeachChannel() == -1) {
            Drawable drawable = ContextCompat.getDrawable(title.getContext(), offlineTagRes);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                builder.appendImage(drawable);
                hasSpan = true;
            }
        }
        // Adds a 43×20dp downloaded tag for each task with this episode's id and COMPLETED status,
        // so two matching tasks would add two tags.
        if (withDownloadTag) {
            List<EpisodeDownloadTask> courseTasks = EpisodeDownloadManager.instance.getCourseTasks(episodeKey);
            if (!CollectionUtils2.isEmpty(courseTasks)) {
                for (EpisodeDownloadTask task : courseTasks) {
                    // 展示已下载tag
                    if (task.getEpisodeId() == episode.getId() && task.getStatus() == Status.COMPLETED) {
                        Drawable downloadedTag = ContextCompat.getDrawable(title.getContext(), R.drawable.episode_list_episode_downloaded);
                        if (downloadedTag != null) {
                            downloadedTag.setBounds(0, 0, DimenUtils.dpToPx(43), DimenUtils.dpToPx(20));
                            builder.appendImage(downloadedTag);
                            hasSpan = true;
                        }
                    }
                }
            }
        }
        // The space separates any images from the text and is added only when at least one image
        // was appended.
        if (hasSpan) {
            builder.append(" ");
        }
        if (needTeacherName && episode.getTeacher() != null) {
            builder.append(episode.getTeacher().getName() + " - ");
        }
        builder.append(episode.getTitle());
        // create() is called inside setTitle on the UI thread, where view changes must happen,
        // rather than on the pool thread.
        ThreadUtils.runOnUiThread(() -> setTitle(title, builder));
    }

    public static void setTitle(TextView title, SpanUtils builder) {
        title.setText(builder.create());

    }

    /**
     * Uses the comment-count view's context for both routing and logging; the callback runs last,
     * after navigation has been requested.
     */
    public static void onCommentClick(
            EpisodeListCommentGroupBinding binding,
            Episode episode,
            boolean isCanChaseTeacher,
            ClickCallback clickCallback,
            View v
    ) {
        TeacherRouter.openComments(binding.commentCount.getContext(), episode, isCanChaseTeacher, true);
        StatsLogger.getInstance().logEvent(binding.commentCount.getContext(),"fb_episode_browse_evaluate");
        if (clickCallback != null) {
            clickCallback.onClick();
        }
    }
}
