/*
 * Gives typed access to the system_lecture_popup_notice_page_item_view layout: a
 * ShadowConstraintLayout root holding a LottieAnimationView and a static ImageView. inflate
 * creates the tree and hands it to bind. bind resolves both children by id and throws a
 * NullPointerException naming the first missing one, so a binding it returns holds three non-null
 * views.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class SystemLecturePopupNoticePageItemViewBinding implements ViewBinding {
    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final LottieAnimationView animateBg;

    @NonNull
    public final ImageView animateStatic;

    public SystemLecturePopupNoticePageItemViewBinding(@NonNull ShadowConstraintLayout root,
            @NonNull LottieAnimationView animateBg, @NonNull ImageView animateStatic) {
        this.root = root;
        this.animateBg = animateBg;
        this.animateStatic = animateStatic;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SystemLecturePopupNoticePageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root has no container and no parent-derived layout params until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SystemLecturePopupNoticePageItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only for layout params; the view is attached by addView
        // below, and only when attachToParent is true.
        View root = inflater.inflate(LayoutIds5.system_lecture_popup_notice_page_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SystemLecturePopupNoticePageItemViewBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the exception can name the missing view.
        int id;
        // animate_bg is checked before animate_static, so when both are missing only animate_bg
        // appears in the exception.
        missingId: {
            id = ViewIds6.animate_bg;
            LottieAnimationView animateBg = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animateBg == null) {
                break missingId;
            }

            id = ViewIds6.animate_static;
            ImageView animateStatic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (animateStatic == null) {
                break missingId;
            }

            // The root is cast, not looked up; a ClassCastException results if the tree's root is
            // not a ShadowConstraintLayout.
            return new SystemLecturePopupNoticePageItemViewBinding((ShadowConstraintLayout) rootView, animateBg, animateStatic);
        }
        // getResourceName turns the numeric id held in id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
