/*
 * Binds the lecture home pop-up notice dialog layout: a top background image, a ViewPager2 paired
 * with a dots indicator, and a check button. inflate builds the tree and passes its root to bind,
 * which looks the children up in order and throws on the first one missing. content is not looked
 * up at all; it is the root view itself, so rootView and content always refer to the same
 * ConstraintLayout.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.ui.DotsIndicator;
import com.vallenix.android.ui.shadow.ShadowButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class SystemLectureHomePopNoticeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton check;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final ViewPager2 viewPager;

  public SystemLectureHomePopNoticeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton check, @NonNull ConstraintLayout content,
      @NonNull DotsIndicator dotsIndicator, @NonNull ImageView topBg,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.check = check;
    this.content = content;
    this.dotsIndicator = dotsIndicator;
    this.topBg = topBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemLectureHomePopNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemLectureHomePopNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the dialog layout's own root. That root
    // is then added to parent only on request, which requires parent to be non-null.
    View root = inflater.inflate(LayoutIds5.system_lecture_home_pop_notice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemLectureHomePopNoticeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out with id still set to the failed lookup's id makes the message below name the
    // first missing child.
    missingId: {
      id = ViewIds6.check;
      ShadowButton check = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // The content view is the layout root, so it is taken by cast instead of lookup;
      // findChildViewById searches only below the root and would not return it. A root of another
      // type throws ClassCastException here, before dots_indicator is checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = ViewIds6.dots_indicator;
      DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = ViewIds6.top_bg;
      ImageView topBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = ViewIds6.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and content are the same object passed twice, so changes made through either
      // field affect one view.
      return new SystemLectureHomePopNoticeDialogBinding((ConstraintLayout) rootView, check,
          content, dotsIndicator, topBg, viewPager);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
