/*
 * Binds one row of a viewing-history list from a ContentEpisode. The row has an optional date
 * header and an optional strip with the course or content title that can open a URL. It also shows
 * the episode title, time range, teacher, comment entry, material download state and play-status
 * button. Each card, comment or handout tap sends a "fb_view_history_click" event whose
 * viewtime_type is "nearlyweek" or "earlier", depending on isRecentlyWeek.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MaterialAction;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.databinding.HistoryEpisodeListItemViewBinding;

public class HistoryEpisodeViewHolder extends BindingViewHolder<HistoryEpisodeListItemViewBinding> {

    public HistoryEpisodeViewHolder(@NonNull ViewGroup parent) {
        super(parent, HistoryEpisodeListItemViewBinding.class);
    }

    /**
     * Each branch below sets both the text and the visibility of the views it touches, so a later
     * bind with other data leaves no old header, title or teacher behind.
     */
    public void bindData(boolean isRecentlyWeek,
                         String dateString,
                         String courseTitle,
                         ContentEpisode contentEpisode) {
        // With no ContentEpisode, or no episode inside it, nothing is updated and the views keep
        // what they showed before.
        if (contentEpisode == null || contentEpisode.getEpisode() == null) {
            return;
        }
        Episode episode = contentEpisode.getEpisode();

        // The blue bar and the date text are shown or hidden together, and they are shown only
        // when a date string is given.
        if (!TextUtils.isEmpty(dateString)) {
            binding.timeText.setText(dateString);
            binding.blueBar.setVisibility(View.VISIBLE);
            binding.timeText.setVisibility(View.VISIBLE);
        } else {
            binding.blueBar.setVisibility(View.GONE);
            binding.timeText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(courseTitle)) {
            binding.contentCourse.setText(courseTitle);
            binding.contentCourse.setVisibility(View.VISIBLE);
        } else {
            binding.contentCourse.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(contentEpisode.getContentTitle())) {
            binding.contentTitle.setText(contentEpisode.getContentTitle());
            binding.contentTitle.setVisibility(View.VISIBLE);
        } else {
            binding.contentTitle.setVisibility(View.GONE);
        }
        // The divider and the strip's click area appear when either title line is visible. The
        // arrow also needs a non-empty jump URL, so a strip without one can be tapped but does
        // nothing in onJumpClick.
        if (binding.contentCourse.getVisibility() == View.VISIBLE ||
                binding.contentTitle.getVisibility() == View.VISIBLE) {
            binding.contentArrow.setVisibility(!TextUtils.isEmpty(contentEpisode.getJumpUrl())
                    ? View.VISIBLE : View.GONE);
            binding.topDivider.setVisibility(View.VISIBLE);
            binding.viewContentTitleClickArea.setVisibility(View.VISIBLE);
        } else {
            binding.contentArrow.setVisibility(View.GONE);
            binding.topDivider.setVisibility(View.GONE);
            binding.viewContentTitleClickArea.setVisibility(View.GONE);
        }

        EpisodeCommentBinder.loadTitleWithTag(episode.getKePrefix(), episode,
                false, true, binding.titleText);
        binding.episodeTime.setText(
                DateFormatter.formatTimeRange(episode.getStartTime(), episode.getEndTime()));
        // Without a teacher, the avatar and name are cleared.
        if (episode.getTeacher() != null) {
            // The avatar URL is requested at 20 dp square, in pixels, and cropped to a circle. The
            // default avatar drawable serves as the placeholder and as the image on load error.
            int avatarWidth = DimenUtils.dp2px(20);
            int avatarHeight = DimenUtils.dp2px(20);
            Glide.with(binding.teacherAvatar.getContext())
                    .load(episode.getTeacher().getAvatarUrl(avatarWidth, avatarHeight))
                    .circleCrop()
                    .apply(new ImageOptions()
                            .placeholder(AvatarDrawableIds.user_avatar_default)
                            .error(AvatarDrawableIds.user_avatar_default))
                    .into(binding.teacherAvatar);

            String teacherName = episode.getTeacher().getName();
            // Names longer than four characters are cut to four plus an ellipsis, so "ABCDEF"
            // becomes "ABCD...".
            if (teacherName.length() > 4) {
                teacherName = teacherName.substring(0, 4) + "...";
            }
            binding.teacherName.setText(teacherName);
        } else {
            // Clearing Glide's request on this view stops an avatar from an earlier bind from
            // showing in this row.
            Glide.with(binding.teacherAvatar.getContext()).clear(binding.teacherAvatar);
            binding.teacherName.setText("");
        }
        EpisodeCommentBinder.bindCommentEntry(episode, binding.commentContainer,
                true, () -> trackCommentClick(isRecentlyWeek));
        // Handout taps on the download view are routed through trackHandoutClick with the same
        // time bucket as the other events.
        binding.materialDownloadStatus.setClickInterceptor((episode1, materialAction) ->
                trackHandoutClick(isRecentlyWeek, episode1, materialAction));
        binding.materialDownloadStatus.setEpisode(episode);
        binding.playStatusButton.setEpisode(episode);

        ViewGroup.MarginLayoutParams lp = (ConstraintLayout.LayoutParams)
                binding.playStatusButton.getLayoutParams();
        // With a status shown, the button gets 0 above and 12.5 dp below; otherwise it gets 5 dp
        // above and 15 dp below. The params are cast to ConstraintLayout's type, so the button
        // must sit in a ConstraintLayout.
        lp.topMargin = !binding.playStatusButton.isStatusShown() ? DimenUtils.dp2px(5) : 0;
        lp.bottomMargin = binding.playStatusButton.isStatusShown()
                ? DimenUtils.dp2pxFloat(12.5f) : DimenUtils.dp2px(15);

        binding.itemContainer.setOnClickListener(v -> onCourseCardClick(episode, isRecentlyWeek, v));
        binding.viewContentTitleClickArea.setOnClickListener(v -> onJumpClick(contentEpisode, v));
    }

    /**
     * Opens the episode page from the row's own context, which is cast to FbActivity, and then
     * logs the card click.
     */
    private void onCourseCardClick(Episode episode, boolean isRecentlyWeek, View view) {
        EpisodeNavigator.openEpisode((FbActivity) itemView.getContext(),
                episode.getKePrefix(), episode.getId(),
                episode.getBizType(), episode.getBizId());
        Analytics.getInstance()
                .put("viewtime_type", isRecentlyWeek ? "nearlyweek" : "earlier")
                .put("element_content", "course.card")
                .track("fb_view_history_click");
    }

    /**
     * The URL is checked again because the click area can be visible without one.
     */
    private void onJumpClick(ContentEpisode contentEpisode, View view) {
        if (!TextUtils.isEmpty(contentEpisode.getJumpUrl())) {
            Router.getInstance().openUrl(itemView.getContext(), contentEpisode.getJumpUrl());
        }
    }

    public static void trackCommentClick(boolean isRecentlyWeek) {
        Analytics.getInstance()
                .put("viewtime_type", isRecentlyWeek ? "nearlyweek" : "earlier")
                .put("element_content", "comment")
                .track("fb_view_history_click");
    }

    /**
     * Always returns false after logging; the element name comes from getHandoutTrackName.
     */
    public static Boolean trackHandoutClick(boolean isRecentlyWeek, Episode episode, MaterialAction materialAction) {
        Analytics.getInstance()
                .put("viewtime_type", isRecentlyWeek ? "nearlyweek" : "earlier")
                .put("element_content", getHandoutTrackName(materialAction))
                .track("fb_view_history_click");
        return false;
    }

    /**
     * Maps each handled MaterialAction to its analytics element name, and any other action gives
     * an empty string.
     */
    public static String getHandoutTrackName(MaterialAction materialAction) {
        switch (materialAction) {
            case Open:
                return "download.handouts";
            case Download:
                return "view.handouts";
            case MultiDialog:
                return "multidialog.handouts";
        }
        return "";
    }
}
