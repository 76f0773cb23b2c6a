/*
 * Wraps an inflated option-item layout whose root is a LinearLayout, keeping typed references to a
 * FrameLayout and a UbbView found inside it. Both inflate overloads end in bind. bind looks up
 * each child by id, throws as soon as one is absent, and passes the root and children to the
 * constructor; getRoot hands the stored root back.
 */
package com.vallenix.android.dalvavia.video.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ubb.UbbView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Represents the ViewBinding of the View <code>mp4_question_option_item_view.xml</code>.
 */
public final class Mp4QuestionOptionItemViewBinding implements ViewBinding {
  // Root View
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout questionOption;

  /**
   * bind assigns this only after its null check passes.
   */
  @NonNull
  public final UbbView questionOptionContent;

  public Mp4QuestionOptionItemViewBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout questionOption, @NonNull UbbView questionOptionContent) {
    this.rootLayout = rootLayout;
    
    this.questionOption = questionOption;
    
    this.questionOptionContent = questionOptionContent;
    
  }

  @NonNull
  public static Mp4QuestionOptionItemViewBinding bind(@NonNull View view) {
    FrameLayout questionOption;
    UbbView questionOptionContent;
    
    // One id variable is reused for each lookup, so the error path can name whichever id just
    // failed.
    int id = unnamed.ViewIdConstants.cet_question_option;
    questionOption = (FrameLayout) ViewBindings.findChildViewById(view, id);
    if (questionOption == null) {
      // The numeric id is turned into its resource name so the exception message names the missing
      // view instead of a bare integer.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    id = unnamed.ViewIdConstants.cet_question_option_content;
    questionOptionContent = (UbbView) ViewBindings.findChildViewById(view, id);
    if (questionOptionContent == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    // This cast requires the layout's root to be a LinearLayout; any other root type throws
    // ClassCastException here.
    return new Mp4QuestionOptionItemViewBinding((LinearLayout) view, questionOption, questionOptionContent);
  }

  @NonNull
  public static Mp4QuestionOptionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mp4QuestionOptionItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root rather than the parent,
    // while a given parent still supplies layout params.
    View root = inflater.inflate(unnamed.LayoutIds.mp4_question_option_item_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since the root is added to it by hand here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
