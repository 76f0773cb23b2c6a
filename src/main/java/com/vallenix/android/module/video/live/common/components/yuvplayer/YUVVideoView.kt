/*
 * Wraps a YUVPlayer with a loading indicator and a close view from the inflated binding, and gates
 * playback on a playing flag. setPlayingState drives the flow. True shows the player and starts
 * playback, configuring the player on first use. False shows the close view, hides the player and
 * the indicator, and stops rendering. Frames are forwarded only while playing, started and
 * configured. The player's loading callback toggles the indicator, and lifecycle destroy releases
 * the player too.
 */
package com.vallenix.android.module.video.live.common.components.yuvplayer

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.module.video.live.common.databinding.VideoYuvVideoViewBinding
import com.vallenix.android.truman.common.data.YUVData
import androidx.lifecycle.DefaultLifecycleObserver
import unnamed.LoadingViewHelper
import unnamed.ServiceLoaderUtil
import unnamed.StateReporter

class YUVVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DefaultLifecycleObserver {
    private val binding = VideoYuvVideoViewBinding.inflate(LayoutInflater.from(context), this)
    private var lifecycleOwner: LifecycleOwner? = null
    private var renderMode: Int = 0
    private var mirrored: Boolean = false
    /**
     * An extra gate on the indicator, checked inside the player's loading callback.
     */
    private var loadingVisible: Boolean = true

    private var playing: Boolean = false
    private var started: Boolean = false
    private var configured: Boolean = false

    init {
        // The indicator is visible from construction until a callback or setPlayingState(false)
        // hides it.
        LoadingViewHelper.showLoading(binding.yuvLoading)
    }

    fun configure(
        renderMode: Int,
        mirrored: Boolean,
    ) {
        // Uses the hosting context as lifecycle owner when none has been set.
        if (lifecycleOwner == null && context is LifecycleOwner) {
            lifecycleOwner = context as LifecycleOwner
        }
        lifecycleOwner?.lifecycle?.addObserver(this)
        // The loading indicator is shown only while playback is active and the player reports loading.
        binding.yuvPlayer.setConfig(lifecycleOwner, renderMode, mirrored) {
            // Example: after setPlayingState(false) clears playing, a late true from the player
            // still leaves the indicator GONE.
            binding.yuvLoading.visibility = if (playing && started && loadingVisible && it) VISIBLE else GONE
        }
        // Marks configuration done, so startPlayback configures only once.
        configured = true
    }

    fun stopPlayback() {
        binding.yuvPlayer.stopRendering()
        // Cleared so a later setPlayingState(true) starts rendering again.
        started = false
    }

    fun releaseView() {
        if (started) {
            stopPlayback()
        }
        // The state report comes after any stop, before the player is released.
        ServiceLoaderUtil.loadService(StateReporter::class.java)?.report("releaseState", "YUVVideoView")
        binding.yuvPlayer.releaseView()
        lifecycleOwner?.lifecycle?.removeObserver(this)
    }

    fun setPlayingState(playing: Boolean) {
        this.playing = playing
        if (playing) {
            binding.yuvClose.visibility = View.GONE
            binding.yuvPlayer.visibility = View.VISIBLE
            // Repeated true calls do not restart rendering that is already running.
            if (!started) {
                startPlayback()
            }
        } else {
            binding.yuvClose.visibility = View.VISIBLE
            binding.yuvPlayer.visibility = View.GONE
            binding.yuvLoading.visibility = View.GONE
            if (started) {
                stopPlayback()
            }
        }
    }

    fun pushFrame(data: YUVData.Frame) {
        // Frames pushed while paused, stopped or before configuration are dropped here.
        if (playing && started && configured) {
            binding.yuvPlayer.pushFrame(data)
        }
    }

    fun startPlayback() {
        if (playing && !started) {
            // Configures lazily with the stored render mode and mirror flag if configure was never
            // called.
            if (!configured) {
                configure(renderMode, mirrored)
            }
            binding.yuvPlayer.startRendering()
            started = true
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        releaseView()
    }

    fun getBitmap(): Bitmap? {
        return binding.yuvPlayer.getBitmap()
    }
}
