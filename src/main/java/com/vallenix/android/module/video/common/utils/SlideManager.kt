package com.vallenix.android.module.video.common.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * The panels that slide in over the play page inside one overlay (root): each shown panel goes on
 * top of the earlier ones; hiding the top one uncovers the one under it, and once none is left the
 * overlay leaves the page until a panel is shown again.
 */
class SlideManager(private val root: View, activity: Activity) {
    private val shown = ArrayDeque<View>()
    private var page: ViewGroup? = null

    fun showView(view: View) {
        if (root.parent == null) page?.addView(root)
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
            page = root.parent as? ViewGroup ?: page
            page?.removeView(root)
        }
    }

    fun hideAll() {
        while (shown.isNotEmpty()) {
            hideTopView()
        }
    }
}
