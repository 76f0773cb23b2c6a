/*
 * Holds the views of the bar for checking an answer: two shadowed buttons, each with an icon and a
 * text, found once from the root. inflate makes a new bar, and bind wraps a bar already inside
 * another layout. Both reach the same private constructor, so the fields are filled the same way
 * either way.
 */
package com.dalvavia.android.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvavia.android.exercise.R;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The views of dalvavia_verify_bottom_bar: the button that marks an answer wrong (left) and the one
 * that marks it correct (right), each with its icon and text.
 */
public final class DalvaviaVerifyBottomBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ShadowLinearLayout leftBtn;

  @NonNull
  public final ImageView leftBtnIcon;

  @NonNull
  public final TextView leftBtnText;

  @NonNull
  public final ShadowLinearLayout rightBtn;

  @NonNull
  public final ImageView rightBtnIcon;

  @NonNull
  public final TextView rightBtnText;

  private DalvaviaVerifyBottomBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.leftBtn = rootView.findViewById(R.id.left_btn);
    this.leftBtnIcon = rootView.findViewById(R.id.left_btn_icon);
    this.leftBtnText = rootView.findViewById(R.id.left_btn_text);
    this.rightBtn = rootView.findViewById(R.id.right_btn);
    this.rightBtnIcon = rootView.findViewById(R.id.right_btn_icon);
    this.rightBtnText = rootView.findViewById(R.id.right_btn_text);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DalvaviaVerifyBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true also adds the bar, and then the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dalvavia_verify_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new DalvaviaVerifyBottomBarBinding(root);
  }

  /** The bar as included in another layout (the replay's verify solution page). */
  @NonNull
  public static DalvaviaVerifyBottomBarBinding bind(@NonNull View rootView) {
    // Wraps a view that is already in a layout instead of inflating one. The six lookups search
    // from the given view downward, so it is normally the included bar's root.
    return new DalvaviaVerifyBottomBarBinding(rootView);
  }
}
