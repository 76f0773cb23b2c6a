/*
 * Wraps the entry-item layout in a binding that holds its ConstraintLayout root and four required
 * children: an icon, a name text, a ShadowButton and a second image. inflate creates the view tree
 * and always ends in bind. bind resolves each child once and fails with the resource name of the
 * first one it cannot find.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class SystemLectureHomeExtraEntryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView entryIcon;

  @NonNull
  public final TextView entryName;

  @NonNull
  public final ShadowButton hint;

  @NonNull
  public final ImageView redDot;

  public SystemLectureHomeExtraEntryItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView entryIcon, @NonNull TextView entryName, @NonNull ShadowButton hint,
      @NonNull ImageView redDot) {
    this.rootLayout = rootLayout;
    this.entryIcon = entryIcon;
    this.entryName = entryName;
    this.hint = hint;
    this.redDot = redDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SystemLectureHomeExtraEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemLectureHomeExtraEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A given parent only supplies layout params, and
    // addView attaches below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds5.system_lecture_home_extra_entry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemLectureHomeExtraEntryItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by resource name.
    int id;
    // break leaves the block at the first null lookup with id still set. For example, if
    // entry_icon resolves but entry_name does not, the message names entry_name, and hint and
    // red_dot are never looked up.
    missingId: {
      id = ViewIds6.entry_icon;
      ImageView entryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (entryIcon == null) {
        break missingId;
      }

      id = ViewIds6.entry_name;
      TextView entryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (entryName == null) {
        break missingId;
      }

      id = ViewIds6.hint;
      ShadowButton hint = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = ViewIds6.red_dot;
      ImageView redDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root is cast last, so it must be a
      // ConstraintLayout.
      return new SystemLectureHomeExtraEntryItemBinding((ConstraintLayout) rootView, entryIcon,
          entryName, hint, redDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
