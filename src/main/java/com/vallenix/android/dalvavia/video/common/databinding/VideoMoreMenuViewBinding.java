/*
 * Binds the more-menu layout, which holds a background container, brightness and volume rows (each
 * with a container, icon, label and SeekBar) and a complain icon with its text. The inflate
 * overloads load LayoutIds4.video_more_menu_view and delegate to bind. bind checks eleven children
 * by ID in a fixed order and fills one more field, contentRoot, from the root itself. The binding
 * is built only if every lookup succeeds; otherwise bind throws a NullPointerException naming the
 * first missing ID.
 */
package com.vallenix.android.dalvavia.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds4;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds5;
import androidx.viewbinding.ViewBindings;

public final class VideoMoreMenuViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by ID like the other children; its type comes from com.vallenix.android.ui.shadow, and
     * the view in the layout must be that type.
     */
    @NonNull
    public final ShadowConstraintLayout backgroundContainer;

    @NonNull
    public final ConstraintLayout brightnessContainer;

    @NonNull
    public final ImageView brightnessIcon;

    @NonNull
    public final TextView brightnessLabel;

    /**
     * The brightness and volume SeekBars are separate fields, and each is checked on its own, so a
     * layout that has one row but not the other still fails in bind.
     */
    @NonNull
    public final SeekBar brightnessSeekBar;

    @NonNull
    public final ImageView complainIcon;

    @NonNull
    public final TextView complainText;

    /**
     * Never looked up by ID: bind assigns the root view cast to ConstraintLayout, so contentRoot
     * and rootView always refer to the same object.
     */
    @NonNull
    public final ConstraintLayout contentRoot;

    @NonNull
    public final ConstraintLayout volumeContainer;

    @NonNull
    public final ImageView volumeIcon;

    @NonNull
    public final TextView volumeLabel;

    @NonNull
    public final SeekBar volumeSeekBar;

    /**
     * Thirteen views are passed in positional order; several share a type, so swapping two
     * arguments of the same type compiles but binds the wrong views. bind passes them in the
     * declared order.
     */
    public VideoMoreMenuViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShadowConstraintLayout backgroundContainer,
            @NonNull ConstraintLayout brightnessContainer, @NonNull ImageView brightnessIcon,
            @NonNull TextView brightnessLabel, @NonNull SeekBar brightnessSeekBar,
            @NonNull ImageView complainIcon, @NonNull TextView complainText,
            @NonNull ConstraintLayout contentRoot, @NonNull ConstraintLayout volumeContainer,
            @NonNull ImageView volumeIcon, @NonNull TextView volumeLabel,
            @NonNull SeekBar volumeSeekBar) {
        this.rootView = rootView;
        this.backgroundContainer = backgroundContainer;
        this.brightnessContainer = brightnessContainer;
        this.brightnessIcon = brightnessIcon;
        this.brightnessLabel = brightnessLabel;
        this.brightnessSeekBar = brightnessSeekBar;
        this.complainIcon = complainIcon;
        this.complainText = complainText;
        this.contentRoot = contentRoot;
        this.volumeContainer = volumeContainer;
        this.volumeIcon = volumeIcon;
        this.volumeLabel = volumeLabel;
        this.volumeSeekBar = volumeSeekBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoMoreMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoMoreMenuViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the menu root rather than the
        // parent; the parent is still used to build layout params for it.
        View root = inflater.inflate(LayoutIds4.video_more_menu_view, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoMoreMenuViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Each lookup sets id first, so a break at any step leaves the ID of the missing view in
        // id for the message after the block.
        missingId: {
            id = ViewIds5.background_container;
            ShadowConstraintLayout backgroundContainer = ViewBindings.findChildViewById(rootView, id);
            if (backgroundContainer == null) {
                break missingId;
            }

            id = ViewIds5.brightness_container;
            ConstraintLayout brightnessContainer = ViewBindings.findChildViewById(rootView, id);
            if (brightnessContainer == null) {
                break missingId;
            }

            id = ViewIds5.brightness_icon;
            ImageView brightnessIcon = ViewBindings.findChildViewById(rootView, id);
            if (brightnessIcon == null) {
                break missingId;
            }

            id = ViewIds5.brightness_label;
            TextView brightnessLabel = ViewBindings.findChildViewById(rootView, id);
            if (brightnessLabel == null) {
                break missingId;
            }

            id = ViewIds5.brightness_seek_bar;
            SeekBar brightnessSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (brightnessSeekBar == null) {
                break missingId;
            }

            id = ViewIds5.complain_icon;
            ImageView complainIcon = ViewBindings.findChildViewById(rootView, id);
            if (complainIcon == null) {
                break missingId;
            }

            id = ViewIds5.complain_text;
            TextView complainText = ViewBindings.findChildViewById(rootView, id);
            if (complainText == null) {
                break missingId;
            }

            // The cast needs no lookup and cannot be null, so it sits between the complain and
            // volume checks without a guard. A root that is not a ConstraintLayout throws
            // ClassCastException here, before the volume views are checked.
            ConstraintLayout contentRoot = (ConstraintLayout) rootView;

            id = ViewIds5.volume_container;
            ConstraintLayout volumeContainer = ViewBindings.findChildViewById(rootView, id);
            if (volumeContainer == null) {
                break missingId;
            }

            id = ViewIds5.volume_icon;
            ImageView volumeIcon = ViewBindings.findChildViewById(rootView, id);
            if (volumeIcon == null) {
                break missingId;
            }

            id = ViewIds5.volume_label;
            TextView volumeLabel = ViewBindings.findChildViewById(rootView, id);
            if (volumeLabel == null) {
                break missingId;
            }

            id = ViewIds5.volume_seek_bar;
            SeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (volumeSeekBar == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The root is cast a second time here
            // for rootView, giving the same object as contentRoot.
            return new VideoMoreMenuViewBinding((ConstraintLayout) rootView, backgroundContainer,
                    brightnessContainer, brightnessIcon, brightnessLabel, brightnessSeekBar,
                    complainIcon, complainText, contentRoot, volumeContainer, volumeIcon,
                    volumeLabel, volumeSeekBar);
        }
        // Example: if every brightness and complain view exists but volume_icon is missing,
        // volume_container passes and the next check breaks with id equal to ViewIds5.volume_icon,
        // which getResourceName turns into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
