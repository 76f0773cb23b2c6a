/*
 * Binds the system_lecture_ai_catalog_chapter_item layout to typed fields: the root
 * ConstraintLayout, nine children including two ConstraintLayout Groups and several shadow-drawing
 * views. A caller gets a binding either from inflate, which creates the tree and delegates, or
 * from bind on an existing tree. bind resolves children in a fixed order and stops at the first
 * missing one, reporting its resource name. Because every lookup must succeed before the
 * constructor runs, each public field is non-null once a binding exists.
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
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.business.ke.common.ui.ExpandableTextView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class SystemLectureAiCatalogChapterItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ExpandableTextView body;

  /**
   * As a ConstraintLayout Group this view draws nothing itself; visibility set on it is applied to
   * each view it references.
   */
  @NonNull
  public final Group bodyGroup;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ShadowImageView play;

  @NonNull
  public final TextView position;

  @NonNull
  public final ShadowConstraintLayout positionBg;

  @NonNull
  public final ImageView question;

  @NonNull
  public final TextView title;

  /**
   * This is also a Group, so changing its visibility shows or hides its referenced views together.
   */
  @NonNull
  public final Group titleGroup;

  public SystemLectureAiCatalogChapterItemBinding(@NonNull ConstraintLayout root,
      @NonNull ExpandableTextView body, @NonNull Group bodyGroup, @NonNull ImageView favorite,
      @NonNull ShadowImageView play, @NonNull TextView position,
      @NonNull ShadowConstraintLayout positionBg, @NonNull ImageView question,
      @NonNull TextView title, @NonNull Group titleGroup) {
    this.root = root;
    this.body = body;
    this.bodyGroup = bodyGroup;
    this.favorite = favorite;
    this.play = play;
    this.position = position;
    this.positionBg = positionBg;
    this.question = question;
    this.title = title;
    this.titleGroup = titleGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SystemLectureAiCatalogChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller places getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemLectureAiCatalogChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root itself. Passing parent
    // still lets it produce matching LayoutParams.
    View root = inflater.inflate(LayoutIds5.system_lecture_ai_catalog_chapter_item, parent, false);
    // Attaching is done by hand, which requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemLectureAiCatalogChapterItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookups follow a fixed order: body, body_group, favorite, play, position, position_bg,
    // question, title, title_group. For example, if title is absent, the first seven succeed,
    // title_group is never checked, and the error names title.
    missingId: {
      id = ViewIds6.body;
      ExpandableTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = ViewIds6.body_group;
      Group bodyGroup = ViewBindings.findChildViewById(rootView, id);
      if (bodyGroup == null) {
        break missingId;
      }

      id = ViewIds6.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = ViewIds6.play;
      ShadowImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = ViewIds6.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = ViewIds6.position_bg;
      ShadowConstraintLayout positionBg = ViewBindings.findChildViewById(rootView, id);
      if (positionBg == null) {
        break missingId;
      }

      id = ViewIds6.question;
      ImageView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = ViewIds6.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds6.title_group;
      Group titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups pass. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException here, not with the missing-view message.
      return new SystemLectureAiCatalogChapterItemBinding((ConstraintLayout) rootView, body,
          bodyGroup, favorite, play, position, positionBg, question, title, titleGroup);
    }
    // id is the one that caused the break, so the message names exactly the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
