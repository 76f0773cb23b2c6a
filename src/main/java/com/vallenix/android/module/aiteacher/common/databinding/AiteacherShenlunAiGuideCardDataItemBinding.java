/*
 * Binds one data item of a guide card: a ShadowConstraintLayout root holding an icon and three
 * text views for a number, a title and a unit. The inflate overloads create the root, optionally
 * add it to a parent, then hand it to bind. bind looks up the four children in a fixed order and
 * stops at the first one missing.
 */
package com.vallenix.android.module.aiteacher.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.AiteacherId;
import unnamed.AiteacherLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AiteacherShenlunAiGuideCardDataItemBinding implements ViewBinding {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemUnit;

  public AiteacherShenlunAiGuideCardDataItemBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ImageView itemIcon, @NonNull TextView itemNum, @NonNull TextView itemTitle,
      @NonNull TextView itemUnit) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemNum = itemNum;
    this.itemTitle = itemTitle;
    this.itemUnit = itemUnit;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiteacherShenlunAiGuideCardDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiteacherShenlunAiGuideCardDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by addView below when
    // requested, and that call throws if attachToParent is true and parent is null.
    View root = inflater.inflate(AiteacherLayout.aiteacher_shenlun_ai_guide_card_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiteacherShenlunAiGuideCardDataItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the view just searched. Example: if item_icon
    // is found and item_num is not, the block exits before item_title is tried, and the message
    // names item_num.
    missingId: {
      id = AiteacherId.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = AiteacherId.item_num;
      TextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      id = AiteacherId.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = AiteacherId.item_unit;
      TextView itemUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemUnit == null) {
        break missingId;
      }

      // The root is cast to ShadowConstraintLayout; a layout whose root is another type throws
      // ClassCastException here even when all four children were found.
      return new AiteacherShenlunAiGuideCardDataItemBinding((ShadowConstraintLayout) rootView,
          itemIcon, itemNum, itemTitle, itemUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
