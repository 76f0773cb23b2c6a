/*
 * Wraps the complain_tag_item layout, whose root is a single TextView, so the rootView and tag
 * fields point at the same view. inflate builds the view and bind only checks and casts the root,
 * with no child lookups.
 */
package com.vallenix.android.dalvavia.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewLayoutIds;

public final class ComplainTagItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tag;

  public ComplainTagItemBinding(@NonNull TextView rootView, @NonNull TextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplainTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplainTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only provides layout params. The addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(ViewLayoutIds.complain_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplainTagItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a named exception, because casting null would succeed and store
    // null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    TextView tag = (TextView) rootView;

    return new ComplainTagItemBinding((TextView) rootView, tag);
  }
}
