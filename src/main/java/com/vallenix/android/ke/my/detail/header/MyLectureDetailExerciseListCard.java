/*
 * Shows a lecture's unfinished exercises as a header card: a title row with a highlighted pending
 * count, and a RecyclerView with one row per exercise. onInflate must run first, because it
 * creates the binding and the adapter that bind later fills. bind then stores the tag and lecture
 * for logging, sets the count text and passes the exercise list to ExerciseAdapter. Tapping the
 * title row opens the lecture's full exercise list, and tapping a row's action view starts that
 * one exercise; both paths log a click against the lecture's title and id.
 */
package com.vallenix.android.ke.my.detail.header;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ke.databinding.MyLectureDetailExerciseListCardBinding;
import com.vallenix.android.ke.databinding.MyLectureDetailExerciseListItemViewBinding;
import com.vallenix.android.ke.my.detail.exercise.ExerciseSummary;
import com.vallenix.android.ke.my.detail.exercise.ExerciseUtil;
import com.vallenix.android.ke.my.detail.exercise.LectureExercise;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingViewHolder;
import unnamed.HeaderItem;
import unnamed.ItemDividerDecoration;
import unnamed.ListUtils2;
import unnamed.StatLogger;

public class MyLectureDetailExerciseListCard extends FbLinearLayout implements HeaderItem {
    public MyLectureDetailExerciseListCardBinding binding;
    public ExerciseAdapter adapter;

    /**
     * Set by bind and read by logExposure; both stay null until bind runs, so logExposure must not
     * be called before bind.
     */
    public String tag;
    public Lecture lecture;

    public MyLectureDetailExerciseListCard(Context context) {
        super(context);
    }

    public MyLectureDetailExerciseListCard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLectureDetailExerciseListCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reports a fixed index of 2 through HeaderItem; the other header cards in this package report
     * 0, 1, 3 and 4.
     */
    @Override
    public int getIndex() {
        return 2;
    }

    public View getView() {
        return this;
    }

    @Override
    public void logExposure() {
        StatLogger.logExposure(tag, lecture.getTitle(), lecture.getId(), -1, "unfinished.exercise");
    }

    @Override
    public void onInflate(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.onInflate(context, inflater, attrs);

        // Inflates straight into this view, so no separate addView is needed; bind and the click
        // handlers all rely on this binding already existing.
        binding = MyLectureDetailExerciseListCardBinding.inflate(inflater, this, true);
        // Full width and wrapped height, so the card spans its parent and grows with the number of
        // exercise rows.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        adapter = new ExerciseAdapter();
        binding.exerciseList.setAdapter(adapter);
        binding.exerciseList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider decoration takes the title container's context, which is this card's own
        // context.
        binding.exerciseList.addItemDecoration(new ItemDividerDecoration(binding.titleContainer.getContext()));
    }

    public void bind(@NonNull String tag, Lecture lecture, @NonNull ExerciseSummary exerciseSummary) {
        this.tag = tag;
        this.lecture = lecture;

        SpannableStringBuilder spannable = new SpannableStringBuilder();
        // The prefix before the number is 4 characters (three characters plus a space) and the
        // trailing unit is 2 (a space plus one character), so the span below covers only the
        // number; for a count of 12 the text is 9 characters long and the span runs from 4 to 7.
        spannable.append(String.format("待完成 %s 项", exerciseSummary.getUnfinishedCount()));
        // highlight the count between the prefix and the trailing unit
        spannable.setSpan(
                new ForegroundColorSpan(Color.parseColor( "#FD4656")),
                4, spannable.length() - 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        binding.unfinishedExerciseCount.setText(spannable);
        // The listener captures this call's tag and lecture, and each bind replaces the earlier
        // listener.
        binding.titleContainer.setOnClickListener(v -> {
            openExerciseList(tag, lecture, v);
        });
        // Hands the summary's exercise list to the adapter, which then rebinds every row.
        adapter.setData(tag, lecture, exerciseSummary.getUserLectureExercises());
    }

    /**
     * The tapped View is not read here; the context for the new screen comes from the title
     * container.
     */
    private void openExerciseList(String tag, Lecture lecture, View v) {
        startExercise(binding.titleContainer.getContext(), tag, lecture.getId());
        StatLogger.logClick(tag, lecture.getTitle(),
                lecture.getId(), -1, "exercise.all");
    }

    /**
     * Static so the list can be opened with only a context, a tag and a lecture id, without a
     * bound card.
     */
    public static void startExercise(Context context, String tag, long lectureId) {
        ExerciseUtil.openLectureExercise(context, tag, lectureId);
    }

    /**
     * Row source for the card; tag and lecture are shared by every row and forwarded into each
     * holder so that clicks are logged against the lecture.
     */
    public static class ExerciseAdapter extends RecyclerView.Adapter<ExerciseViewHolder> {
        public String tag;
        public Lecture lecture;
        public List<LectureExercise> exercises = new ArrayList<>();

        @NonNull
        @Override
        public ExerciseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ExerciseViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull ExerciseViewHolder holder, int position) {
            // Rows are read by position from the same list that getItemCount measures, so both
            // stay in step when setData swaps the list.
            holder.bind(tag, lecture, exercises.get(position));
        }

        @Override
        public int getItemCount() {
            return ListUtils2.isEmpty(exercises) ? 0 : exercises.size();
        }

        public void setData(String tag, Lecture lecture, List<LectureExercise> exercises) {
            this.tag = tag;
            this.lecture = lecture;
            // Keeps the caller's list itself rather than a copy; since the whole list is replaced,
            // notifyDataSetChanged rebinds every row.
            this.exercises = exercises;
            notifyDataSetChanged();
        }
    }

    public static class ExerciseViewHolder extends BindingViewHolder<MyLectureDetailExerciseListItemViewBinding> {
        public ExerciseViewHolder(@NonNull ViewGroup parent) {
            super(parent, MyLectureDetailExerciseListItemViewBinding.class);
        }

        /**
         * Fills one row with the exercise title, its suggested time and its start-to-end date
         * range, all formatted by ExerciseUtil.
         */
        public void bind(@NonNull String tag, @NonNull Lecture lecture, @NonNull LectureExercise exercise) {
            binding.title.setText(exercise.getTitle());
            binding.time.setText(ExerciseUtil.formatSecondsOrMinutes(exercise.getSuggestTime()));
            binding.date.setText(ExerciseUtil.formatDateRange(exercise.getStartTime(), exercise.getEndTime() ));

            // Holders are reused, so each bind installs a fresh listener that points at the
            // exercise now shown.
            binding.toExercise.setOnClickListener(v -> {
                onTodoClick(tag, exercise, lecture, v);
            });
        }

        public static void onTodoClick(String tag, LectureExercise exercise, Lecture lecture, View v) {
            ExerciseUtil.startLectureExercise(v.getContext(), tag, exercise);
            StatLogger.logClick(tag, lecture.getTitle(),
                    lecture.getId(), -1, "exercise.todo");
        }
    }
}
