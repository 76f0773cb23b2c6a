/*
 * bindExercises either shows the empty text or installs a new layout manager and adapter over a
 * copy of the list. The adapter creates an ExerciseItemHolder for each row and binds it with its
 * position, its exercise and the shared listener. That listener gets row taps and view-button taps
 * with the row's position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.dalvavia.video.common.databinding.VideoClassroomFunctionListExerciseItemViewBinding;
import com.vallenix.android.module.video.common.components.classroom.exercise.data.ClassroomExercise;
import com.vallenix.android.module.video.common.databinding.VideoClassroomFunctionListMarkListViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The live function list's exercise page: the class's exercises by the time they were given. A
 * row opens its exercise; a finished one has a button to view it.
 */
public class ExerciseListHolder extends BindingViewHolder<VideoClassroomFunctionListMarkListViewBinding> {

    public ExerciseListHolder(@NonNull ViewGroup parent) {
        super(parent, VideoClassroomFunctionListMarkListViewBinding.class);
    }

    public void bindExercises(List<ClassroomExercise> exercises, @NonNull ExerciseItemHolder.ExerciseItemListener listener) {
        // An empty list shows the empty text and hides the list, so no rows from an earlier call
        // stay on screen.
        if (CollectionUtils.isEmpty(exercises)) {
            binding.empty.setText("暂无互动题～");
            binding.empty.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }
        binding.empty.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        // A new layout manager and adapter are set on every call, so each call rebuilds the rows
        // from scratch.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        // The rows read this copy, so later changes to the caller's list reach them only through
        // another call to bindExercises.
        List<ClassroomExercise> items = new ArrayList<>(exercises);
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<ExerciseItemHolder>() {
            @NonNull
            @Override
            public ExerciseItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ExerciseItemHolder(parent);
            }

            @Override
            public void onBindViewHolder(@NonNull ExerciseItemHolder holder, int position) {
                // The position handed to bindItem is the row's index in the copy at bind time.
                holder.bindItem(position, items.get(position), listener);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    public static class ExerciseItemHolder extends BindingViewHolder<VideoClassroomFunctionListExerciseItemViewBinding> {

        public ExerciseItemHolder(@NonNull ViewGroup parent) {
            super(parent, VideoClassroomFunctionListExerciseItemViewBinding.class);
        }

        public void bindItem(int position, @NonNull ClassroomExercise exercise, @NonNull ExerciseItemListener listener) {
            binding.time.setText(DateFormatUtils.formatDuration(exercise.getRelativeTime()));
            binding.title.setText(exercise.getTitle());
            // The label, visibility and both click listeners are set on each bind, so a recycled
            // row never keeps another exercise's button or taps.
            binding.videoAnalysis.setText("查看");
            binding.videoAnalysis.setVisibility(exercise.isFinished() ? View.VISIBLE : View.GONE);
            // The lambdas capture position and exercise, so a tap reports the row as it was last
            // bound.
            itemView.setOnClickListener(v -> listener.onItemClick(position, exercise));
            binding.videoAnalysis.setOnClickListener(v -> listener.onViewClick(position, exercise));
        }

        /**
         * index is the row's position in the list given to bindExercises, and item is the exercise
         * at that position.
         */
        public interface ExerciseItemListener {
            /** A tap on the row. */
            void onItemClick(int index, ClassroomExercise item);

            /** A tap on a finished exercise's view button. */
            void onViewClick(int index, ClassroomExercise item);
        }
    }
}
