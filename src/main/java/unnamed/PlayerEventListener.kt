/*
 * Classes implement this instead of PlayerListener when they want only a few callbacks. A method
 * added to PlayerListener without a default body here must be written by every implementer.
 */
package unnamed

import androidx.media3.common.PlaybackException
import androidx.media3.common.VideoSize

/**
 * A PlayerListener that ignores every event it doesn't override.
 */
interface PlayerEventListener : PlayerListener {
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
    override fun onIsPlayingChanged(isPlaying: Boolean) {}
    override fun onRenderedFirstFrame() {}
    override fun onPositionDiscontinuity(position: Long, discontinuityPosition: Long) {}
    override fun onVideoSizeChanged(videoSize: VideoSize) {}
    override fun onSurfaceRendered() {}
    override fun onVolumeChanged(volume: Float) {}
    override fun onSampleReceived(sampleData: ByteArray?, size: Long) {}
    override fun onLoadingChanged(isLoading: Boolean) {}
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onPause() {}
    override fun onStop() {}
    /**
     * Playback errors are dropped too unless this is overridden, so a listener that must react to
     * failures has to override this one.
     */
    override fun onPlayerError(error: PlaybackException) {}
    override fun onShuffleModeChanged(shuffleModeEnabled: Boolean) {}
}
