/*
 * Binds the screenshot-handling layout, whose twelve required children include image and text
 * views, a ShadowImageView and a NestedScrollView. inflate builds the tree and hands the root to
 * bind. bind finds each child by id in a fixed order, stores them with the root in final fields,
 * and returns only once every lookup has succeeded. The root is cast to ConstraintLayout and kept
 * twice, as rootView and rootLayout, so both fields point to the same view.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.ui.shadow.ShadowImageView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class VideoHandleScreenShotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ask;

  @NonNull
  public final TextView askLabel;

  @NonNull
  public final ShadowImageView bitmap;

  @NonNull
  public final TextView custom;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final TextView favoriteLabel;

  /**
   * This NestedScrollView is found under the root by id, so it is a descendant of rootView, not
   * the root itself.
   */
  @NonNull
  public final NestedScrollView handleScreenShot;

  @NonNull
  public final TextView more;

  @NonNull
  public final ImageView placeHolder;

  @NonNull
  public final ImageView point;

  @NonNull
  public final ImageView question;

  @NonNull
  public final TextView tags;

  /**
   * Same object as rootView, because bind casts the one root view for both fields.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public VideoHandleScreenShotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ask,
      @NonNull TextView askLabel, @NonNull ShadowImageView bitmap, @NonNull TextView custom,
      @NonNull ImageView favorite, @NonNull TextView favoriteLabel,
      @NonNull NestedScrollView handleScreenShot, @NonNull TextView more,
      @NonNull ImageView placeHolder, @NonNull ImageView point, @NonNull ImageView question,
      @NonNull TextView tags, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.ask = ask;
    this.askLabel = askLabel;
    this.bitmap = bitmap;
    this.custom = custom;
    this.favorite = favorite;
    this.favoriteLabel = favoriteLabel;
    this.handleScreenShot = handleScreenShot;
    this.more = more;
    this.placeHolder = placeHolder;
    this.point = point;
    this.question = question;
    this.tags = tags;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoHandleScreenShotBinding bind(@NonNull View view) {
    // Reassigned before each lookup, so at a break it holds the id of the first child not found in
    // the order below. If ask and ask_label exist but bitmap does not, the exception names bitmap.
    int id;

    // A missing required child view breaks out with its id.
    missingId: {
    id = ViewIds.ask;
    ImageView ask = (ImageView) ViewBindings.findChildViewById(view, id);
    if(ask == null) {
      break missingId;
    }

    id = ViewIds.ask_label;
    TextView askLabel = (TextView) ViewBindings.findChildViewById(view, id);
    if(askLabel == null) {
      break missingId;
    }

    id = ViewIds.bitmap;
    // The cast assumes the view with this id is a ShadowImageView. A view of another type fails
    // here with ClassCastException rather than with the missing-view exception.
    ShadowImageView bitmap = (ShadowImageView) ViewBindings.findChildViewById(view, id);
    if(bitmap == null) {
      break missingId;
    }

    id = ViewIds.custom;
    TextView custom = (TextView) ViewBindings.findChildViewById(view, id);
    if(custom == null) {
      break missingId;
    }

    id = ViewIds.favorite;
    ImageView favorite = (ImageView) ViewBindings.findChildViewById(view, id);
    if(favorite == null) {
      break missingId;
    }

    id = ViewIds.favorite_label;
    TextView favoriteLabel = (TextView) ViewBindings.findChildViewById(view, id);
    if(favoriteLabel == null) {
      break missingId;
    }

    id = ViewIds.handle_screen_shot;
    NestedScrollView handleScreenShot = (NestedScrollView) ViewBindings.findChildViewById(view, id);
    if(handleScreenShot == null) {
      break missingId;
    }

    id = ViewIds.more;
    TextView more = (TextView) ViewBindings.findChildViewById(view, id);
    if(more == null) {
      break missingId;
    }

    id = ViewIds.place_holder;
    ImageView placeHolder = (ImageView) ViewBindings.findChildViewById(view, id);
    if(placeHolder == null) {
      break missingId;
    }

    id = ViewIds.point;
    ImageView point = (ImageView) ViewBindings.findChildViewById(view, id);
    if(point == null) {
      break missingId;
    }

    id = ViewIds.question;
    ImageView question = (ImageView) ViewBindings.findChildViewById(view, id);
    if(question == null) {
      break missingId;
    }

    id = ViewIds.tags;
    TextView tags = (TextView) ViewBindings.findChildViewById(view, id);
    if(tags == null) {
      break missingId;
    }

    // The cast happens only after every child was found, so a root of the wrong type fails with
    // ClassCastException, not with the missing-view message.
    ConstraintLayout rootLayout = (ConstraintLayout)view;

    return new VideoHandleScreenShotBinding((ConstraintLayout)view, ask, askLabel, bitmap, custom, favorite, favoriteLabel, handleScreenShot, more, placeHolder, point, question, tags, rootLayout);
    }
    // getResourceName turns the id into its full resource name, so the message shows the view's
    // name rather than a bare number. This runs only when a break has left the labelled block.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VideoHandleScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoHandleScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that bind sees the new root itself. Passing parent
    // still lets the inflater build layout params from it.
    View root = inflater.inflate(LayoutIds.video_handle_screen_shot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
