/*
 * Holds typed references to the calorie tip dialog's views: the root, three text views, a rule
 * container, a confirm button and the content panel. inflate builds the tree from
 * LayoutIds.home_calorie_tip_dialog and passes it on to bind. bind looks up the six child views by
 * ID in a fixed order and creates the binding only when all of them are found. A missing view ends
 * binding with a NullPointerException that names its resource, so the layout file and this class
 * must keep the same IDs and view types.
 */
package com.ralmedor.health.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeCalorieTipDialogBinding implements ViewBinding {
    /**
     * The root of the inflated tree, which getRoot returns; the caller places this view in the
     * dialog or in a parent.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView calorieRemain;

    @NonNull
    public final TextView calorieRemainTip;

    @NonNull
    public final LinearLayout calorieRule;

    @NonNull
    public final ShadowButton dialogConfirm;

    @NonNull
    public final ShadowConstraintLayout dialogContent;

    @NonNull
    public final TextView dialogTitle;

    public HomeCalorieTipDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView calorieRemain, @NonNull TextView calorieRemainTip,
            @NonNull LinearLayout calorieRule, @NonNull ShadowButton dialogConfirm,
            @NonNull ShadowConstraintLayout dialogContent, @NonNull TextView dialogTitle) {
        this.rootView = rootView;
        this.calorieRemain = calorieRemain;
        this.calorieRemainTip = calorieRemainTip;
        this.calorieRule = calorieRule;
        this.dialogConfirm = dialogConfirm;
        this.dialogContent = dialogContent;
        this.dialogTitle = dialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeCalorieTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached, so its layout params come from the
        // layout alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeCalorieTipDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build layout params. Attaching is done by
        // hand so that bind gets the layout root, not the parent, and a true attachToParent needs
        // a non-null parent.
        View root = inflater.inflate(LayoutIds.home_calorie_tip_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeCalorieTipDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first view that is missing.
        int id;
        // The lookup order only decides which ID the error names: if calorie_rule and dialog_title
        // are both missing, the block breaks while id is calorie_rule, so that is the name
        // reported.
        missingId: {
            id = ResourceIds.calorie_remain;
            TextView calorieRemain = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (calorieRemain == null) {
                break missingId;
            }

            id = ResourceIds.calorie_remain_tip;
            TextView calorieRemainTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (calorieRemainTip == null) {
                break missingId;
            }

            id = ResourceIds.calorie_rule;
            LinearLayout calorieRule = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (calorieRule == null) {
                break missingId;
            }

            id = ResourceIds.dialog_confirm;
            // A view that has this ID but is not a ShadowButton fails here with ClassCastException
            // rather than the missing-view error.
            ShadowButton dialogConfirm = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (dialogConfirm == null) {
                break missingId;
            }

            id = ResourceIds.dialog_content;
            ShadowConstraintLayout dialogContent = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialogContent == null) {
                break missingId;
            }

            id = ResourceIds.dialog_title;
            TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            return new HomeCalorieTipDialogBinding((ConstraintLayout) rootView, calorieRemain,
                    calorieRemainTip, calorieRule, dialogConfirm, dialogContent, dialogTitle);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // names the view rather than giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
