/*
 * Binds a screen layout with a LinearLayout root that holds a title bar, a content LinearLayout
 * and a ViewStub for the payment content. inflate builds the tree and passes its root to bind.
 * bind finds content_container, pay_content_stub and title_bar by ID in that order and throws with
 * the name of the first ID that is missing. The container field is the root itself.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class PayLectureActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Keeps the ViewStub itself. Once the stub is inflated it is replaced in the hierarchy, so the
   * content it produces is reached through the View that ViewStub.inflate returns, not through
   * this field.
   */
  @NonNull
  public final ViewStub payContentStub;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TitleBar titleBar;

  public PayLectureActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull ViewStub payContentStub,
      @NonNull LinearLayout container, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.payContentStub = payContentStub;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayLectureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayLectureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot false makes inflate return the inflated
    // root, which bind needs.
    View root = inflater.inflate(LayoutIds5.pay_lecture_activity, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayLectureActivityBinding bind(@NonNull View rootView) {
    // After a break, id still names the failed lookup. If the stub is absent, the message names
    // pay_content_stub, and title_bar is never checked.
    int id;
    missingId: {
      id = ViewIds6.content_container;
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ViewIds6.pay_content_stub;
      ViewStub payContentStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (payContentStub == null) {
        break missingId;
      }

      // No lookup happens here; the root itself must be a LinearLayout, or this cast throws
      // ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = ViewIds6.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new PayLectureActivityBinding((LinearLayout) rootView, contentContainer,
          payContentStub, container, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
