/*
 * Binds a layout of two views, an emotion icon and an unread-count button, that is inflated
 * directly into a caller-supplied parent rather than under a root of its own. As a result the
 * parent itself becomes rootView, and bind searches the parent's children for both ids.
 */
package com.vallenix.android.module.aiteacher.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.module.aiteacher.common.emotion.VapEmotionView;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.AiteacherId;
import unnamed.AiteacherLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AiteacherEntryViewsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final VapEmotionView entryIcon;

  @NonNull
  public final ShadowButton unreadNum;

  public AiteacherEntryViewsBinding(@NonNull View rootView, @NonNull VapEmotionView entryIcon,
      @NonNull ShadowButton unreadNum) {
    this.rootView = rootView;
    this.entryIcon = entryIcon;
    this.unreadNum = unreadNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiteacherEntryViewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked even though it is annotated, because the layout has no root of its own
    // to return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the views to it, so bind receives
    // the parent, not a new root.
    inflater.inflate(AiteacherLayout.aiteacher_entry_views, parent);
    return bind(parent);
  }

  @NonNull
  public static AiteacherEntryViewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both views are missing the error names entry_icon.
      id = AiteacherId.entry_icon;
      VapEmotionView entryIcon = ViewBindings.findChildViewById(rootView, id);
      if (entryIcon == null) {
        break missingId;
      }

      id = AiteacherId.unread_num;
      ShadowButton unreadNum = ViewBindings.findChildViewById(rootView, id);
      if (unreadNum == null) {
        break missingId;
      }

      // No cast is needed: the root stays a plain View because it is whatever parent was passed.
      return new AiteacherEntryViewsBinding(rootView, entryIcon, unreadNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
