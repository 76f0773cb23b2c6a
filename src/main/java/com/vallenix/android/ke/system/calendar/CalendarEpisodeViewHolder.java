/*
 * Binds one ContentEpisode into a calendar list row with a time label, a title, an optional
 * subtitle group, a replay button and rounded outer corners on the first and last rows. Tapping
 * the content area opens the lesson, either through the item's jump URL or through
 * EpisodeNavigator. Tapping any view of the subtitle group routes to the course detail page and
 * then calls the dismiss listener, so the hosting popup closes. The activity and listener come
 * from the adapter, which passes the same pair to every holder it creates.
 */
package com.vallenix.android.ke.system.calendar;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.ke.databinding.CalendarEpisodeItemViewBinding;

import unnamed.RouteRequest;
import unnamed.AnalyticsLogger;
import unnamed.DimenUtils;
import unnamed.EpisodeNavigator;
import unnamed.DateFormatter;
import unnamed.BindingViewHolder;
import unnamed.Router;
import unnamed.EpisodeUtils;

public class CalendarEpisodeViewHolder extends BindingViewHolder<CalendarEpisodeItemViewBinding> {

    public Activity activity;
    public SystemLectureCalendarAdapter.DismissListener dismissListener;

    public CalendarEpisodeViewHolder(@NonNull ViewGroup parent, Activity activity, SystemLectureCalendarAdapter.DismissListener dismissListener) {
        super(parent, CalendarEpisodeItemViewBinding.class);
        this.activity = activity;
        this.dismissListener = dismissListener;
    }

    /**
     * Builds the route path from the prefix and content id, so prefix "p" and content id 42 give
     * "/lecture/mine/detail/p/lecture/42". The dismiss listener runs only after the route has been
     * opened.
     */
    private void openEpisodeDetail(ContentEpisode data,View v) {
        Router.getInstance().open(
                binding.getRoot().getContext(),
                new RouteRequest.Builder()
                        .uri(String.format("/lecture/mine/detail/%s/lecture/%s", data.getKePrefix(), data.getContentId()))
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).build());
        dismissListener.onDismiss();
    }

    /**
     * When data or its episode is null, no view is updated and no listener is set.
     */
    public void bind(ContentEpisode data, int position, int count) {
        if (data != null && data.getEpisode() != null) {
            Episode episode = data.getEpisode();
            // EpisodeUtils decides whether the label shows only the start time or the whole
            // start–end range.
            if (EpisodeUtils.showStartTimeOnly(episode)) {
                binding.time.setText(DateFormatter.formatTime(episode.getStartTime()));
            } else {
                binding.time.setText(DateFormatter.formatTimeRange(episode.getStartTime(), episode.getEndTime()));
            }
            binding.title.setText(episode.getTitle());

            if (!TextUtils.isEmpty(data.getContentTitle())) {
                binding.subTitle.setText(data.getContentTitle());
                binding.subTitleGroup.setVisibility(View.VISIBLE);
                // The group's referenced views each get their own listener, so a tap on any of
                // them opens the detail page.
                for (int id : binding.subTitleGroup.getReferencedIds()) {
                    itemView.findViewById(id).setOnClickListener(v -> openEpisodeDetail(data,v));
                }
            } else {
                binding.subTitleGroup.setVisibility(View.GONE);
            }

            binding.playStatusButton.bindEpisode(episode);
            // INVISIBLE rather than GONE keeps the button's space, so rows without replay keep the
            // same layout.
            binding.playStatusButton.setVisibility(episode.isSupportReplay() ? View.VISIBLE : View.INVISIBLE);
            binding.contentContainer.setOnClickListener(v -> onItemClick(data, v));

            // With count 1, position 0 is both first and last, so all four corners get 8dp. With
            // count 3, position 1 matches neither, so all corners are 0.
            boolean first = position == 0;
            boolean last = position == count - 1;
            binding.shadowLayout.setSpecialCorner(
                    first ? DimenUtils.dp2px(8) : 0,
                    first ? DimenUtils.dp2px(8) : 0,
                    last ? DimenUtils.dp2px(8) : 0,
                    last ? DimenUtils.dp2px(8) : 0
            );
        }
    }

    private void onItemClick(ContentEpisode data, View v) {
        openLecture(activity, data);
    }

    /**
     * A non-empty jump URL takes precedence. Otherwise navigation uses the item's prefix plus the
     * episode's id, biz type and biz id.
     */
    public final void openLecture(Activity activity, ContentEpisode item) {
        AnalyticsLogger.log("点击课时");
        if (!TextUtils.isEmpty(item.getJumpUrl())) {
            Router.getInstance().openUrl(activity, item.getJumpUrl());
        } else {
            Episode episode = item.getEpisode();
            EpisodeNavigator.navigate(activity, item.getKePrefix(), episode.getId(), episode.getBizType(), episode.getBizId());
        }
    }
}
