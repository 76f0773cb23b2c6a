/*
 * Renders an episode's playback state as a background image and a label, optionally with a live
 * animation or a watched-percentage line. bindEpisode picks one of six states, records it in
 * playStatus as a code from 0 to 5, and applies the matching background and color fields through
 * setStatusStyle. The setters can replace the background and color fields before binding. init
 * must inflate binding before bindEpisode or any style call runs. A detach listener, if one is
 * set, is told when the view leaves the window.
 */
package com.vallenix.android.business.ke.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeWatch;
import com.vallenix.android.business.ke.databinding.PlayStatusButtonBinding;
import com.vallenix.android.common.ui.container.FbLinearLayout;

import unnamed.AnimationCallback;
import unnamed.ColorRes3;
import unnamed.DrawableIds;
import unnamed.ShounaHelper;

public class PlayStatusButton extends FbLinearLayout {

    public PlayStatusButtonBinding binding;

    // 等待直播的背景图
    public int comingBgDrawable = DrawableIds.play_status_button_bg_coming;

    // 等待直播的文字颜色
    public int comingTextColor = getResources().getColor(ColorRes3.play_status_btn_coming_color);

    // 直播中的背景
    public int liveBgDrawable = DrawableIds.play_status_button_bg_live;

    // 直播中的文字颜色
    public int liveTextColor = getResources().getColor(ColorRes3.play_status_btn_live_color);

    // 观看回放的背景图
    public int replayBgDrawable = DrawableIds.play_status_button_bg_replay;

    // 观看回放的文字颜色
    public int replayTextColor = getResources().getColor(ColorRes3.play_status_btn_replay_color);

    // 已经观看完成的背景
    public int finishBgDrawable = DrawableIds.play_status_button_bg_finish;

    // 已经观看完成的文字颜色
    public int finishTextColor = getResources().getColor(ColorRes3.play_status_btn_finish_color);

    // 正在播放进度的文字颜色
    public int progressTextColor = getResources().getColor(ColorRes3.play_status_btn_progress_color);

    // 当前播放状态
    public int playStatus;

    /**
     * Optional callback, run from onDetachedFromWindow before the parent's handling.
     */
    public DetachFromWindowListener detachListener;

    public PlayStatusButton(Context context) {
        super(context);
    }

