/*
 * A paging adapter with two kinds of row. getItemViewType picks the kind from the item.
 * onCreateViewHolder wraps the matching binding in a BindingViewHolder. onBindViewHolder then
 * tells the two apart again by the binding's class.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.databinding.LectureExerciseListItemViewBinding;
import com.vallenix.android.ke.databinding.LectureExerciseListTitleViewBinding;
import com.vallenix.android.ke.my.detail.exercise.ExerciseUtil;
import com.vallenix.android.ke.my.detail.exercise.LectureExercise;
import com.vallenix.android.paging2.PagingAdapter;

/**
 * The rows of LectureExerciseListActivity: a section title (type 10001) for each item that carries
 * only a finishStatusTitle, and an exercise row (type 10002) for the rest; tapping a row starts the
 * exercise, or opens its report when it is finished.
 */
public class LectureExerciseAdapter extends PagingAdapter<LectureExercise, RecyclerView.ViewHolder> {
    private static final int TYPE_TITLE = 10001;
    private static final int TYPE_EXERCISE = 10002;

    private final String kePrefix;

    public LectureExerciseAdapter(String kePrefix) {
        this.kePrefix = kePrefix;
    }

    @Override
    public int getItemViewType(int position) {
        LectureExercise item = getItem(position);
        // A null item counts as an exercise row, so its position gets the exercise layout, and
        // bind then returns early for it.
        return item != null && item.getFinishStatusTitle() != null ? TYPE_TITLE : TYPE_EXERCISE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_TITLE
                ? new BindingViewHolder<>(parent, LectureExerciseListTitleViewBinding.class)
                : new BindingViewHolder<>(parent, LectureExerciseListItemViewBinding.class);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LectureExercise exercise = getItem(position);
        if (exercise == null) {
            return;
        }
        // The branch follows the binding's class, which onCreateViewHolder chose from the view
        // type.
        Object binding = ((BindingViewHolder<?>) holder).binding;
        if (binding instanceof LectureExerciseListTitleViewBinding) {
            ((LectureExerciseListTitleViewBinding) binding).finishStatus.setText(exercise.getFinishStatusTitle());
            return;
        }
        LectureExerciseListItemViewBinding row = (LectureExerciseListItemViewBinding) binding;
        row.exerciseTitle.setText(exercise.getTitle());
        row.exerciseSubtitle.setText(ExerciseUtil.buildSummary(exercise));
        // The label depends on the status: finished exercises offer the report, unfinished ones
        // offer continuing, and any other status offers starting.
        row.exerciseStatus.setText(exercise.getStatus() == LectureExercise.STATUS_FINISHED ? "查看报告"
                : exercise.getStatus() == LectureExercise.STATUS_UNFINISHED ? "继续练习" : "开始练习");
        // The listener captures this bind's exercise and is replaced on every bind, so a recycled
        // row never starts the exercise it showed before. The kePrefix given to the constructor
        // goes with every start.
        row.getRoot().setOnClickListener(v -> ExerciseUtil.startLectureExercise(v.getContext(), kePrefix, exercise));
    }
}
