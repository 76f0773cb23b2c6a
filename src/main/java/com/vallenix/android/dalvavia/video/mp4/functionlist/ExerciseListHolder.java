/*
 * Shows an exercise page with either an empty-state text or a RecyclerView whose
 * ExerciseListAdapter binds each exercise to an ExerciseItemHolder. The exercise type passes from
 * the holder into the adapter and into every item bind, where LIVE_NORMAL hides the analysis
 * button. Row taps and analysis taps go to one ExerciseItemListener. An analysis tap also opens a
 * solution page or an analysis episode through EpisodeRouter, and the listener hears again when
 * that page is done.
 */
package com.vallenix.android.dalvavia.video.mp4.functionlist;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.common.databinding.VideoClassroomFunctionListMarkListViewBinding;
import com.vallenix.android.dalvavia.video.common.components.classroom.exercise.EpisodeExercise;
import com.vallenix.android.dalvavia.video.common.databinding.VideoClassroomFunctionListExerciseItemViewBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtils2;
import unnamed.BindingViewHolder;
import unnamed.DateFormatUtils;
import unnamed.DimenUtils;
import unnamed.EpisodeRouter;
import unnamed.ListItemDecoration;
import unnamed.CollectionUtils;
import kotlin.Unit;
import unnamed.VideoDrawables;

public class ExerciseListHolder extends BindingViewHolder<VideoClassroomFunctionListMarkListViewBinding> {
    public final ExerciseType exerciseType;

    public ExerciseListHolder(@NonNull ViewGroup parent, ExerciseType exerciseType) {
        super(parent, VideoClassroomFunctionListMarkListViewBinding.class);
        this.exerciseType = exerciseType;
    }

