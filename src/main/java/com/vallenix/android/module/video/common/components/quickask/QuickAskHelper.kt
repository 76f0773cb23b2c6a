package com.vallenix.android.module.video.common.components.quickask

import android.view.View
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import unnamed.CourseLiveLogger
import unnamed.OrientationListener
import unnamed.OrientationUtils
import unnamed.PlayPageInfoSupplier

/**
 * What the quick-ask entry of a replay's bottom bar works with: the page, its episode and course,
 * and the page's info for the logs. The entry shows in landscape once the course lets the user ask
 * (QuickAskBindObserver).
 */
class QuickAskHelper(
    val activity: BaseActivity,
    val episode: Episode,
    val coursePrefix: String,
    val viewModel: PlayPageInfoSupplier,
    private val entry: View,
) : OrientationListener {
    var enabled = false
        set(value) {
            field = value
            onOrientationChanged(activity.resources.configuration.orientation)
        }

    override fun onOrientationChanged(orientation: Int) {
        entry.visibility = if (enabled && OrientationUtils.isLandscape(orientation)) View.VISIBLE else View.GONE
    }

    /** Logs the entry's state: a click when isViewComponent, otherwise a show. */
    fun updateState(state: String, isViewComponent: Boolean) {
        CourseLiveLogger.log(episode, if (isViewComponent) "fb_course_live_click" else "fb_course_live_show", state, viewModel)
    }
}
