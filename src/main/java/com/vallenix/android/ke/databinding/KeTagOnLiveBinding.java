/*
 * Binds a layout whose root is a ShadowLinearLayout holding an SVGA animation view and a text
 * label, and exposes both as final fields. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated root to bind directly.
 * bind looks up each child and fails fast if one is absent.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowLinearLayout;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class KeTagOnLiveBinding implements ViewBinding {
  @NonNull
  public final ShadowLinearLayout rootView;

  @NonNull
  public final SVGAImageView liveStatusIcon;

  @NonNull
  public final TextView liveStatusText;

  public KeTagOnLiveBinding(@NonNull ShadowLinearLayout rootView,
      @NonNull SVGAImageView liveStatusIcon, @NonNull TextView liveStatusText) {
    this.rootView = rootView;
    this.liveStatusIcon = liveStatusIcon;
    this.liveStatusText = liveStatusText;
  }

  @Override
  @NonNull
  public ShadowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeTagOnLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeTagOnLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is left
    // to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds5.ke_tag_on_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeTagOnLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the child that was not
      // found and the message below can report it.
      id = ViewIds6.live_status_icon;
      SVGAImageView liveStatusIcon = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (liveStatusIcon == null) {
        break missingId;
      }

      id = ViewIds6.live_status_text;
      TextView liveStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveStatusText == null) {
        break missingId;
      }

      return new KeTagOnLiveBinding((ShadowLinearLayout) rootView, liveStatusIcon, liveStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
