package unnamed

import androidx.media3.common.PlaybackException
import androidx.media3.common.VideoSize

/**
 * Receives player state and playback events. Each does nothing unless a listener overrides it; errors come
 * as PlaybackException.
 */
interface PlayerListener {
    fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
    fun onIsPlayingChanged(isPlaying: Boolean) {}
    fun onRenderedFirstFrame() {}
    fun onPositionDiscontinuity(position: Long, discontinuityPosition: Long) {}
    fun onVideoSizeChanged(videoSize: VideoSize) {}
    fun onSurfaceRendered() {}
    fun onVolumeChanged(volume: Float) {}
    /**
     * sampleData may be null; size is passed separately.
     */
    fun onSampleReceived(sampleData: ByteArray?, size: Long) {}
    fun onLoadingChanged(isLoading: Boolean) {}
    fun onRepeatModeChanged(repeatMode: Int) {}

    fun onPause() {}

    fun onStop() {}

    fun onPlayerError(error: PlaybackException) {}
    fun onShuffleModeChanged(shuffleModeEnabled: Boolean) {}
}
