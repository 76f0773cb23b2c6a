/*
 * Shows a teacher's description and, when the teacher has an audition episode with a video URL, a
 * paused video player with a custom cover. newInstance stores the teacher as a Parcelable
 * argument. onViewCreated reads it back and passes it to showAuditionVideo. onPause pauses the
 * player, and a nested listener tracks an event each time playback starts.
 */
package com.vallenix.android.ke.teacher

import android.os.Build
import android.os.Bundle
import android.view.View
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.ke.data.Teacher
import com.vallenix.android.ke.databinding.KeTeacherDescFragmentBinding
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.DensityUtils
import unnamed.EventTracker
import unnamed.PlayerListener
import unnamed.StringUtils

class TeacherDescFragment : BaseFragment() {
    @ViewBinding
    private lateinit var binding: KeTeacherDescFragmentBinding

    companion object {
        @JvmStatic
        fun newInstance(teacher: Teacher?): TeacherDescFragment {
            val bundle = Bundle()
            // This key must match the one read in onViewCreated. A null teacher is stored as is,
            // and later all binding is skipped.
            bundle.putParcelable("teacher", teacher)
            val fragment = TeacherDescFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    private fun showAuditionVideo(teacher: Teacher) {
        // The player is hidden when there is no episode or its URL is empty. The else branch
        // throws if the episode title or the teacher name is null.
        if (teacher.auditionEpisode == null || StringUtils.isEmpty(teacher.auditionEpisode!!.episodeVideoUrl)) {
            binding.videoPlayerView.visibility = View.GONE
        } else {
            val coverView = TeacherDescVideoCoverView(requireContext())
            coverView.bindData(teacher.auditionEpisode!!.episodeTitle!!, teacher.name!!)
            binding.videoPlayerView.setMedia(teacher.auditionEpisode!!.episodeTitle, teacher.auditionEpisode!!.episodeVideoUrl!!)
                .setCoverView(coverView)
                .setShowCoverAfterComplete(true)
                .setCornerRadius(DensityUtils.dp2px(10f).toFloat())
                .addMediaListener(TeacherDescPlayerListener())
                .pause()
            binding.videoPlayerView.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayerView.pause()
    }

    class TeacherDescPlayerListener : PlayerListener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                EventTracker.track("视频播放")
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var teacher: Teacher? = null
        // The typed getParcelable overload exists only from API 33, so older versions use the
        // untyped call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            teacher = requireArguments().getParcelable("teacher", Teacher::class.java)
        } else {
            teacher = requireArguments().getParcelable("teacher")
        }
        teacher?.let {
            showAuditionVideo(it)
            binding.teacherDesc.text = it.desc
        }
    }
}
