/*
 * Binds a timer-close row layout to its ConstraintLayout root and three children found by id: two
 * TextViews and an ImageView. inflate builds from LayoutIds3.moment_audio_timer_close_item and
 * calls bind, which fails with a NullPointerException naming the first absent child.
 */
package com.vallenix.android.business.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ResourceIds4;
import unnamed.LayoutIds3;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MomentAudioTimerCloseItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Alias of rootView, set by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView leftTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView select;

  public MomentAudioTimerCloseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView leftTime, @NonNull TextView name,
      @NonNull ImageView select) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.leftTime = leftTime;
    this.name = name;
    this.select = select;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentAudioTimerCloseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentAudioTimerCloseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params; addView is the
    // single place the root joins parent.
    View root = inflater.inflate(LayoutIds3.moment_audio_timer_close_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentAudioTimerCloseItemBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that is reported.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root that is not a ConstraintLayout throws
      // ClassCastException at once; id is never read on that path.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ResourceIds4.left_time;
      TextView leftTime = ViewBindings.findChildViewById(rootView, id);
      if (leftTime == null) {
        break missingId;
      }

      // Lookups run left_time, name, select; if name is missing, id is ResourceIds4.name at the
      // break and select is never searched.
      id = ResourceIds4.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ResourceIds4.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      return new MomentAudioTimerCloseItemBinding((ConstraintLayout) rootView, contentLayout,
          leftTime, name, select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
