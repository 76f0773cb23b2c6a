/*
 * Holds typed references to the views of one favorite_episode_list_item_view layout, whose root is
 * an OverflowConstraintLayout. bind finds ten children by id and wraps the comment_container view
 * in its own EpisodeListCommentGroupBinding. It passes them with the root to the constructor. The
 * first id not found stops the search and is named in a NullPointerException. Both inflate
 * overloads inflate the layout and end in bind, so a binding holds every view or none is built.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.common.ui.EpisodeMaterialStatusButton;
import com.vallenix.android.business.ke.common.ui.PlayStatusButton;
import com.vallenix.android.ke.ui.OverflowConstraintLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class FavoriteEpisodeListItemViewBinding implements ViewBinding {
    @NonNull
    public final OverflowConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    /**
     * A nested binding: its root is the view found under comment_container, and the comment
     * group's own views are reached through it.
     */
    @NonNull
    public final EpisodeListCommentGroupBinding commentContainer;

    /**
     * Typed as a plain View, so any view type carrying the divider id is accepted without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout itemContainer;

    /**
     * Looked up under the id materil_btn, whose name differs from this field's. A change to that
     * layout id must be matched in bind.
     */
    @NonNull
    public final EpisodeMaterialStatusButton materialButton;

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

    public FavoriteEpisodeListItemViewBinding(@NonNull OverflowConstraintLayout rootView,
            @NonNull CheckBox checkBox, @NonNull EpisodeListCommentGroupBinding commentContainer,
            @NonNull View divider, @NonNull ConstraintLayout itemContainer,
            @NonNull EpisodeMaterialStatusButton materialButton,
            @NonNull PlayStatusButton playStatusButton, @NonNull ImageView teacherAvatar,
            @NonNull TextView teacherName, @NonNull TextView time, @NonNull TextView title) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.commentContainer = commentContainer;
        this.divider = divider;
        this.itemContainer = itemContainer;
        this.materialButton = materialButton;
        this.playStatusButton = playStatusButton;
        this.teacherAvatar = teacherAvatar;
        this.teacherName = teacherName;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public OverflowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FavoriteEpisodeListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavoriteEpisodeListItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the parent only supplies layout params. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(LayoutIds5.favorite_episode_list_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavoriteEpisodeListItemViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups follow field order, so with both check_box and title missing, the message names
        // check_box.
        missingId: {
            id = ViewIds6.check_box;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = ViewIds6.comment_container;
            View commentContainer = ViewBindings.findChildViewById(rootView, id);
            if (commentContainer == null) {
                break missingId;
            }
            // Called only after the null check, so the nested bind always receives an existing
            // view.
            EpisodeListCommentGroupBinding binding_commentContainer = EpisodeListCommentGroupBinding.bind(commentContainer);

            id = ViewIds6.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds6.item_container;
            ConstraintLayout itemContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemContainer == null) {
                break missingId;
            }

            // A missing view here reports materil_btn in the message, not materialButton.
            id = ViewIds6.materil_btn;
            EpisodeMaterialStatusButton materialButton = (EpisodeMaterialStatusButton) ViewBindings.findChildViewById(rootView, id);
            if (materialButton == null) {
                break missingId;
            }

            id = ViewIds6.play_status_button;
            PlayStatusButton playStatusButton = (PlayStatusButton) ViewBindings.findChildViewById(rootView, id);
            if (playStatusButton == null) {
                break missingId;
            }

            id = ViewIds6.teacher_avatar;
            ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar == null) {
                break missingId;
            }

            id = ViewIds6.teacher_name;
            TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherName == null) {
                break missingId;
            }

            id = ViewIds6.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = ViewIds6.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not an
            // OverflowConstraintLayout.
            return new FavoriteEpisodeListItemViewBinding((OverflowConstraintLayout) rootView,
                    checkBox, binding_commentContainer, divider, itemContainer, materialButton,
                    playStatusButton, teacherAvatar, teacherName, time, title);
        }
        // Reached only by a break; id still holds the value assigned just before the lookup that
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
