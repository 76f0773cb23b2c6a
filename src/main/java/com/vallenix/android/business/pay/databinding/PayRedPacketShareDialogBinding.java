/*
 * Binds the pay_red_packet_share_dialog layout: its ConstraintLayout root, exposed as rootView and
 * again as layout, a red_packet_bg image view, and the red_packet_desc and red_packet_title text
 * views. inflate builds the tree and hands the root to bind, which casts it and resolves the three
 * children in that order. Any missing child ends bind with a NullPointerException carrying that
 * child's resource name.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayRedPacketShareDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView redPacketBg;

  @NonNull
  public final TextView redPacketDesc;

  @NonNull
  public final TextView redPacketTitle;

  public PayRedPacketShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView redPacketBg,
      @NonNull TextView redPacketDesc, @NonNull TextView redPacketTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.redPacketBg = redPacketBg;
    this.redPacketDesc = redPacketDesc;
    this.redPacketTitle = redPacketTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayRedPacketShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayRedPacketShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the code attaches manually, so bind always gets the dialog
    // root.
    View root = inflater.inflate(PayLayouts.pay_red_packet_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayRedPacketShareDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any child
      // lookup.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // id is assigned before each lookup. For example, if only red_packet_title is absent, the
      // first two lookups succeed and the error names red_packet_title.
      id = IdRes2.red_packet_bg;
      ImageView redPacketBg = ViewBindings.findChildViewById(rootView, id);
      if (redPacketBg == null) {
        break missingId;
      }

      id = IdRes2.red_packet_desc;
      TextView redPacketDesc = ViewBindings.findChildViewById(rootView, id);
      if (redPacketDesc == null) {
        break missingId;
      }

      id = IdRes2.red_packet_title;
      TextView redPacketTitle = ViewBindings.findChildViewById(rootView, id);
      if (redPacketTitle == null) {
        break missingId;
      }

      // layout and rootView are passed the same object.
      return new PayRedPacketShareDialogBinding((ConstraintLayout) rootView, layout, redPacketBg,
          redPacketDesc, redPacketTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
