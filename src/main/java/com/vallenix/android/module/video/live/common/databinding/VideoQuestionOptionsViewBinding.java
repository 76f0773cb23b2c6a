/*
 * Binds the question options layout, held under a ConstraintLayout root, to typed fields. The
 * inflate methods create the view tree and delegate to bind. bind resolves six child views by ID
 * in a fixed order and returns one object holding them, or throws naming the first missing ID. The
 * wrapper field is not looked up; it is the root itself.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.RoundCornerButton;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class VideoQuestionOptionsViewBinding implements ViewBinding {
  /**
   * Same object as wrapper; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout optionsAndSubmitContainer;

  @NonNull
  public final RelativeLayout optionsCollapse;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final ImageView optionsExpand;

  @NonNull
  public final HorizontalScrollView optionsScrollView;

  @NonNull
  public final ConstraintLayout wrapper;

  @NonNull
  public final RoundCornerButton submit;

  public VideoQuestionOptionsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout optionsAndSubmitContainer,
      @NonNull RelativeLayout optionsCollapse, @NonNull LinearLayout optionsContainer,
      @NonNull ImageView optionsExpand, @NonNull HorizontalScrollView optionsScrollView,
      @NonNull ConstraintLayout wrapper, @NonNull RoundCornerButton submit) {
    this.rootView = rootView;
    this.optionsAndSubmitContainer = optionsAndSubmitContainer;
    this.optionsCollapse = optionsCollapse;
    this.optionsContainer = optionsContainer;
    this.optionsExpand = optionsExpand;
    this.optionsScrollView = optionsScrollView;
    this.wrapper = wrapper;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoQuestionOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for a detached tree: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoQuestionOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent.
    // The addView below does the attaching, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.video_question_options_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoQuestionOptionsViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still set to the ID it was seeking.
    missingId: {
      id = ViewIds.options_and_submit_container;
      ConstraintLayout optionsAndSubmitContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsAndSubmitContainer == null) {
        break missingId;
      }

      id = ViewIds.options_collapse;
      RelativeLayout optionsCollapse = ViewBindings.findChildViewById(rootView, id);
      if (optionsCollapse == null) {
        break missingId;
      }

      id = ViewIds.options_container;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = ViewIds.options_expand;
      ImageView optionsExpand = ViewBindings.findChildViewById(rootView, id);
      if (optionsExpand == null) {
        break missingId;
      }

      id = ViewIds.options_scroll_view;
      HorizontalScrollView optionsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (optionsScrollView == null) {
        break missingId;
      }

      // wrapper is cast from the root between lookups and assigns no id. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here instead of reaching the
      // missing-view error.
      ConstraintLayout wrapper = (ConstraintLayout) rootView;

      // submit is checked last. If every other view exists but this one does not, id holds
      // ViewIds.submit when the block is left.
      id = ViewIds.submit;
      RoundCornerButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new VideoQuestionOptionsViewBinding((ConstraintLayout) rootView,
          optionsAndSubmitContainer, optionsCollapse, optionsContainer, optionsExpand,
          optionsScrollView, wrapper, submit);
    }
    // getResourceName turns the integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
