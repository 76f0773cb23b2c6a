/*
 * Binds the two children of a score board view, an SVGAImageView and a PkScoreBoardView, to typed
 * fields. Only bind is offered, so the caller must supply a view that is already inflated. The
 * root is kept as a plain View and never cast, so any view class can serve as root.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.module.video.live.common.components.pk.PkScoreBoardView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoPkGroupScoreBoardViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final SVGAImageView groupFlyer;

    @NonNull
    public final PkScoreBoardView scoreBoard;

    public VideoPkGroupScoreBoardViewBinding(@NonNull View rootView,
                                             @NonNull SVGAImageView groupFlyer,
                                             @NonNull PkScoreBoardView scoreBoard) {
        this.rootView = rootView;
        this.groupFlyer = groupFlyer;
        this.scoreBoard = scoreBoard;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPkGroupScoreBoardViewBinding bind(@NonNull View rootView) {
        // Lookups run group_flyer then score_board; a present group_flyer and an absent
        // score_board leaves ViewIds.score_board here, and that resource name ends the exception
        // message.
        int id;
        // Leaves the block with the id of the first child view that is missing.
        missingId: {
            id = ViewIds.group_flyer;
            SVGAImageView groupFlyer = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (groupFlyer == null) {
                break missingId;
            }

            id = ViewIds.score_board;
            PkScoreBoardView scoreBoard = (PkScoreBoardView) ViewBindings.findChildViewById(rootView, id);
            if (scoreBoard == null) {
                break missingId;
            }

            return new VideoPkGroupScoreBoardViewBinding(rootView, groupFlyer, scoreBoard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
