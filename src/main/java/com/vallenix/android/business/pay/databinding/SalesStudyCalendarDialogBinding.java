/*
 * Binds the study calendar dialog layout: a close button, title, divider, TabLayout and
 * FbViewPager under a LinearLayout root. inflate builds the tree and hands it to bind, which
 * resolves the children by id in a fixed order. The returned binding exposes the root twice, as
 * rootView and as root, because bind assigns the same view to both. A missing child ends bind with
 * a NullPointerException naming its id.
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

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalesStudyCalendarDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Not a separate child: bind fills it with the root view itself, so root and rootView are always
   * the same object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View divider;

  /**
   * tab and viewPager use the app's own TabLayout and FbViewPager classes. The views under the tab
   * and view_pager ids must be those types or the casts in bind throw.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView title;

  @NonNull
  public final FbViewPager viewPager;

  public SalesStudyCalendarDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull LinearLayout root, @NonNull View divider,
      @NonNull TabLayout tab, @NonNull TextView title, @NonNull FbViewPager viewPager) {
    this.rootView = rootView;
    this.close = close;
    this.root = root;
    this.divider = divider;
    this.tab = tab;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesStudyCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. A caller that shows the layout must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesStudyCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(PayLayouts.sales_study_calendar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesStudyCalendarDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing child, so if close and view_pager are both absent only
    // close is reported.
    missingId: {
      id = IdRes2.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, before the remaining lookups, so a root of another
      // type throws ClassCastException before divider is checked. id still holds the close id.
      LinearLayout root = (LinearLayout) rootView;

      id = IdRes2.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = IdRes2.tab;
      TabLayout tab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = IdRes2.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = IdRes2.view_pager;
      FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again for the first argument and root is the same view, so both fields
      // end up pointing at one LinearLayout.
      return new SalesStudyCalendarDialogBinding((LinearLayout) rootView, close, root, divider, tab,
          title, viewPager);
    }
    // getResourceName resolves the id from the failed lookup into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
