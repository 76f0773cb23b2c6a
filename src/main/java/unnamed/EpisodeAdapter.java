/*
 * Binds watch-history episodes into HistoryEpisodeViewHolder rows, grouping them by whether the
 * last watch time falls within a week and adding a short course name from an optional map.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.paging2.PagingAdapter;

import java.util.HashMap;

public class EpisodeAdapter extends PagingAdapter<ContentEpisode, HistoryEpisodeViewHolder> {
    public HashMap<Integer, LectureCourse> courseMap;

    @NonNull
    @Override
    public HistoryEpisodeViewHolder A(@NonNull ViewGroup parent, int viewType) {
        return new HistoryEpisodeViewHolder(parent);
    }

    /**
     * The first row always gets a category label; a later row gets 更早观看 only where the previous
     * row was recent and this one is not. For rows watched [recent, recent, older, older] the
     * labels are 一周内观看, empty, 更早观看, empty.
     */
    @Override
    public void y(@NonNull HistoryEpisodeViewHolder holder, int position) {
        ContentEpisode data = N(position);
        if (data == null) {
            return;
        }
        String category = "";
        long lastWatchedTime = data.getEpisode().getEpisodeWatch().getLastWatchedTime();
        boolean isRecently = DateFormatter.isWithinWeek(lastWatchedTime);
        if (position == 0) {
            category = isRecently ? "一周内观看" : "更早观看";
        } else {
            ContentEpisode preData = N(position - 1);
            // A null previous row counts as having this row's time, so no label is added.
            long preLastWatchedTime = preData == null ? lastWatchedTime
                    : preData.getEpisode().getEpisodeWatch().getLastWatchedTime();
            boolean isPreRecently = DateFormatter.isWithinWeek(preLastWatchedTime);
            if (isPreRecently && !isRecently) {
                category = "更早观看";
            }
        }
        String courseName = "";
        LectureCourse course = null;
        if (courseMap != null) {
            course = courseMap.get(data.getCourseId());
        }
        // When there is no map or no course for the id, the course name stays empty.
        if (course != null) {
            courseName = course.getShortName();
        }
        holder.bindData(isRecently, category, courseName, data);
    }

    public void setCourseMap(HashMap<Integer, LectureCourse> courseMap) {
        this.courseMap = courseMap;
    }
}
