/*
 * Gives typed access to a play status control: a ConstraintLayout root holding a status TextView,
 * two ImageViews for animation and background, and a progress TextView. bind looks up play_status,
 * play_status_anim, play_status_bg and progress in that order and throws on the first one missing;
 * otherwise it builds the binding. inflate creates the layout and hands its root to bind.
 */
package com.vallenix.android.business.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.IdRes;
import unnamed.LayoutRes2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayStatusButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView playStatus;

    /**
     * There is no rootContainer alias here; the root is reachable only as rootLayout or through
     * getRoot.
     */
    @NonNull
    public final ImageView playStatusAnim;

    @NonNull
    public final ImageView playStatusBg;

    /**
     * progress is a TextView, not a progress bar class, so any value it shows is set as text by
     * the caller.
     */
    @NonNull
    public final TextView progress;

    public PlayStatusButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView playStatus, @NonNull ImageView playStatusAnim,
            @NonNull ImageView playStatusBg, @NonNull TextView progress) {
        this.rootLayout = rootView;
        this.playStatus = playStatus;
        this.playStatusAnim = playStatusAnim;
        this.playStatusBg = playStatusBg;
        this.progress = progress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PlayStatusButtonBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. For example, if play_status_bg is absent, play_status
        // and play_status_anim pass, the break leaves id at play_status_bg, and the message names
        // it.
        int id;
        missingId: {
            id = IdRes.play_status;
            TextView playStatus = ViewBindings.findChildViewById(rootView, id);
            if (playStatus == null) {
                break missingId;
            }

            id = IdRes.play_status_anim;
            ImageView playStatusAnim = ViewBindings.findChildViewById(rootView, id);
            if (playStatusAnim == null) {
                break missingId;
            }

            id = IdRes.play_status_bg;
            ImageView playStatusBg = ViewBindings.findChildViewById(rootView, id);
            if (playStatusBg == null) {
                break missingId;
            }

            id = IdRes.progress;
            TextView progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The root is cast only here, after all four lookups, so missing children are reported
            // before a wrong root type would surface.
            return new PlayStatusButtonBinding((ConstraintLayout) rootView, playStatus,
                    playStatusAnim, playStatusBg, progress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PlayStatusButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayStatusButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root for bind. parent, if given,
        // supplies layout params and, when attachToParent is true, receives the view through
        // addView.
        View root = inflater.inflate(LayoutRes2.play_status_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
