package unnamed

import androidx.media3.common.Player

/**
 * What MediaPresenter last saw of its player: the playback state, whether it waits to play, is
 * loading or buffering, and how much of the media is buffered (percent).
 */
class MediaStatus {
    private var playbackState = Player.STATE_IDLE
    private var playWhenReady = false
    private var loading = false
    private var buffering = false
    private var bufferedPercent = 0

    fun playbackState() = playbackState
    fun setPlaybackState(state: Int) { playbackState = state }
    fun playWhenReady() = playWhenReady
    fun setPlayWhenReady(value: Boolean) { playWhenReady = value }
    /** Still loading: the first ready state has not been reached. */
    fun shuffleEnabled() = loading
    fun setLoading(value: Boolean) { loading = value }
    fun isBuffering() = buffering
    fun setBuffering(value: Boolean) { buffering = value }
    fun bufferedPercent() = bufferedPercent
    fun setDuration(percent: Int) { bufferedPercent = percent }

    fun reset() {
        playbackState = Player.STATE_IDLE
        playWhenReady = false
        loading = false
        buffering = false
        bufferedPercent = 0
    }
}
