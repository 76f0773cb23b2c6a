/*
 * Holds typed references to the views of the video_pk_award_item layout: two TextViews for the
 * award and contribution, a round index TextView and two ShadowButtons. Both inflate overloads end
 * in bind, which is the only place children are looked up and checked. The constructor just stores
 * what bind found. A layout that lacks any of the five ids, or whose views have other classes,
 * fails inside bind instead of yielding a partly filled binding.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.LayoutIds;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoPkAwardItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView award;

    @NonNull
    public final ShadowButton awardAction;

    @NonNull
    public final TextView contribute;

    @NonNull
    public final TextView roundIndex;

    @NonNull
    public final ShadowButton roundWinStatus;

    /**
     * Assigns the references as given, with no null checks of its own; bind is the path that
     * guarantees every argument is non-null.
     */
    public VideoPkAwardItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView award,
                                   @NonNull ShadowButton awardAction, @NonNull TextView contribute,
                                   @NonNull TextView roundIndex, @NonNull ShadowButton roundWinStatus) {
        this.rootView = rootView;
        this.award = award;
        this.awardAction = awardAction;
        this.contribute = contribute;
        this.roundIndex = roundIndex;
        this.roundWinStatus = roundWinStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPkAwardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from a container and
        // stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPkAwardItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only supplies layout params; attaching is done by
        // addView when asked. Passing attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.video_pk_award_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPkAwardItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its id here first, so after a break it holds exactly the id that was
        // not found; with both award and contribute absent, award is reported because it is
        // checked first.
        int id;
        // Leaves the block with the id of the first child view that is missing.
        missingId: {
            id = ViewIds.award;
            TextView award = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (award == null) {
                break missingId;
            }

            id = ViewIds.award_action;
            ShadowButton awardAction = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (awardAction == null) {
                break missingId;
            }

            id = ViewIds.contribute;
            TextView contribute = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contribute == null) {
                break missingId;
            }

            id = ViewIds.round_index;
            TextView roundIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (roundIndex == null) {
                break missingId;
            }

            id = ViewIds.round_win_status;
            ShadowButton roundWinStatus = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (roundWinStatus == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed, so a missing child is reported
            // as NullPointerException even when the root is not a ConstraintLayout.
            return new VideoPkAwardItemBinding((ConstraintLayout) rootView, award, awardAction,
                    contribute, roundIndex, roundWinStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
