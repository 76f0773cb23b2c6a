package com.vallenix.android.module.video.common.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * The panels that slide in over the play page inside one overlay (root): each shown panel goes on
 * top of the earlier ones; hiding the top one uncovers the one under it, and once none is left the
 * overlay leaves the page.
 */
class SlideManager(private val root: View, activity: Activity) {
    private val shown = ArrayDeque<View>()

    fun showView(view: View) {
        shown.lastOrNull()?.visibility = View.GONE
        shown.remove(view)
        shown.addLast(view)
        view.visibility = View.VISIBLE
    }

    fun hideTopView() {
        shown.removeLastOrNull()?.visibility = View.GONE
        val next = shown.lastOrNull()
        if (next != null) {
            next.visibility = View.VISIBLE
        } else {
            (root.parent as? ViewGroup)?.removeView(root)
        }
    }

    fun hideAll() {
        while (shown.isNotEmpty()) {
            hideTopView()
        }
    }
}