    public PlayStatusButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PlayStatusButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflates the layout after the parent's init and attaches it to this view.
     */
    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        binding = PlayStatusButtonBinding.inflate(inflater, this, true);
    }

    /**
     * Chooses the label and style from the episode. The lock check comes before the play status,
     * so a locked episode shows the locked label whatever its status.
     */
    public void bindEpisode(@NonNull Episode episode) {
        // Both optional parts are hidden first so that a reused button does not keep the animation
        // or progress from an earlier episode; only the live and partly-watched branches show them
        // again.
        binding.playStatusAnim.setVisibility(GONE);
        binding.progress.setVisibility(GONE);

        if (ShounaHelper.isShouna(episode) && episode.isLockedForShouna()) {
            // Status codes: 0 coming, 1 live, 2 replay without progress, 3 partly watched, 4
            // finished, 5 locked, which is drawn with the coming style.
            playStatus = 5;
            setStatusStyle(getComingBgDrawable(), getComingTextColor(), 12, "未解锁");
            return;
        }

        switch (episode.getPlayStatus()) {
            case 0:
                playStatus = 0;
                setStatusStyle(getComingBgDrawable(), getComingTextColor(), 12, "待直播");
                break;
            case 1:
                playStatus = 1;
                setStatusStyle(getLiveBgDrawable(), getLiveTextColor(), 12, "直播中");
                setAnimVisibility(VISIBLE);
                startLiveAnim();
                break;
            // Any other play status is treated as watchable, and the watch record decides between
            // replay, partly watched and finished.
            default: {
                EpisodeWatch episodeWatch = episode.getEpisodeWatch();
                if (episodeWatch == null) {
                    // With no watch record the replay style is used, with one label for media type
                    // 1 and another for every other type.
                    setStatusStyle(getReplayBgDrawable(),
                            getReplayTextColor(),
                            13,
                            episode.getMediaType() != 1 ? "看回放" : "去观看");
                    playStatus = 2;
                } else {
                    if (episode.getEpisodeWatch().getWatchedPercent() > 0) {
                        // A share of 0.99 or more counts as finished, so 0.995 shows the finished
                        // style with no percentage.
                        if (episode.getEpisodeWatch().getWatchedPercent() >= 0.99f) {
                            setStatusStyle(getFinishBgDrawable(), getFinishTextColor(), 12, "已看完");
                            playStatus = 4;
                        } else {
                            setStatusStyle(getReplayBgDrawable(), getReplayTextColor(), 13, "继续看");
                            playStatus = 3;
                            // The percentage is truncated, then raised to 1 so that a small
                            // positive share never reads 0; e.g. 0.456 shows 45 and 0.004 shows 1.
                            int percent = (int) (episode.getEpisodeWatch().getWatchedPercent() * 100);
                            percent = percent < 1 ? 1 : percent;
                            binding.progress.setTextColor(getProgressTextColor());
                            // SpanUtils applies setForegroundColor to the last appended part, so
                            // only the percentage takes the fixed color and the prefix keeps
                            // progressTextColor.
                            binding.progress.setText(new SpanUtils()
                                    .append("已看")
                                    .append(String.format(" %s%%", percent))
                                    .setForegroundColor(0xFF4FD080)
                                    .create());
                            binding.progress.setVisibility(VISIBLE);
                        }
                    } else {
                        // A share of zero or below is treated like having no watch record.
                        setStatusStyle(getReplayBgDrawable(),
                                getReplayTextColor(),
                                13,
                                episode.getMediaType() != 1 ? "看回放" : "去观看");
                        playStatus = 2;
                    }
                }
            }
            break;
        }
    }

    /**
     * setTextSize with a plain number uses scaled pixels, so the sizes 12 and 13 passed in are sp.
     */
    public void setStatusStyle(@DrawableRes int bgRes, @ColorInt int textColor, int textSize, CharSequence text) {
        binding.playStatusBg.setImageResource(bgRes);
        binding.playStatus.setTextColor(textColor);
        binding.playStatus.setTextSize(textSize);
        binding.playStatus.setText(text);
    }

    public int getComingBgDrawable() {
        return comingBgDrawable;
    }

    public int getComingTextColor() {
        return comingTextColor;
    }

    public int getFinishBgDrawable() {
        return finishBgDrawable;
    }

    public int getFinishTextColor() {
        return finishTextColor;
    }

    public int getLiveBgDrawable() {
        return liveBgDrawable;
    }

    public int getLiveTextColor() {
        return liveTextColor;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    /** Whether the watched share shows under the status (a partly watched episode): the button is taller. */
    public boolean isTallStyle() {
        // Reads the same flag as isProgressVisible.
        return binding.progress.getVisibility() == VISIBLE;
    }

    public int getProgressTextColor() {
        return progressTextColor;
    }

    public int getReplayBgDrawable() {
        return replayBgDrawable;
    }

    public int getReplayTextColor() {
        return replayTextColor;
    }

    public boolean isProgressVisible() {
        return binding.progress.getVisibility() == VISIBLE;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public PlayStatusButton setAnimVisibility(int visibility) {
        binding.playStatusAnim.setVisibility(visibility);
        return this;
    }

    public void setComingBgDrawable(int comingBgDrawable) {
        this.comingBgDrawable = comingBgDrawable;
    }

    public void setComingTextColor(int comingTextColor) {
        this.comingTextColor = comingTextColor;
    }

    public void setDetachFromWindowListener(DetachFromWindowListener detachListener) {
        this.detachListener = detachListener;
    }

    public void setFinishBgDrawable(int finishBgDrawable) {
        this.finishBgDrawable = finishBgDrawable;
    }

    public void setFinishTextColor(int finishTextColor) {
        this.finishTextColor = finishTextColor;
    }

    public void setLiveTextColor(int liveTextColor) {
        this.liveTextColor = liveTextColor;
    }

    public void setLivingBgDrawable(int liveBgDrawable) {
        this.liveBgDrawable = liveBgDrawable;
    }

    public void setProgressTextColor(int progressTextColor) {
        this.progressTextColor = progressTextColor;
    }

    public void setReplayBgDrawable(int replayBgDrawable) {
        this.replayBgDrawable = replayBgDrawable;
    }

    public void setReplayTextColor(int replayTextColor) {
        this.replayTextColor = replayTextColor;
    }

    /**
     * Loads the live animation with Glide into the animation view; the same callback is registered
     * as a transform for plain drawables and, wrapped, for GIF drawables.
     */
    public void startLiveAnim() {
        AnimationCallback callback = new AnimationCallback();
        Glide.with(getContext())
                .load(DrawableIds.play_status_live_anim)
                .optionalTransform(callback)
                .optionalTransform(com.bumptech.glide.load.resource.gif.GifDrawable.class, new com.bumptech.glide.load.resource.gif.GifDrawableTransformation(callback))
                .into(binding.playStatusAnim);
    }

    /**
     * The listener runs before the parent's detach handling.
     */
    @Override
    public void onDetachedFromWindow() {
        if (detachListener != null) {
            detachListener.onDetachedFromWindow();
        }
        super.onDetachedFromWindow();
    }

    public interface DetachFromWindowListener {
        void onDetachedFromWindow();
    }
}
