/*
 * Shows an audio clip as a seek bar with current and total time labels, and forwards touch input
 * to an AudioPresenter that drives the view back through updatePlayState and updateProgress. Bar
 * progress is in milliseconds throughout, so setAudio should set the maximum before playback. A
 * quick tap on the bar toggles between pause and prepare, while a drag seeks. Detaching from the
 * window releases the presenter unless setReleaseOnDetach(false) was called.
 */
package com.vallenix.android.audio;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.vallenix.android.videoplayer.databinding.FbAudioViewBinding;

import java.util.concurrent.TimeUnit;

import unnamed.AudioPlayer;
import unnamed.AudioPresenter;
import unnamed.AudioViewHelper;
import unnamed.AudioViewListener;
import unnamed.DateFormatUtils;
import unnamed.MediaPlayerLogger;
import unnamed.ViewResources;

@Deprecated
public class FbAudioView extends LinearLayout implements AudioPlayer {

    public final FbAudioViewBinding binding;
    public final AudioPresenter presenter;
    public String audioUrl;
    public boolean releaseOnDetach = true;

    public FbAudioView(Context context) {
        this(context, null);
    }

    public FbAudioView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FbAudioView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToParent set to true adds the layout's children directly to this
        // LinearLayout.
        binding = FbAudioViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public int startProgress;
            public long startTime;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                startProgress = seekBar.getProgress();
                startTime = System.currentTimeMillis();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A short touch that barely moves the thumb counts as a tap, not a seek
                if ((System.currentTimeMillis() - startTime < 20)
                        && (seekBar.getMax() <= 0 || Math.abs((seekBar.getProgress() - startProgress) * 100 / seekBar.getMax()) < 5)) {
                    // For a tap, the thumb is put back where it started and then playback toggles.
                    // Example: with max 90000, a touch that starts at 10000 and is released at
                    // 13000 within 20 ms gives 3000*100/90000 = 3, which is under 5, so it counts
                    // as a tap. A max of 0 or less skips the ratio, which avoids dividing by zero.
                    seekBar.setProgress(startProgress);
                    if (getPresenter(FbAudioView.this).isPlaying()) {
                        getPresenter(FbAudioView.this).pause();
                    } else {
                        getPresenter(FbAudioView.this).prepare();
                        getAudioViewListener(FbAudioView.this);
                    }
                } else {
                    // A longer or wider touch is a seek to the released position in milliseconds.
                    getPresenter(FbAudioView.this).seekTo(seekBar.getProgress());
                }
            }
        });
        // The presenter is created after the listener is set. The listener reads it only in touch
        // callbacks, which cannot run during construction.
        presenter = new AudioPresenter(this);
    }

    @Override
    public void attachPlayer() {
        AudioViewHelper.bind(this);
    }

    public void play() {
        presenter.start();
    }

    @Override
    public String getAudioUrl() {
        return audioUrl;
    }

    @Override
    public long getProgress() {
        return binding.progress.getProgress();
    }

    @Override
    public void updatePlayState(boolean play) {
        // The thumb shows the pause icon while playing and the play icon otherwise.
        binding.progress.setThumb(getResources().getDrawable(play
                ? ViewResources.audio_control_pause_ic
                : ViewResources.audio_control_play_ic));
    }

    @Override
    public void updateProgress(long progress) {
        binding.progress.setProgress((int) progress);
        // Millisecond progress is cut to whole seconds for the label: 65432 becomes 65, which
        // formatTime turns back into 65000 ms.
        binding.timeCurrent.setText(formatTime(progress / 1000));
    }

    public void release() {
        presenter.release();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (releaseOnDetach) {
            release();
        }
    }

    public void setAudioViewListener(AudioViewListener listener) {
    }

    public void setReleaseOnDetach(boolean releaseOnDetach) {
        this.releaseOnDetach = releaseOnDetach;
    }

    public void setAudio(String audioUrl, long audioDuration) {
        if (TextUtils.isEmpty(audioUrl)) {
            // An empty URL is only logged; it is still stored below.
            MediaPlayerLogger.INSTANCE.logEmptyMediaPathOnSet(
                    getContext().getClass().getName(),
                    "VideoPresenter");
        }

        this.audioUrl = audioUrl;
        // The duration arrives in seconds and becomes the bar maximum in milliseconds, so 90
        // becomes 90000. Values past Integer.MAX_VALUE ms wrap when cast to int.
        binding.progress.setMax((int) TimeUnit.SECONDS.toMillis(audioDuration));
        binding.timeTotal.setText(formatTime(audioDuration));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        binding.progress.setEnabled(enabled);
        // The thumb switches to the play or disabled icon here, whatever the current play state.
        binding.progress.setThumb(getResources().getDrawable(enabled
                ? ViewResources.audio_control_play_ic
                : ViewResources.audio_control_disable_ic));
    }

    public static AudioPresenter getPresenter(FbAudioView view) {
        return view.presenter;
    }

    // No listener is kept, so this always yields null
    public static AudioViewListener getAudioViewListener(FbAudioView view) {
        return null;
    }

    public static String formatTime(long totalSecond) {
        return DateFormatUtils.formatMillis(totalSecond * 1000);
    }
}
