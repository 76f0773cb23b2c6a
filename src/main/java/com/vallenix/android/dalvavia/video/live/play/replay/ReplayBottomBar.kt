package com.vallenix.android.dalvavia.video.live.play.replay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import com.vallenix.android.dalvavia.video.common.databinding.VideoReplayBottomBarBinding
import com.vallenix.android.module.video.common.components.bar.Bar
import com.vallenix.android.module.video.common.components.bar.BarViewConstants
import unnamed.BottomBar
import unnamed.FunctionItem

/**
 * The live class replay's bottom bar: play/pause, the progress bar (in seconds) with the time
 * played and the class's length, the keynote's page with its turns, and function buttons. The
 * progress bar follows the replay unless the user drags it; letting go seeks. Hidden until shown.
 */
class ReplayBottomBar(parent: ViewGroup, private val callback: Callback) : Bar.FuncBar() {
    interface Callback {
        fun onPlayClick()

        /** Let go of the progress bar at this second. */
        fun onSeekTo(seconds: Int)

        /** The keynote one page on (1) or back (-1). */
        fun onTurnPage(step: Int)
    }

    val binding: VideoReplayBottomBarBinding =
        VideoReplayBottomBarBinding.inflate(LayoutInflater.from(parent.context), parent, true)
    private var dragging = false

    override val container: LinearLayout
        get() = binding.funcContainer

    init {
        binding.keynoteGroup.visibility = View.GONE
        binding.aiCatalogEntry.root.visibility = View.GONE
        binding.quickAskEntry.root.visibility = View.GONE
        binding.play.setOnClickListener { callback.onPlayClick() }
        binding.keynotePrevPage.setOnClickListener { callback.onTurnPage(-1) }
        binding.keynoteNextPage.setOnClickListener { callback.onTurnPage(1) }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    binding.seekBarLeftProgressText.text = BottomBar.formatTime(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                dragging = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                dragging = false
                callback.onSeekTo(seekBar.progress)
            }
        })
        hide()
    }

    fun addItem(item: FunctionItem) = addFunc(item)

    fun setPlaying(playing: Boolean) = BarViewConstants.factory.setPlayPauseIcon(binding.play, playing)

    /** Where the replay stands and how long the class runs (ms). */
    fun setProgress(position: Long, duration: Long) {
        if (dragging) {
            return
        }
        binding.seekBar.max = (duration / 1000).toInt()
        binding.seekBar.progress = (position / 1000).toInt()
        binding.seekBarLeftProgressText.text = BottomBar.formatTime((position / 1000).toInt())
        binding.seekBarRightProgressText.text = BottomBar.formatTime((duration / 1000).toInt())
    }

    /** The keynote's page (from 0) and its page count; a class with no keynote shows no pages. */
    fun setPage(page: Int, pageCount: Int) {
        binding.keynoteGroup.visibility = if (pageCount > 0) View.VISIBLE else View.GONE
        binding.keynotePageCurrentIndex.text = (page + 1).toString()
        binding.keynotePageTotalNumber.text = "/$pageCount"
    }

    fun show() {
        binding.root.visibility = View.VISIBLE
    }

    fun hide() {
        binding.root.visibility = View.GONE
    }
}
