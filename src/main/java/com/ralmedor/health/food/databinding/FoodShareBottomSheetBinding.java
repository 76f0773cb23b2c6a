/*
 * Wraps the inflated share bottom-sheet layout and holds typed references to its root and seven
 * child views: the cancel text, the channel row, the content panel, a divider, and three channel
 * items. Callers get an instance from inflate, which inflates the layout, or from bind, which
 * takes an existing view. Both paths end in bind, which resolves every child before calling the
 * constructor. All fields are final and set once, so the references never change for the life of
 * the instance.
 */
package com.ralmedor.health.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FoodShareBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView shareCancel;

    @NonNull
    public final LinearLayout shareChannels;

    @NonNull
    public final ShadowConstraintLayout shareContent;

    @NonNull
    public final View shareContentDivider;

    @NonNull
    public final LinearLayout shareDownload;

    @NonNull
    public final LinearLayout shareWechat;

    @NonNull
    public final LinearLayout shareWechatMoment;

    /**
     * Stores the references without checking them; bind is the path that looks up each child and
     * makes sure none is null before it gets here.
     */
    public FoodShareBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView shareCancel,
                                       @NonNull LinearLayout shareChannels, @NonNull ShadowConstraintLayout shareContent,
                                       @NonNull View shareContentDivider, @NonNull LinearLayout shareDownload,
                                       @NonNull LinearLayout shareWechat, @NonNull LinearLayout shareWechatMoment) {
        this.rootView = rootView;
        this.shareCancel = shareCancel;
        this.shareChannels = shareChannels;
        this.shareContent = shareContent;
        this.shareContentDivider = shareContentDivider;
        this.shareDownload = shareDownload;
        this.shareWechat = shareWechat;
        this.shareWechatMoment = shareWechatMoment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static FoodShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FoodShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so a given parent can still supply layout
        // parameters, then adds the view by hand. Passing attachToParent as true therefore needs a
        // non-null parent.
        View root = inflater.inflate(LayoutIds.food_share_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FoodShareBottomSheetBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Every break jumps past this block while id still holds the child that was just looked
        // up, so the error below names that exact view.
        missingId:
        {
            // id must be set before each lookup. If it were not, a failure would report the
            // previous child's name.
            id = ViewIds.share_cancel;
            TextView shareCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shareCancel == null) {
                break missingId;
            }

            id = ViewIds.share_channels;
            LinearLayout shareChannels = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (shareChannels == null) {
                break missingId;
            }

            id = ViewIds.share_content;
            ShadowConstraintLayout shareContent = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (shareContent == null) {
                break missingId;
            }

            id = ViewIds.share_content_divider;
            // The divider is kept as a plain View, so no cast is applied.
            View shareContentDivider = ViewBindings.findChildViewById(rootView, id);
            if (shareContentDivider == null) {
                break missingId;
            }

            id = ViewIds.share_download;
            LinearLayout shareDownload = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (shareDownload == null) {
                break missingId;
            }

            id = ViewIds.share_wechat;
            LinearLayout shareWechat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (shareWechat == null) {
                break missingId;
            }

            id = ViewIds.share_wechat_moment;
            LinearLayout shareWechatMoment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (shareWechatMoment == null) {
                break missingId;
            }

            // The root itself is cast here, so a root that is not a ConstraintLayout throws
            // ClassCastException even when every child was found.
            return new FoodShareBottomSheetBinding((ConstraintLayout) rootView, shareCancel, shareChannels,
                    shareContent, shareContentDivider, shareDownload, shareWechat, shareWechatMoment);
        }
        // getResourceName returns the "package:type/entry" form, for example ending in
        // "id/share_cancel" when the cancel view is the one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
