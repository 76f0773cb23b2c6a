/*
 * Binds the pre-select teacher stat view: two image views and a text view under a LinearLayout
 * root. inflate produces the root and hands it to bind. bind resolves stat_btn, stat_label and
 * stat_text in that order, and each missing view ends the search with an error naming its id.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalesLabelPreSelectTeacherStatViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * statBtn and statLabel are both ImageView. Mixing up their ids would still pass every cast and
   * bind without error, only with the two fields swapped.
   */
  @NonNull
  public final ImageView statBtn;

  @NonNull
  public final ImageView statLabel;

  @NonNull
  public final TextView statText;

  public SalesLabelPreSelectTeacherStatViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView statBtn, @NonNull ImageView statLabel, @NonNull TextView statText) {
    this.rootView = rootView;
    this.statBtn = statBtn;
    this.statLabel = statLabel;
    this.statText = statText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesLabelPreSelectTeacherStatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params. The caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesLabelPreSelectTeacherStatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forbidding attachment lets the inflater size the root from parent.
    // addView below attaches it only on request.
    View root = inflater.inflate(PayLayouts.sales_label_pre_select_teacher_stat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesLabelPreSelectTeacherStatViewBinding bind(@NonNull View rootView) {
    int id;
    // If stat_btn is found but stat_label is not, the search stops there, stat_text is never
    // looked up, and the message names stat_label.
    missingId: {
      id = IdRes2.stat_btn;
      ImageView statBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statBtn == null) {
        break missingId;
      }

      id = IdRes2.stat_label;
      ImageView statLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statLabel == null) {
        break missingId;
      }

      id = IdRes2.stat_text;
      TextView statText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statText == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only on this success path.
      return new SalesLabelPreSelectTeacherStatViewBinding((LinearLayout) rootView, statBtn,
          statLabel, statText);
    }
    // id still holds the id of the lookup that returned null, which getResourceName converts for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
