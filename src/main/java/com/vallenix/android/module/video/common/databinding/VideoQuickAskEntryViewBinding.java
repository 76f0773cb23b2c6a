/*
 * Binds the video_quick_ask_entry_view layout, whose root is a ShadowConstraintLayout also exposed
 * as entryContainer, with an icon, a TextView and an arrow ImageView inside it. bind looks up
 * those three children by id, reuses the root for entryContainer and passes everything to the
 * constructor. inflate creates the layout and calls bind.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoQuickAskEntryViewBinding implements ViewBinding {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ImageView askEntryIcon;

  @NonNull
  public final ShadowConstraintLayout entryContainer;

  @NonNull
  public final TextView viewAskedQuestion;

  @NonNull
  public final ImageView viewAskedQuestionArrow;

  public VideoQuickAskEntryViewBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ImageView askEntryIcon, @NonNull ShadowConstraintLayout entryContainer,
      @NonNull TextView viewAskedQuestion, @NonNull ImageView viewAskedQuestionArrow) {
    this.rootView = rootView;
    this.askEntryIcon = askEntryIcon;
    this.entryContainer = entryContainer;
    this.viewAskedQuestion = viewAskedQuestion;
    this.viewAskedQuestionArrow = viewAskedQuestionArrow;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoQuickAskEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoQuickAskEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root for bind; attaching happens afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.video_quick_ask_entry_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoQuickAskEntryViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ask_entry_icon;
      ImageView askEntryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (askEntryIcon == null) {
        break missingId;
      }

      // Taken from the root without a lookup, between two id checks. id still holds
      // R.id.ask_entry_icon here, but this step never breaks out. A root of another class fails at
      // this cast with ClassCastException, before the remaining lookups.
      ShadowConstraintLayout entryContainer = (ShadowConstraintLayout) rootView;

      id = R.id.view_asked_question;
      TextView viewAskedQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewAskedQuestion == null) {
        break missingId;
      }

      id = R.id.view_asked_question_arrow;
      ImageView viewAskedQuestionArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewAskedQuestionArrow == null) {
        break missingId;
      }

      // rootView and entryContainer are the same ShadowConstraintLayout instance.
      return new VideoQuickAskEntryViewBinding((ShadowConstraintLayout) rootView, askEntryIcon,
          entryContainer, viewAskedQuestion, viewAskedQuestionArrow);
    }
    // Names the first absent view among ask_entry_icon, view_asked_question and
    // view_asked_question_arrow, which are checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
