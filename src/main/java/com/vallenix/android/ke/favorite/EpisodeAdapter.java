/*
 * A paged RecyclerView adapter for selectable favourite episodes. It creates view holders wired to
 * one shared SelectListener and remembers every holder it creates, so callers can switch edit mode
 * on bound rows directly. Each row is bound with the adapter-wide editMode flag. Selection is
 * stored on the items themselves in their selected field, and setAllSelected rewrites that field
 * before redrawing. When a holder is attached while userVisible is set, an episode event is logged
 * with the course-set prefix and the previous page.
 */
package com.vallenix.android.ke.favorite;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.ke.data.SelectableEpisode;
import com.vallenix.android.paging2.PagingAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventLogger;

public class EpisodeAdapter extends PagingAdapter<SelectableEpisode, EpisodeViewHolder> {

    public interface SelectListener {
        void onEpisodeClick(SelectableEpisode episode);

        void onEpisodeSelectChange(final int position, SelectableEpisode episode);
    }

    /**
     * Grows by one for each created holder and is not pruned in this class, so it holds recycled
     * and detached holders as well as visible ones.
     */
    public final List<EpisodeViewHolder> holders = new ArrayList<>();
    public final String courseSetPrefix;
    public final String prevPage;
    public final SelectListener listener;

    /**
     * Gates the attach-time logging; the owning fragment sets it from its visibility hint.
     */
    public boolean userVisible;

    public EpisodeAdapter(String courseSetPrefix, String prevPage, SelectListener listener) {
        this.courseSetPrefix = courseSetPrefix;
        this.prevPage = prevPage;
        this.listener = listener;
    }

    public boolean editMode;

    /**
     * Copies every loaded item into a new list, typed as Episode; returns an empty list when
     * nothing is loaded.
     */
    public ArrayList<Episode> getEpisodes() {
        ArrayList<Episode> episodes = new ArrayList<>();
        if (getItemCount() > 0) {
            for (int i = 0; i < getItemCount(); i++) {
                episodes.add(getItem(i));
            }
        }
        return episodes;
    }

    @Override
    @NonNull
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EpisodeViewHolder holder = new EpisodeViewHolder(parent);
        holder.setListener(listener);
        holders.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        // editMode is read at bind time, so a change reaches existing rows only on rebind or
        // through the holders list.
        holder.bind(getItem(position), editMode);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull EpisodeViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (!userVisible) {
            return;
        }
        EventLogger.logEvent(courseSetPrefix, EventLogger.CATEGORY, prevPage, EventLogger.EPISODE_CLICK);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Writes the flag onto each loaded item and redraws all rows; does nothing when the list is
     * empty.
     */
    public void setAllSelected(boolean all) {
        if (getItemCount() == 0) {
            return;
        }
        for (int i = 0; i < getItemCount(); i++) {
            getItem(i).selected = all;
        }
        notifyDataSetChanged();
    }

    public List<EpisodeViewHolder> getHolders() {
        return holders;
    }

    public void setUserVisible(boolean userVisible) {
        this.userVisible = userVisible;
    }
}
