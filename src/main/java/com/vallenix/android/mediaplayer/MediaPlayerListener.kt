/*
 * Callbacks for player state; only onPlayerError must be implemented, because every other method
 * has an empty default body.
 */
package com.vallenix.android.mediaplayer

import androidx.media3.common.PlaybackException

interface MediaPlayerListener {
    fun onPlayingChanged(playing: Boolean) {}
    fun onProgressChanged(duration: Long, position: Long) {}
    fun onPlaybackSpeedChanged(speed: Float) {}
    fun onPlayerError(error: PlaybackException)
    fun onLoadingChanged(loading: Boolean) {}
}
