/*
 * Binds the exercise report screen: a ConstraintLayout root with a title bar, a scroll view, two
 * bottom panels, analysis buttons and three included panels. bind looks up each child by id in
 * turn. For an included panel it first finds the panel's root view and then delegates to that
 * panel's own binding class, so the report binding nests three smaller bindings. A missing child
 * at either level throws: the outer lookup reports its own id, while a failure inside a nested
 * bind throws from that class with the inner id. inflate builds the tree from the layout resource
 * and passes the root to bind.
 */
package com.dalvavia.android.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewResourceIds;

public final class DalvaviaExerciseReportActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton allAnalysis0;

  @NonNull
  public final ShadowButton allAnalysis1;

  /**
   * Nested binding for the included answer card panel. Its recycler view is reached through this
   * object, since no field here points to it.
   */
  @NonNull
  public final DalvaviaExerciseReportPanelAnswerCardBinding answerCardPanel;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final ShadowView bottomBarBg;

  @NonNull
  public final LinearLayout bottomPanel0;

  @NonNull
  public final LinearLayout bottomPanel1;

  /**
   * Nested binding for the keypoint panel, which exposes that panel's expend image view and
   * recycler view.
   */
  @NonNull
  public final DalvaviaExerciseReportPanelKeypointBinding keypointPanel;

  /**
   * Nested binding built by DalvaviaExerciseReportPanelOverviewBinding.bind from the view found at
   * overview_panel.
   */
  @NonNull
  public final DalvaviaExerciseReportPanelOverviewBinding overviewPanel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed only as View, so a view of any class at top_bar_bg satisfies the lookup.
   */
  @NonNull
  public final View topBarBg;

  @NonNull
  public final ShadowButton wrongAnalysis1;

  public DalvaviaExerciseReportActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton allAnalysis0, @NonNull ShadowButton allAnalysis1,
      @NonNull DalvaviaExerciseReportPanelAnswerCardBinding answerCardPanel,
      @NonNull FrameLayout bottomBar, @NonNull ShadowView bottomBarBg,
      @NonNull LinearLayout bottomPanel0, @NonNull LinearLayout bottomPanel1,
      @NonNull DalvaviaExerciseReportPanelKeypointBinding keypointPanel,
      @NonNull DalvaviaExerciseReportPanelOverviewBinding overviewPanel,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar, @NonNull View topBarBg,
      @NonNull ShadowButton wrongAnalysis1) {
    this.rootView = rootView;
    this.allAnalysis0 = allAnalysis0;
    this.allAnalysis1 = allAnalysis1;
    this.answerCardPanel = answerCardPanel;
    this.bottomBar = bottomBar;
    this.bottomBarBg = bottomBarBg;
    this.bottomPanel0 = bottomPanel0;
    this.bottomPanel1 = bottomPanel1;
    this.keypointPanel = keypointPanel;
    this.overviewPanel = overviewPanel;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.topBarBg = topBarBg;
    this.wrongAnalysis1 = wrongAnalysis1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalvaviaExerciseReportActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewResourceIds.all_analysis_0;
      ShadowButton allAnalysis0 = ViewBindings.findChildViewById(rootView, id);
      if (allAnalysis0 == null) {
        break missingId;
      }

      id = ViewResourceIds.all_analysis_1;
      ShadowButton allAnalysis1 = ViewBindings.findChildViewById(rootView, id);
      if (allAnalysis1 == null) {
        break missingId;
      }

      id = ViewResourceIds.answer_card_panel;
      // The panel root is fetched as a plain View. The panel binding's bind then casts it to
      // ShadowFrameLayout and looks up recycler_view inside it.
      View answerCardPanel = ViewBindings.findChildViewById(rootView, id);
      if (answerCardPanel == null) {
        break missingId;
      }
      // This nested bind runs before the later outer lookups. So a panel missing its recycler view
      // throws here, naming recycler_view, even if later ids such as bottom_bar are absent too.
      DalvaviaExerciseReportPanelAnswerCardBinding binding_answerCardPanel = DalvaviaExerciseReportPanelAnswerCardBinding.bind(answerCardPanel);

      id = ViewResourceIds.bottom_bar;
      FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = ViewResourceIds.bottom_bar_bg;
      ShadowView bottomBarBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarBg == null) {
        break missingId;
      }

      id = ViewResourceIds.bottom_panel_0;
      LinearLayout bottomPanel0 = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel0 == null) {
        break missingId;
      }

      id = ViewResourceIds.bottom_panel_1;
      LinearLayout bottomPanel1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel1 == null) {
        break missingId;
      }

      id = ViewResourceIds.keypoint_panel;
      View keypointPanel = ViewBindings.findChildViewById(rootView, id);
      if (keypointPanel == null) {
        break missingId;
      }
      // Same delegation for the keypoint panel. Its bind needs both expend and recycler_view
      // inside the panel and throws with whichever is missing first.
      DalvaviaExerciseReportPanelKeypointBinding binding_keypointPanel = DalvaviaExerciseReportPanelKeypointBinding.bind(keypointPanel);

      id = ViewResourceIds.overview_panel;
      View overviewPanel = ViewBindings.findChildViewById(rootView, id);
      if (overviewPanel == null) {
        break missingId;
      }
      DalvaviaExerciseReportPanelOverviewBinding binding_overviewPanel = DalvaviaExerciseReportPanelOverviewBinding.bind(overviewPanel);

      id = ViewResourceIds.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewResourceIds.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewResourceIds.top_bar_bg;
      View topBarBg = ViewBindings.findChildViewById(rootView, id);
      if (topBarBg == null) {
        break missingId;
      }

      id = ViewResourceIds.wrong_analysis_1;
      ShadowButton wrongAnalysis1 = ViewBindings.findChildViewById(rootView, id);
      if (wrongAnalysis1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // follows even though every child was found.
      return new DalvaviaExerciseReportActivityBinding((ConstraintLayout) rootView, allAnalysis0,
          allAnalysis1, binding_answerCardPanel, bottomBar, bottomBarBg, bottomPanel0, bottomPanel1,
          binding_keypointPanel, binding_overviewPanel, scrollView, titleBar, topBarBg,
          wrongAnalysis1);
    }
    // Reached only by a break, with id holding the outer id whose lookup returned null. For
    // example, a missing scroll_view yields "Missing required view with ID: " followed by that
    // entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DalvaviaExerciseReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalvaviaExerciseReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(LayoutIds2.dalvavia_exercise_report_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
}
