/*
 * Shows the episode the user last watched, with a tap target that reports the episode id through a
 * callback. For episodes in play status 3 it also shows a watch progress label. bind stores the
 * tag, lecture and episode, which logExposure reads, so bind must run first. Unlike the other
 * cards here, its exposure event carries the episode id instead of -1.
 */
package com.vallenix.android.ke.my.detail.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ke.databinding.MyLectureDetailLastWatchEpisodeCardBinding;

import unnamed.BitmapConsumer;
import unnamed.HeaderItem;
import unnamed.StatLogger;

public class MyLectureLastWatchEpisodeCard extends FbLinearLayout implements HeaderItem {
    public MyLectureDetailLastWatchEpisodeCardBinding binding;

    public String tag;
    public Lecture lecture;

    public Episode episode;

    public MyLectureLastWatchEpisodeCard(Context context) {
        super(context);
    }

    public MyLectureLastWatchEpisodeCard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLectureLastWatchEpisodeCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getIndex() {
        // Index 3, between the exercise card's 2 and the total view's 4.
        return 3;
    }

    public View getView() {
        return this;
    }

    @Override
    public void logExposure() {
        // Reads all three fields that bind sets, so calling it before bind fails on a null field.
        StatLogger.logExposure(tag, lecture.getTitle(), lecture.getId(), episode.getId(), "course.lastview");
    }

    @Override
    public void onInflate(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.onInflate(context, inflater, attrs);

        binding = MyLectureDetailLastWatchEpisodeCardBinding.inflate(inflater, this, true);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void bind(@NonNull String tag, @NonNull Lecture lecture, @NonNull Episode episode,
                     BitmapConsumer<Long> callback) {
        this.tag = tag;
        this.lecture = lecture;
        this.episode = episode;

        binding.title.setText(episode.getTitle());
        // The listener passes this bind's callback, which may be null; onEpisodeClick handles that
        // case.
        binding.toEpisode.setOnClickListener(v -> {
            onEpisodeClick(callback, episode, v);
        });

        // Any other play status hides the progress label completely.
        if (episode.getPlayStatus() == 3) {
            // A watched fraction of 0.99 or more counts as finished and shows the finished text
            // instead of a percentage.
            if (episode.getEpisodeWatch().getWatchedPercent() >= 0.99f) {
                binding.watchProgress.setText("已看完");
            } else {
                // The cast truncates, so 0.456 becomes 45 and 0.989 becomes 98; a fraction of
                // 0.004 gives 0, which the clamp below raises to 1.
                int watchedPercent = (int) (episode.getEpisodeWatch().getWatchedPercent() * 100);
                // show at least 1% once watching has started
                if (watchedPercent < 1) {
                    watchedPercent = 1;
                }
                binding.watchProgress.setText(buildWatchedPercentText(binding.watchProgress, watchedPercent));
            }
            binding.watchProgress.setVisibility(VISIBLE);
        } else {
            binding.watchProgress.setVisibility(GONE);
        }
    }

    public static CharSequence buildWatchedPercentText(TextView textView, int percent) {
        // The number and the percent sign share one foreground colour, and the sign is drawn at
        // two thirds of the text size; for 45 the label reads as the watched prefix, then a
        // coloured 45, then a smaller coloured percent sign.
        return SpanUtils.with(textView)
                .append("已看").append(String.format("%s", percent))
                .setForegroundColor(-11546496)
                .append("%")
                .setForegroundColor(-11546496)
                .setFontProportion(0.6666667f)
                .create();
    }

    public static void onEpisodeClick(BitmapConsumer<Long> callback, Episode episode, View v) {
        // With a null callback the tap does nothing; otherwise the callback receives only the
        // episode id.
        if (callback != null) {
            callback.accept(episode.getId());
        }
    }
}
