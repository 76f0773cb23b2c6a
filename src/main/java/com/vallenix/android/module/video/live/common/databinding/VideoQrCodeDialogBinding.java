/*
 * Binds the video_qr_code_dialog layout, which holds two parallel groups of views:
 * content_container with its background and QR image, and shot_content_container with its own
 * background, QR image, time, time icon and title. Add, save and close controls sit beside them.
 * inflate creates the tree and passes it to bind, which looks up twelve children in a fixed order
 * and throws on the first absent one. Every field is final and set once in the constructor.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoQrCodeDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView addButton;

    /**
     * Plain View, so the close control may be any view class; bind does not cast it.
     */
    @NonNull
    public final View close;

    @NonNull
    public final ImageView contentBg;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final ImageView qrCodeImage;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final ImageView shotContentBg;

    @NonNull
    public final ConstraintLayout shotContentContainer;

    @NonNull
    public final ImageView shotQrCodeImage;

    @NonNull
    public final TextView shotTime;

    @NonNull
    public final ImageView shotTimeIc;

    @NonNull
    public final TextView shotTitle;

    /**
     * Parameters follow bind's lookup order. The four ImageViews and three TextViews share types,
     * so swapping two of them compiles but binds the wrong views.
     */
    public VideoQrCodeDialogBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull TextView addButton,
                                    @NonNull View close,
                                    @NonNull ImageView contentBg,
                                    @NonNull ConstraintLayout contentContainer,
                                    @NonNull ImageView qrCodeImage,
                                    @NonNull TextView saveButton,
                                    @NonNull ImageView shotContentBg,
                                    @NonNull ConstraintLayout shotContentContainer,
                                    @NonNull ImageView shotQrCodeImage,
                                    @NonNull TextView shotTime,
                                    @NonNull ImageView shotTimeIc,
                                    @NonNull TextView shotTitle) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.close = close;
        this.contentBg = contentBg;
        this.contentContainer = contentContainer;
        this.qrCodeImage = qrCodeImage;
        this.saveButton = saveButton;
        this.shotContentBg = shotContentBg;
        this.shotContentContainer = shotContentContainer;
        this.shotQrCodeImage = shotQrCodeImage;
        this.shotTime = shotTime;
        this.shotTimeIc = shotTimeIc;
        this.shotTitle = shotTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is created detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is false, so parent only shapes layout params; attaching is done by
        // addView, which fails with NullPointerException if attachToParent is true and parent is
        // null.
        View root = inflater.inflate(LayoutIds.video_qr_code_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoQrCodeDialogBinding bind(@NonNull View rootView) {
        // id is set before each lookup; if shot_time is absent while the nine earlier ids exist,
        // ViewIds.shot_time is left here and the message names it.
        int id;
        // Leaves the block with the id of the first child view that is missing.
        missingId: {
            id = ViewIds.add_button;
            TextView addButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = ViewIds.close;
            View close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = ViewIds.content_bg;
            ImageView contentBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (contentBg == null) {
                break missingId;
            }

            // content_container and shot_content_container below are distinct ids, so the two
            // groups get separate ConstraintLayout objects.
            id = ViewIds.content_container;
            ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = ViewIds.qr_code_image;
            ImageView qrCodeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (qrCodeImage == null) {
                break missingId;
            }

            id = ViewIds.save_button;
            TextView saveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = ViewIds.shot_content_bg;
            ImageView shotContentBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (shotContentBg == null) {
                break missingId;
            }

            id = ViewIds.shot_content_container;
            ConstraintLayout shotContentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (shotContentContainer == null) {
                break missingId;
            }

            id = ViewIds.shot_qr_code_image;
            ImageView shotQrCodeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (shotQrCodeImage == null) {
                break missingId;
            }

            id = ViewIds.shot_time;
            TextView shotTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shotTime == null) {
                break missingId;
            }

            id = ViewIds.shot_time_ic;
            ImageView shotTimeIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (shotTimeIc == null) {
                break missingId;
            }

            id = ViewIds.shot_title;
            TextView shotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shotTitle == null) {
                break missingId;
            }

            // The root is cast only after all twelve lookups succeed, so an absent child is always
            // reported as NullPointerException before any ClassCastException for the root.
            return new VideoQrCodeDialogBinding((ConstraintLayout) rootView, addButton, close,
                    contentBg, contentContainer, qrCodeImage, saveButton, shotContentBg,
                    shotContentContainer, shotQrCodeImage, shotTime, shotTimeIc, shotTitle);
        }
        // getResourceName maps the failing int id to its package:type/entry name, which the
        // exception message then ends with.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
