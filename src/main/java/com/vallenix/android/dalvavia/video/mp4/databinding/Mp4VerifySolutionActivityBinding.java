/*
 * Binds the verify-solution screen: a ConstraintLayout root with a FrameLayout container, a
 * TitleBar and a nested bottom-bar layout. The bottom bar is not kept as a plain view. bind finds
 * it by id and hands it to DalvaviaVerifyBottomBarBinding.bind, so its inner views are reached
 * through the bottomBar field. Lookups run in the order bottom_bar, solution_container, title_bar,
 * and the first missing id throws before the binding is built.
 */
package com.vallenix.android.dalvavia.video.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Represents the ViewBinding of the View <code>mp4_verify_solution_activity.xml</code>.
 */
public final class Mp4VerifySolutionActivityBinding implements ViewBinding {
  // Root View
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A nested binding object rather than a view; its root and children come from the layout found
   * under bottom_bar.
   */
  @NonNull
  public final com.dalvavia.android.exercise.databinding.DalvaviaVerifyBottomBarBinding bottomBar;

  @NonNull
  public final FrameLayout solutionContainer;

  @NonNull
  public final TitleBar titleBar;

  public Mp4VerifySolutionActivityBinding(@NonNull ConstraintLayout rootLayout, @NonNull com.dalvavia.android.exercise.databinding.DalvaviaVerifyBottomBarBinding bottomBar, @NonNull FrameLayout solutionContainer, @NonNull TitleBar titleBar) {
    this.rootLayout = rootLayout;
    
    this.bottomBar = bottomBar;
    
    this.solutionContainer = solutionContainer;
    
    this.titleBar = titleBar;
    
  }

  @NonNull
  public static Mp4VerifySolutionActivityBinding bind(@NonNull View view) {
    // The nested binding comes from a different package, so it is written with its full name.
    com.dalvavia.android.exercise.databinding.DalvaviaVerifyBottomBarBinding bottomBar;
    FrameLayout solutionContainer;
    TitleBar titleBar;
    
    int id = unnamed.ViewIdConstants.bottom_bar;
    // The result is kept as a plain View because it is only passed on to the nested bind, not cast
    // to a widget type.
    View bottomBarView = ViewBindings.findChildViewById(view, id);
    if (bottomBarView == null) {
      // The name of the missing id goes into the message, for example the name of bottom_bar when
      // the included bar is absent.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
    // The nested bind runs only after the view is known to be non-null, and before the other two
    // lookups.
    bottomBar = com.dalvavia.android.exercise.databinding.DalvaviaVerifyBottomBarBinding.bind(bottomBarView);

    id = unnamed.ViewIdConstants.solution_container;
    solutionContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
    if (solutionContainer == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    // The id variable is reused, so a failure here reports the name of title_bar.
    id = unnamed.ViewIdConstants.title_bar;
    titleBar = (TitleBar) ViewBindings.findChildViewById(view, id);
    if (titleBar == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    // The root cast requires a ConstraintLayout at the top of the layout.
    return new Mp4VerifySolutionActivityBinding((ConstraintLayout) view, bottomBar, solutionContainer, titleBar);
  }

  @NonNull
  public static Mp4VerifySolutionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mp4VerifySolutionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned and then bound.
    View root = inflater.inflate(unnamed.LayoutIds.mp4_verify_solution_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since the root is added here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
