/*
 * Hosts a tabbed ViewPager2 panel of marks, exercises and a note. setup only stores context data
 * and callbacks. bindContent later builds a fresh FunctionListAdapter, links the pager with the
 * tab layout and passes those stored fields together with the content to the adapter, so setup
 * must run first. A tap on the root container hides the panel, while taps on the background
 * container are consumed. The mark add, remove and refresh calls go straight to the current
 * adapter, so they need bindContent to have run.
 */
package com.vallenix.android.module.video.live.common.components.classroom.functionlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.video.common.components.classroom.exercise.data.ClassroomExercise;
import com.vallenix.android.dalvavia.video.mp4.databinding.VideoClassroomFunctionListViewBinding;
import com.vallenix.android.module.video.live.common.components.classroom.functionlist.note.Note;
import com.vallenix.android.module.video.live.common.components.classroom.functionlist.studentstroke.StudentStrokeViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;
import java.util.Objects;

import unnamed.BitmapGetter;
import unnamed.ExerciseListHolder;
import unnamed.FunctionListAdapter;
import unnamed.MarkListHolder;
import unnamed.NoteViewHolder;
import unnamed.PlayPageInfoSupplier;
import unnamed.ValueConsumer;

public class FunctionListView extends FbLinearLayout {

    public VideoClassroomFunctionListViewBinding binding;
    /**
     * Null until bindContent runs, and replaced by a new instance on each call.
     */
    public FunctionListAdapter adapter;
    public int sourceType;
    public String sourceId;
    public Episode episode;
    public PlayPageInfoSupplier dataProvider;
    public BitmapGetter exerciseBuilder;
    public ValueConsumer<Long> timeProvider;
    public OnPageSelectedListener pageSelectListener;
    public MarkListHolder.MarkItemHolder.MarkItemListener noteCallback;
    public ExerciseListHolder.ExerciseItemHolder.ExerciseItemListener exerciseCallback;
    public NoteViewHolder.DownloadCallback episodeCallback;
    public StudentStrokeViewHolder.PageSelectListener strokeCallback;

    public FunctionListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FunctionListView(Context context) {
        super(context);
    }

    public FunctionListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, @Nullable AttributeSet attrs) {
        super.init(context, inflater, attrs);

        // With attachToRoot set to true, the inflated layout becomes a child of this view.
        binding = VideoClassroomFunctionListViewBinding.inflate(inflater, this, true);
        // The background container is clickable, so touches on it are consumed there and never
        // reach the root container's close listener. Only taps outside it close the panel.
        binding.rootContainer.setOnClickListener(this::onCloseClicked);
        binding.backgroundContainer.setOnClickListener(FunctionListView::onBlankClicked);
    }

    /**
     * Only stores its arguments. Nothing is shown until bindContent is called.
     */
    public void setup(int sourceType,
                      @NonNull String sourceId,
                      @NonNull Episode episode,
                      @NonNull PlayPageInfoSupplier dataProvider,
                      @Nullable BitmapGetter exerciseBuilder,
                      @Nullable ValueConsumer<Long> timeProvider,
                      @NonNull OnPageSelectedListener pageSelectListener,
                      @NonNull MarkListHolder.MarkItemHolder.MarkItemListener noteCallback,
                      @NonNull ExerciseListHolder.ExerciseItemHolder.ExerciseItemListener exerciseCallback,
                      @NonNull NoteViewHolder.DownloadCallback episodeCallback,
                      @NonNull StudentStrokeViewHolder.PageSelectListener strokeCallback) {
        this.sourceType = sourceType;
        this.sourceId = sourceId;
        this.episode = episode;
        this.dataProvider = dataProvider;
        this.exerciseBuilder = exerciseBuilder;
        this.timeProvider = timeProvider;
        this.pageSelectListener = pageSelectListener;
        this.noteCallback = noteCallback;
        this.exerciseCallback = exerciseCallback;
        this.episodeCallback = episodeCallback;
        this.strokeCallback = strokeCallback;
    }


    public void bindContent(
            List<Mark> marks,
            boolean markEnabled,
            List<ClassroomExercise> exercises,
            boolean exerciseEnabled,
            Note note,
            boolean noteEnabled) {
        adapter = new FunctionListAdapter();
        binding.viewPager.setAdapter(adapter);
        // Selecting a page also selects the matching tab and then notifies the listener. The
        // listener is null-checked in case setup was never called.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // requireNonNull throws if the pager reports a position that has no tab.
                Objects.requireNonNull(binding.tabLayout.getTabAt(position)).select();
                if (pageSelectListener != null) {
                    pageSelectListener.onPageSelected(position);
                }
            }


        });
        // attach creates one tab for each adapter page and labels each tab through setTabTitle.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> setTabTitle(markEnabled, tab, position)).attach();

        adapter.setData(sourceType, sourceId, episode, dataProvider, marks, markEnabled, exercises, exerciseEnabled, note, noteEnabled,
                exerciseBuilder, timeProvider,
                noteCallback, exerciseCallback, episodeCallback, strokeCallback);
    }

    /**
     * Position 0 always gets the mark label. Position 1 gets the exercise label only when the flag
     * is true. Every other position gets the note label. For example, with the flag false,
     * positions 0 and 1 read mark and note; with the flag true, positions 0, 1 and 2 read mark,
     * exercise and note.
     */
    public static void setTabTitle(boolean exerciseEnabled, TabLayout.Tab tab, int position) {
        String name;
        if (position == 0) {
            name = "标记";
        } else if (position == 1 && exerciseEnabled) {
            name = "互动题";
        } else {
            name = "笔记";
        }
        tab.setText(name);
    }

    /**
     * The panel is hidden, not removed, so its bound content is still there when it is made
     * visible again.
     */
    private void onCloseClicked(View v) {
        setVisibility(GONE);
    }

    // Swallows the click so it does not reach the views below.
    public static void onBlankClicked(View v) {

    }

    /**
     * adapter is null until bindContent has run. addMark, removeMark and refreshMark all depend on
     * that.
     */
    public void addMark(Mark item) {
        adapter.addMark(item);
    }

    public void removeMark(Mark item) {
        adapter.removeMark(item);
    }

    /** Shows a mark's edited text. */
    public void refreshMark(Mark item) {
        adapter.updateMark(item);
    }

    /**
     * Receives the pager's selected position, counted from 0.
     */
    public interface OnPageSelectedListener {
        void onPageSelected(int pageIndex);
    }
}
