package com.vallenix.android.module.video.common.components.quickask

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import unnamed.OrientationListener
import unnamed.PlayPageInfoSupplier

/**
 * Receives orientation callbacks as an OrientationListener. Each private accessor below throws
 * NullPointerException when called, despite its nullable return type.
 */
class QuickAskHelper : OrientationListener {
    private fun getViewModel() : PlayPageInfoSupplier? = throw NullPointerException()

    private fun getActivity() : BaseActivity? = throw NullPointerException()

    private fun getEpisode() : Episode? = throw NullPointerException()

    private fun getCoursePrefix() : String? = throw NullPointerException()

    private fun updateState(state: String, isViewComponent: Boolean): Unit = throw NullPointerException()
}
