/*
 * Binds the PK award dialog layout, a ConstraintLayout tree with sixteen required children. These
 * cover award texts, a close image, a tutor section (avatar, add button, condition background,
 * group and spacer) and a user summary section. inflate creates the view without attaching, adds
 * it to a parent when asked, and hands it to bind. bind resolves the children in a fixed order,
 * casting the root to ConstraintLayout partway through, and stops at the first missing ID with a
 * NullPointerException naming it. In the resulting binding, rootLayout and contentLayout both
 * refer to the root.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowView;
import com.joooonho.SelectableRoundedImageView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class VideoPkAwardDialogBinding implements ViewBinding {
    /**
     * Looked up under the add_tutor ID and cast to ShadowButton.
     */
    @NonNull
    public final ShadowButton addTutorButton;

    /**
     * A ShadowView looked up under award_condition_bg.
     */
    @NonNull
    public final ShadowView awardConditionBg;

    @NonNull
    public final TextView awardForVip;

    @NonNull
    public final TextView awardSubtitle;

    @NonNull
    public final TextView awardTitle;

    /**
     * Bound from the close ID and typed as ImageView.
     */
    @NonNull
    public final ImageView closeButton;

    /**
     * Same object as rootLayout, because bind supplies the cast root for both parameters.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView pkResult;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View summaryBg;

    @NonNull
    public final TextView summaryTitle;

    @NonNull
    public final ImageView summaryTopImage;

    @NonNull
    public final SelectableRoundedImageView tutorAvatar;

    /**
     * A ConstraintLayout Group, which applies visibility to the views it references as one unit;
     * this binding only stores it.
     */
    @NonNull
    public final Group tutorConditionGroup;

    /**
     * An android Space bound from tutor_content_bottom.
     */
    @NonNull
    public final Space tutorContentBottom;

    @NonNull
    public final SelectableRoundedImageView userAvatar;

    @NonNull
    public final TextView userSummary;

    /**
     * The user summary container, a ShadowConstraintLayout under user_summary_container; it is a
     * child of the root, not the root itself.
     */
    @NonNull
    public final ShadowConstraintLayout userSummaryContainer;

    /**
     * Arguments follow the field order, except that rootLayout comes first.
     */
    public VideoPkAwardDialogBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ShadowButton addTutorButton, @NonNull ShadowView awardConditionBg,
            @NonNull TextView awardForVip, @NonNull TextView awardSubtitle,
            @NonNull TextView awardTitle, @NonNull ImageView closeButton,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView pkResult,
            @NonNull View summaryBg, @NonNull TextView summaryTitle,
            @NonNull ImageView summaryTopImage, @NonNull SelectableRoundedImageView tutorAvatar,
            @NonNull Group tutorConditionGroup, @NonNull Space tutorContentBottom,
            @NonNull SelectableRoundedImageView userAvatar, @NonNull TextView userSummary,
            @NonNull ShadowConstraintLayout userSummaryContainer) {
        this.rootLayout = rootLayout;
        this.addTutorButton = addTutorButton;
        this.awardConditionBg = awardConditionBg;
        this.awardForVip = awardForVip;
        this.awardSubtitle = awardSubtitle;
        this.awardTitle = awardTitle;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.pkResult = pkResult;
        this.summaryBg = summaryBg;
        this.summaryTitle = summaryTitle;
        this.summaryTopImage = summaryTopImage;
        this.tutorAvatar = tutorAvatar;
        this.tutorConditionGroup = tutorConditionGroup;
        this.tutorContentBottom = tutorContentBottom;
        this.userAvatar = userAvatar;
        this.userSummary = userSummary;
        this.userSummaryContainer = userSummaryContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VideoPkAwardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves attaching to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPkAwardDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; false keeps the inflater from attaching.
        View root = inflater.inflate(LayoutIds.video_pk_award_dialog, parent, false);
        // attachToParent true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPkAwardDialogBinding bind(@NonNull View rootView) {
        // Holds the last ID tried, so the exception after the block names the failed lookup.
        int id;
        // Sixteen lookups run below; each null result breaks out of this block and skips the
        // constructor call.
        missingId: {
            id = ViewIds.add_tutor;
            ShadowButton addTutorButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (addTutorButton == null) {
                break missingId;
            }

            id = ViewIds.award_condition_bg;
            ShadowView awardConditionBg = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (awardConditionBg == null) {
                break missingId;
            }

            id = ViewIds.award_for_vip;
            TextView awardForVip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (awardForVip == null) {
                break missingId;
            }

            id = ViewIds.award_subtitle;
            TextView awardSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (awardSubtitle == null) {
                break missingId;
            }

            id = ViewIds.award_title;
            TextView awardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (awardTitle == null) {
                break missingId;
            }

            id = ViewIds.close;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // The cast sits between the close and pk_result lookups, so a root of another type
            // gets past six lookups and then throws ClassCastException before the rest run.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = ViewIds.pk_result;
            TextView pkResult = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pkResult == null) {
                break missingId;
            }

            id = ViewIds.summary_bg;
            View summaryBg = ViewBindings.findChildViewById(rootView, id);
            if (summaryBg == null) {
                break missingId;
            }

            id = ViewIds.summary_title;
            TextView summaryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summaryTitle == null) {
                break missingId;
            }

            id = ViewIds.summary_top_image;
            ImageView summaryTopImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (summaryTopImage == null) {
                break missingId;
            }

            // The layout must declare a SelectableRoundedImageView, or a subclass, under
            // tutor_avatar and user_avatar, or these casts throw.
            id = ViewIds.tutor_avatar;
            SelectableRoundedImageView tutorAvatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (tutorAvatar == null) {
                break missingId;
            }

            id = ViewIds.tutor_condition_group;
            // The group is looked up like any other child, so a layout without it fails the bind.
            Group tutorConditionGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (tutorConditionGroup == null) {
                break missingId;
            }

            id = ViewIds.tutor_content_bottom;
            Space tutorContentBottom = (Space) ViewBindings.findChildViewById(rootView, id);
            if (tutorContentBottom == null) {
                break missingId;
            }

            id = ViewIds.user_avatar;
            SelectableRoundedImageView userAvatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = ViewIds.user_summary;
            TextView userSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userSummary == null) {
                break missingId;
            }

            id = ViewIds.user_summary_container;
            ShadowConstraintLayout userSummaryContainer = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (userSummaryContainer == null) {
                break missingId;
            }

            // contentLayout is passed twice, filling both the rootLayout and contentLayout slots
            // with the same root.
            return new VideoPkAwardDialogBinding(contentLayout, addTutorButton, awardConditionBg,
                    awardForVip, awardSubtitle, awardTitle, closeButton, contentLayout, pkResult,
                    summaryBg, summaryTitle, summaryTopImage, tutorAvatar, tutorConditionGroup,
                    tutorContentBottom, userAvatar, userSummary, userSummaryContainer);
        }
        // For example, if every view up to summary_title resolves but summary_top_image is
        // missing, id equals ViewIds.summary_top_image and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
