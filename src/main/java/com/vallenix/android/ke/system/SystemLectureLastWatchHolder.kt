/*
 * Shows the last watched episode as a title plus a button that reports the episode id to the
 * adapter's click listener. The button text depends on the play status and the watched percentage.
 * The layout's original button text is captured once at construction so recycled holders can
 * restore it. A show event is reported on every bind.
 */
package com.vallenix.android.ke.system

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.EpisodeWatch
import com.vallenix.android.ke.databinding.SystemLectureHomeHeadLastWatchCardBinding
import unnamed.BindingViewHolder
import unnamed.NoticeClickListener

@SuppressLint("SetTextI18n")
class SystemLectureLastWatchHolder(parent: ViewGroup, private val clickAction: SystemLectureHomeAdapter.EpisodeClickListener) :
    BindingViewHolder<SystemLectureHomeHeadLastWatchCardBinding>(parent, SystemLectureHomeHeadLastWatchCardBinding::class.java) {

    /**
     * Read before any bind changes the text, so it holds the text from the layout.
     */
    private val defaultButtonText: CharSequence = binding.toEpisodeButton.text

    fun bindEpisode(kePrefix: String, episode: Episode, systemLectureEvent: NoticeClickListener?) {
        binding.titleText.text = episode.title
        binding.toEpisodeButton.setOnClickListener {
            clickAction.onEpisodeClick(episode.id)
            systemLectureEvent?.onClick("syscourse.lastview")
        }
        // Only status 3 shows progress. A missing watch record falls back to a freshly constructed
        // `EpisodeWatch`.
        if (episode.playStatus == 3) {
            val chargedWatch = episode.episodeWatch ?: EpisodeWatch()
            if (chargedWatch.watchedPercent >= 0.99f) {
                binding.toEpisodeButton.setText("已看完")
            } else {
                // The percentage is truncated and then raised to at least 1. For example, 0.456
                // shows 45, and 0.004 truncates to 0 and shows 1.
                val percent = (chargedWatch.watchedPercent * 100).toInt()
                val chargedEpisodeWatchPercent = if (percent < 1) 1 else percent
                binding.toEpisodeButton.text = "上次学到 %s%%".format(chargedEpisodeWatchPercent)
            }
        } else {
            // This restores the layout text so a recycled holder does not keep another episode's
            // progress label.
            binding.toEpisodeButton.text = defaultButtonText
        }
        systemLectureEvent?.onShow("syscourse.lastview")
    }
}
