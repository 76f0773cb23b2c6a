/*
 * Binds the order_detail_point layout: a ShadowConstraintLayout root with point, thumbnail and
 * title children. inflate creates the tree from PayLayouts.order_detail_point and passes its root
 * to bind. bind looks up the three children in that order by IdRes2 id and throws, naming the
 * first one absent, so any binding it returns has all three.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDetailPointBinding implements ViewBinding {

  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final TextView point;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  public OrderDetailPointBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull TextView point, @NonNull ImageView thumbnail, @NonNull TextView title) {
    this.rootView = rootView;
    this.point = point;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static OrderDetailPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(PayLayouts.order_detail_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailPointBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, with thumbnail absent, point is found,
    // thumbnail breaks out, and title is never searched; the message then names thumbnail.
    missingId: {
      id = IdRes2.point;
      TextView point = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = IdRes2.thumbnail;
      ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // IdRes2.title is shared with other layouts, but the search stays below this rootView, so a
      // title view in another tree is not matched.
      id = IdRes2.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found.
      return new OrderDetailPointBinding((ShadowConstraintLayout) rootView, point, thumbnail,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
