/*
 * Wraps the video_pk_instruction_dialog layout: inflate builds the view tree and bind resolves
 * fifteen children by id, plus the ConstraintLayout root, into final fields. Callers read these
 * fields instead of searching the tree; the binding keeps no other state, and each field is set
 * once in the constructor. bind needs all fifteen ids present and each found view to be of its
 * declared class. Otherwise it throws before the binding exists, so a partly bound instance is
 * never returned.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.LayoutIds;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoPkInstructionDialogBinding implements ViewBinding {
    /**
     * Outermost view of the layout, returned by getRoot; bind fills it by casting the root it was
     * given to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShadowButton addTutor;

    @NonNull
    public final ShadowConstraintLayout awardCondition;

    @NonNull
    public final TextView awardConditionTitle;

    @NonNull
    public final TextView awardForVip;

    @NonNull
    public final LinearLayout awardList;

    @NonNull
    public final TextView awardSubtitle;

    @NonNull
    public final TextView awardTitle;

    @NonNull
    public final ShadowFrameLayout awards;

    @NonNull
    public final TextView awardsTitle;

    @NonNull
    public final ShadowFrameLayout contentContainer;

    @NonNull
    public final TextView roundInfo;

    @NonNull
    public final ShadowButton rule;

    /**
     * Held as a plain View, so bind accepts any view class under top_bg without a cast.
     */
    @NonNull
    public final View topBg;

    @NonNull
    public final ImageView tutorAvatar;

    @NonNull
    public final ImageView vs;

    /**
     * Arguments follow the same order in which bind looks the views up. Several share a type, such
     * as the six TextViews, so swapping two of them still compiles but binds the wrong views.
     */
    public VideoPkInstructionDialogBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ShadowButton addTutor,
                                           @NonNull ShadowConstraintLayout awardCondition,
                                           @NonNull TextView awardConditionTitle,
                                           @NonNull TextView awardForVip,
                                           @NonNull LinearLayout awardList,
                                           @NonNull TextView awardSubtitle,
                                           @NonNull TextView awardTitle,
                                           @NonNull ShadowFrameLayout awards,
                                           @NonNull TextView awardsTitle,
                                           @NonNull ShadowFrameLayout contentContainer,
                                           @NonNull TextView roundInfo,
                                           @NonNull ShadowButton rule,
                                           @NonNull View topBg,
                                           @NonNull ImageView tutorAvatar,
                                           @NonNull ImageView vs) {
        this.rootView = rootView;
        this.addTutor = addTutor;
        this.awardCondition = awardCondition;
        this.awardConditionTitle = awardConditionTitle;
        this.awardForVip = awardForVip;
        this.awardList = awardList;
        this.awardSubtitle = awardSubtitle;
        this.awardTitle = awardTitle;
        this.awards = awards;
        this.awardsTitle = awardsTitle;
        this.contentContainer = contentContainer;
        this.roundInfo = roundInfo;
        this.rule = rule;
        this.topBg = topBg;
        this.tutorAvatar = tutorAvatar;
        this.vs = vs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPkInstructionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root receives no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPkInstructionDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot is false, so parent only shapes the layout params; the explicit addView
        // below does the attaching. attachToParent true with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(LayoutIds.video_pk_instruction_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind only searches beneath the root, so it works the same whether or not the root was
        // just added to parent.
        return bind(root);
    }

    @NonNull
    public static VideoPkInstructionDialogBinding bind(@NonNull View rootView) {
        // id always holds the constant of the lookup in progress. If tutor_avatar is absent while
        // the twelve earlier ids are present, the break leaves ViewIds.tutor_avatar here, and the
        // message names it.
        int id;
        // Leaves the block with the id of the first child view that is missing.
        missingId: {
            id = ViewIds.add_tutor;
            ShadowButton addTutor = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (addTutor == null) {
                break missingId;
            }

            id = ViewIds.award_condition;
            ShadowConstraintLayout awardCondition = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (awardCondition == null) {
                break missingId;
            }

            id = ViewIds.award_condition_title;
            TextView awardConditionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (awardConditionTitle == null) {
                break missingId;
            }

            id = ViewIds.award_for_vip;
            TextView awardForVip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (awardForVip == null) {
                break missingId;
            }

            id = ViewIds.award_list;
            LinearLayout awardList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (awardList == null) {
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

            // awards and awards_title are ids separate from award_title, each bound to its own
            // field and type.
            id = ViewIds.awards;
            ShadowFrameLayout awards = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (awards == null) {
                break missingId;
            }

            id = ViewIds.awards_title;
            TextView awardsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (awardsTitle == null) {
                break missingId;
            }

            id = ViewIds.content_container;
            ShadowFrameLayout contentContainer = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = ViewIds.round_info;
            TextView roundInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (roundInfo == null) {
                break missingId;
            }

            id = ViewIds.rule;
            ShadowButton rule = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (rule == null) {
                break missingId;
            }

            id = ViewIds.top_bg;
            View topBg = ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            id = ViewIds.tutor_avatar;
            ImageView tutorAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tutorAvatar == null) {
                break missingId;
            }

            id = ViewIds.vs;
            ImageView vs = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vs == null) {
                break missingId;
            }

            // The root is cast only after all fifteen lookups succeed, so a missing child is
            // reported as NullPointerException even if the root is not a ConstraintLayout; with
            // every child present, a wrong root class throws ClassCastException here.
            return new VideoPkInstructionDialogBinding((ConstraintLayout) rootView, addTutor,
                    awardCondition, awardConditionTitle, awardForVip, awardList, awardSubtitle,
                    awardTitle, awards, awardsTitle, contentContainer, roundInfo, rule, topBg,
                    tutorAvatar, vs);
        }
        // getResources().getResourceName turns the int id into its package:type/entry name for the
        // message; an id unknown to these Resources would make it throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
