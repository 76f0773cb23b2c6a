/*
 * Binds a comments section layout to typed fields: a title, a more link and a LinearLayout that
 * holds comment rows. inflate passes the inflated root to bind. bind resolves the three children
 * in order and throws with the first missing one's name, otherwise it wraps them with the
 * ConstraintLayout root.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalesCommentsElementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout comments;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView title;

  public SalesCommentsElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout comments, @NonNull TextView more, @NonNull TextView title) {
    this.rootView = rootView;
    this.comments = comments;
    this.more = more;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesCommentsElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesCommentsElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    // Otherwise it only shapes the root's layout params.
    View root = inflater.inflate(PayLayouts.sales_comments_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesCommentsElementBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    // The order is comments, more, title, and the first absent id stops the search. Lookups search
    // the children of rootView, so an id on the root itself is reported as missing.
    missingId: {
      id = IdRes2.comments;
      // comments must be a LinearLayout, or the cast throws ClassCastException.
      LinearLayout comments = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = IdRes2.more;
      TextView more = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = IdRes2.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The section root must be a ConstraintLayout. more and title are both TextViews, so their
      // argument order matters even though a swap would compile.
      return new SalesCommentsElementBinding((ConstraintLayout) rootView, comments, more, title);
    }
    // Only the first failing id is named, so several missing views surface one at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
