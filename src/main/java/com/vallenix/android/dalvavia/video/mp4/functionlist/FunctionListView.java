/*
 * Shows a tabbed panel: a ViewPager2 driven by FunctionListAdapter, with a TabLayout kept in step
 * by TabLayoutMediator. It holds a mark page and, when an exercise type is set, an exercise page.
 * setup stores the page type, callbacks and listeners, and setData reads them to build a new
 * adapter, so setup must come first. Mark add, remove and refresh calls go straight to the current
 * adapter, and a tap on the root container hides the view.
 */
package com.vallenix.android.dalvavia.video.mp4.functionlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.dalvavia.video.common.components.classroom.exercise.EpisodeExercise;
import com.vallenix.android.dalvavia.video.mp4.databinding.VideoClassroomFunctionListViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;
import java.util.Objects;

import unnamed.BitmapGetter;
import unnamed.MarkListHolder;

public class FunctionListView extends FbLinearLayout {
    public VideoClassroomFunctionListViewBinding binding;

    public MarkListHolder.MarkItemHolder.MarkItemListener itemListener;
    public ExerciseListHolder.ExerciseItemHolder.ExerciseItemListener exerciseListener;
    public FunctionListAdapter adapter;
    public int pageType;

    public BitmapGetter markCallback;

    public ExerciseType exerciseType = ExerciseType.NULL;

    public TabSelectListener tabListener;

    private ViewPager2.OnPageChangeCallback pageCallback;
    private TabLayoutMediator mediator;

    public FunctionListView(Context context) {
        super(context);
    }

    public FunctionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FunctionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        binding = VideoClassroomFunctionListViewBinding.inflate(inflater, this, true);
        binding.rootContainer.setOnClickListener(this::onCloseClicked);
        // A listener makes the background clickable, so it consumes the taps that land on it and
        // they do not reach the close listener on rootContainer.
        binding.backgroundContainer.setOnClickListener(FunctionListView::onNoopClick);
    }

    /**
     * Only stores values. Nothing is shown until setData reads them, so a later setup call takes
     * effect only after another setData.
     */
    public void setup(int pageType, ExerciseType exerciseType,
                      @Nullable BitmapGetter callback,
                      @NonNull TabSelectListener tabSelectListener,
                      @NonNull MarkListHolder.MarkItemHolder.MarkItemListener itemListener,
                      @NonNull ExerciseListHolder.ExerciseItemHolder.ExerciseItemListener exerciseListener) {
        this.pageType = pageType;
        this.exerciseType = exerciseType;
        this.markCallback = callback;
        this.tabListener = tabSelectListener;
        this.itemListener = itemListener;
        this.exerciseListener = exerciseListener;
    }

    /**
     * Each call replaces the adapter. The old page callback and mediator are removed first, so
     * only one of each drives the tabs. The mediator builds tabs from the adapter's item count and
     * follows its later changes: one tab, or two when exerciseType is not NULL. tab must name an
     * existing tab; 1 with a NULL exercise type finds none, and requireNonNull in selectTab
     * throws.
     */
    public void setData(int tab,
                        List<Mark> marks,
                        @Nullable List<EpisodeExercise> exercises) {
        if (pageCallback != null) {
            binding.viewPager.unregisterOnPageChangeCallback(pageCallback);
        }
        if (mediator != null) {
            mediator.detach();
        }
        adapter = new FunctionListAdapter();
        binding.viewPager.setAdapter(adapter);
        pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab in step with a swipe, then reports the new position to
                // tabListener.
                TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
                Objects.requireNonNull(tab).select();
                if (tabListener != null) {
                    tabListener.onTabSelected(position);
                }
            }
        };
        binding.viewPager.registerOnPageChangeCallback(pageCallback);
        mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, FunctionListView::setTabText);
        mediator.attach();

        adapter.setContent(exerciseType, pageType, marks, exercises, markCallback, itemListener, exerciseListener);
        // Runs later from the pager's message queue, so the requested tab is selected only after
        // this call returns.
        binding.viewPager.postDelayed(() -> selectTab(tab), 100);

    }

    /**
     * Throws if called before setData, because adapter is still null.
     */
    public void addMark(Mark mark) {
        adapter.addMark(mark);
    }

    /**
     * Removes the mark from the adapter's list, and removes the shown row only if the mark page
     * has been created.
     */
    public void removeMark(Mark mark) {
        adapter.removeMark(mark);
    }

    public void refreshMark(Mark mark) {
        adapter.updateMark(mark);
    }

    public static void setTabText(TabLayout.Tab tab, int position) {
        // Position 0 is the mark tab; any other position is the interactive-question tab.
        tab.setText(position == 0 ? "标记" : "互动题");
    }


    private void selectTab(int finalType) {
        TabLayout.Tab tab = binding.tabLayout.getTabAt(finalType);
        Objects.requireNonNull(tab).select();
    }

    /**
     * Only hides the view; the adapter, callbacks and mediator stay in place.
     */
    private void onCloseClicked(View view) {
        setVisibility(View.GONE);
    }

    public static void onNoopClick(View view) {
    }

    public interface TabSelectListener {
        void onTabSelected(int position);
    }

}
