/*
 * Binds an episode row layout: a ConstraintLayout root with audition, time and title texts and a
 * plain View called dot. inflate builds the tree and passes its root to bind. bind looks up
 * audition, dot, time and title in that order and throws naming the first missing ID; otherwise it
 * returns an instance whose fields never change.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class SaleDetailEpisodeItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView audition;

  /**
   * Typed as plain View, so any view type with the dot ID is accepted; only a missing view fails.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public SaleDetailEpisodeItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audition, @NonNull View dot, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.audition = audition;
    this.dot = dot;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleDetailEpisodeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleDetailEpisodeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root rather than the parent; the parent
    // still supplies layout params.
    View root = inflater.inflate(LayoutIds5.sale_detail_episode_item_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleDetailEpisodeItemViewBinding bind(@NonNull View rootView) {
    // After a break, id holds the failed ID. If time is missing, the message names time and title
    // is not checked.
    int id;
    missingId: {
      id = ViewIds6.audition;
      TextView audition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audition == null) {
        break missingId;
      }

      id = ViewIds6.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = ViewIds6.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = ViewIds6.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new SaleDetailEpisodeItemViewBinding((ConstraintLayout) rootView, audition, dot, time,
          title);
    }
    // getResourceName converts the failed ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
