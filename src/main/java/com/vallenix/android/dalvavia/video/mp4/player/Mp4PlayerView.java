/*
 * Implements PlayerControl on a MediaPresenter that renders into a TextureView; the view is
 * inflated from Mp4PlayerViewBinding and attached to the given parent layout. Commands go straight
 * to the presenter, with unit conversion only in seekTo (seconds to milliseconds) and getDuration
 * (unset becomes -1). The center loading indicator serves as the cover, and error text goes to the
 * supplied message consumer. Of the MediaPlayerListener events, only loading changes act on the
 * view.
 */
package com.vallenix.android.dalvavia.video.mp4.player;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.VideoSize;
import androidx.media3.ui.AspectRatioFrameLayout;

import com.vallenix.android.mediaplayer.MediaCache;
import com.vallenix.android.mediaplayer.MediaPlayerListener;
import com.vallenix.android.mediaplayer.MediaPresenter;
import com.vallenix.android.dalvavia.video.mp4.databinding.Mp4PlayerViewBinding;

import unnamed.BitmapConsumer;
import unnamed.OrientationUtils;
import unnamed.PlayerListener;

public class Mp4PlayerView implements Mp4PlayerPresenter.PlayerControl, MediaPlayerListener {

    public final MediaPresenter mediaPresenter;
    public final Mp4PlayerViewBinding binding;
    public final BitmapConsumer<String> messageConsumer;

    public Mp4PlayerView(@NonNull ConstraintLayout parentLayout, @NonNull BitmapConsumer<String> messageConsumer) {
        // Inflated without a parent and attached afterwards by OrientationUtils.attachChild. The
        // frame starts in fit resize mode until setDisplayMode changes it.
        binding = Mp4PlayerViewBinding.inflate(LayoutInflater.from(parentLayout.getContext()));
        OrientationUtils.attachChild(parentLayout, binding.getRoot());
        this.messageConsumer = messageConsumer;
        mediaPresenter = new MediaPresenter(parentLayout.getContext(), this);
        mediaPresenter.setVideoTextureView(binding.textureView);
        binding.contentFrame.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        mediaPresenter.addMediaListener(new PlayerListener() {
            @Override
            public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
                // Keeps the frame's aspect ratio matched to the displayed video. Example:
                // 1920x1080 with a pixel ratio of 1 gives 1.777…, and 90 or 270 degrees of
                // unapplied rotation flips it to 0.5625. A zero width or height falls back to 1.
                float videoWidth = videoSize.width * videoSize.pixelWidthHeightRatio;
                float videoHeight = videoSize.height;
                float videoRatio = (videoHeight != 0 && videoSize.width != 0) ? videoWidth / videoHeight : 1;
                int rotationDegrees = videoSize.unappliedRotationDegrees;
                float vr = rotationDegrees == 90 || rotationDegrees == 270 ? 1 / videoRatio : videoRatio;
                binding.contentFrame.setAspectRatio(vr);
            }

        });
    }

    @Override
    public void onLoadingChanged(boolean state) {
        // Shows the loading indicator while loading and hides it once loading ends.
        if (state) {
            showCover();
        } else {
            hideCover();
        }
    }

    /**
     * Left empty; the presenter gets player events through the listeners it registers with
     * addListener.
     */
    @Override
    public void onPlayingChanged(boolean playing) {}

    @Override
    public void onPlaybackSpeedChanged(float speed) {}

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {}

    @Override
    public void onProgressChanged(long elapsed, long duration) {}

    @Override
    public void pause() {
        mediaPresenter.pause();
    }

    @Override
    public void resume() {
        mediaPresenter.start();
    }

    @Override
    public void addListener(PlayerListener listener) {
        mediaPresenter.addMediaListener(listener);
    }

    @Override
    public boolean isPlaying() {
        return mediaPresenter.isPlaying();
    }

    @Override
    public void setPlaySpeed2(float speed) {
        mediaPresenter.setPlaySpeed(speed);
    }

    @Override
    public float getPlaySpeed2() {
        return mediaPresenter.getPlaySpeed();
    }

    @Override
    public void setSource(String path, MediaCache cache) {
        mediaPresenter.setMediaPathWithCache(path, cache);
    }

    @Override
    public void seekTo(int seconds) {
        // Converts seconds to milliseconds, so 90 becomes 90000.
        mediaPresenter.seekTo(seconds * 1000L);
    }

    @Override
    public void showCover() {
        binding.videoCenterLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCover() {
        binding.videoCenterLoading.setVisibility(View.GONE);
    }

    @Override
    public void release() {
        mediaPresenter.release();
    }

    @Override
    public long getDuration() {
        long duration = mediaPresenter.duration();
        // Media3 reports C.TIME_UNSET while the duration is unknown; the presenter expects -1.
        return duration == C.TIME_UNSET ? -1 : duration;
    }

    @Override
    public long getCurrentPosition() {
        return mediaPresenter.getCurrentPosition();
    }

    @Override
    public void showError(String error) {
        messageConsumer.accept(error);
    }

    @Override
    public void setDisplayMode(int mode) {
        binding.contentFrame.setResizeMode(mode);
    }

    /**
     * TextureView.getBitmap copies the currently shown frame and returns null when the surface
     * texture isn't available yet.
     */
    public Bitmap captureFrame() {
        return binding.textureView.getBitmap();
    }
}