    /**
     * A null or empty list shows the no-exercises text, hides the list and sets up nothing else.
     * Otherwise each call installs a new layout manager and a new adapter, so a rebind replaces
     * the old list completely.
     */
    public void bindExercises(List<EpisodeExercise> exercises,
                              @NonNull ExerciseItemHolder.ExerciseItemListener listener) {
        if (CollectionUtils.isEmpty(exercises)) {
            binding.empty.setText("暂无互动题～");
            binding.empty.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }
        binding.empty.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        // Each bind adds two decorations, so the old ones are removed first; without this, the
        // offsets would pile up on every rebind.
        while (binding.recyclerView.getItemDecorationCount() > 0) {
            binding.recyclerView.removeItemDecorationAt(0);
        }
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                final int childAdapterPosition = parent.getChildAdapterPosition(view);

                // Every row gets 23dp below it. The first row also gets 8dp added on top, so the
                // list starts 8dp down.
                outRect.bottom = DimenUtils.dp2px(23.0F);
                if (childAdapterPosition == 0) {
                    outRect.top += DimenUtils.dp2px(8.0F);
                }
            }
        });
        binding.recyclerView.addItemDecoration(new ListItemDecoration());
        final ExerciseListAdapter adapter = new ExerciseListAdapter(exerciseType);
        binding.recyclerView.setAdapter(adapter);
        adapter.setExercises(exercises, listener);
    }

    public static class ExerciseListAdapter extends RecyclerView.Adapter<ExerciseItemHolder> {
        /**
         * The adapter keeps its own copy of the rows. setExercises copies the caller's list, so
         * later changes to that list show only after the next setExercises.
         */
        public final List<EpisodeExercise> exercises = new ArrayList<>();

        public ExerciseItemHolder.ExerciseItemListener listener;

        public final ExerciseType exerciseType;

        public ExerciseListAdapter(ExerciseType exerciseType) {
            this.exerciseType = exerciseType;
        }

        /**
         * Replaces all rows and the listener at once and redraws everything, so the positions
         * given to items match this list.
         */
        public void setExercises(List<EpisodeExercise> exercises, @NonNull ExerciseItemHolder.ExerciseItemListener listener) {
            this.exercises.clear();
            this.exercises.addAll(exercises);
            this.listener = listener;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull ExerciseItemHolder holder, int position) {
            holder.bindItem(position, exerciseType, exercises.get(position), listener);
        }

        @NonNull
        @Override
        public ExerciseItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ExerciseItemHolder(parent);
        }

        @Override
        public int getItemCount() {
            return CollectionUtils.isEmpty(exercises) ? 0 : exercises.size();
        }
    }

    public static class ExerciseItemHolder extends BindingViewHolder<VideoClassroomFunctionListExerciseItemViewBinding> {


        public ExerciseItemHolder(@NonNull ViewGroup parent) {
            super(parent, VideoClassroomFunctionListExerciseItemViewBinding.class);
        }


        /**
         * The analysis button ends up shown only for a finished exercise whose type is not
         * LIVE_NORMAL, because the three visibility steps below overwrite each other in that
         * order. Label and icon pick the text-and-video variant when getQuestionContainType() is 1
         * and the plain video variant otherwise. For example, a finished exercise of contain type
         * 2 under a non-live type shows the video label with the plain analysis icon.
         */
        public void bindItem(int position, ExerciseType exerciseType,
                             @NonNull EpisodeExercise exercise,
                             @NonNull ExerciseItemListener listener) {
            binding.time.setText(DateFormatUtils.formatDuration(exercise.getRelativeTime()));
            binding.title.setText(exercise.getTitle());
            binding.videoAnalysis.setVisibility(View.VISIBLE);
            binding.videoAnalysis.setText(exercise.getQuestionContainType() == 1 ? "文字视频讲解" : "视频讲解");
            binding.videoAnalysis.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    exercise.getQuestionContainType() == 1 ? VideoDrawables.video_exercise_text_analysis_ic : VideoDrawables.video_exercise_analysis_ic, 0, 0, 0);


            // The position is captured at this bind; it matches the list because the adapter only
            // changes by a full refresh.
            itemView.setOnClickListener(view -> onItemClick(listener, position, exercise, view));

            if (exercise.getFinished()) {
                binding.videoAnalysis.setVisibility(View.VISIBLE);
            } else {
                binding.videoAnalysis.setVisibility(View.GONE);
            }

            binding.videoAnalysis.setOnClickListener(view -> onAnalysisClick(exercise, listener, view));

            if (exerciseType == ExerciseType.LIVE_NORMAL) {
                binding.videoAnalysis.setVisibility(View.GONE);
            }
        }

        public static void onItemClick(ExerciseItemListener listener, int position, EpisodeExercise exercise, View view1) {
            listener.onExerciseClick(position, exercise);
        }

        /**
         * The activity comes from the item view's context; if there is none, nothing opens, but
         * onFinished(true) is still reported. Contain type 1 opens the exercise solution; any
         * other type opens the analysis episode by its episode id, biz id and biz type.
         * onFinished(true) runs right after the open call, before the opened page returns, and the
         * matching done callback reports onFinished(false) later.
         */
        private void onAnalysisClick(EpisodeExercise exercise, ExerciseItemListener listener, View view) {
            final FbActivity activity = (FbActivity) ActivityUtils2.getActivity(itemView.getContext());
            if (activity != null) {
                if (exercise.getQuestionContainType() == 1) {
                    EpisodeRouter.INSTANCE.openExerciseSolution(activity, exercise, () -> onTextAnalysisDone(listener));
                } else {
                    EpisodeRouter.INSTANCE.openEpisodePageForResult(activity, exercise.getAnalysisEpisode().getEpisodeId(),
                            exercise.getAnalysisEpisode().getBizId(),
                            exercise.getAnalysisEpisode().getBizType(),
                            () -> onVideoAnalysisDone(listener));
                }
            }
            listener.onFinished(true);
        }

        /**
         * Runs when the opened page is done; it reports onFinished(false) and returns null as the
         * callback result.
         */
        public static Unit onVideoAnalysisDone(ExerciseItemListener listener) {
            listener.onFinished(false);
            return null;
        }

        public static Unit onTextAnalysisDone(ExerciseItemListener listener) {
            listener.onFinished(false);
            return null;
        }

        /**
         * onFinished gets true right after an analysis tap and false when the opened page is done.
         * onExerciseClick gets the bound position and exercise of a tapped row.
         */
        public interface ExerciseItemListener {
            void onFinished(boolean isVideo);

            void onExerciseClick(int position, EpisodeExercise exercise);
        }
    }
}
