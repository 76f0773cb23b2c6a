/*
 * Gives typed access to the views of the system_lecture_ai_catalog_item layout: a root
 * ConstraintLayout and eight children, among them a ShadowConstraintLayout. inflate builds the
 * tree and bind resolves the children one by one in a fixed order. bind returns a binding only
 * when every child exists; otherwise it throws, naming the first missing id. All fields are final,
 * non-null and assigned once in the constructor, so a binding's view references never change.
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

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class SystemLectureAiCatalogItemBinding implements ViewBinding {
  /**
   * This is the view handed to bind; getRoot returns it so callers can place the whole item in a
   * container.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView position;

  @NonNull
  public final ShadowConstraintLayout positionBg;

  @NonNull
  public final ImageView question;

  @NonNull
  public final TextView seq;

  @NonNull
  public final TextView title;

  public SystemLectureAiCatalogItemBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView expand, @NonNull ImageView favorite, @NonNull ImageView play,
      @NonNull TextView position, @NonNull ShadowConstraintLayout positionBg,
      @NonNull ImageView question, @NonNull TextView seq, @NonNull TextView title) {
    this.root = root;
    this.expand = expand;
    this.favorite = favorite;
    this.play = play;
    this.position = position;
    this.positionBg = positionBg;
    this.question = question;
    this.seq = seq;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SystemLectureAiCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned detached and without parent-made LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemLectureAiCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is always this layout's root. When parent
    // is non-null, it only supplies LayoutParams.
    View root = inflater.inflate(LayoutIds5.system_lecture_ai_catalog_item, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemLectureAiCatalogItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookup order is expand, favorite, play, position, position_bg, question, seq, title. If,
    // say, seq is missing, the first six are found, title is skipped, and the exception reports
    // seq.
    missingId: {
      id = ViewIds6.expand;
      ImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = ViewIds6.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      // play is looked up as a plain ImageView here; the chapter item binding types its play view
      // as ShadowImageView.
      id = ViewIds6.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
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

      id = ViewIds6.seq;
      TextView seq = ViewBindings.findChildViewById(rootView, id);
      if (seq == null) {
        break missingId;
      }

      id = ViewIds6.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast happens only after all eight children are resolved, and it throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new SystemLectureAiCatalogItemBinding((ConstraintLayout) rootView, expand, favorite,
          play, position, positionBg, question, seq, title);
    }
    // The failing id is turned into a readable package:id/name string, so the message identifies
    // the view without a numeric lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
