/*
 * Binds the score-board layout's six required views into final fields: an SVGA divider, its
 * anchor, two score texts, a progress hint and the score bar. inflateInto inflates the layout
 * straight into a parent the caller supplies, then calls bind on that same parent, so the parent
 * becomes the binding's root. bind looks up each child by ID in a fixed order and stops at the
 * first one that is missing. It then throws a NullPointerException that carries that ID's resource
 * name.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.module.video.live.common.components.pk.PkProgressHintView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class VideoFeedPkScoreBoardBinding implements ViewBinding {
    @NonNull
    public final SVGAImageView divider;

    @NonNull
    public final View dividerAnchor;

    @NonNull
    public final TextView leftScore;

    @NonNull
    public final PkProgressHintView progressHint;

    /**
     * Holds the view given to bind; when reached through inflateInto this is the caller's parent,
     * not a freshly inflated view.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView rightScore;

    @NonNull
    public final View scoreBar;

    /**
     * Only stores references; bind is the path that checks every view exists before calling this.
     */
    public VideoFeedPkScoreBoardBinding(@NonNull View rootView, @NonNull SVGAImageView divider,
            @NonNull View dividerAnchor, @NonNull TextView leftScore,
            @NonNull PkProgressHintView progressHint, @NonNull TextView rightScore,
            @NonNull View scoreBar) {
        this.rootView = rootView;
        this.divider = divider;
        this.dividerAnchor = dividerAnchor;
        this.leftScore = leftScore;
        this.progressHint = progressHint;
        this.rightScore = rightScore;
        this.scoreBar = scoreBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * No detached inflate overload is offered, so this layout can only be added into an existing
     * parent.
     */
    @NonNull
    public static VideoFeedPkScoreBoardBinding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with the argument name, before the inflater runs, since a null parent would
        // leave bind nothing to search.
        if (parent == null) {
          throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, which is why
        // bind(parent) can then find them under parent.
        inflater.inflate(LayoutIds.video_feed_pk_score_board, parent);
        return bind(parent);
    }

    @NonNull
    public static VideoFeedPkScoreBoardBinding bind(@NonNull View rootView) {
          // Declared outside the labeled block so that after any break it still holds the ID whose
          // lookup returned null.
          int id;
          // Each break below jumps past the return to the error path, so a binding is built only
          // when all six lookups succeed.
          missingId: {
          id = ViewIds.divider;
          SVGAImageView divider = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
          if (divider == null) {
            break missingId;
          }

          id = ViewIds.divider_anchor;
          View dividerAnchor = ViewBindings.findChildViewById(rootView, id);
          if (dividerAnchor == null) {
            break missingId;
          }

          id = ViewIds.left_score;
          TextView leftScore = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (leftScore == null) {
            break missingId;
          }

          id = ViewIds.pk_progress_hint;
          PkProgressHintView progressHint = (PkProgressHintView) ViewBindings.findChildViewById(rootView, id);
          if (progressHint == null) {
            break missingId;
          }

          id = ViewIds.right_score;
          TextView rightScore = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (rightScore == null) {
            break missingId;
          }

          id = ViewIds.score_bar;
          View scoreBar = ViewBindings.findChildViewById(rootView, id);
          if (scoreBar == null) {
            break missingId;
          }

          return new VideoFeedPkScoreBoardBinding(rootView, divider, dividerAnchor, leftScore,
              progressHint, rightScore, scoreBar);
        }
        // Turns the numeric ID into its package:type/entry resource name, so a missing
        // divider_anchor, for example, is named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
