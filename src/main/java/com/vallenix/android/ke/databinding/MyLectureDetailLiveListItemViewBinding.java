/*
 * Exposes one live list row as typed fields: a ConstraintLayout root with a divider, time and
 * title text, status buttons, and a teacher avatar and name. bind finds six children by ID in
 * order and throws on the first one missing. It takes the seventh, contentLayout, straight from
 * the root, so rootLayout and contentLayout are the same object and a change made through one is
 * seen through the other.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.common.ui.EpisodeMaterialStatusButton;
import com.vallenix.android.business.ke.common.ui.PlayStatusButton;
import com.joooonho.SelectableRoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;
import unnamed.LayoutIds;

public final class MyLectureDetailLiveListItemViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView episodeTime;

    /**
     * Same object as rootLayout in every instance bind creates; the constructor itself does not
     * enforce that.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * A custom button class from the business UI package; the cast in bind throws
     * ClassCastException if the layout uses another type under this ID.
     */
    @NonNull
    public final EpisodeMaterialStatusButton materialDownloadStatus;

    @NonNull
    public final PlayStatusButton playStatusButton;

    /**
     * A SelectableRoundedImageView from an outside library, so the layout must declare that exact
     * class (or a subclass) for the cast in bind to succeed.
     */
    @NonNull
    public final SelectableRoundedImageView teacherAvatar;

    @NonNull
    public final TextView teacherName;

    @NonNull
    public final TextView title;

    /**
     * Stores the arguments as given with no checks; contentLayout need not equal rootView when
     * called directly.
     */
    public MyLectureDetailLiveListItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull View divider, @NonNull TextView episodeTime,
            @NonNull ConstraintLayout contentLayout,
            @NonNull EpisodeMaterialStatusButton materialDownloadStatus,
            @NonNull PlayStatusButton playStatusButton,
            @NonNull SelectableRoundedImageView teacherAvatar, @NonNull TextView teacherName,
            @NonNull TextView title) {
        this.rootLayout = rootView;
        this.divider = divider;
        this.episodeTime = episodeTime;
        this.contentLayout = contentLayout;
        this.materialDownloadStatus = materialDownloadStatus;
        this.playStatusButton = playStatusButton;
        this.teacherAvatar = teacherAvatar;
        this.teacherName = teacherName;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MyLectureDetailLiveListItemViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailLiveListItemViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the row root is returned; parent only supplies layout params, which
        // matters for list rows sized by their container.
        View root = inflater.inflate(LayoutIds.my_lecture_detail_live_list_item_view, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailLiveListItemViewBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up; if teacher_avatar is missing, id stays
        // ViewIds.teacher_avatar after the break.
        int id;
        missingId: {
            id = ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.episode_time;
            TextView episodeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeTime == null) {
                break missingId;
            }

            // The root view itself doubles as the content layout
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // contentLayout needs no lookup and so can never trigger the missing-ID path; the
            // lookups resume with the material download status button.
            id = ViewIds.material_download_status;
            EpisodeMaterialStatusButton materialDownloadStatus = (EpisodeMaterialStatusButton) ViewBindings.findChildViewById(rootView, id);
            if (materialDownloadStatus == null) {
                break missingId;
            }

            id = ViewIds.play_status_button;
            PlayStatusButton playStatusButton = (PlayStatusButton) ViewBindings.findChildViewById(rootView, id);
            if (playStatusButton == null) {
                break missingId;
            }

            id = ViewIds.teacher_avatar;
            SelectableRoundedImageView teacherAvatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar == null) {
                break missingId;
            }

            id = ViewIds.teacher_name;
            TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherName == null) {
                break missingId;
            }

            id = ViewIds.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast a second time here. A root of the wrong type would already have
            // thrown at the contentLayout cast above, before the later lookups ran.
            return new MyLectureDetailLiveListItemViewBinding((ConstraintLayout) rootView, divider,
                    episodeTime, contentLayout, materialDownloadStatus, playStatusButton,
                    teacherAvatar, teacherName, title);
        }
        // getResourceName turns the failed ID into its resource name for the message and throws
        // Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
