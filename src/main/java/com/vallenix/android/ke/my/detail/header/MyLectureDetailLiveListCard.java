/*
 * Lists a lecture's live episodes inside a header card. onInflate builds the binding and a
 * LiveAdapter attached to the RecyclerView. bind records the tag and lecture for exposure logging
 * and passes the episodes and a click callback to the adapter. Each LiveViewHolder renders one
 * episode's tagged title, time range, teacher avatar and name, download status and play status. A
 * tap on a row hands that episode to the callback, and the caller decides what happens next.
 */
package com.vallenix.android.ke.my.detail.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ke.databinding.MyLectureDetailLiveListCardBinding;
import com.vallenix.android.ke.databinding.MyLectureDetailLiveListItemViewBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingViewHolder;
import unnamed.BitmapConsumer;
import unnamed.DateFormatter;
import unnamed.DimenUtils;
import unnamed.DrawableIds;
import unnamed.EpisodeCommentBinder;
import unnamed.HeaderItem;
import unnamed.ItemDividerDecoration;
import unnamed.ListUtils2;
import unnamed.StatLogger;

public class MyLectureDetailLiveListCard extends FbLinearLayout implements HeaderItem {
    public MyLectureDetailLiveListCardBinding binding;
    public LiveAdapter adapter;

    /**
     * Written by bind and read only by logExposure, so logExposure must come after bind.
     */
    public String tag;
    public Lecture lecture;

    public MyLectureDetailLiveListCard(Context context) {
        super(context);
    }

    public MyLectureDetailLiveListCard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLectureDetailLiveListCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Fixed index 1, just after the title card's 0.
     */
    @Override
    public int getIndex() {
        return 1;
    }

    public View getView() {
        return this;
    }

    @Override
    public void logExposure() {
        StatLogger.logExposure(tag, lecture.getTitle(), lecture.getId(), -1, "livecourse");
    }

    @Override
    public void onInflate(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.onInflate(context, inflater, attrs);

        // Inflates into this card; the adapter setup below needs binding.liveList to exist.
        binding = MyLectureDetailLiveListCardBinding.inflate(inflater, this, true);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        adapter = new LiveAdapter();
        binding.liveList.setAdapter(adapter);
        binding.liveList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Dividers between rows take the card's own context through the title container.
        binding.liveList.addItemDecoration(new ItemDividerDecoration(binding.titleContainer.getContext()));
    }

    public void bind(@NonNull String tag, @NonNull Lecture lecture, @NonNull List<Episode> episodes,
                     @NonNull BitmapConsumer<Episode> callback) {
        this.tag = tag;
        this.lecture = lecture;

        // The lecture stays on the card; rows need only the tag and the callback.
        adapter.setData(tag, episodes, callback);
    }

    /**
     * Holds the episodes and the shared tag and callback that every row receives when bound.
     */
    public static class LiveAdapter extends RecyclerView.Adapter<LiveViewHolder> {
        public String tag;
        public BitmapConsumer<Episode> callback;
        public List<Episode> episodes = new ArrayList<>();

        @NonNull
        @Override
        public LiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LiveViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull LiveViewHolder holder, int position) {
            // Every row gets the same tag and callback; only the episode differs by position.
            holder.bind(tag, episodes.get(position), callback);
        }

        @Override
        public int getItemCount() {
            return ListUtils2.isEmpty(episodes) ? 0 : episodes.size();
        }

        public void setData(@NonNull String tag, @NonNull List<Episode> episodes,
                            @NonNull BitmapConsumer<Episode> callback) {
            this.tag = tag;
            // Stores the caller's list itself and then rebinds all rows, since the whole list is
            // replaced at once.
            this.episodes = episodes;
            this.callback = callback;
            notifyDataSetChanged();
        }
    }

    public static class LiveViewHolder extends BindingViewHolder<MyLectureDetailLiveListItemViewBinding> {
        public LiveViewHolder(@NonNull ViewGroup parent) {
            super(parent, MyLectureDetailLiveListItemViewBinding.class);
        }

        public void bind(@NonNull String tag, @NonNull Episode episode, @NonNull BitmapConsumer<Episode> callback) {
            // The title text comes from EpisodeCommentBinder, which combines the tag and the
            // episode with two fixed flags.
            EpisodeCommentBinder.loadTitleWithTag(tag, episode, false, true, binding.title);
            binding.episodeTime.setText(DateFormatter.formatTimeRange(episode.getStartTime(), episode.getEndTime()));
            // With no teacher, the avatar and the name text are cleared.
            if (episode.getTeacher() != null) {
                // Asks the teacher for an avatar URL sized 25dp by 25dp in pixels, circle-crops it
                // and shows the default avatar drawable until it loads.
                Glide.with(binding.teacherAvatar.getContext())
                        .load(episode.getTeacher().getAvatarUrl(DimenUtils.dpToPx(25),
                                DimenUtils.dpToPx(25)))
                        .apply(new RequestOptions().circleCrop().placeholder(DrawableIds.user_avatar_default))
                        .into(binding.teacherAvatar);
                binding.teacherName.setText(episode.getTeacher().getName());
            } else {
                // Holders are reused, so clearing first cancels any load still pending from an
                // earlier episode, which could otherwise fill this avatar later.
                Glide.with(binding.teacherAvatar.getContext()).clear(binding.teacherAvatar);
                binding.teacherAvatar.setImageDrawable(null);
                binding.teacherName.setText("");
            }
            // Both status views are rebound on every bind so that a reused row never keeps the
            // previous episode's state.
            binding.materialDownloadStatus.bindEpisode(episode, tag);
            binding.playStatusButton.bindEpisode(episode);
            // The whole row is the tap target, and its listener is replaced on each bind to point
            // at the current episode.
            itemView.setOnClickListener(v -> {
                onItemClick(callback, episode, v);
            });
        }

        public static void onItemClick(BitmapConsumer<Episode> callback, Episode episode, View v) {
            callback.accept(episode);
        }
    }
}
