/*
 * Replay variant of the base player view; its only override turns setPlaying into starting or
 * stopping playback on the big video view.
 */
package com.vallenix.android.dalvavia.video.live.play.replay

import android.view.ViewGroup
import com.vallenix.android.dalvavia.video.live.base.BasePlayerView
import androidx.lifecycle.LifecycleOwner
import unnamed.PlayPageInfoSupplier

class ReplayPlayerView(lifecycleOwner: LifecycleOwner, playerContainer: ViewGroup,
                        playPageInfoSupplier: PlayPageInfoSupplier) :
        BasePlayerView(lifecycleOwner, playerContainer, playPageInfoSupplier) {

    override fun setPlaying(playing: Boolean) {
        if (playing) {
            binding.bigVideo.startPlayback()
        } else {
            binding.bigVideo.stopPlayback()
        }
    }
}
