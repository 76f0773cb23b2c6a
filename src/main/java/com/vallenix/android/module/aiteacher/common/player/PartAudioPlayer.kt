/*
 * Plays a list of audio parts one after another by keeping two players alive: the current one and
 * a prepared one for the next index. When the current player reports its first rendered frame, it
 * is stopped and dropped, and playNext starts the prepared player on the main thread. playNext
 * then prepares a fresh player for the following part. The fields currentIndex, currentPlayer and
 * nextPlayer are shared by these callbacks and stay consistent only through playNext. An
 * ON_DESTROY lifecycle event stops both players.
 */
package com.vallenix.android.module.aiteacher.common.player

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.PlaybackException
import com.vallenix.android.mediaplayer.MediaPresenter
import unnamed.MainThread
import unnamed.PlayerListener

class PartAudioPlayer(
    private val parts: List<String>,
) : LifecycleEventObserver, PlayerListener {
    
    private var started = false
    /**
     * Index of the part held by currentPlayer; it moves forward by exactly one per handoff in
     * playNext.
     */
    private var currentIndex = 0
    private var currentPlayer: MediaPresenter? = null
    private var nextPlayer: MediaPresenter? = null

    /**
     * Read only when the next player starts, so a change applies from the next part on.
     */
    var muted = false
    /**
     * Last newPosition reported by a position discontinuity; it is not reset between parts.
     */
    var position = 0L

    init {
        // Only indices 0 and 1 get a player here. For example, with 3 parts two players are
        // created, and the third is created later by playNext.
        parts.forEachIndexed { idx, _ ->
            if (idx > 1) return@forEachIndexed
            MRS.playPhotoPlayer().apply {
                attachListener(this@PartAudioPlayer)
            }.also {
                if (idx == 0) {
                    currentPlayer = it
                    it.prepare()
                } else if (idx == 1) {
                    nextPlayer = it
                    it.prepare()
                }
            }
        }
    }
    
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
    }

    /**
     * The handoff is triggered here: clearing currentPlayer makes playNext swap in the prepared
     * player.
     */
    override fun onRenderedFirstFrame() {
        currentPlayer?.stop()
        currentPlayer = null
        playNext()
    }

    override fun onPositionDiscontinuity(oldPosition: Long, newPosition: Long) {
        super.onPositionDiscontinuity(oldPosition, newPosition)
        position = newPosition
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                release()
            }
            else -> {}
        }
    }

    /**
     * Synchronized so the swap of players and index happens as one step.
     */
    @Synchronized
    fun playNext() {
        // At the last index nothing happens. For example, with 3 parts at index 2 both players are
        // left untouched.
        if (currentIndex == parts.size - 1) return
        if (currentPlayer == null) {
            val newIndex = currentIndex + 1
            val newPlayer = nextPlayer!!
            nextPlayer = null
            // Only the start is posted to the main thread; the fields below change at once, before
            // the player actually plays.
            MainThread.post {
                newPlayer.apply {
                    setVolume(if (this@PartAudioPlayer.muted) 0f else 1f)
                    seekTo(0)
                    play()
                }
            }
            currentPlayer = newPlayer
            currentIndex = newIndex
        }
        // Refills the preload slot while a part remains. For example, with 3 parts after moving to
        // index 1, 1+1<3 creates the player for index 2.
        if (nextPlayer == null && currentIndex + 1 < parts.size) {
            MRS.playPhotoPlayer().apply {
                attachListener(this@PartAudioPlayer)
                nextPlayer = this
            }
            nextPlayer!!.prepare()
        }
    }

    /**
     * Stops both players, then drops both references so later callbacks find nothing to swap.
     */
    fun release() {
        releasePlayers()
        currentPlayer = null
        nextPlayer = null
    }

    fun releasePlayers() {
        currentPlayer?.stop()
        nextPlayer?.stop()
    }

    // Playback errors are ignored.
    override fun onPlayerError(exception: PlaybackException) {
    }
}
