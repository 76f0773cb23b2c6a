/*
 * Binds the complaint page's layout to typed fields. inflate builds the view tree and hands it to
 * bind, which finds each required child by id and, if any is absent, fails with that view's
 * resource name. Fields are set once in the private constructor, so a binding is either complete
 * or not created.
 */
package com.vallenix.android.module.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.vallenix.android.module.share.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for share_complain_activity, the layout of ComplainActivity: the tag grid (e), the description (c), the image grid (b), the rules line (d) and the submit button (h).
 */
public final class ShareComplainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView b;

  @NonNull
  public final EditText c;

  @NonNull
  public final TextView d;

  @NonNull
  public final RecyclerView e;

  @NonNull
  public final TextView h;

  private ShareComplainActivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView b, @NonNull EditText c, @NonNull TextView d, @NonNull RecyclerView e, @NonNull TextView h) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.h = h;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareComplainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_complain_activity, parent, false);
    // A null parent with attachToParent true throws NullPointerException here; with false, parent
    // only shapes the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareComplainActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break out of this block leaves id naming the first
    // view not found; views are checked in the order b, c, d, e, h.
    missingId: {
      id = R.id.complain_images;
      RecyclerView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }
      id = R.id.complain_content;
      EditText c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }
      id = R.id.complain_specification;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }
      id = R.id.complain_tags;
      RecyclerView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }
      id = R.id.complain_submit;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }
      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ShareComplainActivityBinding((LinearLayout) rootView, b, c, d, e, h);
    }
    // getResourceName gives the full name, of the form package:id/complain_content, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
