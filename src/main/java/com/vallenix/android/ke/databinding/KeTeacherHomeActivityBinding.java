/*
 * Binds the teacher home screen layout: a ConstraintLayout root with navigation and follow
 * controls, avatar, name, brief, score bar and score text, a tag list, a tab layout and a view
 * pager. The inflate overloads load the layout and pass the root to bind. bind resolves thirteen
 * children one by one, then constructs the binding with all of them plus the root twice, as
 * rootView and container. If any child is absent, bind stops at that child and throws a
 * NullPointerException naming its resource. Nothing is built partially, since the constructor is
 * reached only after every lookup succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.ui.RatingBar;
import com.vallenix.android.ui.tablayout.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class KeTeacherHomeActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView cpcMember;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final ImageView followIcon;

  /**
   * Not a child lookup: holds the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView teacherAvatar;

  @NonNull
  public final TextView teacherBrief;

  /**
   * Typed as plain View, so bind checks only that it exists and does not cast it.
   */
  @NonNull
  public final View teacherContentBg;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final RatingBar teacherScoreBar;

  @NonNull
  public final TextView teacherScoreText;

  @NonNull
  public final RecyclerView teacherTags;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigns the views with no lookup or null check of its own; bind is the path that guarantees
   * all fifteen arguments are non-null before calling it.
   */
  public KeTeacherHomeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView cpcMember, @NonNull TextView followBtn, @NonNull ImageView followIcon,
      @NonNull ConstraintLayout container, @NonNull TabLayout tabLayout,
      @NonNull ImageView teacherAvatar, @NonNull TextView teacherBrief,
      @NonNull View teacherContentBg, @NonNull TextView teacherName,
      @NonNull RatingBar teacherScoreBar, @NonNull TextView teacherScoreText,
      @NonNull RecyclerView teacherTags, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.cpcMember = cpcMember;
    this.followBtn = followBtn;
    this.followIcon = followIcon;
    this.container = container;
    this.tabLayout = tabLayout;
    this.teacherAvatar = teacherAvatar;
    this.teacherBrief = teacherBrief;
    this.teacherContentBg = teacherContentBg;
    this.teacherName = teacherName;
    this.teacherScoreBar = teacherScoreBar;
    this.teacherScoreText = teacherScoreText;
    this.teacherTags = teacherTags;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeTeacherHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no parent
    // layout params and is not placed in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeTeacherHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds5.ke_teacher_home_activity, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException, after the
    // layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeTeacherHomeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds6.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ViewIds6.cpc_member;
      ImageView cpcMember = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cpcMember == null) {
        break missingId;
      }

      id = ViewIds6.follow_btn;
      TextView followBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = ViewIds6.follow_icon;
      ImageView followIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (followIcon == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup, because findChildViewById searches only the root's
      // descendants. Its position here matches the constructor's parameter order, not any lookup
      // dependency.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds6.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds6.teacher_avatar;
      ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = ViewIds6.teacher_brief;
      TextView teacherBrief = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherBrief == null) {
        break missingId;
      }

      id = ViewIds6.teacher_content_bg;
      View teacherContentBg = ViewBindings.findChildViewById(rootView, id);
      if (teacherContentBg == null) {
        break missingId;
      }

      id = ViewIds6.teacher_name;
      TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = ViewIds6.teacher_score_bar;
      RatingBar teacherScoreBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (teacherScoreBar == null) {
        break missingId;
      }

      id = ViewIds6.teacher_score_text;
      TextView teacherScoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherScoreText == null) {
        break missingId;
      }

      // Cast to RecyclerView, so a view with this id of another type throws ClassCastException
      // instead of being reported missing.
      id = ViewIds6.teacher_tags;
      RecyclerView teacherTags = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (teacherTags == null) {
        break missingId;
      }

      id = ViewIds6.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new KeTeacherHomeActivityBinding((ConstraintLayout) rootView, back, cpcMember,
          followBtn, followIcon, container, tabLayout, teacherAvatar, teacherBrief,
          teacherContentBg, teacherName, teacherScoreBar, teacherScoreText, teacherTags, viewPager);
    }
    // Example: if follow_btn is absent, back and cpc_member succeed, id is left at follow_btn, and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
