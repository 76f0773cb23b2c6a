/*
 * Binds one list row, rooted at a ConstraintLayout, to typed final fields; one field is a nested
 * EpisodeListCommentGroupBinding instead of a View. bind does seventeen child lookups in a fixed
 * order and builds the nested binding as soon as its child is found. It casts the root only inside
 * the constructor call, and the constructor just stores the eighteen values. inflate builds the
 * row from LayoutIds5.history_episode_list_item_view and ends in bind. Any absent child makes bind
 * throw a NullPointerException that names it.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.common.ui.EpisodeMaterialStatusButton;
import com.vallenix.android.business.ke.common.ui.PlayStatusButton;
import com.vallenix.android.ui.shadowlayout.ShadowLayout3;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class HistoryEpisodeListItemViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView blueBar;

    /**
     * Holds a nested binding made from the child found under comment_container. Its inner views
     * are therefore reached through this object, not through fields of this class.
     */
    @NonNull
    public final EpisodeListCommentGroupBinding commentContainer;

    @NonNull
    public final ImageView contentArrow;

    /**
     * This is a separate ConstraintLayout found by id inside the row, not the root. rootView is
     * the only field taken from the root argument itself.
     */
    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final TextView contentCourse;

    @NonNull
    public final TextView contentTitle;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView episodeTime;

    @NonNull
    public final ShadowLayout3 itemContainer;

    @NonNull
    public final EpisodeMaterialStatusButton materialDownloadStatus;

    @NonNull
    public final PlayStatusButton playStatusButton;

    @NonNull
    public final ImageView teacherAvatar;

    @NonNull
    public final TextView teacherName;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    /**
     * topDivider and divider come from two different ids. Both are required, so a layout that
     * drops either one makes bind fail.
     */
    @NonNull
    public final View topDivider;

    @NonNull
    public final View viewContentTitleClickArea;

    public HistoryEpisodeListItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView blueBar, @NonNull EpisodeListCommentGroupBinding commentContainer,
            @NonNull ImageView contentArrow, @NonNull ConstraintLayout contentContainer,
            @NonNull TextView contentCourse, @NonNull TextView contentTitle, @NonNull View divider,
            @NonNull TextView episodeTime, @NonNull ShadowLayout3 itemContainer,
            @NonNull EpisodeMaterialStatusButton materialDownloadStatus,
            @NonNull PlayStatusButton playStatusButton, @NonNull ImageView teacherAvatar,
            @NonNull TextView teacherName, @NonNull TextView time, @NonNull TextView title,
            @NonNull View topDivider, @NonNull View viewContentTitleClickArea) {
        this.rootView = rootView;
        this.blueBar = blueBar;
        this.commentContainer = commentContainer;
        this.contentArrow = contentArrow;
        this.contentContainer = contentContainer;
        this.contentCourse = contentCourse;
        this.contentTitle = contentTitle;
        this.divider = divider;
        this.episodeTime = episodeTime;
        this.itemContainer = itemContainer;
        this.materialDownloadStatus = materialDownloadStatus;
        this.playStatusButton = playStatusButton;
        this.teacherAvatar = teacherAvatar;
        this.teacherName = teacherName;
        this.time = time;
        this.title = title;
        this.topDivider = topDivider;
        this.viewContentTitleClickArea = viewContentTitleClickArea;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryEpisodeListItemViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run one by one, and the first null breaks out with id holding that view's id. If
        // both title and top_divider are absent, only title is reported, because the breaks stop
        // at the earlier one. A found child of the wrong class throws ClassCastException at its
        // typed assignment instead.
        missingId: {
            id = ViewIds6.blue_bar;
            ImageView blueBar = ViewBindings.findChildViewById(rootView, id);
            if (blueBar == null) {
                break missingId;
            }

            id = ViewIds6.comment_container;
            // Typed as a plain View, because the found child is passed on to the nested binding
            // rather than stored.
            View commentContainer = ViewBindings.findChildViewById(rootView, id);
            if (commentContainer == null) {
                break missingId;
            }
            // The nested bind runs straight after its child is found. An exception from it
            // propagates before content_arrow and the later lookups run.
            EpisodeListCommentGroupBinding binding_commentContainer = EpisodeListCommentGroupBinding.bind(commentContainer);

            id = ViewIds6.content_arrow;
            ImageView contentArrow = ViewBindings.findChildViewById(rootView, id);
            if (contentArrow == null) {
                break missingId;
            }

            id = ViewIds6.content_container;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = ViewIds6.content_course;
            TextView contentCourse = ViewBindings.findChildViewById(rootView, id);
            if (contentCourse == null) {
                break missingId;
            }

            id = ViewIds6.content_title;
            TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
            if (contentTitle == null) {
                break missingId;
            }

            id = ViewIds6.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds6.episode_time;
            TextView episodeTime = ViewBindings.findChildViewById(rootView, id);
            if (episodeTime == null) {
                break missingId;
            }

            id = ViewIds6.item_container;
            ShadowLayout3 itemContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemContainer == null) {
                break missingId;
            }

            id = ViewIds6.material_download_status;
            EpisodeMaterialStatusButton materialDownloadStatus = ViewBindings.findChildViewById(rootView, id);
            if (materialDownloadStatus == null) {
                break missingId;
            }

            id = ViewIds6.play_status_button;
            PlayStatusButton playStatusButton = ViewBindings.findChildViewById(rootView, id);
            if (playStatusButton == null) {
                break missingId;
            }

            id = ViewIds6.teacher_avatar;
            ImageView teacherAvatar = ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar == null) {
                break missingId;
            }

            id = ViewIds6.teacher_name;
            TextView teacherName = ViewBindings.findChildViewById(rootView, id);
            if (teacherName == null) {
                break missingId;
            }

            id = ViewIds6.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = ViewIds6.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds6.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = ViewIds6.viewContentTitleClickArea;
            View viewContentTitleClickArea = ViewBindings.findChildViewById(rootView, id);
            if (viewContentTitleClickArea == null) {
                break missingId;
            }

            // The root cast happens here, after all seventeen lookups succeeded. A root that is
            // not a ConstraintLayout therefore surfaces as ClassCastException only when every
            // child is present. The argument order must match the constructor, where many
            // neighbouring parameters share a type.
            return new HistoryEpisodeListItemViewBinding((ConstraintLayout) rootView, blueBar,
                    binding_commentContainer, contentArrow, contentContainer, contentCourse,
                    contentTitle, divider, episodeTime, itemContainer, materialDownloadStatus,
                    playStatusButton, teacherAvatar, teacherName, time, title, topDivider,
                    viewContentTitleClickArea);
        }
        // Turns the id of the missing view into its resource name. The NullPointerException text
        // then names the view, rather than giving an opaque number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HistoryEpisodeListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryEpisodeListItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, because attachToRoot is false. Any attaching
        // happens through the flag check that follows.
        View root = inflater.inflate(LayoutIds5.history_episode_list_item_view, parent, false);
        // addView is called on parent when this flag is true, so parent must be non-null then. The
        // one-argument inflate always passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
