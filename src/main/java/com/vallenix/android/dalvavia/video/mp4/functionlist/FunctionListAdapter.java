package com.vallenix.android.dalvavia.video.mp4.functionlist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.dalvavia.video.common.components.classroom.exercise.EpisodeExercise;

import java.util.ArrayList;
import java.util.List;

import unnamed.BitmapGetter;
import unnamed.MarkListHolder;

/**
 * Supplies the two pager pages: the mark list at position 0 and the exercise list at position 1.
 */
public class FunctionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public int pageType;
    public BitmapGetter markCallback;
    public MarkListHolder.MarkItemHolder.MarkItemListener itemListener;
    public ExerciseListHolder.ExerciseItemHolder.ExerciseItemListener exerciseListener;
    public MarkListHolder markListHolder;

    public ExerciseType exerciseType = ExerciseType.NULL;
    public List<Mark> marks = new ArrayList<>();
    public List<EpisodeExercise> exercises = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // The mark page holder is kept so removeMark and updateMark can reach it. It stays null
            // until the pager creates page 0.
            markListHolder = new MarkListHolder(parent);
            return markListHolder;
        }
        // The holder takes exerciseType at creation. A holder that already exists keeps the
        // earlier value after setContent.
        return new ExerciseListHolder(parent, exerciseType);
    }

    public void setContent(ExerciseType exerciseType,
                           int pageType,
                           List<Mark> marks,
                           List<EpisodeExercise> exercises,
                           BitmapGetter markCallback,
                           @NonNull MarkListHolder.MarkItemHolder.MarkItemListener itemListener,
                           @NonNull ExerciseListHolder.ExerciseItemHolder.ExerciseItemListener exerciseListener) {
        this.exerciseType = exerciseType;
        this.pageType = pageType;
        // The lists are stored by reference, not copied. exercises may be null, and bindExercises
        // then shows the empty message.
        this.marks = marks;
        this.exercises = exercises;
        this.markCallback = markCallback;
        this.itemListener = itemListener;
        this.exerciseListener = exerciseListener;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MarkListHolder) {
            ((MarkListHolder) holder).bindMarks(pageType, markCallback, marks, itemListener);
        } else if (holder instanceof ExerciseListHolder) {
            ((ExerciseListHolder) holder).bindExercises(exercises, exerciseListener);
        }
    }

    /**
     * The mark goes last, as the server lists marks, and the mark page is bound again from the
     * list, so a list that was empty shows it too.
     */
    public void addMark(Mark mark) {
        marks.add(mark);
        notifyItemChanged(0);
    }

    public void removeMark(Mark mark) {
        marks.remove(mark);
        // The shown row goes only once the mark page holder has been created.
        if (markListHolder != null) {
            markListHolder.removeMark(mark);
        }
    }

    public void updateMark(Mark mark) {
        if (markListHolder != null) {
            markListHolder.updateMark(mark);
        }
    }


    // The exercise page is only shown when an exercise type is set
    @Override
    public int getItemCount() {
        return exerciseType != ExerciseType.NULL ? 2 : 1;
    }

    // 0: mark list page, 1: exercise list page
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }
}
