package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.ke.system.calendar.CalendarEpisodeViewHolder;

import java.util.ArrayList;
import java.util.List;

/** The episodes of one calendar day, a row each; a row opens its episode or its lecture. */
public class ContentAdapter extends RecyclerView.Adapter<CalendarEpisodeViewHolder> {
    private final List<ContentEpisode> episodes = new ArrayList<>();

    /** Replaces the rows; null shows none. */
    public void setData(List<ContentEpisode> data) {
        episodes.clear();
        if (data != null) {
            episodes.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CalendarEpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The calendar is a page of its own: there is no dialog to close after a row is opened.
        return new CalendarEpisodeViewHolder(parent, (Activity) parent.getContext(), () -> { });
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarEpisodeViewHolder holder, int position) {
        holder.bind(episodes.get(position), position, episodes.size());
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }
}
