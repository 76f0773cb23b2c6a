/*
 * Binds one comment row layout to typed fields: avatar, comment text, name, rating, time and a VIP
 * icon. inflate passes the inflated root to bind. bind looks up six children in a fixed order and
 * throws naming the first one absent, otherwise it wraps them with the ConstraintLayout root. The
 * fields are final, so a row's binding keeps the views it found for as long as it is held.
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

import com.vallenix.android.ui.RatingBar;
import com.joooonho.SelectableRoundedImageView;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalesCommentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SelectableRoundedImageView avatar;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView name;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView vipIcon;

  public SalesCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectableRoundedImageView avatar, @NonNull TextView comment, @NonNull TextView name,
      @NonNull RatingBar rating, @NonNull TextView time, @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.comment = comment;
    this.name = name;
    this.rating = rating;
    this.time = time;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the row root, and must be non-null when attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(PayLayouts.sales_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesCommentItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    // The lookup order is avatar, comment, name, rating, time, vip_icon. Each check runs only
    // after the one before succeeds, so a row missing both name and time reports name.
    missingId: {
      id = IdRes2.avatar;
      // avatar comes from the com.joooonho library class, so the view under this id must be
      // declared as that class, or the cast throws ClassCastException before any null check runs.
      SelectableRoundedImageView avatar =
          (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = IdRes2.comment;
      TextView comment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = IdRes2.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = IdRes2.rating;
      // rating must be com.vallenix.android.ui.RatingBar, not the platform widget of the same name.
      RatingBar rating = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = IdRes2.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // vip_icon is checked last and is still required. A layout without it fails here even though
      // every other view was found.
      id = IdRes2.vip_icon;
      ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. comment, name and time are all TextViews, so
      // a swap compiles and binds text to the wrong view.
      return new SalesCommentItemBinding((ConstraintLayout) rootView, avatar, comment, name, rating,
          time, vipIcon);
    }
    // id holds the failing lookup's resource id and is resolved to a resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
