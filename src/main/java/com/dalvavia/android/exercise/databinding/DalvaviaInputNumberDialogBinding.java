/*
 * Holds the views of the dalvavia_input_number_dialog layout: an EditText inside an input area,
 * ten digit buttons in a GridLayout, confirm, delete, negative, next and previous controls, and a
 * ConstraintLayout Group. Both inflate overloads end in bind, which resolves twenty-one children
 * in a fixed order. It builds the binding only when every one is found, and otherwise throws a
 * NullPointerException naming the first absent id. No listeners or input logic live here; the
 * class only hands out the views.
 */
package com.dalvavia.android.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewResourceIds;

public final class DalvaviaInputNumberDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowConstraintLayout inputArea;

  /**
   * Declared as plain View, so bind takes it without a cast and accepts whatever view type carries
   * the input_bg id.
   */
  @NonNull
  public final View inputBg;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ConstraintLayout inputPanel;

  /**
   * The digit keys are ten separate fields, not an array; each is bound from the id with the same
   * digit, so key7 comes from key_7.
   */
  @NonNull
  public final ShadowButton key0;

  @NonNull
  public final ShadowButton key1;

  @NonNull
  public final ShadowButton key2;

  @NonNull
  public final ShadowButton key3;

  @NonNull
  public final ShadowButton key4;

  @NonNull
  public final ShadowButton key5;

  @NonNull
  public final ShadowButton key6;

  @NonNull
  public final ShadowButton key7;

  @NonNull
  public final ShadowButton key8;

  @NonNull
  public final ShadowButton key9;

  @NonNull
  public final GridLayout keyArea;

  @NonNull
  public final ShadowButton keyConfirm;

  /**
   * keyDel and keyNegative are ShadowFrameLayout rather than ShadowButton like the digits and
   * keyConfirm, so code that treats every key as a ShadowButton must handle these two apart.
   */
  @NonNull
  public final ShadowFrameLayout keyDel;

  @NonNull
  public final ShadowFrameLayout keyNegative;

  /**
   * keyNext and keyPre are plain ImageViews, not shadow widgets.
   */
  @NonNull
  public final ImageView keyNext;

  @NonNull
  public final ImageView keyPre;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references; it is still
   * looked up like any child, so the layout must give it the keyboard_group id.
   */
  @NonNull
  public final Group keyboardGroup;

  /**
   * Parameter order matches both the field order and the lookup order in bind; swapping two
   * arguments of the same type, such as key3 and key4, still compiles but wires the wrong buttons.
   */
  public DalvaviaInputNumberDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowConstraintLayout inputArea, @NonNull View inputBg,
      @NonNull EditText inputEdit, @NonNull ConstraintLayout inputPanel,
      @NonNull ShadowButton key0, @NonNull ShadowButton key1, @NonNull ShadowButton key2,
      @NonNull ShadowButton key3, @NonNull ShadowButton key4, @NonNull ShadowButton key5,
      @NonNull ShadowButton key6, @NonNull ShadowButton key7, @NonNull ShadowButton key8,
      @NonNull ShadowButton key9, @NonNull GridLayout keyArea, @NonNull ShadowButton keyConfirm,
      @NonNull ShadowFrameLayout keyDel, @NonNull ShadowFrameLayout keyNegative,
      @NonNull ImageView keyNext, @NonNull ImageView keyPre, @NonNull Group keyboardGroup) {
    this.rootView = rootView;
    this.inputArea = inputArea;
    this.inputBg = inputBg;
    this.inputEdit = inputEdit;
    this.inputPanel = inputPanel;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyArea = keyArea;
    this.keyConfirm = keyConfirm;
    this.keyDel = keyDel;
    this.keyNegative = keyNegative;
    this.keyNext = keyNext;
    this.keyPre = keyPre;
    this.keyboardGroup = keyboardGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalvaviaInputNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalvaviaInputNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches it only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(LayoutIds2.dalvavia_input_number_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalvaviaInputNumberDialogBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Twenty-one lookups run in the order below and the first null one ends the block.
    missingId: {
      id = ViewResourceIds.input_area;
      ShadowConstraintLayout inputArea = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputArea == null) {
        break missingId;
      }

      id = ViewResourceIds.input_bg;
      // No cast here, so only absence can fail this step.
      View inputBg = ViewBindings.findChildViewById(rootView, id);
      if (inputBg == null) {
        break missingId;
      }

      id = ViewResourceIds.input_edit;
      EditText inputEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = ViewResourceIds.input_panel;
      ConstraintLayout inputPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputPanel == null) {
        break missingId;
      }

      // Digit keys are checked from key_0 up; if key_0 to key_4 exist but key_5 does not, the
      // error names key_5 and no later key is looked up.
      id = ViewResourceIds.key_0;
      ShadowButton key0 = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (key0 == null) {
        break missingId;
      }

      id = ViewResourceIds.key_1;
      ShadowButton key1 = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = ViewResourceIds.key_2;
      ShadowButton key2 = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = ViewResourceIds.key_3;
      ShadowButton key3 = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = ViewResourceIds.key_4;
      ShadowButton key4 = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = ViewResourceIds.key_5;
      ShadowButton key5 = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = ViewResourceIds.key_6;
      ShadowButton key6 = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = ViewResourceIds.key_7;
      ShadowButton key7 = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = ViewResourceIds.key_8;
      ShadowButton key8 = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = ViewResourceIds.key_9;
      ShadowButton key9 = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      id = ViewResourceIds.key_area;
      GridLayout keyArea = (GridLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyArea == null) {
        break missingId;
      }

      id = ViewResourceIds.key_confirm;
      ShadowButton keyConfirm = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (keyConfirm == null) {
        break missingId;
      }

      id = ViewResourceIds.key_del;
      ShadowFrameLayout keyDel = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyDel == null) {
        break missingId;
      }

      id = ViewResourceIds.key_negative;
      ShadowFrameLayout keyNegative = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyNegative == null) {
        break missingId;
      }

      id = ViewResourceIds.key_next;
      ImageView keyNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keyNext == null) {
        break missingId;
      }

      id = ViewResourceIds.key_pre;
      ImageView keyPre = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keyPre == null) {
        break missingId;
      }

      id = ViewResourceIds.keyboard_group;
      // Last lookup; reaching the return below means all twenty-one views exist.
      Group keyboardGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (keyboardGroup == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has succeeded.
      return new DalvaviaInputNumberDialogBinding((ConstraintLayout) rootView, inputArea, inputBg,
          inputEdit, inputPanel, key0, key1, key2, key3, key4, key5, key6, key7, key8, key9, keyArea,
          keyConfirm, keyDel, keyNegative, keyNext, keyPre, keyboardGroup);
    }
    // Runs only after a break, with id holding the resource of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
