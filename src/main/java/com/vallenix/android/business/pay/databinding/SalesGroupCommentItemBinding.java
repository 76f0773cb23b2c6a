/*
 * Gives typed access to the views of the PayLayouts.sales_group_comment_item layout, whose root
 * must be a ConstraintLayout. inflate creates the row's views and passes the root to bind. bind
 * resolves eight required children by their IdRes2 ids, casting each to the class its field
 * declares, and builds the binding only once all are found. A missing child makes bind throw a
 * NullPointerException naming that resource. Because each call to inflate or bind produces a new
 * independent binding, one instance belongs to one inflated row.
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
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RatingBar;
import com.joooonho.SelectableRoundedImageView;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalesGroupCommentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared with the library's SelectableRoundedImageView class, so the view with IdRes2.avatar
   * must be of that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final SelectableRoundedImageView avatar;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView pictures;

  /**
   * Declared with the app's own RatingBar class, not android.widget.RatingBar. The layout must use
   * a matching class for bind's cast to succeed.
   */
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final FbFlowLayout tagList;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Only assigns the fields. The non-null guarantee comes from bind, which calls this only after
   * every lookup has succeeded.
   */
  public SalesGroupCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectableRoundedImageView avatar, @NonNull TextView comment, @NonNull TextView name,
      @NonNull RecyclerView pictures, @NonNull RatingBar rating, @NonNull FbFlowLayout tagList,
      @NonNull TextView time, @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.comment = comment;
    this.name = name;
    this.pictures = pictures;
    this.rating = rating;
    this.tagList = tagList;
    this.time = time;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not applied. When the row is created
   * for a list, the three-argument form with the list as parent keeps them.
   */
  @NonNull
  public static SalesGroupCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesGroupCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens below, and only when requested.
    View root = inflater.inflate(PayLayouts.sales_group_comment_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesGroupCommentItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so a break leaves the id of the missing view here
    // for the message.
    int id;
    missingId: {
      id = IdRes2.avatar;
      // A view found with this id but of another class makes the cast throw ClassCastException
      // instead of taking the missing-id path.
      SelectableRoundedImageView avatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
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

      id = IdRes2.pictures;
      RecyclerView pictures = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pictures == null) {
        break missingId;
      }

      id = IdRes2.rating;
      RatingBar rating = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // tag_list is looked up after rating and before time. With both tag_list and time missing,
      // the exception names tag_list.
      id = IdRes2.tag_list;
      FbFlowLayout tagList = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = IdRes2.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = IdRes2.vip_icon;
      ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. It also requires the row's top element to be a
      // ConstraintLayout.
      return new SalesGroupCommentItemBinding((ConstraintLayout) rootView, avatar, comment, name,
          pictures, rating, tagList, time, vipIcon);
    }
    // Converts the id left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
