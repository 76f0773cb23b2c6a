/*
 * Holds typed references to the child views of one episode row layout so callers reach each one
 * without repeated lookups. Both inflate overloads end in bind, which looks up every required
 * child by id in turn and throws naming an id it cannot find; the constructor runs only after
 * every lookup succeeds. The root must be a ShadowConstraintLayout and is stored twice, as
 * rootView and rootLayout, while the comment area is wrapped in its own nested binding.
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
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class MyLectureDetailEpisodeItemViewBinding implements ViewBinding {
    @NonNull
    public final ShadowConstraintLayout rootView;

    /**
     * Wraps the view found under comment_container, so the field name and the id differ; that
     * view's children are reached through this nested binding, not through fields here.
     */
    @NonNull
    public final EpisodeListCommentGroupBinding commentGroup;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView episodeCatalog;

    @NonNull
    public final TextView episodeMark;

    @NonNull
    public final TextView episodeTime;

    @NonNull
    public final ShadowConstraintLayout highLightCover;

    @NonNull
    public final ImageView icon;

    /**
     * Refers to the same object as rootView, since bind passes the cast root into both constructor
     * slots.
     */
    @NonNull
    public final ShadowConstraintLayout rootLayout;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final EpisodeMaterialStatusButton materialDownloadStatus;

    @NonNull
    public final TextView moreFeature;

    @NonNull
    public final PlayStatusButton playStatusButton;

    @NonNull
    public final ImageView teacherAvatar;

    @NonNull
    public final TextView teacherName;

    @NonNull
    public final TextView title;

    public MyLectureDetailEpisodeItemViewBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull EpisodeListCommentGroupBinding commentGroup,
            @NonNull ConstraintLayout contentContainer, @NonNull View divider,
            @NonNull TextView episodeCatalog, @NonNull TextView episodeMark,
            @NonNull TextView episodeTime, @NonNull ShadowConstraintLayout highLightCover,
            @NonNull ImageView icon, @NonNull ShadowConstraintLayout rootLayout,
            @NonNull ImageView lockIcon, @NonNull EpisodeMaterialStatusButton materialDownloadStatus,
            @NonNull TextView moreFeature, @NonNull PlayStatusButton playStatusButton,
            @NonNull ImageView teacherAvatar, @NonNull TextView teacherName,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.commentGroup = commentGroup;
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.episodeCatalog = episodeCatalog;
        this.episodeMark = episodeMark;
        this.episodeTime = episodeTime;
        this.highLightCover = highLightCover;
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.lockIcon = lockIcon;
        this.materialDownloadStatus = materialDownloadStatus;
        this.moreFeature = moreFeature;
        this.playStatusButton = playStatusButton;
        this.teacherAvatar = teacherAvatar;
        this.teacherName = teacherName;
        this.title = title;
    }

    /**
     * Narrows the ViewBinding return type so callers can use the root as a ShadowConstraintLayout
     * without a cast.
     */
    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailEpisodeItemViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent type to build LayoutParams from, so the
        // root's layout attributes from XML are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailEpisodeItemViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed with attach set to false so LayoutParams still come from the parent,
        // while the inflated root, not the parent, is returned for bind to use.
        View root = inflater.inflate(LayoutIds5.my_lecture_detail_episode_item_view, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent here; the root is added before bind
            // runs, so it is already in parent if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailEpisodeItemViewBinding bind(@NonNull View rootView) {
        // Resolves each child view in layout order; the first missing id is reported.
        int id;
        // Every failed lookup breaks to the single throw below with id still holding the id just
        // tried; the success path returns from inside the block, so the code after it runs only on
        // failure.
        missingId: {
            id = ViewIds6.comment_container;
            // findChildViewById searches the descendants of rootView and yields null when none
            // carries this id, the only case that leaves the block early.
            View commentContainer = ViewBindings.findChildViewById(rootView, id);
            if (commentContainer == null) {
                break missingId;
            }
            EpisodeListCommentGroupBinding commentGroup = EpisodeListCommentGroupBinding.bind(commentContainer);

            id = ViewIds6.content_container;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = ViewIds6.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                // For example, if the divider is absent, id still equals ViewIds6.divider when the
                // block is left, so the message names that resource and the two views already
                // found are discarded.
                break missingId;
            }

            id = ViewIds6.episode_catalog;
            TextView episodeCatalog = ViewBindings.findChildViewById(rootView, id);
            if (episodeCatalog == null) {
                break missingId;
            }

            id = ViewIds6.episode_mark;
            TextView episodeMark = ViewBindings.findChildViewById(rootView, id);
            if (episodeMark == null) {
                break missingId;
            }

            id = ViewIds6.episode_time;
            TextView episodeTime = ViewBindings.findChildViewById(rootView, id);
            if (episodeTime == null) {
                break missingId;
            }

            id = ViewIds6.high_light_cover;
            ShadowConstraintLayout highLightCover = ViewBindings.findChildViewById(rootView, id);
            if (highLightCover == null) {
                break missingId;
            }

            id = ViewIds6.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // This cast runs only after the first eight lookups succeed, so a root of another type
            // fails here with ClassCastException rather than the missing-view message; the cast
            // object becomes rootLayout.
            ShadowConstraintLayout rootView_ = (ShadowConstraintLayout) rootView;

            id = ViewIds6.lock_icon;
            ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
            if (lockIcon == null) {
                break missingId;
            }

            id = ViewIds6.material_download_status;
            EpisodeMaterialStatusButton materialDownloadStatus = ViewBindings.findChildViewById(rootView, id);
            if (materialDownloadStatus == null) {
                break missingId;
            }

            id = ViewIds6.more_feature;
            TextView moreFeature = ViewBindings.findChildViewById(rootView, id);
            if (moreFeature == null) {
                break missingId;
            }

            id = ViewIds6.play_status_button;
            // The generic lookup result is cast to PlayStatusButton at this assignment, so a view
            // of another class under this id raises ClassCastException instead of reaching the
            // null check.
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

            id = ViewIds6.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new MyLectureDetailEpisodeItemViewBinding((ShadowConstraintLayout) rootView, commentGroup,
                    contentContainer, divider, episodeCatalog, episodeMark, episodeTime, highLightCover, icon,
                    rootView_, lockIcon, materialDownloadStatus, moreFeature, playStatusButton, teacherAvatar,
                    teacherName, title);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind and both inflate overloads never hand back
        // a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
