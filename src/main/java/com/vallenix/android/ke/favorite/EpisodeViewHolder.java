/*
 * Row holder that binds a SelectableEpisode and routes taps to an EpisodeAdapter.SelectListener.
 * The click handler set in the constructor reads the current episode and editMode at tap time, so
 * rebinding needs no new handler. bind refreshes every view and applies the edit flag to both the
 * buttons and the check box. The fields are public and are also set from outside through
 * setListener and bind.
 */
package com.vallenix.android.ke.favorite;

import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.ke.data.EpisodeStat;
import com.vallenix.android.ke.data.SelectableEpisode;
import com.vallenix.android.ke.databinding.FavoriteEpisodeListItemViewBinding;

import java.util.Locale;

import unnamed.BindingViewHolder;
import unnamed.DateFormatter;

/**
 * One favourite episode: title, teacher, time, score and comment count, play state and material
 * button. In edit mode the row shows a check box and a tap selects it; otherwise a tap opens the
 * episode.
 */
public class EpisodeViewHolder extends BindingViewHolder<FavoriteEpisodeListItemViewBinding> {
    public EpisodeAdapter.SelectListener listener;
    public SelectableEpisode episode;
    public boolean editMode;

    public EpisodeViewHolder(ViewGroup parent) {
        super(parent, FavoriteEpisodeListItemViewBinding.class);
        // Registered once for the holder's lifetime; which action runs depends on the state at tap
        // time.
        itemView.setOnClickListener(this::onItemClick);
    }

    private void onItemClick(View v) {
        // Taps before both setListener and bind do nothing.
        if (listener == null || episode == null) {
            return;
        }
        if (editMode) {
            // The position lets the adapter refresh this row; it can be RecyclerView.NO_POSITION
            // while the row is being removed.
            listener.onEpisodeSelectChange(getBindingAdapterPosition(), episode);
        } else {
            listener.onEpisodeClick(episode);
        }
    }

    public void setListener(EpisodeAdapter.SelectListener listener) {
        this.listener = listener;
    }

    public void bind(SelectableEpisode episode, boolean editMode) {
        this.episode = episode;
        binding.title.setText(episode.getTitle());
        binding.teacherName.setText(episode.getTeacher() != null ? episode.getTeacher().getName() : "");
        binding.time.setText(DateFormatter.formatRange(episode.getStartTime(), episode.getEndTime()));
        EpisodeStat stat = episode.getEpisodeStat();
        // Episodes without stats hide the score and count block instead of showing zeros.
        binding.commentContainer.getRoot().setVisibility(stat != null ? View.VISIBLE : View.GONE);
        if (stat != null) {
            // %.1f rounds the average to one decimal, so 4.56 shows as "4.6分".
            binding.commentContainer.score.setText(String.format(Locale.CHINA, "%.1f分", stat.getFiveGradeAvgScore()));
            binding.commentContainer.commentCount.setText(String.format(Locale.CHINA, "%d人评价", stat.getScoreCount()));
        }
        binding.playStatusButton.bindEpisode(episode);
        binding.materialButton.bind(episode);
        // Only reflects episode.selected; the tap itself doesn't toggle it, the listener decides.
        binding.checkBox.setChecked(episode.selected);
        // Both calls take the same flag: edit mode hides the play and material buttons, and the
        // check box appears.
        setEditMode(editMode);
        setCheckable(editMode);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        binding.playStatusButton.setVisibility(editMode ? View.GONE : View.VISIBLE);
        binding.materialButton.setVisibility(editMode ? View.GONE : View.VISIBLE);
    }

    public void setCheckable(boolean checkable) {
        binding.checkBox.setVisibility(checkable ? View.VISIBLE : View.GONE);
        // A non-clickable box doesn't take the tap, so it reaches the row and goes through
        // onItemClick.
        binding.checkBox.setClickable(false);
    }
}
