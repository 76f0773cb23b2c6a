/*
 * Binds the guide layout, whose only required child is a RoundCornerButton with id guide_known.
 * inflate builds the tree from the layout resource and passes the root to bind, which casts it to
 * ConstraintLayout and throws if the button is absent.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.RoundCornerButton;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class VideoGuideKnownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerButton guideKnown;

  public VideoGuideKnownBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerButton guideKnown) {
    this.rootView = rootView;
    this.guideKnown = guideKnown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoGuideKnownBinding bind(@NonNull View view) {
    int id;

    // A missing required child view breaks out with its id.
    missingId: {
    // This is the only lookup, so a break here always reports guide_known in the exception.
    id = ViewIds.guide_known;
    RoundCornerButton guideKnown = (RoundCornerButton) ViewBindings.findChildViewById(view, id);
    if(guideKnown == null) {
      break missingId;
    }

    return new VideoGuideKnownBinding((ConstraintLayout)view, guideKnown);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VideoGuideKnownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoGuideKnownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params suited to it. Attaching
    // is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.video_guide_known, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
