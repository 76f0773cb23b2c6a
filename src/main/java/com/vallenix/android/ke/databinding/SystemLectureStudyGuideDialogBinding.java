/*
 * Gives typed access to the system_lecture_study_guide_dialog layout: a ConstraintLayout root and
 * fourteen child views, including three StudyGuideItemView entries, several ShadowButtons and
 * TextViews, and a plain top background View. inflate builds the tree and hands it to bind. bind
 * runs fourteen id lookups in a fixed order and stops at the first one that returns null, throwing
 * a NullPointerException that names that id. Only when every lookup succeeds does it call the
 * constructor, so every field of a returned binding is non-null and is set once. Several field
 * names differ from their ids, so an id must be matched by the lookup in bind, not by the field
 * name.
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

import com.vallenix.android.ke.system.dialog.StudyGuideItemView;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class SystemLectureStudyGuideDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ShadowButton guide;

    @NonNull
    public final TextView guideName;

    @NonNull
    public final ShadowButton guideText;

    @NonNull
    public final TextView guideTime;

    @NonNull
    public final ShadowButton stageName;

    @NonNull
    public final TextView stageNameIndex;

    @NonNull
    public final TextView stageTarget;

    /**
     * Found under the id target, not target_layout; it is a separate child, not the root.
     */
    @NonNull
    public final ShadowConstraintLayout targetLayout;

    /**
     * targetItem1 to targetItem3 come from the ids target_1, target_2 and target_3 and are custom
     * StudyGuideItemView instances, so the layout must declare that exact class or the cast in
     * bind fails.
     */
    @NonNull
    public final StudyGuideItemView targetItem1;

    @NonNull
    public final StudyGuideItemView targetItem2;

    @NonNull
    public final StudyGuideItemView targetItem3;

    /**
     * Typed as plain View, so bind does no cast and any view class under top_bg is accepted.
     */
    @NonNull
    public final View topBg;

    /**
     * Found under the id view; the field name differs from the id.
     */
    @NonNull
    public final ShadowButton viewButton;

    public SystemLectureStudyGuideDialogBinding(@NonNull ConstraintLayout root, @NonNull ImageView close,
            @NonNull ShadowButton guide, @NonNull TextView guideName, @NonNull ShadowButton guideText,
            @NonNull TextView guideTime, @NonNull ShadowButton stageName, @NonNull TextView stageNameIndex,
            @NonNull TextView stageTarget, @NonNull ShadowConstraintLayout targetLayout,
            @NonNull StudyGuideItemView targetItem1, @NonNull StudyGuideItemView targetItem2,
            @NonNull StudyGuideItemView targetItem3, @NonNull View topBg, @NonNull ShadowButton viewButton) {
        this.root = root;
        this.close = close;
        this.guide = guide;
        this.guideName = guideName;
        this.guideText = guideText;
        this.guideTime = guideTime;
        this.stageName = stageName;
        this.stageNameIndex = stageNameIndex;
        this.stageTarget = stageTarget;
        this.targetLayout = targetLayout;
        this.targetItem1 = targetItem1;
        this.targetItem2 = targetItem2;
        this.targetItem3 = targetItem3;
        this.topBg = topBg;
        this.viewButton = viewButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SystemLectureStudyGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is not attached and gets default layout params, so the caller must
        // add it to a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SystemLectureStudyGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; attaching is done by addView below when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(LayoutIds5.system_lecture_study_guide_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SystemLectureStudyGuideDialogBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the exception can name the missing view.
        int id;
        // Order of checks: close, guide, guide_name, guide_text, guide_time, stage_name,
        // stage_name_index, stage_target, target, target_1, target_2, target_3, top_bg, view. For
        // example, if guide_name and target_2 are both absent, the loop stops at guide_name, and
        // target_2 is never searched for.
        missingId: {
            id = ViewIds6.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = ViewIds6.guide;
            ShadowButton guide = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (guide == null) {
                break missingId;
            }

            id = ViewIds6.guide_name;
            TextView guideName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (guideName == null) {
                break missingId;
            }

            id = ViewIds6.guide_text;
            ShadowButton guideText = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (guideText == null) {
                break missingId;
            }

            id = ViewIds6.guide_time;
            TextView guideTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (guideTime == null) {
                break missingId;
            }

            id = ViewIds6.stage_name;
            ShadowButton stageName = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (stageName == null) {
                break missingId;
            }

            id = ViewIds6.stage_name_index;
            TextView stageNameIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stageNameIndex == null) {
                break missingId;
            }

            id = ViewIds6.stage_target;
            TextView stageTarget = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stageTarget == null) {
                break missingId;
            }

            id = ViewIds6.target;
            // The lookup finds a child with the target id; a view of another class under that id
            // fails here with ClassCastException, not the NullPointerException below.
            ShadowConstraintLayout targetLayout = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (targetLayout == null) {
                break missingId;
            }

            id = ViewIds6.target_1;
            StudyGuideItemView targetItem1 = (StudyGuideItemView) ViewBindings.findChildViewById(rootView, id);
            if (targetItem1 == null) {
                break missingId;
            }

            id = ViewIds6.target_2;
            StudyGuideItemView targetItem2 = (StudyGuideItemView) ViewBindings.findChildViewById(rootView, id);
            if (targetItem2 == null) {
                break missingId;
            }

            id = ViewIds6.target_3;
            StudyGuideItemView targetItem3 = (StudyGuideItemView) ViewBindings.findChildViewById(rootView, id);
            if (targetItem3 == null) {
                break missingId;
            }

            id = ViewIds6.top_bg;
            // No cast is needed because the field type is View.
            View topBg = ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            id = ViewIds6.view;
            ShadowButton viewButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (viewButton == null) {
                break missingId;
            }

            // The cast of rootView happens only after all fourteen lookups succeed, so a wrong
            // root type is reported only when no child is missing.
            return new SystemLectureStudyGuideDialogBinding((ConstraintLayout) rootView, close, guide, guideName,
                    guideText, guideTime, stageName, stageNameIndex, stageTarget, targetLayout, targetItem1,
                    targetItem2, targetItem3, topBg, viewButton);
        }
        // getResourceName turns the int in id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
