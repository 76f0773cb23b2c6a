/*
 * Binds the video middle bar layout. inflate builds the tree from its layout resource and hands
 * the root to bind, which resolves eleven required children by id in a fixed order and stores them
 * with the root in final fields. The children mix a LinearLayout, a constraint Group, TextViews,
 * ImageViews and one plain View. bind returns only when every lookup succeeds; otherwise it throws
 * with the name of the first child it could not find.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class VideoMiddleBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addMarkContainer;

  /**
   * A constraint Group, found by id like the other children. As a ConstraintHelper it applies its
   * visibility to the views it references, so one call can act on all of them.
   */
  @NonNull
  public final Group addMarkGroup;

  @NonNull
  public final TextView custom;

  @NonNull
  public final TextView key;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final ImageView pk;

  @NonNull
  public final TextView question;

  /**
   * Declared as a plain View since bind does not cast it, so any view class with this id is
   * accepted.
   */
  @NonNull
  public final View rightArrow;

  @NonNull
  public final ImageView screenshot;

  @NonNull
  public final ImageView userStroke;

  public VideoMiddleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addMarkContainer, @NonNull Group addMarkGroup,
      @NonNull TextView custom, @NonNull TextView key, @NonNull ImageView lockScreen,
      @NonNull ImageView mark, @NonNull ImageView pk, @NonNull TextView question,
      @NonNull View rightArrow, @NonNull ImageView screenshot, @NonNull ImageView userStroke) {
    this.rootView = rootView;
    this.addMarkContainer = addMarkContainer;
    this.addMarkGroup = addMarkGroup;
    this.custom = custom;
    this.key = key;
    this.lockScreen = lockScreen;
    this.mark = mark;
    this.pk = pk;
    this.question = question;
    this.rightArrow = rightArrow;
    this.screenshot = screenshot;
    this.userStroke = userStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMiddleBarBinding bind(@NonNull View view) {
    // Holds the id of the current lookup. If add_mark_container and add_mark_group exist but
    // custom does not, the break leaves it at custom's id and the message names custom.
    int id;

    // A missing required child view breaks out with its id.
    missingId: {
    id = ViewIds.add_mark_container;
    LinearLayout addMarkContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
    if(addMarkContainer == null) {
      break missingId;
    }

    id = ViewIds.add_mark_group;
    // The cast expects a Group at this id, so a view of another class throws ClassCastException
    // instead of the missing-view exception.
    Group addMarkGroup = (Group) ViewBindings.findChildViewById(view, id);
    if(addMarkGroup == null) {
      break missingId;
    }

    id = ViewIds.custom;
    TextView custom = (TextView) ViewBindings.findChildViewById(view, id);
    if(custom == null) {
      break missingId;
    }

    id = ViewIds.key;
    TextView key = (TextView) ViewBindings.findChildViewById(view, id);
    if(key == null) {
      break missingId;
    }

    id = ViewIds.lock_screen;
    ImageView lockScreen = (ImageView) ViewBindings.findChildViewById(view, id);
    if(lockScreen == null) {
      break missingId;
    }

    id = ViewIds.mark;
    ImageView mark = (ImageView) ViewBindings.findChildViewById(view, id);
    if(mark == null) {
      break missingId;
    }

    id = ViewIds.pk;
    ImageView pk = (ImageView) ViewBindings.findChildViewById(view, id);
    if(pk == null) {
      break missingId;
    }

    id = ViewIds.question;
    TextView question = (TextView) ViewBindings.findChildViewById(view, id);
    if(question == null) {
      break missingId;
    }

    id = ViewIds.right_arrow;
    View rightArrow = ViewBindings.findChildViewById(view, id);
    if(rightArrow == null) {
      break missingId;
    }

    id = ViewIds.screenshot;
    ImageView screenshot = (ImageView) ViewBindings.findChildViewById(view, id);
    if(screenshot == null) {
      break missingId;
    }

    id = ViewIds.user_stroke;
    ImageView userStroke = (ImageView) ViewBindings.findChildViewById(view, id);
    if(userStroke == null) {
      break missingId;
    }

    // The root is cast here, after all eleven lookups, so a root that is not a ConstraintLayout
    // fails only once every child was found.
    return new VideoMiddleBarBinding((ConstraintLayout)view, addMarkContainer, addMarkGroup, custom, key, lockScreen, mark, pk, question, rightArrow, screenshot, userStroke);
    }
    // The message gets the full resource name of the first missing child, since each break fires
    // right after that child's own id was stored.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VideoMiddleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and asks for no attaching, so the root comes back free of any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMiddleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.video_middle_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
