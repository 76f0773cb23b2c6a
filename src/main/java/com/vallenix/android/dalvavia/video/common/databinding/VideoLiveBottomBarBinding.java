/*
 * Binds seven child views of the live bottom bar layout to typed fields, among them a
 * DalvaviaPointView and a plain-View shadowBg. Both inflate overloads create the layout and pass
 * its root to bind, which can also wrap a view inflated elsewhere. bind looks each child up by id
 * in a fixed order and either returns a fully populated instance or throws naming the first
 * missing id; it never builds a partially bound instance.
 */
package com.vallenix.android.dalvavia.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.dalvavia.video.common.dalvavia.DalvaviaPointView;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds5;
import androidx.viewbinding.ViewBindings;
import unnamed.LayoutIds4;

public final class VideoLiveBottomBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView bottomBarTime;

  @NonNull
  public final LinearLayout funcContainer;

  @NonNull
  public final TextView keynotePageCurrentIndex;

  @NonNull
  public final TextView keynotePageTotalNumber;

  @NonNull
  public final ImageView liveState;

  @NonNull
  public final DalvaviaPointView pointView;

  /**
   * Held as View because bind stores it uncast, so any view class under shadow_bg is accepted.
   */
  @NonNull
  public final View shadowBg;

  public VideoLiveBottomBarBinding(@NonNull ConstraintLayout root,
      @NonNull TextView bottomBarTime, @NonNull LinearLayout funcContainer,
      @NonNull TextView keynotePageCurrentIndex, @NonNull TextView keynotePageTotalNumber,
      @NonNull ImageView liveState, @NonNull DalvaviaPointView pointView, @NonNull View shadowBg) {
    this.root = root;
    this.bottomBarTime = bottomBarTime;
    this.funcContainer = funcContainer;
    this.keynotePageCurrentIndex = keynotePageCurrentIndex;
    this.keynotePageTotalNumber = keynotePageTotalNumber;
    this.liveState = liveState;
    this.pointView = pointView;
    this.shadowBg = shadowBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoLiveBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLiveBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root rather than parent, which
    // bind requires; parent only lends layout params, and must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds4.video_live_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLiveBottomBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    // Each lookup is followed by a null check that breaks out of this block. For example, with
    // live_state missing, bottom_bar_time through keynote_page_total_number are found and
    // live_state returns null. The throw below then names live_state without checking point_view
    // or shadow_bg.
    missingId: {
      id = ViewIds5.bottom_bar_time;
      TextView bottomBarTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarTime == null) {
        break missingId;
      }

      id = ViewIds5.func_container;
      LinearLayout funcContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (funcContainer == null) {
        break missingId;
      }

      id = ViewIds5.keynote_page_current_index;
      TextView keynotePageCurrentIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keynotePageCurrentIndex == null) {
        break missingId;
      }

      id = ViewIds5.keynote_page_total_number;
      TextView keynotePageTotalNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keynotePageTotalNumber == null) {
        break missingId;
      }

      id = ViewIds5.live_state;
      ImageView liveState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (liveState == null) {
        break missingId;
      }

      id = ViewIds5.point_view;
      // The layout must declare this view as a DalvaviaPointView or a subclass of it, otherwise this
      // cast throws ClassCastException.
      DalvaviaPointView pointView = (DalvaviaPointView) ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      id = ViewIds5.shadow_bg;
      View shadowBg = ViewBindings.findChildViewById(rootView, id);
      if (shadowBg == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new VideoLiveBottomBarBinding((ConstraintLayout) rootView, bottomBarTime, funcContainer,
          keynotePageCurrentIndex, keynotePageTotalNumber, liveState, pointView, shadowBg);
    }
    // id still holds the failed lookup, because each break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
