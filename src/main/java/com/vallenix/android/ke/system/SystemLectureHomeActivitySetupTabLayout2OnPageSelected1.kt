package com.vallenix.android.ke.system

import android.view.View
import com.vallenix.android.retrofit.observer.BaseRspObserver

class SystemLectureHomeActivitySetupTabLayout2OnPageSelected1(private val activity: SystemLectureHomeActivity) :
    BaseRspObserver<Any?>() {
    override fun onSuccess(data: Any?) {
        showLatestEpisodeBubble((data as Number).toLong())
    }

    /**
     * Shows the bubble only for a positive id. It never hides it, so an earlier showing stays
     * visible.
     */
    fun showLatestEpisodeBubble(episodeId: Long) {
        if (episodeId > 0L) {
            activity.binding.latestEpisodeBubble.root.visibility = View.VISIBLE
        }
    }

}
