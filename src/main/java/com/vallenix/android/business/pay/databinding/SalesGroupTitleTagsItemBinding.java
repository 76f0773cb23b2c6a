/*
 * Binds the title-and-tags item layout: a "more" container with its text, plus two text views for
 * tags and title. inflate creates the view tree and delegates to bind, and bind fills the final
 * fields once. A caller that already holds the root can skip inflation and call bind directly.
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

public final class SalesGroupTitleTagsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * LinearLayout that holds moreViewText. Both are looked up independently from the root, not one
   * through the other.
   */
  @NonNull
  public final LinearLayout moreViewContainer;

  @NonNull
  public final TextView moreViewText;

  @NonNull
  public final TextView titleTagsTags;

  @NonNull
  public final TextView titleTagsTitle;

  public SalesGroupTitleTagsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout moreViewContainer, @NonNull TextView moreViewText,
      @NonNull TextView titleTagsTags, @NonNull TextView titleTagsTitle) {
    this.rootView = rootView;
    this.moreViewContainer = moreViewContainer;
    this.moreViewText = moreViewText;
    this.titleTagsTags = titleTagsTags;
    this.titleTagsTitle = titleTagsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesGroupTitleTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The returned root has no parent-derived layout
    // params until someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesGroupTitleTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured through addView rather than through the inflater's own flag, so
    // bind always receives the layout's root itself. A null parent together with attachToParent
    // true fails at addView.
    View root = inflater.inflate(PayLayouts.sales_group_title_tags_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesGroupTitleTagsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if both
    // more_view_text and title_tags_title are absent, the error names only more_view_text.
    missingId: {
      id = IdRes2.more_view_container;
      LinearLayout moreViewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreViewContainer == null) {
        break missingId;
      }

      id = IdRes2.more_view_text;
      TextView moreViewText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreViewText == null) {
        break missingId;
      }

      id = IdRes2.title_tags_tags;
      TextView titleTagsTags = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTagsTags == null) {
        break missingId;
      }

      id = IdRes2.title_tags_title;
      TextView titleTagsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTagsTitle == null) {
        break missingId;
      }

      // Every child was found at this point. The root cast comes after the lookups, so a missing
      // child is reported before a wrong root type would be.
      return new SalesGroupTitleTagsItemBinding((ConstraintLayout) rootView, moreViewContainer,
          moreViewText, titleTagsTags, titleTagsTitle);
    }
    // The id left over from the failed step becomes the resource name shown in the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
