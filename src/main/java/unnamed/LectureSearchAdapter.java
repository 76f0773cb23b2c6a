/*
 * A paging adapter that shows found lectures as LectureViewHolder rows and opens a lecture when a
 * row's surface is tapped. The course prefix used for both binding and opening comes from looking
 * up the lecture's course id in the map given at construction.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.paging2.PagingAdapter;

import java.util.Map;

/**
 * The found lectures of the user's lecture search, as lecture rows (no swipe actions); a tap opens
 * the lecture under its course's prefix (courses keyed by course id).
 */
public class LectureSearchAdapter extends PagingAdapter<Lecture, LectureViewHolder> {
    private final Map<Integer, LectureCourse> courseMap;

    public LectureSearchAdapter(Map<Integer, LectureCourse> courseMap) {
        this.courseMap = courseMap;
    }

    private String prefixOf(Lecture lecture) {
        LectureCourse course = courseMap == null ? null : courseMap.get(lecture.getCourseId());
        // A null map, or a course id missing from it, gives an empty prefix rather than failing.
        return course == null ? "" : course.getPrefix();
    }

    @NonNull
    @Override
    public LectureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LectureViewHolder holder = new LectureViewHolder(parent);
        // Both swipe action icons are hidden once, at creation, because bind never changes their
        // visibility.
        holder.binding.stickToTopIcon.setVisibility(android.view.View.GONE);
        holder.binding.hideLectureIcon.setVisibility(android.view.View.GONE);
        holder.binding.swipeLayout.getSurfaceView().setOnClickListener(v -> {
            // The position is read at tap time, so a recycled holder opens the lecture it shows
            // now. The context is cast to Activity, so the list has to sit inside an activity's
            // views.
            Lecture lecture = getItem(holder.getBindingAdapterPosition());
            if (lecture != null) {
                ActivityUtil.openLecture((android.app.Activity) v.getContext(), prefixOf(lecture), lecture);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull LectureViewHolder holder, int position) {
        Lecture lecture = getItem(position);
        holder.bind(prefixOf(lecture), lecture);
    }
}
