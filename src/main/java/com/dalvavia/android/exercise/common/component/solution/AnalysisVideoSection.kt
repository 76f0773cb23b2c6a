/*
 * Renders an analysis-video block: a title and a 16:9 player inside a ConstraintLayout, with the
 * video's MP4 address loaded asynchronously afterwards. The player is created on the first attach
 * and cached in videoView, so a later attach moves the same instance into the new container
 * instead of building another. VideoStateListener switches the resize mode as fullscreen is
 * entered and left. Media is set from a coroutine in the hosting activity's lifecycle scope, so
 * nothing is loaded when that activity is not a LifecycleOwner.
 */
package com.dalvavia.android.exercise.common.component.solution

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.AspectRatioFrameLayout
import com.vallenix.android.mediaplayer.video.FbDefaultVideoView
import com.vallenix.android.mediaplayer.video.cover.FbDefaultVideoCoverView
import com.dalvavia.android.exercise.common.modify.video.AnalysisVideo
import kotlinx.coroutines.launch
import unnamed.ActivityUtils2
import unnamed.DataItem
import unnamed.DrawableIds2
import unnamed.OrientationUtils
import unnamed.Section
import unnamed.TextFormat

class AnalysisVideoSection(data: VideoSectionData) : Section {

    class VideoSectionData(val analysisVideo: AnalysisVideo) : DataItem

    private val video = data.analysisVideo

    private var videoView: FbDefaultVideoView? = null

    /**
     * Switches resizeMode on fullscreen changes. Leaving fullscreen restores RESIZE_MODE_FIXED_WIDTH,
     * the value set when the player is created.
     */
    class VideoStateListener(private val view: FbDefaultVideoView) : FbDefaultVideoView.FullscreenListener {

        override fun onEnterFullscreen() {
            view.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
        }

        override fun onExitFullscreen() {
            view.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH)
        }
    }

    override fun attach(parent: ViewGroup) {
        val context = parent.context
        val group = TextFormat.createGroup(context)
        group.addView(TextFormat.createTitle(context, "解析视频"))
        val constraint = ConstraintLayout(context)
        constraint.layoutParams = OrientationUtils.createMatchParams()
        group.addView(constraint)
        OrientationUtils.setTopMargin(constraint, TextFormat.radius())
        // The configuration inside apply runs only when the player is first created, and a reused
        // player keeps its earlier settings and state.
        val view = videoView ?: FbDefaultVideoView(context).apply {
            videoView = this
            setPauseWhenLifecycleOwnerPause(true)
            setVideoRatio("16:9")
            setCornerRadius(TextFormat.radius().toFloat())
            enableScreenshot(true)
            setFullscreenEnabled(true)
            setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH)
            setFullscreenListener(VideoStateListener(this))
            val cover = FbDefaultVideoCoverView(context)
            setCoverView(cover)
            cover.setCoverImageResource(DrawableIds2.dalvavia_solution_video_analysis_cover)
            setShowCoverAfterComplete(true)
        }
        // Height 0 together with dimensionRatio lets ConstraintLayout derive the height from the
        // full width; for example, a width of 360 px gives a height of about 202 px.
        val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            dimensionRatio = "16:9"
        }
        (view.parent as? ViewGroup)?.removeView(view)
        constraint.addView(view, params)

        parent.addView(group)

        // 刷新视频
        val activity = ActivityUtils2.getActivity(parent.context)
        if (activity is LifecycleOwner) {
            activity.lifecycleScope.launch {
                // The URL is obtained inside the launched coroutine, and videoView is read only
                // after that call returns.
                val videoUrl = video.getMp4Url()
                videoView?.setMedia("", videoUrl)
            }
        }
    }
}
