/*
 * Gives typed access to the four child views of the sales group teacher item layout: a label, an
 * avatar image, a name and a tag. Callers either inflate the layout, which passes the new root to
 * bind, or hand an already inflated root straight to bind. bind looks up each child by id in a
 * fixed order and stops at the first one it cannot find, throwing an error that names that id.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalesGroupTeacherItemBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it receives to ConstraintLayout
   * only after all four lookups succeed, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView allTeacher;

  @NonNull
  public final ImageView teacherAvatar;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherTag;

  public SalesGroupTeacherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allTeacher, @NonNull ImageView teacherAvatar,
      @NonNull TextView teacherName, @NonNull TextView teacherTag) {
    this.rootView = rootView;
    this.allTeacher = allTeacher;
    this.teacherAvatar = teacherAvatar;
    this.teacherName = teacherName;
    this.teacherTag = teacherTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesGroupTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesGroupTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is disabled, so the inflater can still build layout
    // params from it while attaching stays under this method's control. Passing attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(PayLayouts.sales_group_teacher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesGroupTeacherItemBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, so when the labeled block is left early the
    // message names exactly the child that was missing.
    int id;
    missingId: {
      id = IdRes2.all_teacher;
      TextView allTeacher = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allTeacher == null) {
        break missingId;
      }

      id = IdRes2.teacher_avatar;
      ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = IdRes2.teacher_name;
      TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = IdRes2.teacher_tag;
      TextView teacherTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherTag == null) {
        break missingId;
      }

      return new SalesGroupTeacherItemBinding((ConstraintLayout) rootView, allTeacher,
          teacherAvatar, teacherName, teacherTag);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
