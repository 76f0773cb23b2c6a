/*
 * Feeds one day's episodes to the dialog's list. updateEpisodes replaces the whole backing list
 * and redraws every row. Each holder is bound with its position and the total count, so it can
 * round the outer corners of the first and last rows.
 */
package com.vallenix.android.ke.system.calendar;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.ContentEpisode;

import java.util.ArrayList;
import java.util.List;

import unnamed.ListUtils2;

public class SystemLectureCalendarAdapter extends RecyclerView.Adapter<CalendarEpisodeViewHolder> {

    /**
     * Holds its own copy of the items: updateEpisodes copies entries in rather than keeping the
     * caller's list.
     */
    public final List<ContentEpisode> episodes = new ArrayList<>();
    public final Activity activity;
    public DismissListener dismissListener;

    public SystemLectureCalendarAdapter(Activity activity, DismissListener dismissListener) {
        this.activity = activity;
        this.dismissListener = dismissListener;
    }

    /**
     * A null list simply clears the rows. notifyDataSetChanged is used because the whole list is
     * replaced.
     */
    public void updateEpisodes(List<ContentEpisode> news) {
        episodes.clear();
        if (news != null) {
            episodes.addAll(news);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarEpisodeViewHolder holder, int position) {
        holder.bind(episodes.get(position), position, getItemCount());
    }

    @NonNull
    @Override
    public CalendarEpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CalendarEpisodeViewHolder(
                parent,
                activity,
                dismissListener);
    }

    @Override
    public int getItemCount() {
        return !ListUtils2.isEmpty(episodes) ? episodes.size() : 0;
    }

    /**
     * Called by a holder after it has routed to the course detail page, so the owner can close
     * itself.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
