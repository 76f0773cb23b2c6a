/*
 * Supplies the pages of a pager-style RecyclerView: position 0 is marks, position 1 is exercises
 * when they are enabled, and the last page is either the stroke pages or the note. setData stores
 * everything and rebinds all pages. The mark methods change the copied mark list and the live mark
 * page directly, without rebinding it.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.module.video.common.components.classroom.exercise.data.ClassroomExercise;
import com.vallenix.android.module.video.live.common.components.classroom.functionlist.note.Note;
import com.vallenix.android.module.video.live.common.components.classroom.functionlist.studentstroke.StudentStrokeViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the live function list: marks, the exercises where the episode has them, then the
 * notes: the pages with the strokes where note strokes are on and the slides can be had, else the
 * class notes' PDF.
 */
public class FunctionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types are chosen per position by getItemViewType. onCreateViewHolder maps them to
     * holders.
     */
    private static final int MARKS = 0;
    private static final int EXERCISES = 1;
    private static final int NOTE = 2;
    private static final int STROKES = 3;

    private int sourceType;
    private String sourceId;
    private Episode episode;
    private PlayPageInfoSupplier dataProvider;
    /**
     * This is a private copy, so addMark and removeMark never change the caller's list.
     */
    private List<Mark> marks = new ArrayList<>();
    private boolean exerciseEnabled;
    private List<ClassroomExercise> exercises;
    private Note note;
    private boolean strokesEnabled;
    private BitmapGetter bitmapGetter;
    private MarkListHolder.MarkItemHolder.MarkItemListener markListener;
    private ExerciseListHolder.ExerciseItemHolder.ExerciseItemListener exerciseListener;
    private NoteViewHolder.DownloadCallback noteCallback;
    private StudentStrokeViewHolder.PageSelectListener strokeListener;
    private MarkListHolder markListHolder;

    public void setData(int sourceType, String sourceId, Episode episode, PlayPageInfoSupplier dataProvider,
                        List<Mark> marks, boolean exerciseEnabled, List<ClassroomExercise> exercises,
                        boolean padPencilEnabled, Note note, boolean noteStrokeEnabled,
                        BitmapGetter bitmapGetter, ValueConsumer<Long> seekConsumer,
                        MarkListHolder.MarkItemHolder.MarkItemListener markListener,
                        ExerciseListHolder.ExerciseItemHolder.ExerciseItemListener exerciseListener,
                        NoteViewHolder.DownloadCallback noteCallback,
                        StudentStrokeViewHolder.PageSelectListener strokeListener) {
        this.sourceType = sourceType;
        this.sourceId = sourceId;
        this.episode = episode;
        this.dataProvider = dataProvider;
        this.marks = marks == null ? new ArrayList<>() : new ArrayList<>(marks);
        this.exerciseEnabled = exerciseEnabled;
        this.exercises = exercises;
        this.note = note;
        // The stroke page is shown only when strokes are on and a bitmap source exists. Otherwise
        // the last page falls back to the note.
        this.strokesEnabled = noteStrokeEnabled && bitmapGetter != null;
        this.bitmapGetter = bitmapGetter;
        this.markListener = markListener;
        this.exerciseListener = exerciseListener;
        this.noteCallback = noteCallback;
        this.strokeListener = strokeListener;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // There are three pages with exercises and two without. The last page is the note or the
        // strokes.
        return exerciseEnabled ? 3 : 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return MARKS;
        }
        // With exercises off, position 1 falls through to the last-page choice. For example, with
        // exercises off and strokes on, the pages are MARKS then STROKES.
        if (position == 1 && exerciseEnabled) {
            return EXERCISES;
        }
        return strokesEnabled ? STROKES : NOTE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case MARKS:
                // The mark page is kept so that removeMark and updateMark can reach it. It is
                // overwritten if the page is created again.
                markListHolder = new MarkListHolder(parent);
                return markListHolder;
            case EXERCISES:
                return new ExerciseListHolder(parent);
            case STROKES:
                return new StudentStrokeViewHolder(parent);
            default:
                return new NoteViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each page is bound by its holder class. The stroke page is told it is live whenever the
        // source is not a replay.
        if (holder instanceof MarkListHolder) {
            ((MarkListHolder) holder).bindMarks(sourceType, bitmapGetter, marks, markListener);
        } else if (holder instanceof ExerciseListHolder) {
            ((ExerciseListHolder) holder).bindExercises(exercises, exerciseListener);
        } else if (holder instanceof StudentStrokeViewHolder) {
            ((StudentStrokeViewHolder) holder).bind(sourceId, episode, dataProvider,
                    !ClassroomTypes.isReplay(sourceType), bitmapGetter, strokeListener);
        } else if (holder instanceof NoteViewHolder) {
            ((NoteViewHolder) holder).bindNote(position, sourceType, sourceId, episode, note, noteCallback);
        }
    }

    public void addMark(Mark mark) {
        marks.add(mark);
        // Adding a mark rebinds the whole mark page.
        notifyItemChanged(0);
    }

    public void removeMark(Mark mark) {
        // The mark is removed from the copy and from the mark page directly, with no adapter
        // notification.
        marks.remove(mark);
        if (markListHolder != null) {
            markListHolder.removeMark(mark);
        }
    }

    public void updateMark(Mark mark) {
        // This only reaches an existing mark page. Before page 0 is created, nothing happens.
        if (markListHolder != null) {
            markListHolder.updateMark(mark);
        }
    }
}
