/*
 * Popup dialog that shows an episode's title, time range, teacher and play state above a list of
 * the episode's features. Each time the window gains focus, loadFeatures rebinds the header and
 * fetches the features again, then installs a fresh EpisodeFeatureListAdapter. When that adapter's
 * callback passes true, the dialog closes. Tapping the header opens the episode, and both the show
 * and the click are logged under the same key.
 */
package com.vallenix.android.ke.system.dialog

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vallenix.android.app.ui.dialog.PopDialog
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.ke.databinding.SystemLectureEpisodeFeaturesDialogBinding
import com.vallenix.android.ke.system.data.UserEpisodeFeatureVO
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ApiClient
import unnamed.DateFormatter
import unnamed.DimenUtils
import unnamed.DrawableIds
import unnamed.EpisodeCommentBinder
import unnamed.EpisodeNavigator
import unnamed.NoticeClickListener

/**
 * 课程特训dialog
 */
class EpisodeFeaturesDialog(
    private val activity: FbActivity,
    private val kePrefix: String,
    private val episode: Episode,
    private val systemLectureEvent: NoticeClickListener?,
) : PopDialog(activity, activity.dialogManager) {


    @ViewBinding
    private lateinit var binding: SystemLectureEpisodeFeaturesDialogBinding

    private fun loadFeatures() {
        bindEpisode(episode)

        // Every successful response replaces the list adapter; a failure only runs the base
        // observer's handling, so the list keeps whatever it showed before.
        ApiClient.getInstance().getEpisodeFeatures(episode.id, episode.bizType, episode.bizId).subscribe(
            object : BaseRspObserver<UserEpisodeFeatureVO>() {
                override fun onResult(data: UserEpisodeFeatureVO) {
                    binding.recyclerView.adapter =
                        EpisodeFeatureListAdapter(
                            activity,
                            kePrefix,
                            data.userEpisodeFeatures,
                            episode,
                            systemLectureEvent,
                        ) {
                            // The list adapter reports a boolean, and only true closes the dialog.
                            if (it) dismiss()
                        }
                }

                override fun onFailed(i: Int, e: Throwable?) {
                    super.onFailed(i, e)
                }
            }
        )
    }

    private fun bindEpisode(episode: Episode) {
        EpisodeCommentBinder.loadTitleWithTag(episode.kePrefix, episode, false, true, binding.episodeTitle)
        binding.episodeTime.text = DateFormatter.formatTimeRange(episode.startTime, episode.endTime)
        // Avatar and name are set only when a teacher exists. The avatar is loaded at 25dp square,
        // circle-cropped, with the default avatar as placeholder.
        episode.teacher?.let {
            Glide.with(binding.teacherAvatar.context).load(
                it.getAvatarUrl(
                    DimenUtils.dpToPx(25),
                    DimenUtils.dpToPx(25)
                )
            ).apply(RequestOptions().circleCrop().placeholder(DrawableIds.user_avatar_default)).into(binding.teacherAvatar)
            binding.teacherName.text = it.name
        }
        binding.playStatusButton.bindEpisode(episode)
        binding.episodeContainer.setOnClickListener { onOpenCourseClick(episode, it) }
        // This runs on every bind, so a show event is logged each time the window regains focus.
        systemLectureEvent?.logShow("syscourse.win.livecourse")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.close.setOnClickListener { this@EpisodeFeaturesDialog.onCloseClick(it) }
    }

    /**
     * Refetches every time focus returns, for example after coming back from the episode page, and
     * does nothing when focus is lost.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            loadFeatures()
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onOpenCourseClick(episode: Episode, view: View) {
        EpisodeNavigator.navigate(activity, episode.kePrefix, episode.id, episode.bizType, episode.bizId)
        systemLectureEvent?.logClick("syscourse.win.livecourse")
    }
}
