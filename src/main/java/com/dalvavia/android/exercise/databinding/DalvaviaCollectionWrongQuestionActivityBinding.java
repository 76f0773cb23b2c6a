/*
 * Holds the views of the wrong-question collection screen, each looked up once when the binding is
 * made, so later code reads fields instead of searching the view tree again. inflate builds the
 * layout and passes its root to the private constructor, which fills every field. The one-argument
 * inflate is for a screen's content view, which has no parent yet. The three filter bars and the
 * three status tabs are included layouts, so each is wrapped in its own binding, made from the
 * view that its include id finds.
 */
package com.dalvavia.android.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvavia.android.exercise.R;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.dalvavia.common.databinding.DalvaviaFilterBarItemBinding;

import androidx.viewbinding.ViewBinding;

/**
 * The views of dalvavia_collection_wrong_question_activity: the title bar, the three status tabs,
 * the three filter bars, the question list and the edit mode's bottom bar (select all, count,
 * delete).
 */
public final class DalvaviaCollectionWrongQuestionActivityBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnDelete;

  @NonNull
  public final View btnEdit;

  @NonNull
  public final ImageView checkAll;

  @NonNull
  public final TextView countText;

  @NonNull
  public final DalvaviaFilterBarItemBinding filterAnswer;

  @NonNull
  public final DalvaviaFilterBarItemBinding filterSort;

  @NonNull
  public final DalvaviaFilterBarItemBinding filterSubject;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DalvaviaCollectionWrongQuestionStatusItemBinding status1;

  @NonNull
  public final DalvaviaCollectionWrongQuestionStatusItemBinding status2;

  @NonNull
  public final DalvaviaCollectionWrongQuestionStatusItemBinding status3;

  @NonNull
  public final TitleBar titleBar;

  private DalvaviaCollectionWrongQuestionActivityBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.bottomBar = rootView.findViewById(R.id.bottom_bar);
    this.btnCancel = rootView.findViewById(R.id.btn_cancel);
    this.btnDelete = rootView.findViewById(R.id.btn_delete);
    this.btnEdit = rootView.findViewById(R.id.btn_edit);
    this.checkAll = rootView.findViewById(R.id.check_all);
    this.countText = rootView.findViewById(R.id.count_text);
    this.filterAnswer = DalvaviaFilterBarItemBinding.bind(rootView.findViewById(R.id.filter_answer));
    this.filterSort = DalvaviaFilterBarItemBinding.bind(rootView.findViewById(R.id.filter_sort));
    this.filterSubject = DalvaviaFilterBarItemBinding.bind(rootView.findViewById(R.id.filter_subject));
    this.recyclerView = rootView.findViewById(R.id.recycler_view);
    // Each tab is bound from its own include root, so its count, name and selected_bg lookups stay
    // inside that tab; a search from the screen's root would return only the first tab's copies of
    // those shared ids.
    this.status1 = DalvaviaCollectionWrongQuestionStatusItemBinding.bind(rootView.findViewById(R.id.status1));
    this.status2 = DalvaviaCollectionWrongQuestionStatusItemBinding.bind(rootView.findViewById(R.id.status2));
    this.status3 = DalvaviaCollectionWrongQuestionStatusItemBinding.bind(rootView.findViewById(R.id.status3));
    this.titleBar = rootView.findViewById(R.id.title_bar);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DalvaviaCollectionWrongQuestionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets its layout params from whatever it is later added to,
    // such as the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalvaviaCollectionWrongQuestionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still lets the inflater build the root's
    // layout params from the parent's type. The view is then added only when asked, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dalvavia_collection_wrong_question_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new DalvaviaCollectionWrongQuestionActivityBinding(root);
  }
}
